/*
 * Callback that stores a picked filter as the fragment's selected filter; the bitmap observers
 * later copy it into currentAppliedFilter.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

internal class AsyncLoadFiltersCallback(
    private val fragment: cg.tellus4leyam.nwa.uiController.sharing.refactoring.MomentMediaProcessFragment
) : ((cg.tellus4leyam.nwa.viewModel.MomentFilterCatalog) -> Unit) {
    override fun invoke(selectedFilter: cg.tellus4leyam.nwa.viewModel.MomentFilterCatalog) {
        fragment.currentSelectedFilter = selectedFilter
    }
}
