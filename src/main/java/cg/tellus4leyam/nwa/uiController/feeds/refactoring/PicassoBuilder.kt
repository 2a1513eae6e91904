package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Moment image requests, made with Glide.
 */
object PicassoBuilder {

    /**
     * A request for the image at key, decoded to software bitmaps (never hardware ones), so the
     * bitmap can be read and copied later. Glide tells stills from GIFs by itself, so mediaType
     * does not change the request. force skips the memory and disk caches.
     */
    fun picassoBuilderMutable(context: Context, mediaType: String?, key: String?, force: Boolean): RequestBuilder<Drawable> {
        val request = Glide.with(context).load(key).disallowHardwareConfig()
        return if (force) request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE) else request
    }
}

/**
 * Fixed target size in pixels, Picasso's name for Glide's override.
 */
fun <T> RequestBuilder<T>.resize(width: Int, height: Int): RequestBuilder<T> = override(width, height)
