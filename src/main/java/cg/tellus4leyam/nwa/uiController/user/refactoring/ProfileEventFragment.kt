/*
 * Shows one user's events in a paged list inside a fragment. A caller first sets the user with
 * setPersonOfInterest. Then onCreateView inflates the list layout with its empty-state texts and
 * calls getUserEvents. That method builds data-source parameters from the user id and takes a
 * cached paged list from the activity-scoped FeedsViewModel, or asks it for a new one. Each list
 * it emits goes to the adapter while the loading and empty flags on the binding are updated.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.GeneralListBinding
import cg.tellus4leyam.nwa.repository.TellusServiceRepository
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CalendarFeedsAdapter
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListDataSourceFactory

class ProfileEventFragment : Fragment() {
    private lateinit var eventList: RecyclerView
    private lateinit var root: GeneralListBinding
    /**
     * Must be set through setPersonOfInterest before onCreateView runs, because getUserEvents
     * reads its id and reading an unset lateinit property throws.
     */
    private lateinit var poi: UserPrecis

    private var eventListAdapter: CalendarFeedsAdapter? = null

    val feedsViewModel: FeedsViewModel by activityViewModels()

    fun setPersonOfInterest(poi: UserPrecis?) {
        // A null argument falls back to the user returned by AppHome.getConnectedUser.
        this.poi = poi ?: AppHome.getConnectedUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = GeneralListBinding.inflate(inflater, container, false)
        eventList = root.list
        this.root = root
        with(this.root) {
            // Starts in the loading state until the observer receives its first list.
            isLoading = true
            darkMode = false
            iconId = ResourcesCompat.getDrawable(resources, R.drawable.final_empty_list_calendar, null)
            titleId = getString(R.string.no_event_so_far)
            messageId = getString(R.string.empty_profile_event_message)
        }
        getUserEvents()
        return this.root.root
    }

    private fun getUserEvents(){
        // When the adapter survives from an earlier view, the flags are set at once from the list
        // it already holds, before any new emission arrives.
        if(eventListAdapter != null){
             val probe = eventListAdapter?.currentList
             val isEmpty = probe?.isEmpty() ?: true
            root.isEmpty = isEmpty
            root.isLoading = false
            if(root.hasPendingBindings()) root.executePendingBindings()
        }
        if(eventListAdapter == null) eventListAdapter = CalendarFeedsAdapter(this.feedsViewModel)
        run {
            val serviceRepository: TellusServiceRepository = feedsViewModel.serviceRepository
            val param = SharableListDataSourceFactory.Param(serviceRepository, poi.id, SharableListContexts.USER_EVENT_LIST)
            // Reuse the list already cached for these parameters, if any
            val liveData: LiveData<PagedList<CommonSharable>> =
                feedsViewModel.sharableListLD[param.hashCode()] ?: feedsViewModel.getSharableList(param)
            // Tied to the view lifecycle, so updates stop when the view is destroyed; each
            // emission clears loading, hands the list to the adapter and sets the empty flag.
            liveData.observe(viewLifecycleOwner, { events->
                root.isLoading = false
                eventListAdapter?.submitList(events)
                root.isEmpty = events.isEmpty()
                if(root.hasPendingBindings()) root.executePendingBindings()
            })
        }
        eventList.adapter = eventListAdapter
    }
}
