/*
 * Shows a paged list of users, each row carrying the shared selection, the action type, the list
 * context and a follow button. Row identity comes from the user id. A follow result updates the
 * bound user and rebinds only the row that still shows that user.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cg.tellus4leyam.nwa.databinding.GeneralUserListItemBinding
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis
import cg.tellus4leyam.nwa.viewModel.XPathViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts

class UserListAdapter(
    val xpathViewModel: XPathViewModel,
    val selectionList: UserListFragment.UserListSelection,
    val action : UserListFragment.ListActionContext,
    val context: SharableListContexts
) : PagedListAdapter<UserLightPrecis, UserListAdapter.UserListViewHolder>(
    USER_DIFF
) {
    class UserListViewHolder(val root: GeneralUserListItemBinding) : RecyclerView.ViewHolder(root.root)
    companion object{
        /**
         * Two entries are the same user when their ids match; equals then decides whether the row
         * must be rebound, so any difference seen by equals redraws it.
         */
        val USER_DIFF: DiffUtil.ItemCallback<UserLightPrecis> = object : DiffUtil.ItemCallback<UserLightPrecis>(){
            override fun areItemsTheSame(
                oldItem: UserLightPrecis,
                newItem: UserLightPrecis
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: UserLightPrecis,
                newItem: UserLightPrecis
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserListViewHolder {
        return UserListViewHolder(GeneralUserListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: UserListViewHolder, position: Int) {
        // A null item is a page placeholder, and the row keeps its old binding until the item
        // loads.
        getItem(position)?.let {
            holder.root.precis = it //Pour les informations de base
            holder.root.selectionList = selectionList //Pour la selection
            holder.root.action = action //Pour la typologie d'action
            holder.root.context = context //Pour la consideration du follow action

            initFollowAction(holder.root, it, xpathViewModel)
        }

    }

    private fun initFollowAction(root: GeneralUserListItemBinding, target: UserLightPrecis, xpathViewModel: XPathViewModel){
        // The set of ids with a follow request in progress is shared across rows, so a recycled
        // row for the same user shows the processing state again.
        root.followBt.processing = FollowActionBlockHandler.processingTargetSet.contains(target.id)
        FollowActionBlockHandler.setInteractionListener(root.followBt, target, xpathViewModel){
            // The shared item is changed in place and bound again only if the row still shows it,
            // and the `!!` throws if the result has no precis.
            target.isFollowing = it.precis!!.isFollowing //Mettre a jour le nouvel etat de la target
            // The holder may have been recycled to another user before the result came back, so
            // the id is checked first.
            if (root.precis?.id == target.id) {
                root.precis = target
                if (root.hasPendingBindings()) root.executePendingBindings()
            }
        }
    }
}
