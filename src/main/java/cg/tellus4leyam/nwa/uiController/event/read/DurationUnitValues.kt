/*
 * Holds the display labels for the duration units as string constants on a companion object.
 */
package cg.tellus4leyam.nwa.uiController.event.read

class DurationUnitValues {
    companion object {
        const val HOUR  = "Hour(s)"
        const val DAY   = "Day(s)"
        const val WEEK  = "Week(s)"
        const val MONTH = "Month(s)"
    }
}
