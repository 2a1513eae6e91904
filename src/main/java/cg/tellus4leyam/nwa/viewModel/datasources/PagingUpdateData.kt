/*
 * Holds one paging status: the moments loaded, whether the end was reached, whether the last
 * request failed, and the server's total.
 */
package cg.tellus4leyam.nwa.viewModel.datasources

data class PagingUpdateData(var loadedItemCount:Int
                            ,var hasFetchedAll:Boolean
                            ,var hasFailed:Boolean
                            ,var totalCount:Int)
{
    companion object{
        const val ALL_LOADED=Int.MAX_VALUE
    }
}
