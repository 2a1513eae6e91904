/*
 * Binds paged participant summaries to vertical user-list rows. PARTICIPANT_DIFF tells the paging
 * list which rows changed: two rows are the same item when their ids match, and unchanged when the
 * objects are equal.
 */
package cg.tellus4leyam.nwa.uiController.event.read

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cg.tellus4leyam.nwa.databinding.UserlistVerticalItemBinding
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts

class EventParticipantAdapter : PagedListAdapter<UserLightPrecis, EventParticipantAdapter.EventParticipantVH>(
    PARTICIPANT_DIFF
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventParticipantVH {
        return EventParticipantVH(UserlistVerticalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: EventParticipantVH, position: Int) {
        val item = getItem(position)
        // getItem gives null for placeholders that are not loaded yet. Such rows are not bound and
        // keep what the recycled binding last showed.
        item?.let {
            holder.root.apply {
                // Every row is bound in the event-moment list context with admin off.
                context = SharableListContexts.EVENT_MOMENT_LIST
                isAdmin = false
                url      = it.photo
                userId   = it.id
                setUsername(it.pseudo)
                // This applies the new values at once rather than on the next frame, so a recycled
                // row does not briefly show the previous user.
                if (hasPendingBindings()) executePendingBindings()
            }
        }
    }


    class EventParticipantVH(val root: UserlistVerticalItemBinding) : RecyclerView.ViewHolder(root.root)


    companion object {
        val PARTICIPANT_DIFF = object : DiffUtil.ItemCallback<UserLightPrecis>() {
            override fun areItemsTheSame(oldItem: UserLightPrecis, newItem: UserLightPrecis): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UserLightPrecis, newItem: UserLightPrecis): Boolean {
                // A difference here redraws the row in place instead of treating it as a new item.
                return oldItem == newItem
            }
        }
    }


}
