package cg.tellus4leyam.nwa.viewModel.datasources

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import cg.tellus4leyam.nwa.repository.TellusServiceRepository
import cg.tellus4leyam.nwa.room.entity.EventPrecis
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject.FeedsEndPoint.FeedsCollection
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable

import retrofit2.Call
import retrofit2.Response

/**
 * Page keys handed to the paging library are only counters; which page is fetched is decided by
 * remotePage and the cached waitingList, never by params.key.
 */
@SuppressLint("LogNotTimber")
class CachedSharableDataSource(
    val serviceRepository: TellusServiceRepository,
    val uoiId: Int,//user or event id
    val context: SharableListContexts,
    val livePagingUpdateData: MutableLiveData<PagingUpdateData>
) :
    PageKeyedDataSource<Int, CommonSharable>() {

    /**
     * Items already received but not yet handed out. A remote page of more than FEED_CHUNK_SIZE +
     * 1 items leaves its overflow here, and preloads add whole pages here.
     */
    private var waitingList = mutableListOf<CommonSharable>()

    /**
     * Set before and cleared after each load so a second load request is ignored while one is
     * running.
     */
    var isLoading = false

    /**
     * Next remote page to request. It only advances when the server reports a next page.
     */
    var remotePage = 1
    var localPage = 0
    var finalPage = 0

    // used only for event of calendar
    var month = -1
    var year = -1

    private var latestTotalCount = 0
    private var latestPagingData = PagingUpdateData(0, isLoading, false, latestTotalCount)

    constructor(
        serviceRepository: TellusServiceRepository,
        uoiId: Int,//user or event id
        month: Int,
        year: Int,
        context: SharableListContexts,
        livePagingUpdateData: MutableLiveData<PagingUpdateData>
    ) : this(serviceRepository, uoiId, context, livePagingUpdateData) {
        this.month = month
        this.year = year
    }


    /**
     * Left empty, so a load before the first page never delivers items or calls back.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CommonSharable>
    ) {
        // only appending pages is supported
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CommonSharable>
    ) {
        // here we need to pass in the next page's key of the list

        // this request should be intercepted while loading!!!!!!
        if (!isCompletelyLoaded() && !isLoading) {
            isLoading = true
            try {
                val feeds: List<CommonSharable> = getMoreFeeds(context)
                // No previous key because only appending is supported; finalPage is the counter
                // from getMoreFeeds.
                callback.onResult(feeds, null, finalPage)
                // tell the LiveDataset that the load has ended
                livePagingUpdateData.postValue(latestPagingData)
                isLoading = false
            } catch (e: Exception) {
                Log.e("test", "loadInitial: " + e.localizedMessage, e)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CommonSharable>
    ) {
        // pass the next page's key in the callback
        // this request should be intercepted while loading!!!!!!
        if (!isCompletelyLoaded() && !isLoading) {
            isLoading = true
            try {
                val feeds: List<CommonSharable> = getMoreFeeds(context)

                callback.onResult(feeds, finalPage)
                // tell the LiveDataset that the load has ended
                livePagingUpdateData.postValue(latestPagingData)
                isLoading = false

            } catch (e: Exception) {
                Log.e("test", "loadInitial: " + e.localizedMessage, e)
            }
        }
    }

    /**
     * Reads hasFetchedAll from the last posted value, so a fetch that has finished but not yet
     * been posted does not count. Cached items still have to be drained before the list counts as
     * complete.
     */
    private fun isCompletelyLoaded(): Boolean {
        var result = false

        if (livePagingUpdateData.value?.hasFetchedAll ?: false) {
            if (waitingList.isEmpty()) {
                result = true
            }
        }

        if (result) {
            // Only changes latestPagingData; nothing is posted from here.
            updateLPUData(loadedItemsCount = Int.MAX_VALUE)
        }

        return result
    }

    private fun getMoreFeeds(context: SharableListContexts): List<CommonSharable> {
        val current: PagingUpdateData? =
            livePagingUpdateData.value

        // manage incoming context
        //if waiting list has some data then use it
        if (waitingList.size > 0) {
            Log.e("test", ">>>>>>> START getMoreFeeds: from cache: ${waitingList.size}")
            val fromCache = refactorFeedList(null)

            // finalPage grows by one for every page served, whether from cache or from remote.
            // Example: 2 cache pages after 3 remote requests give 2 + 4 = 6.
            localPage++;
            finalPage = localPage + remotePage

            // if after getting the data from cache and the remaining cache size is less than
            // refactoring limit then preload into cache while the remote still has data to give
            if (waitingList.size < FEED_CHUNK_SIZE && current?.hasFetchedAll == false) {
                // The preload result is empty; its items go into waitingList and are served by
                // later loads.
                executeReq(context, true)
                Log.e("test", "------ PRELOAD getMoreFeeds: remaining remote: ${waitingList.size}")
            }

            // if remote still has data, the addition a dummy progress bar to keep UI in "Loading" state
            if (current?.hasFetchedAll == false) {
                // This placeholder item is counted in loadedItemsCount along with the real items.
                fromCache.add(CommonSharable(isDummyObjectNextPage = true))
                updateLPUData(loadedItemsCount = fromCache.size)
            }
            Log.e("test", "<<<<<< END getMoreFeeds: remaining cache: ${waitingList.size}")

            return fromCache
        }
        // if all cache had been consumed but remote still has data then make a network call
        else if (current?.hasFetchedAll == false) {
            Log.e("test", ">>>>>>> START getMoreFeeds: from remote: ${waitingList.size}")
            val remoteCall = executeReq(context)
            finalPage = localPage + remotePage;
            Log.e("test", "<<<<<< END getMoreFeeds: remaining remote: ${waitingList.size}")

            return remoteCall
        }
        return listOf()
    }

    //this method fetches the current remote page for the given context
    private fun executeReq(
        context: SharableListContexts,
        isPreloading: Boolean = false
    ): List<CommonSharable> {
        var feeds: List<CommonSharable>? = null

        var isSuccessful: Boolean = false

        // needed for pagination
        var anyResult: ResponseCustomObject.ListResource<Any>? = null

        try {
            when (context) {
                SharableListContexts.MAIN_FEED, SharableListContexts.EVENT_MOMENT_LIST -> {
                    val call: Call<FeedsCollection> = when (context) {
                        SharableListContexts.MAIN_FEED ->
                            serviceRepository.currentService.getFeedsAction(remotePage)
                        else ->
                            serviceRepository.currentService.getEventMomentAction(uoiId, remotePage)
                    }

                    val response: Response<FeedsCollection> = call.execute()
                    anyResult = response.body() as? ResponseCustomObject.ListResource<Any>
                    // A successful response without a ListResource body is treated as a failure.
                    isSuccessful = response.isSuccessful && anyResult != null
                    feeds = if (isSuccessful) {
                        getCommonSharableRRForMainNEventFeeds(anyResult as FeedsCollection)
                    } else {
                        mutableListOf()
                    }
                }
                else -> {
                    val response: Response<ResponseCustomObject.FeedsEndPoint.MomentNEventListDTO> =
                        executeCommonListCall()
                    val body = response.body()

                    anyResult = body as? ResponseCustomObject.ListResource<Any>
                    isSuccessful = response.isSuccessful && body != null

                    if (isSuccessful) {
                        // put latest events and or moments at the beginning of the list received
                        feeds = if (context == SharableListContexts.CALENDAR_EVENT_LIST) {
                            // Calendar events keep server order; the other lists are reversed so
                            // the latest items come first.
                            body?.getList(context) ?: mutableListOf()
                        } else {
                            body?.getList(context)?.asReversed() ?: mutableListOf()
                        }
                    } else {
                        feeds = mutableListOf()
                    }
                }

            }

            feeds = if (isSuccessful && anyResult != null) {
                makeListReadyForPaging(feeds, isPreloading, anyResult)
            } else {
                // mark that the request has failed
                updateLPUData(hasFailed = true, totalCount = anyResult?.totalItems ?: 0)
                listOf()
            }
        } catch (e: Exception) {
            // An exception returns an empty page and marks the request as failed.
            Log.e("test", "executeReq: failed to make the network call " + e.message, e)
            updateLPUData(hasFailed = true)
            feeds = listOf()
        }
        return feeds ?: listOf()
    }

    private fun executeCommonListCall(): Response<ResponseCustomObject.FeedsEndPoint.MomentNEventListDTO> {
        val call: Call<ResponseCustomObject.FeedsEndPoint.MomentNEventListDTO> = when (context) {
            SharableListContexts.USER_EVENT_LIST ->
                serviceRepository.currentService.getUserEventList(uoiId, remotePage)
            SharableListContexts.USER_MOMENT_LIST ->
                serviceRepository.currentService.getUserMomentList(uoiId, remotePage)
            SharableListContexts.EVENT_TRENDING ->
                serviceRepository.currentService.getTrendingEvent(remotePage)
            SharableListContexts.CALENDAR_EVENT_LIST ->
                serviceRepository.currentService.getEventOfCalendar(
                    uoiId,
                    month,
                    year,
                    remotePage
                )
            else -> serviceRepository.currentService.getUserEventList(uoiId, remotePage)
        }

        return call.execute()
    }

    private fun getCommonSharableRRForMainNEventFeeds(response: FeedsCollection): MutableList<CommonSharable> {
        val myList = mutableListOf<CommonSharable>()

        // Events are added before moments, whatever their dates.
        response.normalFeeds.events?.forEach {
            myList.add(CommonSharable(it, context))
        }
        response.normalFeeds.moments?.forEach {
            // negative counts mark an event wrapped in a moment shell
            if (it.commentCount < 0 && it.views < 0) {
                val extractedEvent = EventPrecis.fromMomentShellDTO(it)
                myList.add(CommonSharable(extractedEvent, context))
            } else {
                myList.add(CommonSharable(it, context))
            }
        }

        // put latest events and or moments at the beginning of the list received
        // will be visible in UI
        return if (context == SharableListContexts.EVENT_MOMENT_LIST) {
            myList.asReversed()
        } else {
            myList
        }
    }

    /**
     * A preload only fills waitingList and returns an empty list. A direct load returns the first
     * slice and appends a next-page placeholder while the server has more.
     */
    private fun makeListReadyForPaging(
        feeds: List<CommonSharable>?,
        isPreloading: Boolean,
        feedsRR: ResponseCustomObject.ListResource<Any>
    ): List<CommonSharable> {
        // prepare the list to be used in paging mode
        val mainFeed = if (isPreloading) {
            waitingList.addAll(feeds!!)
            // A next value of 0 means the server has no further page.
            if (feedsRR.next != 0) {
                remotePage++
            } else {
                // mark that the dataset has been fully loaded
                updateLPUData(hasFetchedAll = true, totalCount = feedsRR.totalItems)
            }

            listOf()
        } else {
            val freshMainFeeds: MutableList<CommonSharable> = refactorFeedList(feeds)

            if (feedsRR.next != 0) {
                remotePage++
                freshMainFeeds.add(CommonSharable(isDummyObjectNextPage = true))
                updateLPUData(
                    loadedItemsCount = freshMainFeeds.size,
                    totalCount = feedsRR.totalItems
                )
            } else {
                // mark that the dataset has been fully loaded
                updateLPUData(
                    loadedItemsCount = freshMainFeeds.size,
                    hasFetchedAll = true,
                    totalCount = feedsRR.totalItems
                )
            }

            freshMainFeeds
        }
        return mainFeed
    }


    //this method builds a page either from the waitingList content or from the input, keeping the overflow in the waitingList
    private fun refactorFeedList(feeds: List<CommonSharable>?): MutableList<CommonSharable> {
        var mainFeed: MutableList<CommonSharable> = mutableListOf()
        if (feeds == null) {
            val proxy: MutableList<CommonSharable> = mutableListOf()

            //if the cache holds more than FEED_CHUNK_SIZE items, break it into pieces
            if (waitingList.size > FEED_CHUNK_SIZE) {
                var i = 0
                for (feed in waitingList) {
                    if (i < FEED_CHUNK_SIZE) {
                        mainFeed.add(i, feed)
                    } else {
                        proxy.add(i - FEED_CHUNK_SIZE, feed)
                    }
                    i++
                }
                Log.e("test", ">>>> local <<<<")
                Log.e("test", ">>>> local <<<<")
                Log.e(
                    "test",
                    "part_1 : ${mainFeed.size} , part_2 : ${proxy.size} , full: ${waitingList.size}"
                )

                // The leftover items become the new cache, so items are never served twice.
                waitingList = proxy
            } else { //IF THE LIST LENGTH IS EQUAL OR LESS THAN FEED_CHUNK_SIZE, SEND IT AS IS
                mainFeed = waitingList
                Log.e("test", "last local: ${mainFeed.size}")

                // A new list is made so the returned page no longer shares storage with the cache.
                waitingList = mutableListOf()
            }
            Log.e("test", ">>>>>>>------ mainFeed size: ${mainFeed.size}")
        } else {// fresh remote data
            //              put the first FEED_CHUNK_SIZE + 1 items in the main list
            //              and save the remain in the waiting list
            if (feeds.size > FEED_CHUNK_SIZE) {
                for (x in feeds.subList(
                    0,
                    FEED_CHUNK_SIZE + 1
                )) {
                    mainFeed.add(x)
                }
                val cacheLeftPart = feeds.subList(FEED_CHUNK_SIZE + 1, feeds.size)
                for (x in cacheLeftPart) {
                    waitingList.add(x)
                }
            } else {
                mainFeed.addAll(feeds)
            }
        }
        return mainFeed
    }

    /**
     * A loadedItemsCount of zero or less resets the loaded count to 0 instead of keeping it.
     * Example: previous 8 and loadedItemsCount 9 gives 17, while a call with only hasFailed gives
     * 0.
     */
    private fun updateLPUData(
        loadedItemsCount: Int = -1,
        hasFetchedAll: Boolean? = null,
        hasFailed: Boolean? = null,
        totalCount: Int = -1
    ) {
        // avoid clearing count
        if (totalCount > 0) {
            // A totalCount of zero or less keeps the last known total.
            latestTotalCount = totalCount
        }

        val previous = latestPagingData
        latestPagingData =
            previous.copy(
                loadedItemCount = if (loadedItemsCount > 0) (loadedItemsCount.toLong() + previous.loadedItemCount).coerceAtMost(Int.MAX_VALUE.toLong()).toInt() else 0,
                hasFetchedAll = hasFetchedAll ?: previous.hasFetchedAll,
                hasFailed = hasFailed ?: previous.hasFailed,
                totalCount = latestTotalCount
            )

        Log.e(
            "test", "updateLPUData: ${if (loadedItemsCount > 0) loadedItemsCount + previous.loadedItemCount else 0} , $hasFetchedAll , $hasFailed"
        )
    }

    companion object {
        /**
         * Size of a page served from cache. Fresh remote pages serve one item more.
         */
        const val FEED_CHUNK_SIZE = 7
    }
}
