/*
 * Loads the shared current moment's media into momentImage, passing false.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

internal suspend fun MomentViewerFragment.delayedImageLoad() {
    MomentViewerFragment.commonSharable.let {
        loadEndImage(momentImage, it.media, false)
    }
}
