/*
 * Hosts a `MomentViewerFragment` and turns vertical drags on the activity into swipe calls on it.
 * Touch events that no child consumes reach `onTouchEvent`. The first event of a gesture fixes an
 * anchor Y, and each later event reports the absolute distance from it along with an UP or DOWN
 * direction. Release reports the final distance and clears the anchor. A companion weak reference
 * exposes the running instance: it is refreshed in `onCreate` and `onResume` and cleared in
 * `finish`.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.os.Bundle
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.MomentViewerFragment.SwipeDirection

import java.lang.ref.WeakReference

import kotlin.math.abs

class MomentViewerActivity : AppCompatActivity() {
    /**
     * Reuses the fragment the fragment manager restored after recreation, and only creates a new
     * one if none is found.
     */
    private val momentViewerFragment : MomentViewerFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.moment_viewer_f_container) as? MomentViewerFragment ?: MomentViewerFragment()
    }
    /**
     * -1f marks that no drag is in progress.
     */
    private var anchorPosition = -1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_moment_viewer)
        weakReference = WeakReference(this)
        // On recreation the manager restores the fragment by itself, so it is added only on a
        // fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                add(R.id.moment_viewer_f_container, momentViewerFragment)
                commit()
            }
        }
        window.navigationBarColor = ResourcesCompat.getColor(resources, R.color.darkModeColor, null)

    }



    override fun onResume() {
        super.onResume()
        weakReference=WeakReference(this)
    }


    override fun finish() {
        super.finish()
        weakReference=null
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            val currentPos = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // With a fresh anchor the difference here is zero, so nothing is reported
                    // until the finger moves.
                    if (anchorPosition==-1f) anchorPosition = currentPos
                    val diff = currentPos - anchorPosition
                    if (diff!=0f) {
                        // Y grows downward, so with anchor 300 and current 250 the difference is
                        // -50, which reports UP with amount 50.
                        val direction = if (diff>0) SwipeDirection.DOWN else SwipeDirection.UP
                        momentViewerFragment.onFragmentTouchEvent(abs(diff), direction)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val diff = currentPos - anchorPosition
                    // The anchor is cleared before reporting, so the next gesture starts a new
                    // anchor.
                    anchorPosition = -1f
                    momentViewerFragment.onFragmentTouchReleased(abs(diff), event)
                    return super.onTouchEvent(event)
                }

                else -> {
                    val diff = currentPos - anchorPosition
                    if (diff!=0f) {
                        val direction = if (diff>0) SwipeDirection.DOWN else SwipeDirection.UP
                        momentViewerFragment.onFragmentTouchEvent(abs(diff), direction)
                    }
                    // A cancel is reported like a move, then clears the anchor just as a release
                    // would.
                    if (event.action == MotionEvent.ACTION_CANCEL) anchorPosition = -1f
                }
            }
        }
            return super.onTouchEvent(event)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The fragment is told only after the default back handling has run.
        momentViewerFragment.onBackPressed()
    }



    /**
     * Contract the fragment implements: amounts are always absolute distances, with the direction
     * passed separately.
     */
    interface OnSwipeListener{
        fun onFragmentTouchReleased(finalAmount : Float, event: MotionEvent)
        fun onFragmentTouchEvent(amount : Float, direction: SwipeDirection)
        fun onBackPressed()

    }


    companion object {
        var weakReference : WeakReference<MomentViewerActivity>? = null
    }


}
