/*
 * Gesture listener that reports every single tap-up as consumed and keeps the default handling for
 * other gestures.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.view.GestureDetector
import android.view.MotionEvent

internal class TapConsumingGestureListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean = true

}
