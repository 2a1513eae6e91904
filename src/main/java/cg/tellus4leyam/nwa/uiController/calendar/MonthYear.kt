/*
 * Month and year pair shared as the calendar's current period.
 */
package cg.tellus4leyam.nwa.uiController.calendar

data class MonthYear(val month: Int, val year: Int)
