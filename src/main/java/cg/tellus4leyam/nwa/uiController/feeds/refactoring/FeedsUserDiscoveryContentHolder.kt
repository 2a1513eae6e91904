/*
 * Fills a horizontal discovery pager with user summaries built from the device contacts.
 * `setUpRoot` must run before `updateContent`, because both `root` and `discoveryPager` are
 * `lateinit`. The first `updateContent` call starts the contact request. The result arrives later
 * through `onTellusContactLoaded`, which builds the adapter and attaches it. Later calls only
 * reattach the cached adapter if the pager no longer has one. A flag makes the permission prompt
 * happen once; after that, contacts are fetched again only if the shared granted flag is set.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import cg.tellus4leyam.nwa.databinding.DiscoveryUserPageBinding
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis
import cg.tellus4leyam.nwa.uiController.login.ExtractContactFragment
import cg.tellus4leyam.nwa.uiController.xpath.SearchNXPathFragment
import cg.tellus4leyam.nwa.uiController.xpath.refactoring.DiscoveryUserPagerAdapter
import cg.tellus4leyam.nwa.uiController.xpath.refactoring.SliderTransformer
import cg.tellus4leyam.nwa.viewModel.XPathViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts

class FeedsUserDiscoveryContentHolder(private val activity: FragmentActivity, private val discoveryViewModel: XPathViewModel)
    : ExtractContactFragment.OnLoadingTellusContact {


    private lateinit var root : DiscoveryUserPageBinding
    private lateinit var discoveryPager : ViewPager2
    private var discoveryAdapter : DiscoveryUserPagerAdapter? = null
    /**
     * Set just before the first request, so later calls go down the repeat-fetch path.
     */
    private var mContactPermissionAlreadyAsked : Boolean = false


    fun setUpRoot(root : DiscoveryUserPageBinding) {

        this.root = root
        initDiscoveryPager(root)
    }


    fun updateContent() {
        if (discoveryAdapter==null) {
            getUserContacts()
        } else {
            // The adapter outlives any detachment from the pager, so it is put back rather than
            // rebuilt.
            if (discoveryPager.adapter==null) {
                discoveryPager.adapter=discoveryAdapter

            }
        }
    }


    private fun initDiscoveryPager(root : DiscoveryUserPageBinding) {
        discoveryPager = root.discoveryUserPages
        // Keeps up to five pages on each side of the current one laid out, so neighbouring cards
        // are ready while swiping.
        discoveryPager.offscreenPageLimit = 5
        // Child 0 of a ViewPager2 is its internal RecyclerView; overscroll is set there because
        // the pager does not pass this setting down.
        discoveryPager.getChildAt(0).overScrollMode= RecyclerView.OVER_SCROLL_NEVER
        val transformer = CompositePageTransformer()
        // Every page gets a 10-pixel margin first, then the slider effect is applied on top.
        transformer.addTransformer(MarginPageTransformer(10))
        transformer.addTransformer(SliderTransformer(5))
        discoveryPager.setPageTransformer(transformer)
    }

    private fun getUserContacts(){
        // Flushing the bindings makes the loading state show at once instead of on the next frame.
        root.isLoading = true
        if (root.hasPendingBindings())
            root.executePendingBindings()
        // Nothing to refresh when contacts are unchanged and permission was already requested
        if (!ExtractContactFragment.hasContactChanged(activity) && mContactPermissionAlreadyAsked) {
            root.isLoading = false
            return
        }

        // The first call always asks for permission and fetches. Later calls fetch again only if
        // `SearchNXPathFragment` reports permission as granted.
        if (!mContactPermissionAlreadyAsked) {
            mContactPermissionAlreadyAsked = true
            ExtractContactFragment.requestPermissionNFetchContacts(
                discoveryViewModel,
                activity,
                this
            )
        } else if (SearchNXPathFragment.mContactPermissionGranted) {
            ExtractContactFragment.requestPermissionNFetchContacts(
                discoveryViewModel,
                activity,
                this
            )
        }
    }

    override fun onTellusContactLoaded(tellusPrecisList: PagedList<UserLightPrecis>?) {
        // A null list is ignored, so the loading state set earlier stays as it was.
        if (tellusPrecisList!=null){
            root.isLoading=false
            if (root.hasPendingBindings())
                root.executePendingBindings()
            // The paged list is copied into an array, so the adapter works on a fixed snapshot of
            // the users loaded so far.
            discoveryAdapter = DiscoveryUserPagerAdapter(
                tellusPrecisList.toTypedArray(),
                SharableListContexts.MAIN_FEED,
                discoveryViewModel
            )

            discoveryPager.adapter = discoveryAdapter

        }
    }
}
