/*
 * Loads the device's images, and optionally videos, from the shared MediaStore and turns each row
 * into a MediaStoreShareable. queryMedia runs one query on the IO dispatcher against the Files
 * collection, newest additions first. It maps every cursor row to an item holding a content URI
 * under the Images or Video collection, the display name, a video flag and the file path. The
 * suspend call returns the list once the cursor has been fully read, so callers receive complete
 * results.
 */
package cg.tellus4leyam.nwa.viewModel

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import cg.tellus4leyam.nwa.viewModel.data.MediaStoreShareable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MomentMediaSelectionViewModel(val app: Application) : AndroidViewModel(app) {


    /**
     * With forProfile set, only images are selected; otherwise images and videos both are. A null
     * cursor from the resolver yields an empty list.
     */
    suspend fun queryMedia(forProfile: Boolean): MutableList<MediaStoreShareable> {
        val images = mutableListOf<MediaStoreShareable>()
        withContext(Dispatchers.IO) {
            var projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MEDIA_TYPE
            )
            // The filter is built as raw SQL from column constants and integer type codes, so no
            // selection arguments are passed.
            val selection = if (forProfile)
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            else MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO


            // Querying the Files collection lets one cursor return both media types, ordered by
            // DATE_ADDED descending.
            val queryCursor =
                getApplication<Application>().contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    selection,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
                )


            // use closes the cursor even if a column lookup throws.
            queryCursor?.use { cursor ->
                val idColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dataColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val typeColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
                Log.e(TAG, "Found ${cursor.count} images")

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val filename = cursor.getString(nameColumn)
                    val type = cursor.getInt(typeColumn)
                    val data: String = cursor.getString(dataColumn)
                    // Media type 3 is video; everything else is treated as an image
                    val contentUri = ContentUris.withAppendedId(
                        if (type == 3) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val image = MediaStoreShareable(
                        id,
                        filename,
                        contentUri,
                        type == 3,
                        data
                    )
                    images.add(image)
                    Log.e(TAG, "Added image: $image")
                }
            }

        }
        return images
    }

    /**
     * Formats the parts as "day.month.year" without zero padding and parses them with the
     * "dd.MM.yyyy" pattern in the default locale.
     */
    private fun dateToTimestamp(day: Int, month: Int, year: Int): Long =
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).run {
            // A null parse result falls back to 0; milliseconds become whole seconds by
            // truncation, so 1500 ms gives 1.
            TimeUnit.MILLISECONDS.toSeconds(parse("$day.$month.$year")?.time ?: 0)
        }

    companion object {
        /**
         * Tag for the Log.e calls in queryMedia.
         */
        private const val TAG = "test"
    }
}
