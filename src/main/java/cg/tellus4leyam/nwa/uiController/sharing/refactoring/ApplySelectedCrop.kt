/*
 * Crops the fragment's scaled-down bitmap, saves the first crop, starts filter loading, shows the
 * selected crop and dismisses the loader.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.graphics.Bitmap

import cg.tellus4leyam.nwa.general.Loader

internal suspend fun applySelectedCrop(fragment: MomentMediaProcessFragment) {
    // Returns without work if the scaled-down source or the processing block is not set yet.
    val originalScaledDownBitmap = fragment.originalScaledDownBitmap ?: return

    val imageFilterProcessBlock = fragment.imageFilterProcessBlock ?: return
    fragment.rawCropList = imageFilterProcessBlock.cropScaleDown(
        bitmap = originalScaledDownBitmap,
        mediaProcessViewModel = fragment.mediaProcessViewModel,
        orientation = fragment.imageExifOrientation,
        imageExifDateTime = fragment.imageExifDateTime
    )

    // When the crop list is empty or its first entry is null, nothing is saved and Loader.dismiss
    // is skipped.
    if (fragment.rawCropList.isNotEmpty()) {
        if (fragment.rawCropList.first() != null) {

            fragment.originalScaledDownPath =
                fragment.saveScaledDown(fragment.rawCropList.first() as Bitmap)

            fragment.asyncLoadFilters()

            fragment.root.selectedMedia
                .setImageBitmap(
                    fragment.getSelectedCropped()
                )


            Loader.dismiss()
        }
    }
}
