/*
 * Builds one grid cell per Date in the list. Each cell shows the day number, marks today, and
 * marks whether the day is in doi. That event check is done only for dates in currentMonth, and
 * every other date's cell is hidden. A new binding is inflated on each getView call and
 * convertView is not used.
 */
package cg.tellus4leyam.nwa.uiController.calendar.old

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.CalendarCalCustomDayBinding
import java.util.Calendar
import java.util.Date

class CalendarAdapter(
    context: Context,
    val doi: List<Int>,
    days: ArrayList<Date>,
    private var currentMonth: Int,
    private var clicked: OnDateListener
) : ArrayAdapter<Date>(context, R.layout.calendar_cal_custom_day, days) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var selectionNum: Int? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // get year, month and day for the current date item
        val cal = Calendar.getInstance()
        // A null item falls back to the current moment, so that cell shows today's day number.
        cal.time = getItem(position) ?: Date()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        val calView = CalendarCalCustomDayBinding.inflate(inflater, parent, false)
        // The tag stores the adapter position, which is an index into the 42-cell list.
        calView.textDate.tag = position
        calView.date = day.toString()

        // mark today's date
        val today = Calendar.getInstance()
        // Matching both year and day-of-year means the same date one year apart is not marked as
        // today.
        val isToday = today.get(Calendar.YEAR) == year &&
                today.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)
        calView.isToday = isToday

        // doi holds only day-of-month numbers, so the check is limited to the shown month.
        // Otherwise a 5 in doi would also mark the 5th of the next month in the trailing week.
        if (month == currentMonth) {
            calView.isEOI = doi.contains(day)
        }

        // hide dates that fall outside the current month
        if (month != currentMonth) {
            // Leading and trailing dates stay in the list as positions but are not shown.
            calView.root.visibility = View.GONE
        }

        // return the view item
        return calView.root
    }

    /**
     * Stores the selection key that TellesCalendar.updateCalendar passes in after attaching the
     * adapter.
     */
    fun selectionType (sel: Int?){
        selectionNum = sel
    }
}
