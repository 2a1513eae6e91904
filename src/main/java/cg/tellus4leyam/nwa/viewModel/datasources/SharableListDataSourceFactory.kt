/*
 * Builds paging data sources of CommonSharable items, keyed by Int, for one uoiId and list
 * context. Param carries the repository, the context, an optional month and year, and a shared
 * live paging-update holder. create passes these to a new CachedSharableDataSource each time the
 * paging library asks for one.
 */
package cg.tellus4leyam.nwa.viewModel.datasources

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import cg.tellus4leyam.nwa.repository.TellusServiceRepository
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable

class SharableListDataSourceFactory(val param: Param) : DataSource.Factory<Int, CommonSharable>() {
    data class Param(val serviceRepository: TellusServiceRepository, val uoiId:Int, val context : SharableListContexts, val livePagingUpdateData: MutableLiveData<PagingUpdateData> = MutableLiveData<PagingUpdateData>(PagingUpdateData(0, false, false, 0)) ){
         /**
          * Month and year stay -1 unless the secondary constructor sets them, because the primary
          * constructor does not take them.
          */
         var month : Int = -1
        var year : Int = -1
         constructor(serviceRepository: TellusServiceRepository, uoiId:Int, month: Int, year : Int, context : SharableListContexts, livePagingUpdateData: MutableLiveData<PagingUpdateData> = MutableLiveData<PagingUpdateData>(PagingUpdateData(0, false, false, 0)) ): this(serviceRepository, uoiId, context,livePagingUpdateData) {
            this.month = month
            this.year = year
        }

        // Equality ignores the repository and the live paging data
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Param
            if (uoiId != other.uoiId) return false
            if (context != other.context) return false
            if (month != other.month) return false
            return year == other.year
        }

        override fun hashCode(): Int {
            // Uses the same four fields as equals, so equal params hash alike; for example, uoiId
            // 1, month 3 and year 2020 give ((31 + contextHash) * 31 + 3) * 31 + 2020.
            return ((uoiId * 31 + context.hashCode()) * 31 + month) * 31 + year
        }
    }
    override fun create(): DataSource<Int, CommonSharable> {
        // Only the calendar event list context uses the month and year overload; every other
        // context ignores them.
        return if(SharableListContexts.CALENDAR_EVENT_LIST == param.context ) CachedSharableDataSource(param.serviceRepository, param.uoiId, param.month, param.year, param.context, param.livePagingUpdateData) else CachedSharableDataSource(param.serviceRepository, param.uoiId, param.context, param.livePagingUpdateData)
    }
}
