/*
 * Binds a paged list of shared items into calendar feed rows. It reuses the holder of
 * CalendarFeedsAdapter and the diff rules of TrendingEventAdapter, and wires each row's social
 * actions to the view model.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter

import cg.tellus4leyam.nwa.databinding.CalendarFeedItemBinding
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CalendarFeedsAdapter
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.SocialActionBlockHandler
import cg.tellus4leyam.nwa.uiController.xpath.refactoring.TrendingEventAdapter
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel

class UserEventListAdapter(val feedsViewModel: FeedsViewModel) : PagedListAdapter<CommonSharable, CalendarFeedsAdapter.FeedsItemViewHolder>(
    TrendingEventAdapter.TE_DIFF
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarFeedsAdapter.FeedsItemViewHolder {
        return CalendarFeedsAdapter.FeedsItemViewHolder(CalendarFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CalendarFeedsAdapter.FeedsItemViewHolder, position: Int) {
        // getItem returns null for a paged placeholder that has not loaded yet, and that row is
        // then left as it was.
        getItem(position)?.let {
            holder.item.feed = it
            SocialActionBlockHandler.setSocialActionListeners(holder.item.socialActionSection, it, feedsViewModel)

            // Binding at once keeps a recycled row from showing the previous item for a frame.
            if (holder.item.hasPendingBindings()) holder.item.executePendingBindings()
        }
    }
}
