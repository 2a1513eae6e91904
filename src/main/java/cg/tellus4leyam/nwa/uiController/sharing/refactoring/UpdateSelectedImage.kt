/*
 * Loads EXIF data and a scaled-down bitmap for the media on the first call and schedules cropping,
 * or otherwise redisplays the current crop.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.graphics.Bitmap

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns the scaled-down source on init, else the crop now shown.
 */
internal suspend fun UpdateSelectedImage(init: Boolean, fragment: MomentMediaProcessFragment): Bitmap? {
    // The init path fills orientation and creation date first, because applySelectedCrop passes
    // both to cropScaleDown.
    if(init) {
        //load media exif attributes
        fragment.imageExifOrientation = fragment.mediaProcessViewModel
            .getImageExifOrientation(fragment.mediaOfInterest.contentUri, fragment.mediaOfInterest.data)
        fragment.imageExifDateTime = fragment.mediaProcessViewModel
            .getImageCreationDate(fragment.mediaOfInterest.contentUri, fragment.mediaOfInterest.data)

        //create scaled down media
        val scaledDownMediaRecord = fragment.mediaProcessViewModel.getScaledDownBitmap(
            fragment.mediaOfInterest.contentUri
            )
        fragment.originalScaledDownBitmap = scaledDownMediaRecord.first
        fragment.appliedImageScaleFactor = scaledDownMediaRecord.second

        // Cropping runs on the main dispatcher in the view lifecycle scope, so it is cancelled
        // with the view and this function returns without waiting for it.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            applySelectedCrop(fragment)
        }
        return scaledDownMediaRecord.first
    } else {
        val cropped = fragment.getSelectedCropped()
        fragment.root.selectedMedia
            .setImageBitmap(
                cropped
            )
        return cropped
    }
}
