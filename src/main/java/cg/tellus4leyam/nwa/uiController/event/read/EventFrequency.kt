/*
 * Defines the recurrence labels that DurationUnits compares against after trimming and
 * lowercasing.
 */
package cg.tellus4leyam.nwa.uiController.event.read

class EventFrequency {
    companion object {
        const val NEVER   = "Never"
        const val DAILY   = "Daily"
        const val WEEKLY  = "Weekly"
        const val MONTHLY = "Monthly"
        const val YEARLY  = "Yearly"
    }
}
