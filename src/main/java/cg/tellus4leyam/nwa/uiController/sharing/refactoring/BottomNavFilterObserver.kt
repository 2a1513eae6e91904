/*
 * Takes filtered bitmaps, marks the selected filter as applied, stores them as the filtered crops
 * and redraws the selected crop.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.graphics.Bitmap

import androidx.lifecycle.Observer

class BottomNavFilterObserver(
    private val fragment: cg.tellus4leyam.nwa.uiController.sharing.refactoring.MomentMediaProcessFragment
) : Observer<List<Bitmap>>{
    override fun onChanged(bitmaps: List<Bitmap>) {
        fragment.currentAppliedFilter = fragment.currentSelectedFilter
        // Stored before the redraw, which reads the crop through getSelectedCropped.
        fragment.filteredCropList = bitmaps
        fragment.root.selectedMedia
            .setImageBitmap(
                fragment.getSelectedCropped()
            )
    }
}
