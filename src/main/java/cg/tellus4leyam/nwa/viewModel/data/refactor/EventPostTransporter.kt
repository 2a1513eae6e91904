/*
 * Pairs an Event with tagged user strings; equality and hashing match two instances when their
 * arrays hold equal elements in the same order and their events are equal.
 */
package cg.tellus4leyam.nwa.viewModel.data.refactor

import cg.tellus4leyam.nwa.room.webService.dto.request.Event
import java.util.Arrays

data class EventPostTransporter(
    val taggedUser: Array<String>,
    val sharableEvent: Event
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventPostTransporter

        if (!Arrays.equals(taggedUser, other.taggedUser)) return false
        if (sharableEvent != other.sharableEvent) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the array's content hash so equal instances hash alike, keeping hashCode consistent
        // with equals.
        return Arrays.hashCode(taggedUser) * 31 + sharableEvent.hashCode()
    }
}
