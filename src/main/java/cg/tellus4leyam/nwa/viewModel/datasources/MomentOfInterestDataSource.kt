/*
 * Loads a user's or event's moments page by page from the service, groups them into layout rows of
 * one to three, and reports paging status through a shared LiveData. loadInitial and loadAfter
 * skip the call while isLoading is set, then call executeReq. executeReq runs a blocking request
 * chosen by source, posts an updated PagingUpdateData on the main thread, and passes the moments
 * in reverse order to getRowDataFromMomentPrecis. Grouping carries lastRow and totalFetched across
 * pages, so row sizes and left/right sides continue from the previous page; loadInitial clears
 * both. The page requested always comes from nextPage, not from the key Paging passes in.
 */
package cg.tellus4leyam.nwa.viewModel.datasources

import android.util.Log
import java.io.IOException

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import cg.tellus4leyam.nwa.repository.TellusServiceRepository
import cg.tellus4leyam.nwa.room.entity.MomentPrecis
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.uiController.user.refactoring.RowType
import cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MomentOfInterestDataSource(val serviceRepository: TellusServiceRepository,val id:Int,val source:Source,val livePagingUpdateData:MutableLiveData<PagingUpdateData>):PageKeyedDataSource<Int,UserMomentRowData>(){

    /**
     * Picks the service call; EVENT_UPDATE requests by id only, so nextPage has no effect on it.
     */
    enum class Source{
         EVENT,USER,EVENT_UPDATE
    }

    var isLoading=false
    /**
     * Last row built, read by the next page's grouping to continue its size and side.
     */
    var lastRow:UserMomentRowData?=null
    /**
     * Last positive total reported by the server, kept so a zero total does not overwrite it.
     */
    private var latestTotalCount=0
    private var latestPagingData=PagingUpdateData(0,false,false,0)
    /**
     * Counts rows built since loadInitial, not moments; any value of 1 or more makes grouping
     * continue from lastRow.
     */
    var totalFetched=0
    var nextPage=1

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UserMomentRowData>
    ) {
        if(isLoading)return//Do not launch multiple request
        isLoading=true
        lastRow=null
        totalFetched=0
        // No previous key is given, so loading only runs forward.
        callback.onResult(executeReq().asList(),null,nextPage+1)
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UserMomentRowData>
    ) {
        TODO("Not yet implemented")
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UserMomentRowData>) {
        if(isLoading)return//Do not launch multiple request
        isLoading=true
        // Incremented before the request, so the first loadAfter after the initial load fetches
        // page 2.
        nextPage+=1
        callback.onResult(executeReq().asList(),nextPage)
    }

    private fun executeReq():Array<UserMomentRowData>{
        // Set once a response reports next as 0; later calls then return nothing without a
        // request.
        if(latestPagingData.hasFetchedAll)return arrayOf()

        // execute() is synchronous and runs on the paging thread; an IOException becomes a failed
        // status with the counts unchanged.
        val dto=try{ when(source){
            Source.EVENT->serviceRepository.currentService.getOldEventMoment(id,nextPage)
            Source.USER->serviceRepository.currentService.getUserMomentList(id,nextPage)
            Source.EVENT_UPDATE->serviceRepository.currentService.getEventUpdates(id)
        }.execute() }catch(e:IOException){
            isLoading=false
            CoroutineScope(Dispatchers.Main).launch {
                latestPagingData=PagingUpdateData(latestPagingData.loadedItemCount,latestPagingData.hasFetchedAll,true,latestTotalCount)
                livePagingUpdateData.value=latestPagingData
            }
            return arrayOf()
        }

        if(dto.isSuccessful ){
            dto.body()?.let {
                isLoading=false
                // LiveData.value may only be set on the main thread, so the status update is
                // launched there and may run after the rows are returned.
                CoroutineScope(Dispatchers.Main).launch {
                    // Adds this page's moment count to loadedItemCount, e.g. 20 loaded plus a page
                    // of 10 gives 30.
                    updateLPUData(
                        it.moments.size
                        ,it.next==0
                        ,false
                        ,totalCount = it.totalItems
                    )
                    livePagingUpdateData.value=latestPagingData
                }
                return getRowDataFromMomentPrecis(it.moments.reversedArray())
            }
        }else{
            CoroutineScope(Dispatchers.Main).launch {
                latestPagingData=PagingUpdateData(latestPagingData.loadedItemCount
                    ,latestPagingData.hasFetchedAll
                    ,true
                    ,latestTotalCount
                )
                livePagingUpdateData.value=latestPagingData
            }
        }

        isLoading=false

        return arrayOf()
    }



    /**
     * Throws when rows were already built but lastRow is null.
     */
    @Throws(Exception::class)
    fun getRowDataFromMomentPrecis(result:Array<MomentPrecis>): Array<UserMomentRowData> {
        var datas = arrayOf<UserMomentRowData>()

        var nextMomentSize:Int
        var sharableDatas = arrayOf<CommonSharable>()

        var previousMomentSize:Int=3
        var onLeftPosition=true


        //We check if there are already userMoments and retrieve them to keep on with ranging
        if(totalFetched>=1){
            if(lastRow!=null) {
                onLeftPosition = lastRow!!.left
                previousMomentSize = lastRow!!.momentList.size
            } else throw java.lang.Exception()

            // Size of the first row on a continuing page, from the previous row's size: 1 gives 2
            // or 3 at random, 2 gives 1, and anything else gives 3.
            nextMomentSize=when(previousMomentSize){
                1 ->(2..3).random()
                2->1
                else->3
            }
        }else{
            // A fresh load starts with a triple row on the left.
            previousMomentSize=3
            nextMomentSize=3
            onLeftPosition=true
        }

        result.forEachIndexed{index,momentPrecis->

            sharableDatas += CommonSharable(momentPrecis,if(source== Source.USER)SharableListContexts.USER_MOMENT_LIST else SharableListContexts.EVENT_MOMENT_LIST)


            Log.e("test", "getRowDataFromMomentPrecis: size - ${sharableDatas.size}", )
            Log.e("test", "getRowDataFromMomentPrecis: index - $index", )

            // A row closes on reaching its target size or at the last moment, so the last row of a
            // page can be shorter.
            if(sharableDatas.size ==nextMomentSize || index==(result.size-1)){
                // Only single rows switch sides; double and triple rows stay on the current side.
                if(sharableDatas.size==1) onLeftPosition=!onLeftPosition

                Log.e("test", "getRowDataFromMomentPrecis: ${sharableDatas.size}", )
                datas +=
                    UserMomentRowData(
                        onLeftPosition,
                        when(sharableDatas.size){
                            1->RowType.SINGLE
                            2->RowType.DOUBLE
                            3->RowType.TRIPLE
                            else -> RowType.SINGLE
                        }, sharableDatas)

                sharableDatas= arrayOf()

                totalFetched+=1
                // Target size of the next row. Trace for a fresh load: 3 then 3 gives 1, so the
                // second row is a single that moves to the right; after 1 the next size is 2 or 3.
                val followingMomentSize=when(nextMomentSize){
                    1 ->(2..3).random()
                    2->1
                    else->if(previousMomentSize==3 && nextMomentSize==3) 1 else (1..3).random()
                }
                previousMomentSize=nextMomentSize
                nextMomentSize=followingMomentSize

            }
        }

        // An empty page leaves lastRow as it was.
        if(datas.isNotEmpty())
            lastRow=datas.last()

        return datas
    }

    /**
     * Null flags keep their previous values, and a count of zero or less sets loadedItemCount to 0
     * instead of adding to it.
     */
    private fun updateLPUData(count:Int=-1 , hasFetchedAll:Boolean?=null , hasFailed:Boolean?=null , totalCount:Int=-1){

        //Avoid reset at zero from backend
        if(totalCount>0)
            latestTotalCount=totalCount

        latestPagingData=PagingUpdateData(
            if(count<=0) 0 else latestPagingData.loadedItemCount+count
            ,hasFetchedAll?:latestPagingData.hasFetchedAll
            ,hasFailed?:latestPagingData.hasFailed
            ,latestTotalCount
        )
    }



}
