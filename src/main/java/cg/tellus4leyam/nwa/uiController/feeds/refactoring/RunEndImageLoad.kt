/*
 * Loads an image URL with Glide and shows it in an ImageView from a main-thread coroutine,
 * skipping results that are no longer wanted. When the URL is the shared current moment's media,
 * it also runs the resize once and marks the moment as seen.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun MomentViewerFragment.runEndImageLoad(image: ImageView, url: String, lowRes : Boolean = false) {
    val options = RequestOptions()
    // Fit-center with a 200 px size override, applied only for low-resolution loads.
    options.fitCenter().override(200)
    val b = Glide.with(image).load(url)
    if(lowRes) b.apply(options)
    b.into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable?>?
        ) {
            // Expects a BitmapDrawable; the cast throws for any other drawable type.
            val bitmap: Bitmap = (resource as BitmapDrawable).bitmap
            CoroutineScope(Dispatchers.Main).launch {
                // The tag check drops results for a view since tagged with another URL, and
                // isClosing drops all results.
                if(!isClosing && image.tag == url) {
                    if(url == MomentViewerFragment.commonSharable.media) {
                        if (canUpdateCurrentMomentThumb) resizeIfPolaroid()
                        canUpdateCurrentMomentThumb = false
                        markMomentAsSeen()
                    }
                    image.setImageBitmap(bitmap)
                }
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}
