/*
 * One-shot LiveData observer: a value of 2020 records the shared current moment's id as
 * latestViewedMoment, and then the observer detaches.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal class MarkMomentAsSeenObserver(
    private val ld : LiveData<Int>
) : Observer<Int> {
    override fun onChanged(response: Int?) {
        if (response != null) if (response==2020) MomentViewerFragment.latestViewedMoment = (
            MomentViewerFragment.commonSharable.id
        )
        // Observes once: detaches after any value.
        ld.removeObserver(this)
    }

}
