/*
 * Pairs an observable typing flag with a cycle-completion marker.
 */
package cg.tellus4leyam.nwa.uiController.messaging.refactor

import androidx.lifecycle.MutableLiveData

data class TypingUpdater(val typing : MutableLiveData<Boolean>, var isCycleCompleted : Boolean)
