package cg.tellus4leyam.nwa.uiController.sharing;

/**
 * The Filter Observer interface
 *
 */
interface FilterObserver {

    /**
     * the fonction allowing to  update the filter on view
     * @param _filterName the new filter's name
     */
    void updateSelectedFilterName(String _filterName);
}
