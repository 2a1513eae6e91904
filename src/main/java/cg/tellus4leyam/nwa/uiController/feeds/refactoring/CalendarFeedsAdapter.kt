/*
 * Adapts a paged list of CommonSharable items into feed rows, with a loading-indicator row allowed
 * only at the end. Each position gets a view type, the matching binding is inflated, and binding
 * either fills the feed item or toggles the indicator before forcing pending bindings. Its
 * view-type constants and FeedsItemViewHolder are also used by the event feed adapter, which adds
 * a header type.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import cg.tellus4leyam.nwa.databinding.CalendarFeedItemBinding
import cg.tellus4leyam.nwa.databinding.GeneralActivityIndicatorBinding
import cg.tellus4leyam.nwa.uiController.xpath.refactoring.TrendingEventAdapter
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel

class CalendarFeedsAdapter(
    val feedsViewModel: FeedsViewModel): PagedListAdapter<CommonSharable,RecyclerView.ViewHolder>(TrendingEventAdapter.TE_DIFF) {

    /**
     * A row is the indicator only when its item is a non-null loader with a negative id at the
     * last position. Nulls and all other items are normal rows.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        val item = getItem(position)

        return if (item != null && item.id < 0 && item.isLoaderItem &&  position == (itemCount - 1))
            ACTIVITY_INDICATOR_ITEM
        else
            NORMAL_ITEM
    }

    /**
     * Row-type codes shared with the event feed adapter. Only that adapter produces EVENT_HEADER.
     */
    companion object {
        const val NORMAL_ITEM = 0
        const val ACTIVITY_INDICATOR_ITEM = 1
        const val EVENT_HEADER = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than the indicator, EVENT_HEADER included, gets the feed item layout.
        return if (viewType == ACTIVITY_INDICATOR_ITEM){
            val viewBinding = GeneralActivityIndicatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ActivityIndicatorViewHolder(viewBinding)
        }else{
            val viewBinding = CalendarFeedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FeedsItemViewHolder(viewBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = super.getItem(position)

        if (item != null){
            val viewBinding: ViewDataBinding? = when{
                holder is FeedsItemViewHolder -> {
                    // Loader rows are hidden without reassigning feed, while real items are bound
                    // and shown.
                    if(item.isLoaderItem) // an empty loader item
                        holder.item.isHidden = true
                    else{ // show the item
                        holder.item.feed = item
                        holder.item.isHidden = false
                    }

                    // introduce social stuffs
                    val socialActionSection = holder.item.socialActionSection
                    SocialActionBlockHandler.setSocialActionListeners(
                        socialActionSection,
                        item,
                        feedsViewModel
                    )

                    holder.item
                }

                holder is ActivityIndicatorViewHolder -> {
                    //show progressBar if this is the last element and item is a progress bar loader item
                    holder.item.showActivityIndicator =
                        item.isLoaderItem && position == itemCount-1

                    holder.item
                }

                else -> null
            }

            // immediate update
            viewBinding?.let {
                if (it.hasPendingBindings())
                    it.executePendingBindings()
            }
        }

    }

    /**
     * Also inflated by the event feed adapter for its non-header rows.
     */
    class FeedsItemViewHolder(val item: CalendarFeedItemBinding): RecyclerView.ViewHolder(item.root)
}
