/*
 * Preloads the main feed before leaving the loading screen. getReady asks the view model for a
 * paged list with the MAIN_FEED context, observes it for the owner's lifecycle, and navigates to
 * the calendar feeds fragment whenever the list emits.
 */
package cg.tellus4leyam.nwa.uiController.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.paging.PagedList

import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListDataSourceFactory

class CalendarFeedsNavLoader(
    private val vm: FeedsViewModel,
    val owner: LifecycleOwner,
    private val controller: NavController
): NavItemLoadManager {

    override fun getReady() {
        vm.getSharableList(
            SharableListDataSourceFactory.Param(
                vm.serviceRepository,
                -1,
                SharableListContexts.MAIN_FEED
            )
        ).observe(owner, object : Observer<PagedList<CommonSharable>> {
            // The list is not read, and a null or empty list counts too. Any emission triggers
            // navigation.
            override fun onChanged(list: PagedList<CommonSharable>?) {
                controller.navigate(BaseLoadingFragmentDirections.actionUserLoadingFragmentToCalendarFeedsFragment())
            }
        })
    }


}
