/*
 * Shows one event in a ViewPager2 whose pages stay in step with a bottom navigation bar. The event
 * is taken from the activity-scoped ReadEventViewModel in onCreate, and onResume puts its name in
 * the home navigation title. onCreateView must set root and eventReadVp before it calls
 * setUpNavWithViewPager, because that method reads both.
 */
package cg.tellus4leyam.nwa.uiController.event.read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.EventGlobalReadBinding
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.ReadEventViewModel

class EventGlobalReadFragment : Fragment() {

    private val readEventViewModel : ReadEventViewModel by activityViewModels()
    private lateinit var eventReadVp     : ViewPager2
    private var eoi : CommonSharable? = null
    private lateinit var root  : EventGlobalReadBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is only filled once per instance, so a later change to latestEventOfInterest is not
        // seen while this fragment lives.
        if (eoi == null) eoi = readEventViewModel.latestEventOfInterest
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        root = EventGlobalReadBinding.inflate(inflater, container, false)
        eventReadVp = root.readEventPager
        setUpNavWithViewPager()
        return root.root
    }


    override fun onResume() {
        super.onResume()
        // Nothing happens when there is no home reference, and a missing event name shows as
        // "Undefined name".
        AppHome.getHomeReference()?.run {
            homeCompanion?.updateNavigationTitle("Event \u2022 ${eoi?.eventName ?: "Undefined name"}",findNavController())
        }
    }




    /**
     * The sync runs both ways: a tab tap moves the pager, and a page change selects the tab. Page
     * 0 maps to the read tab, and every other position maps to preferences.
     */
    fun setUpNavWithViewPager() {
        val bottomNav = root.eventNavBlock.bottomNav
        bottomNav.setOnNavigationItemSelectedListener { item ->
            when(item.itemId) {
                R.id.eventReadFragment -> {
                    root.readEventPager.currentItem = 0
                }
                R.id.eventPreferencesFragment -> {
                    root.readEventPager.currentItem = 1
                }
            }
            // Returning true shows the tapped item as selected, even for ids not handled above.
            true
        }

        eventReadVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if(position == 0) bottomNav.selectedItemId = R.id.eventReadFragment
                else bottomNav.selectedItemId = R.id.eventPreferencesFragment
                super.onPageSelected(position)
            }
        })
    }
}
