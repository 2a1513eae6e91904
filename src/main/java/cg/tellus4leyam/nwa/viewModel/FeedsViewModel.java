/*
 * Builds the paged feed and sharable lists a feeds screen shows, and carries out the user's
 * actions on events and moments. Feed lists page from Room DAO factories, and a
 * FeedsBoundaryCallback is attached so more rows can be loaded once the local rows run out. Other
 * lists come from custom data source factories and are kept in two SparseArrays under matching
 * keys. Local adds write FeedsItem rows, and likes, relays, updates and state changes go to the
 * service repository. Like, relay and mention notifications are written to Firebase Realtime
 * Database only when nothing is stored at the target path yet. Most of these paths read the
 * connectedUser resolved in the constructor.
 */
package cg.tellus4leyam.nwa.viewModel;

import android.app.Application;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.AppConstants;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.repository.EventRepository;
import cg.tellus4leyam.nwa.repository.MomentRepository;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.entity.BaseMessagePrecis;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.FeedsItem;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.ShareableFlag;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;
import cg.tellus4leyam.nwa.room.webService.dto.request.Event;
import cg.tellus4leyam.nwa.room.webService.dto.request.Moment;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.paging.callback.FeedsBoundaryCallback;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;
import cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData;
import cg.tellus4leyam.nwa.viewModel.datasources.MomentOfInterestDataSource;
import cg.tellus4leyam.nwa.viewModel.datasources.MomentOfInterestDataSourceFactory;
import cg.tellus4leyam.nwa.viewModel.datasources.PagingUpdateData;
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts;
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListDataSourceFactory;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class FeedsViewModel extends AndroidViewModel {

    public static final int SHARABLE_DESCRIPTOR_INDEX = 1;

    private EventRepository eventRepository;

    private MomentRepository momentRepository;

    private TellusServiceRepository serviceRepository;

    private TellusRoomDatabase roomDatabase;

    /**
     * The signed-in user, looked up once in Room by the Firebase user's phone number. It stays
     * null when nobody is signed in. It is the sender of every notification and the owner id of
     * every FeedsItem this class writes.
     */
    private UserPrecis connectedUser;

    /**
     * Written only by getSharableList. The key is param.hashCode(), or for calendar event lists
     * the context hash code plus the uoiId.
     */
    public SparseArray<LiveData<PagedList<CommonSharable>>> sharableListLD = new SparseArray<>();

    /**
     * Uses the same keys as sharableListLD, so both maps give the paged list and the paging update
     * data of one list under one key.
     */
    public SparseArray<LiveData<PagingUpdateData>> sharableListPageData = new SparseArray<>();

    public FeedsViewModel(@NonNull Application application) {
        super(application);
        // The repositories and the database are set only when the application context is a
        // TellusApp. Otherwise they stay null, and so does connectedUser.
        if (application.getApplicationContext() instanceof TellusApp) {
            TellusApp tellusApp = (TellusApp) application.getApplicationContext();
            this.eventRepository = tellusApp.getEventRepository();
            this.momentRepository = tellusApp.getMomentRepository();
            serviceRepository = tellusApp.getServiceRepository();
            roomDatabase = tellusApp.getDatabase();
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            // getUserByPhone returns the UserPrecis directly, so this query runs on whatever
            // thread builds the view model.
            if (firebaseUser != null)
                connectedUser = roomDatabase.userDao().getUserByPhone(firebaseUser.getPhoneNumber());
        }
    }

    public TellusServiceRepository getServiceRepository() {
        return serviceRepository;
    }

    /**
     * Returns a new instance on every call. A caller must keep the instance it passes to the feed
     * getters, because that object is the one handed to FeedsBoundaryCallback.
     */
    public MutableLiveData<Integer> getResultNNState() {
        return new MutableLiveData<>();
    }

    /**
     * Passes 23 with the eventId, which selects the eventDao branch of getConnectedUserFeeds.
     * addMoment writes moments under that same 23 context.
     */
    public LiveData<PagedList<UserFeeds>> getEventMomentsFeeds(int eventId, MutableLiveData<Integer> resultNNState, MutableLiveData<FeedsBoundaryCallback> remoteCallback) {
        return getConnectedUserFeeds(remoteCallback, resultNNState, 23, eventId, null, null);
    }

    /**
     * Passes 29 with no event and no ids. That branch reads connectedUser.getId(), so a signed-in
     * user is required.
     */
    public LiveData<PagedList<UserFeeds>> getMainFeeds(MutableLiveData<Integer> resultNNState, MutableLiveData<FeedsBoundaryCallback> remoteCallback) {
        return getConnectedUserFeeds(remoteCallback, resultNNState, 29, -1, null, null);
    }

    /**
     * Wraps uoiId in a one-element array because the 26 branch reads uoiIds[0].
     */
    public LiveData<PagedList<UserFeeds>> getUserSharablesFeeds(int uoiId, MutableLiveData<Integer> resultNNState, MutableLiveData<FeedsBoundaryCallback> remoteCallback) {
        return getConnectedUserFeeds(remoteCallback, resultNNState, 26, -1, new int[]{uoiId}, null);
    }

    /**
     * The arguments change places here. imInDiscoFeeds becomes uoiIds for the Room query, and
     * origins becomes spotsId for the boundary callback.
     */
    public LiveData<PagedList<UserFeeds>> getDiscoveryFeeds(int[] origins, int[] imInDiscoFeeds, MutableLiveData<Integer> resultNNState, MutableLiveData<FeedsBoundaryCallback> remoteCallback) {
        return getConnectedUserFeeds(remoteCallback, resultNNState, 20, -1, imInDiscoFeeds, origins);
    }

    /**
     * Stores the moment as a type-1 FeedsItem in the event-update context under eventId, which is
     * what getLatestConsultedMomentOf reads back. It reads AppHome.getConnectedUser() rather than
     * the connectedUser field, and does nothing when that is null.
     */
    public void updateEventLastViewedMoment(int momentId, int eventId, long momentTime) {
        UserPrecis user = AppHome.getConnectedUser();
        if (user != null) {
            FeedsItem feedsItem = new FeedsItem(user.getId(), 1, momentId, eventId, SharableListContexts.EVENT_UPDATE_MOMENT_LIST.getIntContext(), momentTime);
            roomDatabase.feedsDao().addFeedsItem(feedsItem);
        }
    }

    /**
     * With no connected user it throws rather than return a sentinel id, so callers must catch the
     * exception.
     */
    public int getLatestConsultedMomentOf(int eventId) throws Exception {
        UserPrecis user = AppHome.getConnectedUser();
        if (user != null) {
            return roomDatabase.feedsDao().getLatestViewedMoment(eventId, user.getId(), SharableListContexts.EVENT_UPDATE_MOMENT_LIST.getIntContext());
        } else throw new Exception("failed to get the latest consulted moment cause there is no connected user provided");
    }

    /**
     * Each feedsType pairs a DAO factory, which receives the same number as its context, with a
     * matching FeedsBoundaryCallback constructor. The 23 branch passes eventId, 20 passes spotsId,
     * 26 passes uoiIds[0] and 29 passes no id.
     */
    private LiveData<PagedList<UserFeeds>> getConnectedUserFeeds(MutableLiveData<FeedsBoundaryCallback> remoteCallback, MutableLiveData<Integer> resultNNState, int feedsType, int eventId, int[] uoiIds, int[] spotsId) {
        FeedsBoundaryCallback feedsRemoteCallback = null;
        DataSource.Factory<Integer, UserFeeds> dataSourceFactory = null;
        //set up feed source factory and remote callback according to the list type
        switch (feedsType) {
            case 23:
                dataSourceFactory = roomDatabase.eventDao().getEventMoments(eventId, 23);
                feedsRemoteCallback = new FeedsBoundaryCallback(resultNNState, eventId, roomDatabase, serviceRepository, remoteCallback);
                break;
            case 29:
                dataSourceFactory = roomDatabase.feedsDao().getUserFeeds(connectedUser.getId(), 29);
                feedsRemoteCallback = new FeedsBoundaryCallback(resultNNState, roomDatabase, serviceRepository, remoteCallback);
                break;
            case 20:
                dataSourceFactory = roomDatabase.feedsDao().getSpotsFeeds(uoiIds, 20);
                feedsRemoteCallback = new FeedsBoundaryCallback(resultNNState, spotsId, roomDatabase, serviceRepository, remoteCallback);
                break;
            case 26:
                dataSourceFactory = roomDatabase.userDao().getUserSharables(uoiIds[0], 26);
                feedsRemoteCallback = new FeedsBoundaryCallback(resultNNState, roomDatabase, serviceRepository, uoiIds[0], remoteCallback);
                break;
        }
        // Page size 20 with placeholders off, so the PagedList only holds rows that are loaded.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .build();
        // Any feedsType other than 23, 29, 20 or 26 leaves the factory null, and the caller then
        // gets null instead of a LiveData.
        if (dataSourceFactory == null)
            return null;
        // The initial key 0 starts at the first row. The Paging library calls the boundary
        // callback when the local rows are empty or the last one has been loaded.
        return new LivePagedListBuilder<>(dataSourceFactory, config).setInitialLoadKey(0)
                .setBoundaryCallback(feedsRemoteCallback).build();
    }

    /**
     * Builds a new paged list on every call and records it in both maps before returning it.
     */
    public LiveData<PagedList<CommonSharable>> getSharableList(SharableListDataSourceFactory.Param param) {
        SharableListContexts strListContext = param.getContext();
        SharableListDataSourceFactory factory = new SharableListDataSourceFactory(param);
        // Main feed and event moment lists load 7 rows per page and the others load 20. A prefetch
        // distance of 5 asks for the next page while five rows remain.
        boolean isMainFeedsList = strListContext == SharableListContexts.MAIN_FEED || strListContext == SharableListContexts.EVENT_MOMENT_LIST;
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(isMainFeedsList ? 7 : 20)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(5)
                .build();
        LiveData<PagedList<CommonSharable>> livePagedList = new LivePagedListBuilder<>(factory, config).setInitialLoadKey(0).build();
        // Lists other than calendar lists overwrite any entry whose param hash is equal. The
        // latest list for a given param is what the maps hold.
        int key = param.hashCode();
        if (strListContext == SharableListContexts.CALENDAR_EVENT_LIST) {
            //two events can co-exist at the same time so use both uoiId and the context hash code as the key
            int calendarEventKey = strListContext.hashCode() + param.getUoiId();
            // Calendar entries are kept from the first call. For example, with uoiId 12, the
            // second call under key contextHash+12 still returns a new list, but the maps keep the
            // first one.
            if (sharableListLD.get(calendarEventKey) == null) {
                sharableListLD.put(calendarEventKey, livePagedList);
                sharableListPageData.put(calendarEventKey, param.getLivePagingUpdateData());
            }
        } else {
            sharableListLD.put(key, livePagedList);
            sharableListPageData.put(key, param.getLivePagingUpdateData());
        }
        return livePagedList;
    }

    /**
     * The MutableLiveData created here is not returned, so a caller of this overload cannot watch
     * paging updates.
     */
    public LiveData<PagedList<UserMomentRowData>> getMomentOfInterest(int uoiId, MomentOfInterestDataSource.Source source){
        return getMomentOfInterest(uoiId, source, new MutableLiveData<>());
    }

    /**
     * No boundary callback is attached. The factory gets the service repository, the source and
     * the update LiveData directly. Pages are 20 rows, and prefetching starts 7 rows before the
     * end.
     */
    public LiveData<PagedList<UserMomentRowData>> getMomentOfInterest(int uoiId, MomentOfInterestDataSource.Source source, MutableLiveData<PagingUpdateData> pagingUpdateDataLD){
        MomentOfInterestDataSourceFactory factory = new MomentOfInterestDataSourceFactory(serviceRepository, uoiId, source, pagingUpdateDataLD);
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(7)
                .build();
        return new LivePagedListBuilder<>(factory, config).setInitialLoadKey(0).build();
    }

    /**
     * Reads feeds stored under context 10. cleanPreviousTrendingTagEvents invalidates that same
     * context, so the two values must stay equal.
     */
    public LiveData<PagedList<UserFeeds>> getTrendingTagEvents(MutableLiveData<FeedsBoundaryCallback> remoteCallback, MutableLiveData<Integer> resultNNState, String tag) {
        DataSource.Factory<Integer, UserFeeds> dataSourceFactory = roomDatabase.feedsDao().getTrendingTagEvents(tag, 10);
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .build();
        FeedsBoundaryCallback feedsRemoteCallback = new FeedsBoundaryCallback(resultNNState, tag, roomDatabase, serviceRepository, remoteCallback);
        return new LivePagedListBuilder<>(dataSourceFactory, config).setInitialLoadKey(0).setBoundaryCallback(feedsRemoteCallback).build();
    }

    public MutableLiveData<EventPrecis> getRemoteEventById(int id) {
        return serviceRepository.helpGetEventPrecis(id);
    }

    public LiveData<MomentPrecis> getRemoteMomentById(int id) {
        return serviceRepository.helpGetMomentPrecis(id);
    }

    /**
     * Notifies the owner only for a new appreciation that is a like, and never when the owner is
     * the connected user. For example, user 7 liking owner 3's event 12 writes to
     * notifications/3/45/712, where the last part is the user id and sharable id joined as text.
     * Because of NotificationValueEventListener, a second like leaves the first message in place.
     */
    public void notifyLikeAction(int sharData, String sharType, OwnerInfo sharOwner, ResponseCustomObject.SharableEndpoint.SharableAppreciation sharableAppreciation, ShareableFlag shareableFlag) {
        if (sharableAppreciation != null && sharableAppreciation.isNewAppreciation()
                && sharableAppreciation.isLiked() && sharOwner.getId() != connectedUser.getId()) {
            // Any sharType other than "event", compared without case, is described as a moment and
            // gets type 46.
            boolean sharTypeEq = sharType.equalsIgnoreCase("event");
            String sharTpeDicp = sharTypeEq ? "event" : "moment";
            String likeActionMssg = String.format("%s liked the %s that you shared", "@" + connectedUser.getPseudo(), sharTpeDicp);
            BaseMessagePrecis bmp = createBaseMessagePrecis(likeActionMssg, shareableFlag, sharData);
            int notifType = sharTypeEq ? 45 : 46;
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference(String.format("notifications/%s/%s/%s", sharOwner.getId(), notifType, "" + connectedUser.getId() + sharData));
            reference.addListenerForSingleValueEvent(new NotificationValueEventListener(bmp, reference));
        }
    }

    /**
     * true sends 2017 and false sends 2013 to helpAppreciateSharable.
     */
    public LiveData<ResponseCustomObject.SharableEndpoint.SharableAppreciation> likeSharable(int sharId, String sharType, boolean doILike) {
        return serviceRepository.helpAppreciateSharable(sharId, sharType, doILike ? 2017 : 2013);
    }

    /**
     * Returns null when the connected user owns the sharable or the flag is null, so callers must
     * check before observing. A relay sends 263 and an unrelay sends 321.
     */
    public LiveData<Integer> relaySharable(int sharId, OwnerInfo sharOwner, String sharType, boolean relayOrUnRelay, ShareableFlag shareableFlag) {
        if (sharOwner.getId() != connectedUser.getId() && shareableFlag != null)
            return serviceRepository.helpRelaySharable(sharId, sharType, (relayOrUnRelay ? 263 : 321));
        return null;
    }

    /**
     * Uses the same owner and flag guard as relaySharable. A null isRelayOk counts as a failed
     * relay, and no notification is sent for it.
     */
    public void notifyRelayAction(Boolean isRelayOk, int sharData, String sharType, OwnerInfo sharOwner, ShareableFlag shareableFlag) {
        if (sharOwner.getId() != connectedUser.getId() && shareableFlag != null) {
            if (isRelayOk != null && isRelayOk) {
                String sharTpeDicp;
                sharTpeDicp = sharType.equalsIgnoreCase("event") ? "event" : "moment";
                String relayActionMssg = String.format("%s relayed the %s that you shared", "@" + connectedUser.getPseudo(), sharTpeDicp);
                BaseMessagePrecis bmp = createBaseMessagePrecis(relayActionMssg, shareableFlag, sharData);
                // Events use type 43 and every other sharType uses 44. The path is built the same
                // way as in notifyLikeAction.
                int notificationType = sharType.equalsIgnoreCase("event") ? 43 : 44;
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference(String.format("notifications/%s/%s/%s", sharOwner.getId(), notificationType, "" + connectedUser.getId() + sharData));
                reference.addListenerForSingleValueEvent(new NotificationValueEventListener(bmp, reference));
            }
        }
    }

    public void updateEvent(EventPrecis eventPrecis) {
        eventRepository.updateEvent(eventPrecis);
    }

    public void updateMoment(MomentPrecis momentPrecis) {
        momentRepository.updateMoment(momentPrecis);
    }

    /**
     * Defaults to also adding the event to the user's sharables feed.
     */
    public void addEvent(EventPrecis eventPrecis) {
        addEvent(eventPrecis, true);
    }

    /**
     * An existing row is looked up only for a positive id, so an event with id 0 or less is always
     * inserted. An event already in Room is left unchanged, and no feed item is added for it.
     */
    public void addEvent(EventPrecis eventPrecis, boolean insertFeedItem) {
        if (eventPrecis == null) return;
        EventPrecis e = eventPrecis.getId() > 0 ? roomDatabase.eventDao().getEvent(eventPrecis.getId()) : null;
        if (e == null) {
            roomDatabase.eventDao().addEvent(eventPrecis);
            //insert the newly created event inside the user sharables feeds
            if (insertFeedItem) {
                // The FeedsItem has kind 0 and context 26, which the getUserSharablesFeeds query
                // reads. Its fourth value is the event owner's id.
                FeedsItem feedsItem = new FeedsItem(connectedUser.getId(), 0, eventPrecis.getId(), eventPrecis.getOwner().getId(), 26, eventPrecis.getCreatedAt());
                roomDatabase.feedsDao().addFeedsItem(feedsItem);
            }
        }
    }

    /**
     * Follows the same existence check as addEvent. A newly inserted moment always gets a feed row
     * and may also get an event row.
     */
    public void addMoment(MomentPrecis momentPrecis) {
        if (momentPrecis == null) return;
        MomentPrecis m = momentPrecis.getId() > 0 ? roomDatabase.momentDao().getMoment(momentPrecis.getId()) : null;
        if (m == null) {
            roomDatabase.momentDao().addMoment(momentPrecis);
            //insert the newly created moment inside the user sharables feeds
            FeedsItem feedsItem = new FeedsItem(connectedUser.getId(), 1, momentPrecis.getId(), momentPrecis.getOwner().getId(), 26, momentPrecis.getCreatedAt());
            roomDatabase.feedsDao().addFeedsItem(feedsItem);
            //insert added moments inside the linked event moment list when there is a linked event
            int eventId = momentPrecis.getEventParent();
            // Context 23 under the parent event id is what getEventMomentsFeeds pages, so a moment
            // with no parent event (id 0 or less) stays out of every event list.
            if (eventId > 0) {
                FeedsItem feedsUpdateInEvent = new FeedsItem(connectedUser.getId(), 1, momentPrecis.getId(), eventId, 23, momentPrecis.getCreatedAt());
                roomDatabase.feedsDao().addFeedsItem(feedsUpdateInEvent);
            }
        }
    }

    public MomentPrecis getLocalMoment(int id) {
        return momentRepository.getMoment(id);
    }

    public EventPrecis getLocalEvent(int id) {
        return eventRepository.getEvent(id);
    }

    /**
     * Passes the feeds item id along with the sharable, so the service can mark that one discovery
     * entry.
     */
    public LiveData<Integer> markDiscoFeedsItemAsViewed(int sharId, String sharType, int feedsItemId) {
        return serviceRepository.helpNotifyDiscoveryFeedsViewed(sharId, sharType, feedsItemId);
    }

    public void invalidFeeds(int feedsContext) {
        roomDatabase.feedsDao().invalidFeeds(feedsContext);
    }

    /**
     * The array position becomes each spot's order. For example, {5, 9} gives spot 5 order 0 and
     * spot 9 order 1.
     */
    public void orderSpotsFeeds(int[] spotsId) {
        for (int i = 0; i < spotsId.length; i++)
            roomDatabase.feedsDao().orderSpotBeforeFetching(i, spotsId[i]);
    }

    public LiveData<Integer> markVideoAsViewed(int momentId) {
        return serviceRepository.helpNotifyVideoMomentViewed(momentId);
    }

    /**
     * Resolves each tag pseudo to a user and publishes the id-to-pseudo map once.
     * updateRemoteEvent and updateRemoteMoment consume this map.
     */
    public LiveData<SparseArray<String>> getSocialIdentificationTagId(String[] sharableSocialTags) {
        MutableLiveData<SparseArray<String>> liveIdPseudoMap = new MutableLiveData<>();
        SparseArray<String> idPseudoMap = new SparseArray<>();
        // A one-element array serves as the counter because the anonymous observers can only
        // capture effectively final locals.
        final int[] answered = {0};
        // With no tags, the empty map is published at once, so consumers still get a callback.
        // LiveData.setValue must be called on the main thread.
        if (sharableSocialTags == null || sharableSocialTags.length == 0) {
            liveIdPseudoMap.setValue(idPseudoMap);
        } else {
            for (int i = 0; i < sharableSocialTags.length; i++) {
                MutableLiveData<UserPrecis> liveUserPrecis = serviceRepository.helpGetUserPrecisByPseudo(sharableSocialTags[i]);
                final int finalI = i;
                // observeForever needs no lifecycle owner. The removal below makes each lookup
                // answer at most once.
                liveUserPrecis.observeForever(new Observer<UserPrecis>() {
                    @Override
                    public void onChanged(UserPrecis userPrecis) {
                        if (userPrecis != null && userPrecis.getId() > 0) {
                            idPseudoMap.put(userPrecis.getId(), userPrecis.getPseudo());
                        } else
                            idPseudoMap.put((finalI * -1), null);

                        // Completion is counted by callbacks received, not by map size. Each tag
                        // adds one entry: a resolved user under its id, an unresolved tag under
                        // -i. With three tags where the second fails, the keys are two user ids
                        // plus -1, and the map is published once all three have answered. Two tags
                        // resolving to the same user share one key, so the map then holds fewer
                        // entries than the tag count.
                        answered[0]++;
                        liveUserPrecis.removeObserver(this);
                        if (answered[0] == sharableSocialTags.length)
                            liveIdPseudoMap.setValue(idPseudoMap);
                    }
                });
            }
        }
        return liveIdPseudoMap;
    }

    public void markEventAsEnded(int eventId) {
        // Sets the state "TERMINATED" and ignores the LiveData returned, so the caller cannot see
        // the outcome.
        serviceRepository.helpUpdateSharableState(eventId, "event", "TERMINATED");
    }

    public LiveData<Boolean> updateSharableState(int sharableId, String sharableType, String sharableState) {
        return serviceRepository.helpUpdateSharableState(sharableId, sharableType, sharableState);
    }

    public LiveData<Boolean> deleteSharable(int sharableId, String sharableType) {
        // Deletion is a state change to "DELETED" through the same repository call.
        return serviceRepository.helpUpdateSharableState(sharableId, sharableType, "DELETED");
    }

    public void cleanPreviousTrendingTagEvents() {
        // Context 10 matches the one getTrendingTagEvents reads.
        roomDatabase.feedsDao().invalidFeeds(10);
    }

    /**
     * Sends the remote update only after the tag map arrives, and only if it holds
     * SHARABLE_MAX_TAG entries or fewer. After a successful update, each resolved tagged user
     * other than the sender gets one mention notification. The returned LiveData gets false when
     * there are too many tags, and otherwise whatever the service reports.
     */
    public LiveData<Boolean> updateRemoteEvent(final int eventId, Event event, LiveData<SparseArray<String>> liveIdTags) {
        // The description is split by EventInfoManager. Index 5, when present, is used as the
        // caption in the mention text.
        String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(event.getDescription());
        // The list holds the one result LiveData that is given to helpUpdateEvent, observed below
        // and returned to the caller.
        List<MutableLiveData<Boolean>> liveResults = new ArrayList<MutableLiveData<Boolean>>() {{
            add(new MutableLiveData<>());
        }};
        liveIdTags.observeForever(new Observer<SparseArray<String>>() {
            private Observer<SparseArray<String>> bigObs;

            @Override
            public void onChanged(SparseArray<String> idTags) {
                // A null map counts as no tags, so the update still goes ahead and no mentions are
                // sent.
                if (idTags == null || idTags.size() <= AppConstants.SHARABLE_MAX_TAG) {
                    serviceRepository.helpUpdateEvent(eventId, event, liveResults.get(0));
                    // Keeps a reference to this outer observer, because inside the inner observer
                    // "this" means the inner one, and both have to be removed.
                    bigObs = this;
                    liveResults.get(0).observeForever(new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean) {
                                if (idTags != null) {
                                    String caption = null;
                                    if (eventInfo.length > 5)
                                        caption = eventInfo[5];
                                    for (int j = 0; j < idTags.size(); j++) {
                                        int id = idTags.keyAt(j);
                                        if (id != connectedUser.getId() && id > 0) {
                                            BaseMessagePrecis bmp;
                                            String message = String.format("%s mentioned you in a posted %s", "@" + connectedUser.getPseudo(), "event caption: \"" + ((caption != null) ? caption : "") + "\"");
                                            bmp = new BaseMessagePrecis(message, System.currentTimeMillis() / 1000L, connectedUser.getPseudo(), connectedUser.getId(), connectedUser.getPhoto());
                                            bmp.setId(eventId);
                                            bmp.setLinkedSharableType("event");
                                            bmp.setLinkedSharableId(eventId);
                                            // The path uses type 400007 and the recipient id
                                            // joined with the event id. The check below therefore
                                            // allows at most one mention per recipient and event.
                                            final DatabaseReference reference = FirebaseDatabase.getInstance().getReference(String.format("notifications/%s/%s/%s", id, 400007, "" + id + eventId));
                                            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                    if (snapshot.getValue() == null)
                                                        reference.setValue(bmp);
                                                }

                                                @Override
                                                public void onCancelled(@NonNull DatabaseError databaseError) { }
                                            });
                                        }
                                    }
                                }
                            }
                            // Both observers are removed after the first result, whether it
                            // succeeded or failed, so a later tag map or result does not start
                            // another update.
                            liveResults.get(0).removeObserver(this);
                            liveIdTags.removeObserver(bigObs);
                        }
                    });
                } else {
                    // The toast uses the application context because the view model holds no
                    // Activity.
                    Toast.makeText(getApplication().getApplicationContext(), getApplication().getString(R.string.tag_overflow), Toast.LENGTH_SHORT).show();
                    liveResults.get(0).setValue(false);
                }
            }
        });
        return liveResults.get(0);
    }

    /**
     * Works like updateRemoteEvent, except that the caption is the moment description and the
     * notification type is 4007.
     */
    public LiveData<Boolean> updateRemoteMoment(final int momentId, Moment moment, LiveData<SparseArray<String>> liveIdTags) {
        List<MutableLiveData<Boolean>> liveResults = new ArrayList<MutableLiveData<Boolean>>() {{
            add(new MutableLiveData<>());
        }};
        // As in the event version, the update waits for the first tag map, and a null map means no
        // tags.
        liveIdTags.observeForever(new Observer<SparseArray<String>>() {
            private Observer<SparseArray<String>> bigObs;

            @Override
            public void onChanged(SparseArray<String> idTags) {
                if (idTags == null || idTags.size() <= AppConstants.SHARABLE_MAX_TAG) {
                    // The update result is delivered into the same LiveData that this method
                    // returns.
                    serviceRepository.helpUpdateMoment(momentId, moment, liveResults.get(0));
                    bigObs = this;
                    liveResults.get(0).observeForever(new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean) {
                                if (idTags != null) {
                                    for (int j = 0; j < idTags.size(); j++) {
                                        int id = idTags.keyAt(j);
                                        if (id != connectedUser.getId() && id > 0) {
                                            BaseMessagePrecis bmp;
                                            String message = String.format("%s mentioned you in a posted %s", "@" + connectedUser.getPseudo(), "moment caption: \"" + ((moment.getDescription())) + "\"");
                                            bmp = new BaseMessagePrecis(message, System.currentTimeMillis() / 1000L, connectedUser.getPseudo(), connectedUser.getId(), connectedUser.getPhoto());
                                            bmp.setId(momentId);
                                            bmp.setLinkedSharableId(momentId);
                                            bmp.setLinkedSharableType("moment");
                                            // The key is the recipient id joined with the moment
                                            // id, so a recipient gets one mention per moment.
                                            final DatabaseReference reference = FirebaseDatabase.getInstance().getReference(String.format("notifications/%s/%s/%s", id, 4007, "" + id + momentId));
                                            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                    if (snapshot.getValue() == null)
                                                        reference.setValue(bmp);
                                                }

                                                @Override
                                                public void onCancelled(@NonNull DatabaseError databaseError) { }
                                            });
                                        }
                                    }
                                }
                            }
                            // Both observers are dropped after the first result, so a later change
                            // in the tags or the result sends nothing more.
                            liveResults.get(0).removeObserver(this);
                            liveIdTags.removeObserver(bigObs);
                        }
                    });
                } else {
                    Toast.makeText(getApplication().getApplicationContext(), getApplication().getString(R.string.tag_overflow), Toast.LENGTH_SHORT).show();
                    liveResults.get(0).setValue(false);
                }
            }
        });
        return liveResults.get(0);
    }

    public void deleteLocalEvent(EventPrecis eventPrecis) {
        eventRepository.deleteEvent(eventPrecis);
    }

    public void deleteLocalMoment(MomentPrecis momentPrecis) {
        momentRepository.deleteMoment(momentPrecis);
    }

    /**
     * Builds the notification payload for a like or relay. The type comes from the flag's class,
     * and any flag that is neither a MomentPrecis nor an EventPrecis is labelled "event" with no
     * media. For an event, the media is element 0 of the parsed description.
     */
    private BaseMessagePrecis createBaseMessagePrecis(String message, ShareableFlag shareableFlag, int sharId) {
        String shareType;
        String imgMedia;
        if (shareableFlag instanceof MomentPrecis) {
            shareType = "moment";
            imgMedia = ((MomentPrecis) shareableFlag).getMedia();
        } else if (shareableFlag instanceof EventPrecis) {
            shareType = "event";
            EventInfoManager eventInfoManager = EventInfoManager.getInstance();
            String eventInfo = eventInfoManager.parseEventInfo(((EventPrecis) shareableFlag).getDescription())[0];
            imgMedia = eventInfo;
        } else {
            shareType = "event";
            imgMedia = null;
        }
        // the sender photo and the sharable media are packed together in one field
        BaseMessagePrecis bmp = new BaseMessagePrecis(message, System.currentTimeMillis() / 1000L, connectedUser.getPseudo(), connectedUser.getId(), connectedUser.getPhoto() + "#~@sep##~" + imgMedia);
        bmp.setLinkedSharableType(shareType);
        bmp.setLinkedSharableId(sharId);
        // Both the message id and the linked id are the sharable id.
        bmp.setId(sharId);
        return bmp;
    }

    /**
     * Reads the path once and writes the message only when no value exists there, so the first
     * notification at a path is the one kept.
     */
    public static class NotificationValueEventListener implements ValueEventListener {

        private final DatabaseReference reference;

        private final BaseMessagePrecis bmp;

        NotificationValueEventListener(BaseMessagePrecis bmp, DatabaseReference reference) {
            this.reference = reference;
            this.bmp = bmp;
        }

        /**
         * A single-value read gets one snapshot, and a missing node shows up as a null value.
         */
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if (snapshot.getValue() == null)
                reference.setValue(bmp);
        }

        /**
         * A cancelled read writes nothing, so that notification is dropped.
         */
        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }
}
