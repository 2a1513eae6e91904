/*
 * Hosts the home screen's tabbed pager. onCreateView inflates the data-binding layout, then
 * onViewCreated builds a HomeSectionsPagerAdapter from the child fragment manager, the tab layout
 * and the connected user, attaches it to the ViewPager and links the tabs to that pager. The
 * lateinit binding is set in onCreateView, so it must not be read before that call.
 */
package cg.tellus4leyam.nwa.uiController.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cg.tellus4leyam.nwa.databinding.FragmentAppHomeBinding
import cg.tellus4leyam.nwa.uiController.feeds.HomeSectionsPagerAdapter

class AppHomeFragment : Fragment() {

    private var mSectionsPagerAdapter: HomeSectionsPagerAdapter? = null
    private  lateinit var rootBinding: FragmentAppHomeBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootBinding = FragmentAppHomeBinding.inflate(inflater, container, false)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindComponents()
    }

    private fun bindComponents(){

        // The pager keeps up to four pages on each side of the current one, so switching tabs does
        // not recreate those fragments.
        rootBinding.container.offscreenPageLimit = 4
        val childFragmentManager = childFragmentManager
        val homeTablayout = rootBinding.homeTablayout
        val connectedUser = AppHome.getConnectedUser()
        mSectionsPagerAdapter = HomeSectionsPagerAdapter(childFragmentManager, homeTablayout, connectedUser)
        rootBinding.container.adapter = mSectionsPagerAdapter
        // Called after the adapter is set, so the tabs are built from the adapter's pages.
        homeTablayout.setupWithViewPager(rootBinding.container)

        if (rootBinding.hasPendingBindings()) rootBinding.executePendingBindings()
    }
}
