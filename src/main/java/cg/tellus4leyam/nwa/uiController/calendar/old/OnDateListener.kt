/*
 * Reports a chosen date as separate day, month and year integers.
 */
package cg.tellus4leyam.nwa.uiController.calendar.old

interface OnDateListener {
    fun getSelectedDate(day: Int, month: Int, year: Int)
}
