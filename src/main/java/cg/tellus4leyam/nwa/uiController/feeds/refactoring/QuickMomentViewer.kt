/*
 * Hosts a QuickMomentViewerFragment and turns vertical touch movement into swipe calls on it. A
 * down event sets a y anchor. Each later event reports its absolute distance from the anchor with
 * a direction, and up reports the release. A static weak reference exposes the live activity; it
 * is set on create and resume and cleared on finish.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import cg.tellus4leyam.nwa.R
import java.lang.ref.WeakReference
import kotlin.math.abs

class QuickMomentViewer : AppCompatActivity() {
    /**
     * Replaced by the restored fragment when the activity is recreated, so touch and back calls
     * reach the fragment in the container.
     */
    private var momentViewerFragment = QuickMomentViewerFragment()
    companion object{
        var weakReference: WeakReference<QuickMomentViewer>? = null

    }
    /**
     * -1 marks that no gesture anchor is set.
     */
    private var anchorPosition = -1F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_moment_viewer)

        weakReference = WeakReference(this)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.quick_moment_viewer_f_container, momentViewerFragment)
            }
        } else {
            momentViewerFragment = supportFragmentManager
                .findFragmentById(R.id.quick_moment_viewer_f_container) as? QuickMomentViewerFragment
                ?: momentViewerFragment
        }
    }

    override fun onResume() {
        super.onResume()
        weakReference = WeakReference(this)

    }

    override fun finish() {
        super.finish()
        weakReference = null
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let{
            val position = event.y
            when(event.action){
                MotionEvent.ACTION_DOWN   -> {
                    // Only the first down sets the anchor, which stays until up or cancel resets
                    // it.
                    if(anchorPosition == -1F) anchorPosition = position
                }
                MotionEvent.ACTION_UP -> {
                    val delta = position - anchorPosition
                    anchorPosition = -1F
                    momentViewerFragment.onFragmentTouchReleased(abs(delta), event)
                    return super.onTouchEvent(event)
                }
                MotionEvent.ACTION_CANCEL -> {
                    anchorPosition = -1F
                    return super.onTouchEvent(event)
                }
            }

            // Reached on down and move events. Right after a down the delta is 0, so nothing is
            // reported. With anchor 300, y 420 gives 120 DOWN and y 250 gives 50 UP.
            val delta = position - anchorPosition

            if(delta != 0F)  momentViewerFragment.onFragmentTouchEvent(
                abs(delta),
                if(delta > 0F) MomentViewerFragment.SwipeDirection.DOWN else MomentViewerFragment.SwipeDirection.UP
            )
        }
        return super.onTouchEvent(event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        momentViewerFragment.onBackPressed()
    }

}
