/*
 * Shows one calendar event's header above a paged list of its moments, with swipe-to-refresh.
 * onCreate gets the view models and takes the event from the activity-scoped ReadEventViewModel
 * only if its id equals eventId, so updateEventId must run before onCreate, and onCreateView needs
 * that event to build the header holder. initFeeds creates the adapter and starts loadFeeds, which
 * stores the list in FeedsViewModel under the hash of its query params and passes each PagedList
 * to updateAdapter. A swipe or a new moment from AmplifyMediaUploader detaches the current list
 * and reloads it.
 */
package cg.tellus4leyam.nwa.uiController.event.read

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cg.tellus4leyam.nwa.databinding.EventReadFragmentBinding
import cg.tellus4leyam.nwa.room.entity.EventPrecis
import cg.tellus4leyam.nwa.room.webService.aws.AmplifyMediaUploader
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CalendarEventFeedsAdapter
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.MoreSharableViewModel
import cg.tellus4leyam.nwa.viewModel.ReadEventViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.PagingUpdateData
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListDataSourceFactory

class EventReadFragment : Fragment() {

    lateinit var root: EventReadFragmentBinding
    lateinit var feeds: RecyclerView
    private var feedAdapter: CalendarEventFeedsAdapter? = null
    private var eoi: CommonSharable? = null
    /**
     * A value of -1 means no event has been chosen, so onCreate leaves eoi null.
     */
    var eventId = -1
    private lateinit var headerContentHolder: CalendarEventFeedsAdapter.HeaderContentHolder
    private lateinit var feedsVM: FeedsViewModel
    /**
     * Holds the hashCode of the last SharableListDataSourceFactory.Param and is the key into
     * feedsVM.sharableListLD and sharableListPageData.
     */
    private var latestKey: Int = 0
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var livePagingUpdateData: LiveData<PagingUpdateData>

    /**
     * Uses the activity's ViewModelStore, so an event that another screen in the same activity
     * selected is visible here.
     */
    private val readEventViewModel: ReadEventViewModel by createViewModelLazy(
        ReadEventViewModel::class,
        {
            requireActivity().viewModelStore
        },
        {
            requireActivity().defaultViewModelProviderFactory
        }
    )

    private lateinit var moreSharableVM: MoreSharableViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        feedsVM = ViewModelProviders.of(this).get(FeedsViewModel::class.java)
        moreSharableVM = ViewModelProviders.of(this).get(MoreSharableViewModel::class.java)

        // eoi is set only for a matching event; when it stays null, the eoi!! in onCreateView
        // throws a NullPointerException.
        readEventViewModel.latestEventOfInterest?.let {
            if (eventId != -1 && it.id == eventId) {
                eoi = it
            }
        }
    }

    fun updateEventId(eventId: Int) {
        this.eventId = eventId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        root = EventReadFragmentBinding.inflate(inflater)
        root.event = eoi
        root.isEmpty = true
        feeds = root.allEventFeeds
        refreshLayout = root.refreshFeedWidget

        headerContentHolder = CalendarEventFeedsAdapter.HeaderContentHolder(
            eoi!!,
            viewLifecycleOwner,
            readEventViewModel,
            moreSharableVM,
            parentFragmentManager
        )

        // Init News Feeds...
        initFeeds(feeds, root.refreshFeedWidget)
        listenForNewMoments()

        // Applying the pending bindings now shows the event and the isEmpty flag before the view
        // is returned.
        if (root.hasPendingBindings()) {
            root.executePendingBindings()
        }

        return root.root
    }

    @SuppressWarnings("ConstantConditions")
    private fun initFeeds(rFeeds: RecyclerView, refreshLayout: SwipeRefreshLayout) {

        refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                if (feedAdapter != null) {

                    // Fetches the event again and rebinds the header; the callback expects a
                    // non-null event.
                    feedsVM.getRemoteEventById(eventId).observe(viewLifecycleOwner, object : Observer<EventPrecis> {
                        override fun onChanged(remoteEvent: EventPrecis?) {
                            root.event = CommonSharable(remoteEvent!!, SharableListContexts.EVENT_MOMENT_LIST)
                            if (root.hasPendingBindings()) {
                                root.executePendingBindings()
                            }
                        }
                    })

                    // Detaching stops the old PagedList from loading more pages. The spinner is
                    // showing during a swipe, so the refresh is forced and updateAdapter builds a
                    // new adapter.
                    feedAdapter!!.currentList?.detach()
                    loadFeeds(refreshLayout.isRefreshing)
                }
            }
        })

        // isAttached is true only when an adapter was created just now, which is the only case
        // where initFeeds starts the first load.
        var isAttached = false
        if (feedAdapter == null) {
            // first call for this.
            feedAdapter = CalendarEventFeedsAdapter(headerContentHolder, feedsVM).also {
                isAttached = true
            }
        }
        else {
            // Re-submit the cached list when the previous one was detached.
            if (feedAdapter!!.currentList?.isDetached == true) {
                // latestKey still holds the key from the last loadFeeds call, so the list stored
                // under it is shown again.
                feedAdapter?.submitList(feedsVM.sharableListLD.get(latestKey).value)
            }
        }

        rFeeds.setHasFixedSize(true)
        rFeeds.layoutManager = LinearLayoutManager(requireContext())
        rFeeds.adapter = feedAdapter

        if (isAttached) {
            loadFeeds(false)
        }
    }

    @SuppressWarnings("ConstantConditions")
    private fun loadFeeds(refresh: Boolean) {
        // When there is no event, the query uses -1 as its event id.
        val params = SharableListDataSourceFactory.Param(
            feedsVM.serviceRepository,
            eoi?.id ?: -1,
            SharableListContexts.EVENT_MOMENT_LIST
        )

        latestKey = params.hashCode()
        // getSharableList runs only when nothing is stored under latestKey or when a refresh is
        // forced; otherwise the stored list is reused.
        if (feedsVM.sharableListLD.get(latestKey) == null || refresh) {
            feedsVM.getSharableList(params)
        }

        // The observer follows the view's lifecycle, so it stops when the view is destroyed.
        feedsVM.sharableListLD.get(latestKey)?.observe(viewLifecycleOwner, object : Observer<PagedList<CommonSharable>> {
            override fun onChanged(pList: PagedList<CommonSharable>?) {
                updateAdapter(pList!!)
            }
        })

        livePagingUpdateData = feedsVM.sharableListPageData.get(latestKey)
    }

    @SuppressWarnings("ConstantConditions")
    private fun updateAdapter(pList: PagedList<CommonSharable>) {
        feedAdapter?.also { adapter ->
            if (refreshLayout.isRefreshing) {
                val newAdapter = CalendarEventFeedsAdapter(headerContentHolder, feedsVM)
                feeds.adapter = newAdapter
                feedAdapter = newAdapter
                newAdapter.submitList(pList)
                if (pList.isNotEmpty()) {
                    root.isEmpty = false
                }
                refreshLayout.isRefreshing = false
            } else {
                if (pList.isNotEmpty()) {
                    adapter.submitList(pList)
                    root.isEmpty = false
                    if (root.hasPendingBindings()) {
                        root.executePendingBindings()
                    }
                } else {
                    // If a non-refresh load comes back empty, the adapter keeps its old list and
                    // the header holder sets up the empty view instead.
                    headerContentHolder.setUpRoot(root.eventEmptyView)
                }
            }
        }
    }

    private fun listenForNewMoments() {
        // In other words: A moment was updated or added.
        AmplifyMediaUploader.latestMedia.observe(viewLifecycleOwner, object : Observer<CommonSharable?> {
            override fun onChanged(latestSharable: CommonSharable?) {
                // Null updates are ignored.
                latestSharable?.also {
                    Log.e("test", "New moment: >>>>>>>>>> Updating Feeds")
                    // A reload happens only once an adapter exists. The current list is detached,
                    // and loadFeeds(true) fetches a new list even when one is already stored.
                    feedAdapter?.also { adapter ->
                        adapter.currentList?.detach()
                        Log.e("test", "New moment: >>>>>>>>>> Loading Feeds")
                        loadFeeds(true)
                    }
                }
            }
        })
    }
}
