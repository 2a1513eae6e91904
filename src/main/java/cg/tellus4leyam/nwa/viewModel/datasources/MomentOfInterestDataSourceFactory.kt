/*
 * Builds a new MomentOfInterestDataSource on each create() call. Every instance writes its status
 * to the same LiveData, so one observer sees all of them. Each new instance starts at page 1 with
 * no end-of-list flag, and source defaults to USER.
 */
package cg.tellus4leyam.nwa.viewModel.datasources

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import cg.tellus4leyam.nwa.repository.TellusServiceRepository
import cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData

class MomentOfInterestDataSourceFactory(val serviceRepository: TellusServiceRepository,
                                        val uoiId:Int,val source:MomentOfInterestDataSource.Source=MomentOfInterestDataSource.Source.USER,
                                        private val livePagingUpdateData:MutableLiveData<PagingUpdateData>
                                        )
    : DataSource.Factory<Int,UserMomentRowData>(){
    override fun create(): DataSource<Int, UserMomentRowData> {
        return MomentOfInterestDataSource(serviceRepository, uoiId, source, livePagingUpdateData)
    }
}
