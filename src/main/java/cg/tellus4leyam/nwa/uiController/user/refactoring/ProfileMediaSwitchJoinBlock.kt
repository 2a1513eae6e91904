/*
 * Holds the selected profile media tab (EVENT_SELECTION 0 or MOMENT_SELECTION 1) and passes it to
 * onSelectionUpdated each time updateBlock runs.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring

import cg.tellus4leyam.nwa.databinding.ProfileMediaSwitchBinding
import cg.tellus4leyam.nwa.general.bindings.JoinBlock
import java.util.UUID

class ProfileMediaSwitchJoinBlock(val block: ProfileMediaSwitchBinding,
                                  val onSelectionUpdated: (Int) -> Unit)
    : JoinBlock<ProfileMediaSwitchBinding>(block) {


    companion object {
        const val EVENT_SELECTION = 0
        const val MOMENT_SELECTION = 1

        /**
         * Shared by every instance, keyed by UUID; release removes an entry.
         */
        var instances: MutableMap<UUID, ProfileMediaSwitchJoinBlock> = mutableMapOf()

        fun release(instanceId: UUID) {
            instances.remove(instanceId)
        }
    }

    var currentSelection = 0

    override fun buildBlock() {

    }

    override fun updateBlock() {
        onSelectionUpdated(currentSelection)
    }

}
