/*
 * Tracks which long-running operations are in progress as a set, and publishes the most recent one
 * through LiveData. perform adds an operation and publishes it on the main thread. terminate
 * removes an operation and publishes whichever active one was added last, or null when none
 * remain.
 */
package cg.tellus4leyam.nwa.room.webService.aws

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

enum class GlobalOp {
    MEDIA_PROCESSING,
    EVENT_CREATING,
    MEDIA_UPLOADING;

    companion object {
        /**
         * mutableSetOf keeps insertion order and ignores duplicates. After perform(A), perform(B)
         * and terminate(B), lastOrNull gives A. After perform(A) twice, one terminate(A) removes
         * it fully.
         */
        private val operations = mutableSetOf<GlobalOp>()
        private val mutableLatestOperation = MutableLiveData<GlobalOp>()
        /**
         * The cast widens the type to nullable so that terminate can publish null for an empty
         * set.
         */
        val latestOperation get() = mutableLatestOperation as LiveData<GlobalOp?>
        val isEmpty get() = operations.isEmpty()

        fun perform(op: GlobalOp) {
            synchronized(operations) { operations.add(op) }
            // LiveData.value may only be set on the main thread, so the update is posted there.
            CoroutineScope(Dispatchers.Main).launch {
                mutableLatestOperation.value = op
            }
        }

        fun contains(op: GlobalOp) = operations.contains(op)

        fun terminate(op: GlobalOp) {
            synchronized(operations) { operations.remove(op) }
            CoroutineScope(Dispatchers.Main).launch {
                mutableLatestOperation.value = synchronized(operations) { operations.lastOrNull() }
            }

        }
    }
}
