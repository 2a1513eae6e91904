/*
 * Handles filtered bitmaps like the bottom navigation observer, recording the applied filter,
 * storing the list and redrawing, then moves on.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.graphics.Bitmap

import androidx.lifecycle.Observer

class NextListenerObserver(
    private val fragment: cg.tellus4leyam.nwa.uiController.sharing.refactoring.MomentMediaProcessFragment
) : Observer<List<Bitmap>>{

    override fun onChanged(bitmaps: List<Bitmap>) {
        fragment.currentAppliedFilter = fragment.currentSelectedFilter
        fragment.filteredCropList = bitmaps
        fragment.root.selectedMedia
            .setImageBitmap(
                fragment.getSelectedCropped()
            )
        // Called last so the next step sees the updated filter state.
        fragment.goToNext()
    }
}
