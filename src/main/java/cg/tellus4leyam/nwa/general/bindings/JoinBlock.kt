package cg.tellus4leyam.nwa.general.bindings

import androidx.databinding.ViewDataBinding

/**
 * Subclasses implement buildBlock for first creation and updateBlock for later refreshes.
 */
abstract class JoinBlock <B : ViewDataBinding> (block : B) {

    /**
     * When creating block, should use [buildBlock] method
     */
    abstract fun buildBlock()

    /**
     * When updating block, should use [updateBlock] method
     */
    abstract fun updateBlock()
}
