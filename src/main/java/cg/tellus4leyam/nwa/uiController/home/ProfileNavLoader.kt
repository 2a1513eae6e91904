package cg.tellus4leyam.nwa.uiController.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.paging.PagedList

import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListDataSourceFactory

/**
 * The profile tab: loads the connected user's event list, then opens profileFragment with its
 * default arguments (the connected user), on the first list emitted, empty or not.
 */
class ProfileNavLoader(
        private val vm: FeedsViewModel,
        val owner: LifecycleOwner,
        private val controller: NavController
): NavItemLoadManager {

    override fun getReady() {
        vm.getSharableList(SharableListDataSourceFactory.Param(vm.serviceRepository,
            AppHome.getConnectedUser().id,
            SharableListContexts.USER_EVENT_LIST
        )).observe(owner, object: Observer<PagedList<CommonSharable>>{
            override fun onChanged(list: PagedList<CommonSharable>?) {
                controller.navigate(BaseLoadingFragmentDirections.actionUserLoadingFragmentToProfileFragment())
            }
        })
    }

}
