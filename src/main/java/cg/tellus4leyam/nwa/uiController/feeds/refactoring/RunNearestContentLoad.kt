/*
 * Prepares the player for the next sharable's video and records its global position as
 * cachedVideoIndex, or -1 when there is no adapter.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

internal suspend fun MomentViewerFragment.runNearestContentLoad(nextSharable: CommonSharable){
    initializePlayer(nextSharable.finalVideoUrl, true)
    cachedVideoIndex = MomentViewerFragment.hostAdapter?.getSharableGlobalPosition(nextSharable) ?: -1
}
