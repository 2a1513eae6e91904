/*
 * Preloads the trending events list for the connected user before opening the discovery screen.
 * getReady requests a paged list with the EVENT_TRENDING context and passes no month or year. It
 * observes that list for the owner's lifecycle and navigates to the discovery fragment whenever it
 * emits.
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

class DiscoveryNavLoader(
        private val vm: FeedsViewModel,
        val owner: LifecycleOwner,
        private val controller: NavController
): NavItemLoadManager{

    override fun getReady() {

        vm.getSharableList(SharableListDataSourceFactory.Param(vm.serviceRepository,
            uoiId = AppHome.getConnectedUser().id,
            context = SharableListContexts.EVENT_TRENDING
        )).observe(owner, object: Observer<PagedList<CommonSharable>>{
            // The list is not read, so even a null or empty list leaves the loading screen.
            override fun onChanged(list: PagedList<CommonSharable>?) {
                controller.navigate(BaseLoadingFragmentDirections.actionUserLoadingFragmentToDiscoveryFragment())
            }
        })
    }

}
