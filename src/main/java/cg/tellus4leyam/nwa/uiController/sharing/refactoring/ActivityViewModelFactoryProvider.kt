/*
 * Yields the host activity's default ViewModel factory as a function object, for activity-scoped
 * ViewModels.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
