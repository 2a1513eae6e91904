/*
 * Shows a paged list of calendar events for whichever month liveMonthYear emits. buildBlock
 * observes the month, and each change calls getMonthlyEvents. That method creates the adapter
 * once, then picks a LiveData of PagedList: the view model's cached entry for the current month,
 * or else a new one from getSharableList. It then moves the single subscription to that source.
 * observedSourceLD and sourceObserver remember this subscription so the next month can detach it.
 */
package cg.tellus4leyam.nwa.uiController.calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import cg.tellus4leyam.nwa.databinding.CalendarEventItemBinding
import cg.tellus4leyam.nwa.databinding.CalendarEventListBinding
import cg.tellus4leyam.nwa.general.bindings.JoinBlock
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.uiController.xpath.refactoring.TrendingEventAdapter
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListDataSourceFactory

import java.util.Calendar
import java.util.Locale

class CalendarEventListJoinBlock(private val block: CalendarEventListBinding, private val owner: LifecycleOwner, private val liveMonthYear: LiveData<MonthYear>, private val feedsViewModel: FeedsViewModel) : JoinBlock<CalendarEventListBinding>(block) {

    private lateinit var eventList: RecyclerView
    private var currentMY: MonthYear? = null
    private var eventListAdapter: EventListAdapter? = null
    private var observedSourceLD: LiveData<PagedList<CommonSharable>>? = null
    private var sourceObserver: Observer<PagedList<CommonSharable>>? = null

    override fun buildBlock() {
        eventList = block.list
        liveMonthYear.observe(owner, Observer {
            // Compared with equals, so re-emitting the same month doesn't reload the list.
            if(it != currentMY) {
                currentMY = it
                getMonthlyEvents(it.month, it.year)
            }
        })
    }

    private fun getMonthlyEvents(m: Int, y: Int) {
        if(eventListAdapter == null) {
            eventListAdapter = EventListAdapter()
            eventList.adapter = eventListAdapter
        }
        var sourceLD: LiveData<PagedList<CommonSharable>>? = null
        val userInfo = AppHome.getConnectedUser()
        val calendar = Calendar.getInstance(Locale.US)
        val currentMY =
            MonthYear(calendar[Calendar.MONTH] + 1, calendar[Calendar.YEAR])
        val vUserInfoId = userInfo.id
        // The current month's list may already be cached in the view model
        if(m == currentMY.month && y == currentMY.year && vUserInfoId == vUserInfoId) {
            // The cache key is the context's hashCode plus the user id.
            sourceLD = feedsViewModel.sharableListLD[SharableListContexts.CALENDAR_EVENT_LIST.hashCode() + vUserInfoId]
        }
        // Reached for any other month, or when nothing is cached for the current one.
        if(sourceLD == null) {
            sourceLD = feedsViewModel.getSharableList(
                SharableListDataSourceFactory.Param(
                    feedsViewModel.serviceRepository,
                    vUserInfoId,
                    m, y,
                    SharableListContexts.CALENDAR_EVENT_LIST)
            )
        }
        // The previous month's observer is detached first, otherwise its list would keep being
        // submitted to the shared adapter. On the first call both fields are null and nothing
        // happens.
        sourceObserver?.let { observedSourceLD?.removeObserver(it) }
        val observer = Observer<PagedList<CommonSharable>> {
            eventListAdapter?.submitList(it)
        }
        // Bound to owner's lifecycle, so updates stop once the owner is destroyed.
        sourceLD?.observe(owner, observer)
        observedSourceLD = sourceLD
        sourceObserver = observer
    }

    override fun updateBlock() {
        TODO("Not yet implemented")
    }

    /**
     * Diffs items with TrendingEventAdapter.TE_DIFF, so submitList updates only the rows that
     * changed.
     */
    class EventListAdapter: PagedListAdapter<CommonSharable, EventListAdapter.ELViewHolder>(TrendingEventAdapter.TE_DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ELViewHolder {
           return ELViewHolder(
               CalendarEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
           )
        }

        override fun onBindViewHolder(holder: ELViewHolder, position: Int) {
            // getItem returns null for placeholder positions that haven't loaded yet; such holders
            // are left as they were.
            getItem(position)?.let {
                holder.ceib.event = it
            }
        }

        class ELViewHolder(val ceib: CalendarEventItemBinding): RecyclerView.ViewHolder(ceib.root) {

        }
    }
}
