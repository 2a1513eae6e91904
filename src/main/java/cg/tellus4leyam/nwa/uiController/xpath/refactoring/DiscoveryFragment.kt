/*
 * Shows a discovery screen with a horizontal pager of user cards built from loaded contacts, plus
 * a list of trending events fed by paged LiveData. View creation configures the pager and then
 * either builds the trending adapter or reattaches the one it already has. onResume does the same
 * for the pager: it reattaches a cached adapter or starts a contact load. That load answers
 * through onTellusContactLoaded, which builds the pager adapter. The contact permission request
 * runs once per fragment instance; after that, a reload needs both a contact change and a flag
 * read from SearchNXPathFragment.
 */
package cg.tellus4leyam.nwa.uiController.xpath.refactoring

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import cg.tellus4leyam.nwa.databinding.DiscoveryFragmentBinding
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.uiController.login.ExtractContactFragment
import cg.tellus4leyam.nwa.uiController.xpath.SearchNXPathFragment
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.XPathViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListDataSourceFactory

class DiscoveryFragment : Fragment(), ExtractContactFragment.OnLoadingTellusContact {
    private lateinit var discoveryViewModel: XPathViewModel
    private lateinit var discoveryPager: ViewPager2
    private lateinit var root: DiscoveryFragmentBinding
    var discoveryAdapter: DiscoveryUserPagerAdapter? = null
    lateinit var tEList: RecyclerView
    private var trendingEAdapter: TrendingEventAdapter? = null

    val feedsViewModel: FeedsViewModel by activityViewModels()
    /**
     * Becomes true on the first getUserContacts call and is never reset, so only the first call
     * can trigger the permission request.
     */
    private var mContactPermissionAlreadyAsked = false

    companion object {
        @JvmStatic
        var mContactPermissionGranted: Boolean = false
        @JvmStatic
        var mLocationPermissionGranted: Boolean = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This view model is scoped to this fragment, unlike feedsViewModel, and it is created
        // here so it exists before onCreateView and onResume use it.
        discoveryViewModel = ViewModelProviders.of(this).get(XPathViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        root = DiscoveryFragmentBinding.inflate(inflater, container, false)
        discoveryPager = root.discoveryCards.discoveryUserPages
        // Keeps up to five pages on each side laid out, so neighbouring cards exist for the page
        // transformers to move.
        discoveryPager.offscreenPageLimit = 5
        // The first child of a ViewPager2 is its internal RecyclerView, so this turns off the
        // overscroll effect on the scrolling view itself.
        discoveryPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // Transformers run in the order they are added, so the margin is applied before
        // SliderTransformer.
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(10))
        compositePageTransformer.addTransformer(SliderTransformer(5))
        discoveryPager.setPageTransformer(compositePageTransformer)
        tEList = root.trendingEvents
        // The adapter field outlives the view, so a rebuilt view reuses the existing adapter
        // instead of building and loading a new one.
        if (trendingEAdapter == null)
            getTrendingEvents()
        else
            root.trendingEvents.adapter = trendingEAdapter
        return root.root
    }

    override fun onResume() {
        super.onResume()
        // discoveryAdapter stays null until the first contact result arrives, so a resume before
        // that calls getUserContacts again.
        if (discoveryAdapter == null)
            getUserContacts()
        else
            discoveryPager.setAdapter(discoveryAdapter)

        val appHome = AppHome.getHomeReference()
        // Passing an empty string clears the navigation title for this screen.
        appHome?.homeCompanion?.updateNavigationTitle("", findNavController())
    }

    private fun getTrendingEvents() {
        trendingEAdapter = TrendingEventAdapter(feedsViewModel)
        tEList.adapter = trendingEAdapter
        val connectedUserId = AppHome.getConnectedUser().id
        val factoryParam = SharableListDataSourceFactory.Param(
                feedsViewModel.serviceRepository,
                connectedUserId,
                SharableListContexts.EVENT_TRENDING
        )

        // The view model's LiveData cache is keyed by the parameter's hashCode; a new list is
        // requested only when that key is missing.
        val currentLiveData = feedsViewModel.sharableListLD[factoryParam.hashCode()]
                ?: feedsViewModel.getSharableList(factoryParam)

        currentLiveData.observe(viewLifecycleOwner, Observer<PagedList<CommonSharable>> {
            trendingEAdapter?.submitList(it)
        })
    }

    private fun getUserContacts() {
        // The pending bindings run at once so the loading state appears before the contact fetch
        // starts.
        root.discoveryCards.isLoading = true

        if (root.discoveryCards.hasPendingBindings())
            root.discoveryCards.executePendingBindings()

        // Reload contacts only on the first visit or when the contact list changed
        if (ExtractContactFragment.hasContactChanged(activity) || !mContactPermissionAlreadyAsked) {
            if (!mContactPermissionAlreadyAsked) {
                mContactPermissionAlreadyAsked = true
                ExtractContactFragment.requestPermissionNFetchContacts(discoveryViewModel, activity, this)
            } else if (SearchNXPathFragment.mContactPermissionGranted)
                ExtractContactFragment.requestPermissionNFetchContacts(discoveryViewModel, activity, this)
        }
    }

    /**
     * Receives the result of the fetch started in getUserContacts; a null list is ignored and
     * leaves the loading state on.
     */
    override fun onTellusContactLoaded(tellusPrecisList: PagedList<UserLightPrecis>?) {
        tellusPrecisList?.apply {
            // The pager adapter works on this fixed copy, so later changes to the PagedList do not
            // reach the cards.
            val resultArray = this.toTypedArray()

            root.discoveryCards.isLoading = false
            if (root.discoveryCards.hasPendingBindings())
                root.discoveryCards.executePendingBindings()
            // EVENT_TRENDING is not MAIN_FEED, so card taps from this screen use the
            // DiscoveryFragment navigation action.
            discoveryAdapter =
                    DiscoveryUserPagerAdapter(resultArray, SharableListContexts.EVENT_TRENDING, discoveryViewModel)

            discoveryPager.adapter = discoveryAdapter
        }
    }
}
