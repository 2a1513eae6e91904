/*
 * Compares a remote EventPrecis with a CommonSharable and tells the handler whether they differ,
 * treating a missing remote event as a difference.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import androidx.lifecycle.Observer
import cg.tellus4leyam.nwa.room.entity.EventPrecis
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager

class RemoteEventUpdateObserver(
    private val handler: ( Boolean ) -> Unit,
    private val sharable: CommonSharable
) : Observer<EventPrecis>
{
    override fun onChanged(t: EventPrecis?) {

        /** A missing remote event is reported as an update. **/
        if( t == null ) {
            handler( true )
            return
        }

        val eventStringInfo = EventInfoManager.getInstance()
            .parseEventInfo( t.description )[1].split( " " )

        val sharableEventInfo = sharable.eventRawDuration.split( " " )

        // Takes the second-to-last space-separated token of each string as an Int; for "x 5 y"
        // that is 5. A non-numeric token throws NumberFormatException.
        val eInterestedPoint = eventStringInfo[ eventStringInfo.size - 2 ].toInt()
        val sInterestedPoint = sharableEventInfo[ sharableEventInfo.size - 2 ].toInt()

        handler( eInterestedPoint != sInterestedPoint )
    }
}
