/*
 * Displays a calendar screen for the connected user from a data-bound layout and two helper
 * blocks, one for the event list and one for the bottom calendar sheet. One month-and-year
 * LiveData, seeded with the current month, is shared by both blocks and also observed to refresh
 * the header. The header's create controls open the new-sharable screen, and the Firebase
 * notification counter keeps the bell badge current. The home unread count is cleared on resume,
 * and the notification counters are updated on pause.
 */
package cg.tellus4leyam.nwa.uiController.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.CalendarFragmentBinding
import cg.tellus4leyam.nwa.general.TellusApp
import cg.tellus4leyam.nwa.general.firebase.FireBaseNotificationCenter
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import java.util.Calendar
import java.util.Locale

class CalendarFragment : Fragment() {
    private val feedsViewModel: FeedsViewModel by activityViewModels()
    lateinit var uoi: UserPrecis
    /**
     * Calendar.MONTH is zero-based, so adding 1 stores months as 1 to 12; in March the seed is
     * MonthYear(3, current year).
     */
    private val liveMonthYear =
        MutableLiveData(
            MonthYear(
                Calendar.getInstance(Locale.US).get(Calendar.MONTH) + 1,
                Calendar.getInstance(Locale.US).get(Calendar.YEAR)
            )
        )
    private lateinit var eventListJoinBlock: CalendarEventListJoinBlock
    private lateinit var bottomCalJoinBlock: BottomCalJoinBlock

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if no user is connected; it must be set here because onCreateView passes it to
        // the bottom calendar block.
        uoi = AppHome.getConnectedUser()!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CalendarFragmentBinding.inflate(inflater, container, false)
        binding.user = AppHome.getConnectedUser()
        binding.action = "Create"
        binding.notifCount = 0
        binding.actionTag = "event & moment"
        binding.actionDescription = "Click to create an event or share a moment"
        binding.iconResId = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.nr_bell
        )

        // One listener is shared by the creation background and the New button, so both open the
        // same destination.
        val action = View.OnClickListener {
            val direction = CalendarFragmentDirections
                .actionCalendarFragmentToNewSharableFragment()
            findNavController().navigate(direction)
        }
        binding.calendarHeader.creationBg.setOnClickListener(action)
        binding.calendarHeader.btNew.setOnClickListener(action)

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on the next onCreateView.
        liveMonthYear.observe(viewLifecycleOwner, Observer {
            binding.currentMonthY = it
        })



        // event list Join block
        eventListJoinBlock = CalendarEventListJoinBlock(
            binding.events,
            viewLifecycleOwner,
            liveMonthYear,
            feedsViewModel
        )
        eventListJoinBlock.buildBlock()

        // bottomCalJoinBlock
        bottomCalJoinBlock = BottomCalJoinBlock(
            uoi,
            liveMonthYear,
            binding.bottomSheetCal
        )
        bottomCalJoinBlock.buildBlock()

        FireBaseNotificationCenter
            .getInstance(requireActivity().application as TellusApp)
            .liveNotificationCounter.observe(viewLifecycleOwner, Observer {n->
                binding.notifCount = n
                // Forces the badge to rebind at once instead of waiting for the next frame.
                if (binding.hasPendingBindings()) {
                    binding.executePendingBindings()
                }
            })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppHome.getHomeReference()?.homeCompanion?.
        updateNavigationTitle("",findNavController())
        // Each resume clears the home screen's unread badge; nothing happens when no home
        // reference exists.
        AppHome.getHomeReference()?.let {
            it.homeCompanion.root.setUnReadNotifCount(0)
        }
    }

    override fun onPause() {
        super.onPause()
        FireBaseNotificationCenter
            .getInstance(feedsViewModel.getApplication<TellusApp>())
            .updateCounters()
    }
}
