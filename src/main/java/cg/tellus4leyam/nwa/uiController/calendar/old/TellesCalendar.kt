/*
 * A month calendar view with a title, a week-day header and a 42-cell date grid. The prev and next
 * buttons move currentDate by one month and update the title. They then call getMonthlyEventDates,
 * which sends the month and year to liveMonthYear and asks the service for that month's event
 * days. The grid is rebuilt only in the response callback. setLiveDate and setUOI must be called
 * before a fetch: without uoi nothing is fetched, and liveMonthYear is lateinit. The binding's
 * isLoadingEvents flag blocks navigation while a request is pending.
 */
package cg.tellus4leyam.nwa.uiController.calendar.old

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import cg.tellus4leyam.nwa.databinding.CalendarCalCustomItemBinding
import cg.tellus4leyam.nwa.repository.TellusServiceRepository
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.uiController.calendar.MonthYear
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TellesCalendar(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {

    /**
     * True until the first fetch starts; it only decides whether init shows the loading flag.
     */
    var waitingFirstLoad: Boolean = true
    private var rCalendarView: CalendarCalCustomItemBinding
    private var chosenDay = 0
    private var chosenMonth = 0
    private var chosenYear = 2020

    /**
     * This is the shown month. Navigation changes it in place, and updateCalendar works on a clone
     * of it.
     */
    private var currentDate: Calendar = Calendar.getInstance()


    /**
     * Day-of-month numbers from the last fetch. Empty until then.
     */
    private lateinit var monthlyEventDates: List<Int>

    /**
     * This value is passed to Color.parseColor on every redraw, so it must be a color string the
     * parser accepts, such as "#RRGGBB".
     */
    private var newColor: String? = null
    private var selectionNum: Int? = null
    private var textSize: Int? = null
    /**
     * Compared against Calendar.DAY_OF_WEEK values, which run from 1 for Sunday to 7 for Saturday.
     * Because the offset is taken mod 7, 0 and 7 give the same layout.
     */
    private var firstDayOfWeek: Int = 0
    private var selectedDate: String? = null

    var uoi: UserPrecis? = null
    private lateinit var liveMonthYear: MutableLiveData<MonthYear>

    private lateinit var gridView: GridView
    private lateinit var btnNext: ImageView
    private lateinit var btnPrev: ImageView
    private lateinit var currentMonthNYear: TextView
    private lateinit var daysGrid: GridView
    private var closeHandler: (View) -> Unit

    init {
        monthlyEventDates = emptyList()
        waitingFirstLoad = true
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout directly to this FrameLayout.
        rCalendarView = CalendarCalCustomItemBinding.inflate(inflater, this, true)

        // Must run before the click handlers and the title, since both use these lateinit views.
        assignUIElements()


        // month navigation and close button handlers
        assignClickHandlers()

        val simpleDateFormat = SimpleDateFormat("MMMM  •  yyyy", Locale.US)
        currentMonthNYear.text = simpleDateFormat.format(currentDate.time)
        // The first draw uses the empty event list, so no day is marked yet.
        updateCalendar()
        if (waitingFirstLoad) {
            // waitingFirstLoad is still true here, so the flag is set. Both nav buttons ignore
            // clicks until a getMonthlyEventDates response clears it.
            rCalendarView.isLoadingEvents = true
        }

        // The btnExpand listener reads closeHandler only when clicked, so it always calls the
        // handler current at that time.
        closeHandler = {}
    }


    private fun assignClickHandlers() {
        btnNext.setOnClickListener {
            // This check allows at most one button-started fetch at a time.
            if (!rCalendarView.isLoadingEvents) {
                // add one month and refresh UI
                currentDate.add(Calendar.MONTH, 1)
                val nextMMMYYYY = SimpleDateFormat("MMMM  •  yyyy", Locale.US)
                currentMonthNYear.text = nextMMMYYYY.format(currentDate.time)
                // Only the title changes here. The grid is redrawn when the response
                // arrives.
                getMonthlyEventDates()
            }
        }

        // subtract one month and refresh UI
        btnPrev.setOnClickListener {
            if (!rCalendarView.isLoadingEvents) {
                // subtract one month and refresh UI
                currentDate.add(Calendar.MONTH, -1)
                val nextMMMYYYY = SimpleDateFormat("MMMM  •  yyyy", Locale.US)
                currentMonthNYear.text = nextMMMYYYY.format(currentDate.time)
                getMonthlyEventDates()
            }
        }

        rCalendarView.btnExpand.setOnClickListener {
            closeHandler(it)
        }
    }

    private fun updateCalendar() {
        val cells = ArrayList<Date>()
        // Working on a clone means stepping back to the week start does not move currentDate.
        val calendar: Calendar = currentDate.clone() as Calendar

        // determine the cell for current month's beginning
        calendar[Calendar.DAY_OF_MONTH] = 1
        // Example: the 1st falls on a Wednesday (4) and firstDayOfWeek is 1 (Sunday). Then (4 - 1
        // + 7) % 7 = 3, so three days of the previous month come before the 1st.
        val monthBeginningCell: Int =
            (calendar[Calendar.DAY_OF_WEEK] - firstDayOfWeek + 7) % 7
        // move calendar backwards to the beginning of the week
        calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell)

        // fill cells
        while (cells.size < 42)  // 6 weeks
        {
            cells.add(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // update title
        if (newColor != null) {
            currentMonthNYear.setTextColor(Color.parseColor(newColor))
        }
        if (textSize != null) {
            currentMonthNYear.textSize = textSize!!.toFloat()
        }

        // update grid view
        val curMonth = currentDate.get(Calendar.MONTH)
        // A new adapter is built on each redraw with the latest monthlyEventDates.
        val calAdapter = CalendarAdapter(context, monthlyEventDates, cells, curMonth,
            object : OnDateListener {
            override fun getSelectedDate(day: Int, month: Int, year: Int) {
                chosenDay = day
                selectedDate = "$chosenDay/$chosenMonth/$chosenYear"
            }
        })
        gridView.adapter = calAdapter
        (gridView.adapter as CalendarAdapter).notifyDataSetChanged()
        calAdapter.selectionType(selectionNum)
        // The header uses the same firstDayOfWeek as the grid offset, so the columns line up.
        val adapter = WeekDaysAdapter(context, firstDayOfWeek)
        daysGrid.adapter = adapter
    }

    fun getMonthlyEventDates() {
        // Without uoi, neither the loading flag nor liveMonthYear changes.
        if (uoi != null) {
            waitingFirstLoad = false
            rCalendarView.isLoadingEvents = true
            // Calendar.MONTH is zero-based, so March (2) is sent as 3.
            val monthYear =
                MonthYear(currentDate.get(Calendar.MONTH) + 1, currentDate.get(Calendar.YEAR))
            // liveMonthYear must have been set with setLiveDate first, or this access throws.
            liveMonthYear.value = monthYear
            TellusServiceRepository.getInstance(context).currentService.getEOIDates(
                uoi!!.id,
                monthYear.month,
                monthYear.year
            ).enqueue(object : Callback<Array<Int>> {

                override fun onResponse(call: Call<Array<Int>>, body: Response<Array<Int>>) {
                    // An unsuccessful response or a null body clears the dates. The grid is
                    // redrawn and the flag is cleared either way.
                    monthlyEventDates =
                        if (body.isSuccessful) body.body()?.asList() ?: emptyList() else emptyList()
                    // The grid is redrawn only here, after the new event days are stored.
                    updateCalendar()
                    rCalendarView.isLoadingEvents = false
                }

                override fun onFailure(call: Call<Array<Int>>, t: Throwable) {
                    TODO("Not yet implemented")
                }
            })
        }
    }

    private fun assignUIElements(){
        gridView = rCalendarView.calendarGrid
        btnNext = rCalendarView.btnNext
        btnPrev = rCalendarView.btnPrev
        currentMonthNYear = rCalendarView.currentMonthYear
        daysGrid = rCalendarView.daysGrid
    }

    /**
     * Like setStartDayOfWeek, this redraws at once using the event days already loaded.
     */
    fun setSelectionType(selectionKey: Int) {
        selectionNum = selectionKey
        updateCalendar()
    }

    fun setStartDayOfWeek(startDay: Int) {
        firstDayOfWeek = startDay
        updateCalendar()
    }

    /**
     * The handler receives the btnExpand view that was clicked.
     */
    fun setOnCloseCalendarAction(handler: (View) -> Unit){
        closeHandler = handler
    }

    fun setLiveDate(liveMonthYear: MutableLiveData<MonthYear>) {
        this.liveMonthYear = liveMonthYear
    }

    /**
     * getMonthlyEventDates does nothing until this has been set.
     */
    fun setUOI(uoi: UserPrecis) {
        this.uoi = uoi
    }
}
