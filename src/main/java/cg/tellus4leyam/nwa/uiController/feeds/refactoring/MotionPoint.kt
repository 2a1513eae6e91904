/*
 * Snapshots a touch event's raw screen position and timings so that two events can be compared,
 * either as a tap or as the same point. isAClick treats two points as one tap when they are close
 * in both space and time. equals and hashCode use position plus eventTime, so the two stay
 * consistent. isSameAs uses downTime in place of eventTime, so points from the same gesture can
 * match.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.util.Log
import android.view.MotionEvent

class MotionPoint(val event: MotionEvent){
    private  var rawX = event.rawX
    private  var rawY = event.rawY
    private  var eventTime = event.eventTime
    private  var downTime = event.downTime

    /**
     * Each axis must differ by less than 70 px and the eventTimes by less than 300 ms. For
     * example, points 40 px and 200 ms apart count as a click, while 80 px apart does not.
     */
    fun isAClick(mp : MotionPoint):Boolean{

        Log.e("test", """isAClick: >>>>>>>>> : ${Math.abs(rawX - mp.rawX)}
                ${Math.abs(rawY - mp.rawY)} 
                ${Math.abs(eventTime - mp.eventTime)}"""
        )
        return  (Math.abs(rawX - mp.rawX) < AVG_CLICK_RADIUS
                && Math.abs(rawY - mp.rawY) < AVG_CLICK_RADIUS
                && Math.abs(eventTime - mp.eventTime) < AVG_CLICK_DURATION
                )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MotionPoint

        if (rawX != other.rawX) return false
        if (rawY != other.rawY) return false
        if (eventTime != other.eventTime) return false

        return true
    }
    fun isSameAs(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MotionPoint

        if (rawX != other.rawX) return false
        if (rawY != other.rawY) return false
        if (downTime != other.downTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rawX.hashCode()
        result = 31 * result + rawY.hashCode()
        result = 31 * result + eventTime.hashCode()
        return result
    }

    companion object{
        const val AVG_CLICK_DURATION = 300.toLong()
        const val AVG_CLICK_RADIUS = 70
    }
}
