package cg.tellus4leyam.nwa.uiController.calendar.old

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * The seven column titles above the month grid. The grid's first column is the day whose
 * Calendar.DAY_OF_WEEK equals firstDayOfWeek (0 is read as 7, Saturday), so the titles start there.
 */
class WeekDaysAdapter(context: Context, firstDayOfWeek: Int) : ArrayAdapter<String>(
    context, 0,
    List(7) { i -> DateFormatSymbols(Locale.US).shortWeekdays[Math.floorMod(firstDayOfWeek - 1 + i, 7) + 1] }
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? TextView ?: TextView(context).apply { gravity = Gravity.CENTER }
        view.text = getItem(position)
        return view
    }
}
