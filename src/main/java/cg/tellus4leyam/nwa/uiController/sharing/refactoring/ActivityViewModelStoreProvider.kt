/*
 * Yields the host activity's ViewModelStore, so ViewModels kept there outlive this fragment.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
