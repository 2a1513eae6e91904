/*
 * Preloads the connected user's calendar events for the current month before showing the calendar
 * screen. getReady builds a MonthYear from the device clock, requests a CALENDAR_EVENT_LIST paged
 * list for that user and month through the view model, and navigates to the calendar fragment when
 * the observed list emits.
 */
package cg.tellus4leyam.nwa.uiController.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.paging.PagedList

import cg.tellus4leyam.nwa.uiController.calendar.MonthYear
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListDataSourceFactory

import java.util.Calendar
import java.util.Locale

class CalendarNavLoader(
        private val vm: FeedsViewModel,
        val owner: LifecycleOwner,
        private val controller: NavController
): NavItemLoadManager {

    override fun getReady() {
        // Calendar.MONTH counts from zero, so 1 is added. A date in March reads 2 and becomes 3.
        val monthYear = MonthYear(Calendar.getInstance(Locale.US)[Calendar.MONTH] + 1,
                Calendar.getInstance(Locale.US)[Calendar.YEAR])

        vm.getSharableList(
                SharableListDataSourceFactory.Param(
                    vm.serviceRepository,
                    uoiId = AppHome.getConnectedUser().id,
                    month = monthYear.month,
                    year = monthYear.year,
                    context = SharableListContexts.CALENDAR_EVENT_LIST
                )
        ).observe(owner, object : Observer<PagedList<CommonSharable>> {
            // Navigation happens on any emission, including a null list. The contents are never
            // inspected.
            override fun onChanged(list: PagedList<CommonSharable>?) {
                controller.navigate(BaseLoadingFragmentDirections.actionUserLoadingFragmentToCalendarFragment())
            }
        })
    }


}
