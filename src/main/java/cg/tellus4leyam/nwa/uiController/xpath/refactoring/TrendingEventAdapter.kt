/*
 * Pages CommonSharable events into a RecyclerView and alternates each card between a left and a
 * right layout. The side is chosen once per item id and kept in sideArr, so a card rebound after
 * scrolling shows the same side. A new item takes the opposite of the side stored for the item
 * just before it. Social action listeners are set on both the left and right sections, with
 * feedsViewModel passed to each.
 */
package cg.tellus4leyam.nwa.uiController.xpath.refactoring

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cg.tellus4leyam.nwa.databinding.DiscoveryEventBinding
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.SocialActionBlockHandler
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel

class TrendingEventAdapter(val feedsViewModel: FeedsViewModel):
    PagedListAdapter<CommonSharable, TrendingEventAdapter.TEViewHolder>(TE_DIFF) {

    /**
     * Keyed by sharable.id and kept across binds; nothing shown here clears it, so sides survive
     * list refreshes.
     */
    var sideArr = SparseBooleanArray()


    class TEViewHolder(val deb: DiscoveryEventBinding): RecyclerView.ViewHolder(deb.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TEViewHolder {
        val deb = DiscoveryEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TEViewHolder(deb)
    }

    override fun onBindViewHolder(holder: TEViewHolder, position: Int) {
        val current = getItem(position)

        // Null items are paging placeholders; they are skipped, so the holder keeps whatever it
        // showed before.
        current?.let { sharable ->

            holder.deb.event = sharable

            //Restore the stored event side
            val positionIndex = sideArr.indexOfKey(sharable.id)
            if (positionIndex >= 0) {
                holder.deb.left = sideArr.get(sharable.id)
            } else {
                // Binding positions 0, 1, 2 in order gives left (true), then !true = right, then
                // !false = left.
                if (sideArr.size() == 0 || position == 0) {
                    //First in the list must be left
                    holder.deb.left = true
                    sideArr.put(sharable.id, true)
                } else {
                    //Check previous element
                    val previous = getItem(position - 1)

                    // If the previous item is still a placeholder, no side is set or stored, and
                    // the holder keeps its old side.
                    previous?.let { previousEvent ->
                        //Take notice of the previous event side
                        val leftFlag = !sideArr.get(previousEvent.id)

                        //Fill in binding with current side and update the side array
                        sideArr.put(sharable.id, leftFlag)
                        holder.deb.left = leftFlag
                    }
                }
            }

            //Set social actions
            SocialActionBlockHandler.setSocialActionListeners(
                holder.deb.topMedia.leftDiscoveryEvent.socialActionSection,
                sharable,
                feedsViewModel
            )

            //Set social actions
            SocialActionBlockHandler.setSocialActionListeners(
                holder.deb.topMedia.rightDiscoveryEvent.socialActionSection,
                sharable,
                feedsViewModel
            )
        }

    }

    companion object {
        /**
         * Lets the paging diff match items by id and rebind only those whose data class equality
         * changed.
         */
        val TE_DIFF = object : DiffUtil.ItemCallback<CommonSharable>() {
            override fun areItemsTheSame(
                oldItem: CommonSharable,
                newItem: CommonSharable
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CommonSharable,
                newItem: CommonSharable
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
