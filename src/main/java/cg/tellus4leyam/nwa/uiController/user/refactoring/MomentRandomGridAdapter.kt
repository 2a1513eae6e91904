/*
 * Binds a paged list of rows, each holding a list of moments, into a grid of row views and wires
 * social-action listeners for them. While rows are bound or reached in quick view, the adapter
 * maps each moment's hashCode to the index of its row. Quick view steps from row to row through
 * that map. The same map also turns a moment into a zero-based position counted across all rows. A
 * moment never recorded in the map is treated as part of row 0.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cg.tellus4leyam.nwa.databinding.ProfileMomentRowItemBinding
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.QuickMomentViewerFragment
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.SocialActionBlockHandler
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.PagingUpdateData

class MomentRandomGridAdapter(
    val feedsViewModel: FeedsViewModel,
    val darkMode: Boolean = false,
    val listMDUpdater: LiveData<PagingUpdateData> = MutableLiveData()
): PagedListAdapter<UserMomentRowData, MomentRandomGridAdapter.UserMomentViewHolder>(DIFF_CALLBACK) {

    class UserMomentViewHolder(val item: ProfileMomentRowItemBinding): RecyclerView.ViewHolder(item.root)

    /**
     * Keyed by a moment's hashCode, valued by its row index; entries are added and never removed.
     */
    private val quickViewIndexMap = mutableMapOf<Int, Int>()

    /**
     * Returns the live map itself, not a copy, so later binds show through it.
     */
    val indexes
        get() = quickViewIndexMap

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserMomentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProfileMomentRowItemBinding.inflate(inflater, parent, false)
        return UserMomentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserMomentViewHolder, position: Int) {
        // A null item, such as a placeholder page, leaves the holder unbound.
        getItem(position)?.run {
            this.momentList.forEach { sharable ->
                quickViewIndexMap[sharable.hashCode()] = position
            }

            holder.item.row = this
            holder.item.darkMode = this@MomentRandomGridAdapter.darkMode

            // Both the left and right headers get listeners built from the row's first moment; an
            // empty row leaves them unwired.
            momentList.firstOrNull()?.run {
                SocialActionBlockHandler.setSocialActionListeners(
                    holder.item.singleRow.leftDiscoveryEvent.mediaHeader.socialActionSection,
                    this,
                    feedsViewModel
                )
                SocialActionBlockHandler.setSocialActionListeners(
                    holder.item.singleRow.rightDiscoveryEvent.mediaHeader.socialActionSection,
                    this,
                    feedsViewModel
                )
            }

            // Runs the binding at once so a recycled view shows this row before the next layout
            // pass.
            if (holder.item.hasPendingBindings()) {
                holder.item.executePendingBindings()
            }
        }
    }

    /**
     * Throws if the given fragment is not added to its activity, and otherwise returns the row for
     * that direction or null at either end of the list.
     */
    fun getItemForQuickView(quickView: Fragment, hash: Int, direction: QuickMomentViewerFragment.Direction): UserMomentRowData?{
        if (!quickView.isAdded) throw Exception("this function can't be called on an inactive fragment, please make sure the given fragment is added to its activity")
        return performGIFQV(hash, direction)
    }

    // Picks the row next to the one holding the given sharable and records the row index of its moments.
    private fun performGIFQV(hash: Int, direction: QuickMomentViewerFragment.Direction): UserMomentRowData?{
        // If the moment sits in row 3, NEXT gives row 4 and PREVIOUS gives row 2; with an
        // itemCount of 4, row 4 is out of range and yields null.
        val currentDataIndex = quickViewIndexMap[hash] ?: 0
        val targetIndex = when (direction) {
            QuickMomentViewerFragment.Direction.CURRENT -> currentDataIndex
            QuickMomentViewerFragment.Direction.NEXT -> currentDataIndex + 1
            QuickMomentViewerFragment.Direction.PREVIOUS -> currentDataIndex - 1
        }
        if (targetIndex < 0 || targetIndex >= itemCount) return null

        val targetData = super.getItem(targetIndex) ?: return null
        targetData.momentList.forEach { sharable ->
            val shash = sharable.hashCode()
            // Rows already mapped keep their first recorded index.
            if (quickViewIndexMap[shash] == null) {
                quickViewIndexMap[shash] = targetIndex
            }
        }

        return targetData
    }

    /**
     * Rows holding 2 and 3 moments, with the target second in row 1: the count starts at -1,
     * becomes 1 after row 0, then 2 and 3 inside row 1, so the result is 3.
     */
    fun getSharableGlobalPosition(sharable: CommonSharable): Int{
        if (itemCount == 0) return 0
        var partialCount = -1

        val hash = sharable.hashCode()
        val indexList = quickViewIndexMap[hash] ?: 0
        if (indexList > 0 && indexList > 0) {
            repeat(indexList){ index ->
                partialCount += (getItem(index)?.momentList?.size ?: 0)
            }
        }

        // When the moment is not found in its row, the result is the position of that row's last
        // moment.
        val targetData = getItem(indexList)
        if (targetData != null){
            targetData.momentList.forEach { sh ->
                partialCount += 1
                if (sh.id == sharable.id) return partialCount
            }
        }

        return partialCount
    }

    companion object {
        /**
         * Rows count as the same item when their ids match, and as unchanged when they are equal
         * by equals.
         */
        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<UserMomentRowData>(){
            override fun areItemsTheSame(
                oldItem: UserMomentRowData,
                newItem: UserMomentRowData
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: UserMomentRowData,
                newItem: UserMomentRowData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
