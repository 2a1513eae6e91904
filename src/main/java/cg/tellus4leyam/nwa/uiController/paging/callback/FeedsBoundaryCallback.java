/*
 * Keeps a Room-backed paged list of UserFeeds filled from the server. When paging reports an empty
 * list or reaches the last loaded item, it requests the next page for the one feed context its
 * constructor fixed. FeedsFetchedCallBack then stores the returned events and moments in Room,
 * together with FeedsItem rows keyed by connected user, owner, kind, id and context, and paging
 * picks the new rows up from the database. The loading flags are static and there is one per
 * context, so every instance with the same context shares one in-flight guard. Page, discovery
 * index and last-page state belong to each instance. Outcomes the list cannot show are posted to
 * resultNNState.
 */
package cg.tellus4leyam.nwa.uiController.paging.callback;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.dao.EventDao;
import cg.tellus4leyam.nwa.room.dao.FeedsDao;
import cg.tellus4leyam.nwa.room.dao.MomentDao;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.FeedsItem;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

/**
 * Context codes used throughout are 10 trending tag, 20 discoveries, 23 event moments, 26 user
 * sharables and 29 main feeds. Each constructor fixes one, and it is also written as the context
 * column of every FeedsItem this instance creates.
 */
public class FeedsBoundaryCallback extends PagedList.BoundaryCallback<UserFeeds> {
    /**
     * Posted to resultNNState: EMPTY_LIST when a lone first page or every discovery brings no
     * items, NETWORK_FAIL on an unsuccessful response or a failed call.
     */
    public static final int EMPTY_LIST = -2;
    public static final int NETWORK_FAIL = -1;
    private final int currentFeedsContext;
    /**
     * Position in updatedDiscoveryIds being paged; starts at 0, advances when a discovery's last
     * page arrives, and can reach the array length, where loadDiscovery stops requesting.
     */
    private int currentDiscoveryIndex;
    /**
     * currentPage is the next page to request and is set to the server's page + 1 after each
     * response; currentEventId and feedsUserId stay -1 unless their constructors set them.
     */
    private int currentPage = 1, currentEventId = -1;
    private int feedsUserId = -1;
    private String selectedTrendingTag;
    private TellusRoomDatabase roomDatabase;
    private TellusServiceRepository tellusService;
    private UserPrecis connectedUser = null;
    private final MutableLiveData<Integer> resultNNState;
    private int[] updatedDiscoveryIds;
    /**
     * lastReached stops both boundary handlers of this instance until setCurrentPage clears it;
     * emptyDiscovery stays true until a discovery page brings at least one item.
     */
    private boolean lastReached = false, emptyDiscovery = true;
    /**
     * A callback created while another of the same context still waits on a response skips its own
     * requests until that response clears the shared flag.
     */
    private static boolean isLoadingTrendingEvents = false;
    private static boolean isLoadingEventMoments = false, isLoadingMainFeeds = false,
            isLoadingUserSharable = false, isLoadingDiscoveries = false;

    /**
     * Trending-tag feed, context 10: the tag is sent with each request and written into every
     * saved event.
     */
    public FeedsBoundaryCallback(MutableLiveData<Integer> resultNNState,
                                 String selectedTrendingTag, TellusRoomDatabase roomDatabase,
                                 TellusServiceRepository tellusService,
                                 MutableLiveData<FeedsBoundaryCallback> mutableCallBackObj) {
        this.selectedTrendingTag = selectedTrendingTag;
        this.resultNNState = resultNNState;
        currentFeedsContext = 10;
        init(mutableCallBackObj, roomDatabase, tellusService);
    }

    /**
     * Discovery feed, context 20: pages each id of updatedDiscoveryIds in turn, starting from
     * currentDiscoveryIndex.
     */
    public FeedsBoundaryCallback(MutableLiveData<Integer> resultNNState, int[] updatedDiscoveryIds,
                                 TellusRoomDatabase roomDatabase,
                                 TellusServiceRepository tellusService,
                                 MutableLiveData<FeedsBoundaryCallback> mutableCallBackObj) {
        this.updatedDiscoveryIds = updatedDiscoveryIds;
        this.resultNNState = resultNNState;
        currentFeedsContext = 20;
        init(mutableCallBackObj, roomDatabase, tellusService);
    }

    public FeedsBoundaryCallback(MutableLiveData<Integer> resultNNState, int currentEventId,
                                 TellusRoomDatabase roomDatabase,
                                 TellusServiceRepository tellusService,
                                 MutableLiveData<FeedsBoundaryCallback> mutableCallBackObj) {
        this.resultNNState = resultNNState;
        currentFeedsContext = 23;
        this.currentEventId = currentEventId;
        init(mutableCallBackObj, roomDatabase, tellusService);
    }

    public FeedsBoundaryCallback(MutableLiveData<Integer> resultNNState,
                                 TellusRoomDatabase roomDatabase,
                                 TellusServiceRepository tellusService, int feedsUserId,
                                 MutableLiveData<FeedsBoundaryCallback> mutableCallBackObj) {
        this.resultNNState = resultNNState;
        currentFeedsContext = 26;
        this.feedsUserId = feedsUserId;
        init(mutableCallBackObj, roomDatabase, tellusService);
    }

    public FeedsBoundaryCallback(MutableLiveData<Integer> resultNNState,
                                 TellusRoomDatabase roomDatabase,
                                 TellusServiceRepository tellusService,
                                 MutableLiveData<FeedsBoundaryCallback> mutableCallBackObj) {
        this.resultNNState = resultNNState;
        currentFeedsContext = 29;
        init(mutableCallBackObj, roomDatabase, tellusService);
    }

    private void init(MutableLiveData<FeedsBoundaryCallback> mutableCallBackObj,
                      TellusRoomDatabase roomDatabase, TellusServiceRepository tellusService) {
        // Publishes this instance before anything else, so a holder can later call setCurrentPage
        // or setCurrentDiscoveryIndex on it; setValue means the constructor must run on the main
        // thread.
        mutableCallBackObj.setValue(this);
        currentPage = 1;
        this.roomDatabase = roomDatabase;
        this.tellusService = tellusService;

        // get the current user
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            // Every FeedsItem written later is keyed by this user's id; when nobody is signed in
            // it stays null.
            connectedUser = roomDatabase.userDao().getUserByPhone(user.getPhoneNumber());
        }
    }

    /**
     * Lets callers check whether a context has a request in flight; an unknown context code
     * reports false.
     */
    public static boolean isLoading(int feedsContext) {
        switch (feedsContext) {
            case 23: // event moments
                return isLoadingEventMoments;
            case 29: // main feeds
                return isLoadingMainFeeds;
            case 26: // user sharables
                return isLoadingUserSharable;
            case 20: // discoveries
                return isLoadingDiscoveries;
            case 10: // trending events
                return isLoadingTrendingEvents;
        }
        return false;
    }

    /**
     * Only this instance's context flag changes; other contexts keep loading independently.
     */
    private void setIsLoading(boolean state) {
        switch (currentFeedsContext) {
            case 23: // event moments
                isLoadingEventMoments = state;
                break;
            case 29:
                isLoadingMainFeeds = state;
                break;
            case 26:
                isLoadingUserSharable = state;
                break;
            case 10:
                isLoadingTrendingEvents = state;
                break;
            case 20:
                isLoadingDiscoveries = state;
                break;
        }
    }

    /**
     * Sets the page the next onItemAtEndLoaded requests and clears lastReached so requests resume;
     * onZeroItemsLoaded ignores it and restarts at page 1.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        lastReached = false;
    }

    @Override
    public void onZeroItemsLoaded() {
        Log.e("test", currentFeedsContext + " onZeroItemsLoaded: init" + currentPage);
        if (isLoading(currentFeedsContext) || lastReached) return;
        setIsLoading(true);
        Log.e("test", currentFeedsContext + " onZeroItemsLoaded: start" + currentPage);
        // An empty list always starts at page 1, whatever an earlier response left in currentPage;
        // the discovery index is not reset.
        currentPage = 1;

        switch (currentFeedsContext) {
            case 23:
                Log.e("test", currentPage + " onZeroItemsLoaded: getting moment for " + currentEventId);
                tellusService.helpGetEventSharableFeeds(currentEventId, currentPage, new FeedsFetchedCallBack());
                break;
            case 29:
                tellusService.helpGetFeeds(currentPage, new FeedsFetchedCallBack());
                break;
            case 26:
                tellusService.helpToGetUserSharables(feedsUserId, currentPage, new FeedsFetchedCallBack());
                break;
            case 10:
                tellusService.helpGetEventByTrendingTag(selectedTrendingTag, currentPage,
                        new FeedsFetchedCallBack());
                break;
            case 20:
                loadDiscovery();
                break;

        }

    }

    @Override
    public void onItemAtEndLoaded(UserFeeds itemAtEnd) {
        Log.e("test", currentFeedsContext + " onItemAtEndLoaded: init" + currentPage + "-" + isLoading(currentFeedsContext));
        if (isLoading(currentFeedsContext) || lastReached) return;
        setIsLoading(true);
        Log.e("test", currentFeedsContext + " onItemAtEndLoaded: start" + currentPage);

        // Same dispatch as onZeroItemsLoaded, but it continues from currentPage, which the
        // previous response set to its page + 1.
        switch (currentFeedsContext) {
            case 23:
                Log.e("test", currentPage + " onItemAtEndLoaded: getting moment for " + currentEventId);
                tellusService.helpGetEventSharableFeeds(currentEventId, currentPage, new FeedsFetchedCallBack());
                break;
            case 29:
                tellusService.helpGetFeeds(currentPage, new FeedsFetchedCallBack());
                break;
            case 26:
                tellusService.helpToGetUserSharables(feedsUserId, currentPage, new FeedsFetchedCallBack());
                break;
            case 10:
                tellusService.helpGetEventByTrendingTag(selectedTrendingTag, currentPage,
                        new FeedsFetchedCallBack());
                break;
            case 20:
                loadDiscovery();
                break;

        }
    }

    /**
     * Once the index reaches the array length there is nothing left to request. The loading flag
     * is then cleared here, because no response would arrive to clear it and this context would
     * stay blocked.
     */
    private void loadDiscovery() {
        if (updatedDiscoveryIds.length > currentDiscoveryIndex) {
            tellusService.helpGetDiscoveryFeeds(updatedDiscoveryIds[currentDiscoveryIndex], currentPage,
                    new FeedsFetchedCallBack());
        } else {
            setIsLoading(false);
        }

    }

    /**
     * Chooses which discovery id the next loadDiscovery requests; currentPage is not reset here.
     */
    public void setCurrentDiscoveryIndex(int currentDiscoveryIndex) {
        this.currentDiscoveryIndex = currentDiscoveryIndex;
    }

    public class FeedsFetchedCallBack implements Callback<ResponseCustomObject.FeedsEndPoint.FeedsCollection> {
        @Override
        @EverythingIsNonNull
        public void onResponse(Call<ResponseCustomObject.FeedsEndPoint.FeedsCollection> call,
                               Response<ResponseCustomObject.FeedsEndPoint.FeedsCollection> response) {

            // Cleared before the body is read, so the early returns below still leave the context
            // free for the next boundary call.
            setIsLoading(false);
            if (response.isSuccessful()) {
                ResponseCustomObject.FeedsEndPoint.FeedsCollection feedsResp = response.body();
                if (feedsResp != null) {
                    int next = feedsResp.getNext();
                    // Captured before the index may advance, so items of this page are ordered by
                    // the discovery that produced them. Example: ids {7, 9} at index 0, and the
                    // last page of id 7 arrives; the index becomes 1 but these rows get order 0.
                    final int pageDiscoveryIndex = currentDiscoveryIndex;
                    boolean isArgFeeds = false;
                    // isArgFeeds ends true only for a page 1 that is also the last page outside
                    // discovery; an empty page then means the whole feed is empty.
                    if (feedsResp.getPage() == 1)
                        isArgFeeds = true;

                    // Example: page 3 arriving with a non-zero next leaves currentPage at 4 for
                    // the next end-of-list request.
                    currentPage = feedsResp.getPage() + 1;

                    if (next == 0) {
                        Log.e("test", "FeedsBoundaryCallback#onResponse: last page" + feedsResp.getPage() + "\n" + currentPage);
                        if (currentFeedsContext != 20)
                            lastReached = true;
                        else {
                            // Discovery moves on to the next id at page 1; the index can thus
                            // reach updatedDiscoveryIds.length, after which loadDiscovery requests
                            // nothing more.
                            if (updatedDiscoveryIds.length > currentDiscoveryIndex) {
                                currentDiscoveryIndex++;
                                currentPage = 1;
                            } else {
                                lastReached = true;
                            }
                            isArgFeeds = false;
                        }
                    } else {
                        isArgFeeds = false;
                    }
                    ResponseCustomObject.FeedsEndPoint.FeedsCombo feeds;
                    feeds = feedsResp.getNormalFeeds();

                    // With no feeds block, currentPage has already advanced and nothing is
                    // written.
                    if (feeds == null) {
                        return;
                    }

                    List<EventPrecis> eventPrecis = Collections.emptyList();
                    List<MomentPrecis> momentPrecis = Collections.emptyList();
                    if (feeds.getEvents() != null)
                        eventPrecis = Arrays.asList(feedsResp.getNormalFeeds().getEvents());
                    if (feeds.getMoments() != null)
                        momentPrecis = Arrays.asList(feedsResp.getNormalFeeds().getMoments());

                    // An empty discovery page moves straight on to the next discovery id. The
                    // loading flag is set again before that loadDiscovery call. EMPTY_LIST is reported
                    // only if no discovery so far has yielded any item.
                    if (currentFeedsContext == 20) {
                        if (eventPrecis.size() == 0 && momentPrecis.size() == 0) {
                            if (updatedDiscoveryIds.length > currentDiscoveryIndex) {
                                setIsLoading(true);
                                loadDiscovery();
                            } else if (emptyDiscovery) {
                                resultNNState.setValue(EMPTY_LIST);
                            }
                            return; //empty: no need to continue further in this case
                        } else
                            emptyDiscovery = false;
                    }

                    // An empty single-page result is reported; the empty page itself writes
                    // nothing.
                    if (eventPrecis.size() == 0 && momentPrecis.size() == 0 && isArgFeeds)
                        resultNNState.setValue(EMPTY_LIST);

                    // Arrays.asList views the response arrays, so this reverses them in place;
                    // items are written in the opposite order to the server's.
                    Collections.reverse(eventPrecis);
                    Collections.reverse(momentPrecis);

                    final EventDao eventDao = roomDatabase.eventDao();
                    final MomentDao momentDao = roomDatabase.momentDao();
                    final FeedsDao feedsDao = roomDatabase.feedsDao();

                    for (EventPrecis event : eventPrecis) {
                        // Trending events get the selected tag stored in their media field before
                        // saving.
                        if (currentFeedsContext == 10) {
                            event.setMedia(selectedTrendingTag);
                        }
                        final int eUserId = event.getOwner().getId();
                        final int eventId = event.getId();
                        // The event row is inserted when getEvent finds none and overwritten with
                        // this copy otherwise.
                        if (eventDao.getEvent(eventId) == null)
                            eventDao.addEvent(event);
                        else
                            eventDao.updateEvent(event);

                        // 0 marks an event reference
                        FeedsItem feedsItem = feedsDao.getFeedsItem(connectedUser.getId(),
                                eUserId, 0, eventId, currentFeedsContext);
                        // A FeedsItem is looked up by connected user, owner, kind, id and context.
                        // A new one is ordered by discovery index in context 20 and by creation
                        // time elsewhere. An existing one is only touched in context 20, where its
                        // order moves to the current discovery.
                        if (feedsItem == null) {
                            feedsDao.addFeedsItem(new FeedsItem(connectedUser.getId(),
                                    0, eventId, eUserId, currentFeedsContext,
                                    (currentFeedsContext == 20)
                                            ? pageDiscoveryIndex : event.getCreatedAt()));
                            Log.e("test", "onResponse#FBC: event added -- " + event.getId());
                        } else {
                            if (currentFeedsContext == 20) {
                                feedsItem.setOrder(pageDiscoveryIndex);
                                feedsDao.updateFeedsItem(feedsItem);
                            }
                        }
                    }
                    for (MomentPrecis moment : momentPrecis) {
                        int mUserId;
                        int momentId = moment.getId();
                        // In context 23 the owner column holds the moment's parent event, so those
                        // rows group under the event rather than the moment's author.
                        if (currentFeedsContext == 23)
                            mUserId = moment.getEventParent();
                        else
                            mUserId = moment.getOwner().getId();

                        if (momentDao.getMoment(momentId) == null)
                            momentDao.addMoment(moment);
                        else
                            momentDao.updateMoment(moment);

                        // 1 marks a moment reference
                        FeedsItem feedsItem = feedsDao.getFeedsItem(connectedUser.getId(),
                                mUserId, 1, momentId, currentFeedsContext);
                        if (feedsItem == null) {
                            feedsDao.addFeedsItem(new FeedsItem(connectedUser.getId(),
                                    1, momentId, mUserId, currentFeedsContext,
                                    (currentFeedsContext == 20)
                                            ? pageDiscoveryIndex : moment.getCreatedAt()));
                            Log.e("test", "onResponse#FBC: moment added -- " + moment.getId());
                        } else {
                            if (currentFeedsContext == 20) {
                                feedsItem.setOrder(pageDiscoveryIndex);
                                feedsDao.updateFeedsItem(feedsItem);
                            }
                        }
                    }
                } else {
                    Log.e("test", "onResponse: null Collection");
                }
            } else {
                // currentPage and lastReached are left as they were, so the next boundary call
                // asks for the same page again.
                Log.e("test", "onResponse: query not successful code:" + response.message());
                resultNNState.setValue(NETWORK_FAIL);
            }
        }

        @Override
        @EverythingIsNonNull
        public void onFailure(Call<ResponseCustomObject.FeedsEndPoint.FeedsCollection> call, Throwable t) {
            // A call with no response also leaves the page untouched; the flag is cleared so
            // paging can retry.
            Log.e("test", "FeedsBoundaryCallback#onFailure: query n:" + t.getMessage());
            resultNNState.setValue(NETWORK_FAIL);
            setIsLoading(false);
        }
    }

}
