/*
 * Turns a duration text or a recurrence label into an integer index, and returns Int.MAX_VALUE for
 * any unit or label it does not match.
 */
package cg.tellus4leyam.nwa.uiController.event.read

import java.util.Locale

class DurationUnits {
    companion object {
        const val HOUR  = 'H'
        const val DAY   = 'D'
        const val WEEK  = 'W'
        const val MONTH = 'M'



        /**
         * Takes the count from the second-to-last space-separated token and the unit from the
         * first letter of the last token, ignoring case. For example, "3 Week(s)" gives 3 and 'w',
         * so 4, while "1 Week(s)" gives 3. Input with fewer than two tokens, or a count that is
         * not numeric, throws.
         */
        fun getDurationIndex (duration : String) : Int {
            val values = duration.split(" ")
            val time = (values[values.size - 2]).toInt()
            val durationUnit = values.last()[0].lowercaseChar()
            if(durationUnit == HOUR.lowercaseChar()) return 1
            if(durationUnit == DAY.lowercaseChar()) return if(time > 1) 3 else 2
            if(durationUnit == WEEK.lowercaseChar()) return if(time > 1) 4 else 3
            if(durationUnit == MONTH.lowercaseChar()) return if(time > 1) 5 else 4
            return Int.MAX_VALUE
        }

        /**
         * NEVER has no branch, so it ends at Int.MAX_VALUE like any unknown label.
         */
        fun getRecurringParamIndex(recurring : String) : Int {
            val refRecurring = recurring.trim().lowercase(Locale.US)
            return if(refRecurring == EventFrequency.DAILY.trim().lowercase(Locale.US)) 2
            else if (refRecurring == EventFrequency.WEEKLY.trim().lowercase(Locale.US)) 3
            else if (refRecurring == EventFrequency.MONTHLY.trim().lowercase(Locale.US)) 4
            else if (refRecurring == EventFrequency.YEARLY.trim().lowercase(Locale.US)) 5
            else Int.MAX_VALUE
        }
    }
}
