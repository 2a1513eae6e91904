/*
 * Holds a process-wide set of flags that AmplifyAuthenticator adds and removes. Adding a flag that
 * is already present changes nothing, and a single remove clears it.
 */
package cg.tellus4leyam.nwa.room.webService.aws

enum class GlobalState {
    AWS_SESSION_EXPIRED;

    companion object {
        private val states = mutableSetOf<GlobalState>()
        val isEmpty get() = states.isEmpty()

        fun add(op: GlobalState) {
            states.add(op)
        }

        fun contains(op: GlobalState) = states.contains(op)

        fun remove(op: GlobalState) {
            states.remove(op)
        }
    }
}
