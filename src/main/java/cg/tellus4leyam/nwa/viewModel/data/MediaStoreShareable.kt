/*
 * Holds one media item with a mutable polaroid flag, plus a DiffUtil callback that lets list
 * adapters match rows by id and spot changed contents.
 */
package cg.tellus4leyam.nwa.viewModel.data

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil

data class MediaStoreShareable(
    val id: Long,
    val displayName: String,
    val contentUri: Uri,
    val isVideo: Boolean,
    val data: String,
    var isPolaroid: Boolean = false
) {
    companion object {
        val diffCallback: DiffUtil.ItemCallback<MediaStoreShareable> = object : DiffUtil.ItemCallback<MediaStoreShareable>() {
            override fun areItemsTheSame(oldItem: MediaStoreShareable, newItem: MediaStoreShareable): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MediaStoreShareable, newItem: MediaStoreShareable): Boolean {
                // Data-class equality covers all six constructor properties, so a changed
                // isPolaroid or displayName under the same id triggers a rebind.
                return oldItem == newItem
            }

        }
    }
}
