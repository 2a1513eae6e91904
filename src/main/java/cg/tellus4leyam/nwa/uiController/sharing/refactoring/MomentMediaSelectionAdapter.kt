/*
 * Shows a list of MediaStoreShareable items as thumbnails in a RecyclerView, and navigates to the
 * processing screen when one is tapped. On Android Q and later, thumbnails come from
 * ContentResolver.loadThumbnail in a coroutine. Older versions use Glide for images and a
 * synchronous ThumbnailUtils call for videos. The tapped item is stored on the shared
 * MediaProcessViewModel before navigate is called.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.media.ThumbnailUtils
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cg.tellus4leyam.nwa.databinding.MomentMediaSelectionItemBinding
import cg.tellus4leyam.nwa.viewModel.MediaProcessViewModel
import cg.tellus4leyam.nwa.viewModel.data.MediaStoreShareable
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MomentMediaSelectionAdapter(val media:List<MediaStoreShareable>, private val processVm : MediaProcessViewModel):RecyclerView.Adapter<MomentMediaSelectionAdapter.ViewHolder>() {
    class ViewHolder(val root: MomentMediaSelectionItemBinding) : RecyclerView.ViewHolder(root.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MomentMediaSelectionItemBinding.inflate(LayoutInflater.from(parent.context),parent, false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mediaContent = media[position]
        holder.root.isVideo = mediaContent.isVideo

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            // Thumbnail loading failures show the error icon in place of the thumbnail. A result
            // that arrives after the holder was bound to another item is dropped.
            CoroutineScope(Dispatchers.Main).launch {
                kotlin.runCatching {
                    // loadThumbnail blocks, so it runs on the IO dispatcher; the bitmap is then
                    // set back on Main. It requests 150x150 pixels.
                    val thumbnail = withContext(Dispatchers.IO) { holder.root.root.context.contentResolver.loadThumbnail(mediaContent.contentUri, Size(150,150), null) }
                    if (holder.adapterPosition == position) holder.root.thumb.setImageBitmap(thumbnail)
                }.onFailure { if (holder.adapterPosition == position) holder.root.thumb.setImageResource(android.R.drawable.stat_notify_error) }
            }
        }else if(!mediaContent.isVideo)
            /**
             * Glide ties the request to the ImageView, so a recycled view gets the new image.
             * Pre-Q videos instead decode a frame from mediaContent.data as a file path on the
             * main thread.
             */
            Glide.with(holder.root.thumb).load(mediaContent.contentUri).error(android.R.drawable.stat_notify_error).into(holder.root.thumb)
        else holder.root.thumb.setImageBitmap(ThumbnailUtils.createVideoThumbnail(mediaContent.data, MediaStore.Images.Thumbnails.MINI_KIND))

        /**
         * The listener is replaced on every bind, so a recycled holder always opens the item it
         * currently shows.
         */
        holder.root.root.setOnClickListener {
            processVm.mediaOfInterest = mediaContent
            val directions = MomentMediaSelectionFragmentDirections.actionMomentMediaSelectionFragmentToMomentMediaProcessFragment()
            holder.root.thumb.findNavController().navigate(directions)
        }

        /**
         * Flushes the isVideo binding now rather than on the next frame, so a recycled row never
         * briefly shows the previous item's video state.
         */
        if(holder.root.hasPendingBindings()) holder.root.executePendingBindings()
    }

    override fun getItemCount(): Int = media.size
}
