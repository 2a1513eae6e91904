/*
 * Shows a list of strings as tag boxes in a RecyclerView, one item per string. The same isHash
 * flag goes to every item's binding, so the layout can show hash tags differently from plain tags.
 */
package cg.tellus4leyam.nwa.uiController.event.read

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cg.tellus4leyam.nwa.databinding.EventReadTagBoxItemBinding

class HashAdapter(
    val tags: List<String>,
    private val isHash: Boolean = true
): RecyclerView.Adapter<HashAdapter.HashViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashViewHolder {
        return HashViewHolder(EventReadTagBoxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: HashViewHolder, position: Int) {
        holder.root.tag = tags[position]
        holder.root.isHashTag = isHash

        // Running the bindings at once makes a recycled item show its new tag before it is drawn.
        if (holder.root.hasPendingBindings()) {
            holder.root.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    class HashViewHolder(val root: EventReadTagBoxItemBinding): RecyclerView.ViewHolder(root.root) {

    }
}
