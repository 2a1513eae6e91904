/*
 * Singleton ExoPlayer MediaSource caller that ignores every source info and timeline refresh.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource

internal object NoOpSourceCaller : MediaSource.MediaSourceCaller{
    override fun onSourceInfoRefreshed(source: MediaSource, timeline: Timeline) :Unit{}
}
