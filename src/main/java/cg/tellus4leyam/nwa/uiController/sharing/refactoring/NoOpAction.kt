/*
 * A zero-argument function object whose invoke does nothing, usable as an empty callback.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

private class NoOpAction : (() -> Unit) {
    override fun invoke() {}
}
