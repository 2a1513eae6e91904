/*
 * Shows the main feed as a paged list in a RecyclerView, with an empty-state view that holds
 * discovery cards and a share button. loadFeeds builds a Param, keys it by its hash code and
 * observes the matching LiveData in FeedsViewModel. updateAdapter then pushes each PagedList into
 * the adapter and sets the binding's isEmpty flag. The adapter and latestKey outlive the view, so
 * a recreated view reuses them instead of reloading. Swipe-to-refresh and new media uploads both
 * detach the current list and reload with refreshing set.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cg.tellus4leyam.nwa.databinding.FragmentFeedsBinding
import cg.tellus4leyam.nwa.room.webService.aws.AmplifyMediaUploader
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.XPathViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.PagingUpdateData
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListDataSourceFactory

class CalendarFeedsFragment : Fragment()
{
    /**
     * Kept across view recreation so initFeeds can reuse it rather than fetching the feed again.
     */
    private var feedAdapter : CalendarFeedsAdapter? = null
    lateinit var feeds: RecyclerView
    lateinit var refreshLayout: SwipeRefreshLayout

    private val feedsViewModel: FeedsViewModel by activityViewModels()
    private lateinit var discoveryViewModel: XPathViewModel

    private lateinit var root: FragmentFeedsBinding
    private var discoContentHolder: FeedsUserDiscoveryContentHolder? = null

    /**
     * Hash code of the last Param built; it is the key into both sharableListLD and
     * sharableListPageData.
     */
    private var latestKey: Int = 0
    private var livePagingUpdateData: LiveData<PagingUpdateData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        discoveryViewModel = ViewModelProviders.of(this).get(XPathViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        root = FragmentFeedsBinding.inflate(inflater)

        // The holder is created once per fragment instance, and the view starts as empty until
        // updateAdapter sees a non-empty list.
        if( discoContentHolder == null ) {
            root.isEmpty = true //Let's suppose initially that we have no contents yet.
            discoContentHolder = FeedsUserDiscoveryContentHolder( requireActivity(), discoveryViewModel )
        }

        root.feedEmptyView.discoveryCards?.let { discoContentHolder?.setUpRoot(it) }

        feeds = root.allFeeds
        refreshLayout = root.refreshFeedWidget

        initFeeds( feeds, root.refreshFeedWidget )

        listenForNewSharables()

        // Flushes bindings so the isEmpty state is applied before the view is returned.
        if (root.hasPendingBindings()) root.executePendingBindings()

        return root.root
    }

    override fun onResume() {
        super.onResume()

        AppHome.getHomeReference()?.homeCompanion?.updateNavigationTitle( "", findNavController() )
        discoContentHolder?.updateContent()
    }

    private fun initFeeds( rFeeds: RecyclerView, refreshLayout: SwipeRefreshLayout ) {

        root.feedEmptyView.welcomeShareBt.setOnClickListener {
            findNavController().navigate( CalendarFeedsFragmentDirections.actionCalendarFeedsFragmentToNewSharableFragment() )
        }

        // Detaching invalidates the shown paged list, and isRefreshing is true here, so loadFeeds
        // requests a fresh list.
        refreshLayout.setOnRefreshListener {
            feedAdapter?.let {
                it.currentList?.detach()
                loadFeeds( refreshLayout.isRefreshing )
            }
        }

        // A new adapter triggers the first load; a reused one either takes the list stored under
        // latestKey when its own list was detached, or keeps its list and only recomputes isEmpty.
        var shallWeInitialize = true
        if( feedAdapter == null ) feedAdapter = CalendarFeedsAdapter( feedsViewModel )
        else {
            if ( feedAdapter?.currentList?.isDetached() == true ) {
                //Reusing the existing adapter and retrieving an updated list for the feeds.
                val updatedList = feedsViewModel.sharableListLD.get( latestKey ).value
                root.isEmpty = updatedList.isNullOrEmpty()
                feedAdapter?.submitList( updatedList )
            } else {
                root.isEmpty = feedAdapter?.currentList.isNullOrEmpty()
            }
            shallWeInitialize = false
        }

        rFeeds.setHasFixedSize(true)

        val lManager = LinearLayoutManager( requireContext() )
        rFeeds.layoutManager = lManager
        rFeeds.adapter = feedAdapter

        if( shallWeInitialize ) loadFeeds( false )
    }

    private fun loadFeeds( refreshing: Boolean ) {

        val feedsParam = SharableListDataSourceFactory.Param(
            feedsViewModel.getServiceRepository(),
            -1,
            SharableListContexts.MAIN_FEED
        )

        //The param's hash code is used as the key of the paged list to obtain.
        latestKey = feedsParam.hashCode()
        // Fetches only when no LiveData exists for this key or a refresh was asked for; otherwise
        // the cached LiveData is observed again.
        if( feedsViewModel.sharableListLD[latestKey] == null || refreshing )
            feedsViewModel.getSharableList( feedsParam ) // Get the LiveData whose value will be updated once the data's fetched.

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        feedsViewModel.sharableListLD[latestKey]?.observe( viewLifecycleOwner ) {
            updateAdapter( it )
        }
        livePagingUpdateData = feedsViewModel.sharableListPageData[latestKey]
    }


    private fun updateAdapter( pList: PagedList<CommonSharable> ) {

        feedAdapter?.let {currentAdapter ->

            if( refreshLayout.isRefreshing ) {
                // During a swipe refresh the list goes into a brand-new adapter, the spinner is
                // stopped and the normal path is skipped. Reloads with the widget idle, such as
                // after an upload, fall through to the submit below.
                val adapter = CalendarFeedsAdapter(feedsViewModel)
                feedAdapter = adapter
                feeds.adapter = adapter
                adapter.submitList( pList )
                root.isEmpty = pList.isEmpty()
                refreshLayout.isRefreshing = false
                return
            }

            // An empty list is not submitted, so the adapter keeps its previous items while the
            // empty view is shown.
            if ( pList.isNotEmpty() ) {
                currentAdapter.submitList( pList )
                root.isEmpty = false /* The view is no more empty */
            }
            else root.isEmpty = true

            if ( root.hasPendingBindings() ) root.executePendingBindings()
        }
    }

    //Reloads the feeds after a new upload.
    //Detaches the current list after every moment upload.
    private fun listenForNewSharables() {

        // Null values are ignored; each non-null value detaches the current list and forces a
        // reload.
        AmplifyMediaUploader.latestMedia.observe( viewLifecycleOwner ) {

            //Pull feeds from backend after new moment upload.
            if( it != null ) {

                Log.e("test", "New moment: >>>>>>>>>> Updating Feeds")
                feedAdapter?.let {
                    it.currentList?.detach()
                    Log.e("test", "New moment: >>>>>>>>>> Loading Feeds")
                    loadFeeds(refreshing = true)
                }
            }
        }
    }
}
