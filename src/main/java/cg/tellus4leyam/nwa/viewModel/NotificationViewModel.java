/*
 * Connects notification work across the local Room database, the service repository and the
 * Firebase Realtime Database. The constructor finds the app user by looking up the Firebase Auth
 * phone number in Room, and most methods stop early or report failure when that lookup gave null.
 * A participation request first reads the event's liveSettings node. Depending on that node, it
 * either adds the user directly through the repository and raises the static
 * liveDirectParticipantAdd flag, or it writes a one-time request message under the owner's
 * notifications node. Other methods expose paged notifications, counts and repository LiveData,
 * plus one appInfo listener that checkForUpdates registers and onCleared removes.
 */
package cg.tellus4leyam.nwa.viewModel;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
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
import cg.tellus4leyam.nwa.general.FunctionCallback;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.general.TellusRemoteAppInfo;
import cg.tellus4leyam.nwa.general.firebase.FireBaseNotificationCenter;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.entity.BaseMessagePrecis;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.NotifPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import kotlin.Unit;

/**
 * General View Model for any task relative to notifications
 */
public class NotificationViewModel extends AndroidViewModel {
    /**
     * Room database of the app, set only when the application is a TellusApp; otherwise it stays
     * null.
     */
    private TellusRoomDatabase roomDatabase;
    /**
     * Repository for server calls; several methods return its LiveData directly.
     */
    private TellusServiceRepository serviceRepository;
    private final FirebaseDatabase firebaseDatabase;
    /**
     * Resolved once in the constructor and never refreshed, so a later sign-in is not seen by this
     * instance.
     */
    private UserPrecis connectedUser;//represent the app user
    /**
     * Cached result of checkForUpdates, so repeated calls share one Firebase listener.
     */
    private MutableLiveData<TellusRemoteAppInfo> appInfoLiveData;
    /**
     * Kept so onCleared can detach exactly the listener that checkForUpdates attached.
     */
    private ValueEventListener appInfoListener;

    /**
     * Static, so it is shared by every instance and outlives any one ViewModel; within this class
     * it is only ever set to true, on the auto-accept success path.
     */
    private final static MutableLiveData<Boolean> liveDirectParticipantAdd //tells whether the app user has been directly added as an event participant
            = new MutableLiveData<>();

    public static LiveData<Boolean> getLiveDirectParticipantAdd(){
        return liveDirectParticipantAdd;
    }

    /**
     * The Room user lookup runs synchronously here, on whatever thread creates the ViewModel.
     */
    public NotificationViewModel(Application application) {
        super(application);
        firebaseDatabase = FirebaseDatabase.getInstance();

        if(application instanceof TellusApp){
            TellusApp tellusApp = (TellusApp)application.getApplicationContext();
            roomDatabase = tellusApp.getDatabase();
            serviceRepository = tellusApp.getServiceRepository();
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            if(currentUser != null){
                final String phone = currentUser.getPhoneNumber();
                connectedUser = roomDatabase.userDao().getUserByPhone(phone);
            }
        }
    }

    /**
     * Shows the loader, then reads liveSettings/<eventId> once. Every failure path calls handler
     * with false and dismisses the loader. A successful manual request dismisses the loader and
     * shows a toast but does not call handler.
     */
    public void sendEventParticipationRequest(final Context context, final int eventId, final @NonNull OwnerInfo eventOwner,
                                              final FunctionCallback<Boolean, Unit> handler){
        Loader.getInstance(context).load(true);
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference liveSettingsRef = firebaseDatabase.getReference(String.format("liveSettings/%s" , eventId));
        liveSettingsRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                EventLiveSettings liveSettings = dataSnapshot.getValue(EventLiveSettings.class);
                // A missing settings node deserialises to null and falls through to the manual
                // request path, the same as when auto-accept is off.
                if(liveSettings != null && liveSettings.isAutoAcceptParticipation()){
                    if(connectedUser != null){
                        final LiveData<Boolean> serviceTask = serviceRepository.helpAddParticipant(eventId, connectedUser.getId());
                        // A ViewModel has no lifecycle owner, so observeForever is used, and the
                        // observer removes itself after its first value.
                        serviceTask.observeForever(new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean addIsWorking) {
                                Loader.dismiss();
                                handler.call(addIsWorking);
                                if(addIsWorking){
                                    Toast.makeText( context, "Successfully added" , Toast.LENGTH_SHORT).show();
                                    // setValue needs the main thread; Firebase delivers
                                    // onDataChange there.
                                    liveDirectParticipantAdd.setValue(true);
                                }
                                else{
                                    Toast.makeText( context, "error: failed to send your request" , Toast.LENGTH_SHORT).show();
                                }
                                serviceTask.removeObserver(this);
                            }
                        });
                    }
                    else{
                        handler.call(false);
                        Loader.dismiss();
                        Toast.makeText( context, "error: failed to send your request" , Toast.LENGTH_SHORT).show();
                    }

                }
                else{
                    if(connectedUser == null){
                        handler.call(false);
                        Loader.dismiss();
                        Toast.makeText( context, "error: failed to send your request" , Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The timestamp is in seconds; for example 12,345,678 ms divided by 1000 gives
                    // 12,345.
                    final  BaseMessagePrecis bmp = new BaseMessagePrecis(String.format("%s wants to participate to your event", "@" + connectedUser.getPseudo()),
                            System.currentTimeMillis()/ 1000, connectedUser.getPseudo(), connectedUser.getId(), connectedUser.getPhoto());
                    bmp.setId(eventId);
                    // The key joins the user id and the event id as text, so user 12 and event 345
                    // give "12345".
                    DatabaseReference reference = firebaseDatabase.getReference(String.format("notifications/%s/%s/%s", eventOwner.getId(), 47,
                            connectedUser.getId() + "" + eventId));
                    reference.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            // Writes only when no node exists yet, so a repeated request shows the
                            // already-sent dialog instead of overwriting the first one.
                            if(dataSnapshot.getValue() == null){
                                reference.setValue(bmp).addOnCompleteListener(task -> {
                                    Loader.dismiss();
                                    if(task.isSuccessful()){
                                        Toast.makeText(context, "sent", Toast.LENGTH_SHORT).show();
                                    }
                                    else{
                                        handler.call(false);
                                        Toast.makeText( context, "error: failed to send your request" , Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            else{
                                handler.call(false);
                                new AlertDialog.Builder(context)
                                        .setTitle("Nice try")
                                        .setMessage(context.getString(R.string.message_request_already_sent))
                                        .setCancelable(true)
                                        .create()
                                        .show();
                                Loader.dismiss();
                            }
                        }

                        // A cancelled existence check counts as a failed request.
                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            Loader.dismiss();
                            handler.call(false);
                            Toast.makeText( context, "error: failed to send your request" , Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            // The liveSettings read was cancelled, so neither path is tried.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                handler.call(false);
                Loader.dismiss();
                Toast.makeText( context, "error: failed to send your request" , Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds LiveData pages of 50 from the hub query, without placeholders, starting at key 0. The
     * Room DataSource factory makes a new list appear when the table changes.
     */
    public LiveData<PagedList<NotifPrecis>> getHubsNotifications(){
        final int limit = 50;
        DataSource.Factory<Integer, NotifPrecis> dsFact = roomDatabase.notifDao().getNotificationHub();
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(limit)
                .setEnablePlaceholders(false).build();
        LivePagedListBuilder<Integer, NotifPrecis> builder = new LivePagedListBuilder<>(dsFact, config);
        return builder.setInitialLoadKey(0).build();
    }

    /**
     * Queries Room directly on the calling thread and returns the count at once.
     */
    public int getUnreadedNotificationCount(){
        return roomDatabase.notifDao().getUnreadCount();
    }

    /**
     * The notification center is asked to refresh its counters only after every local notification
     * has been marked read.
     */
    public void markNotificationAsRead(){
        roomDatabase.notifDao().markAllNotifAsRead();
        FireBaseNotificationCenter.getInstance((TellusApp)getApplication()).updateCounters();
    }

    /**
     * Deletes the request node under the app user's notifications, keyed by owner id then event
     * id; owner 3 and event 41 give "341". The local row is removed only when the remote delete
     * succeeds.
     */
    public void removeFromRequestList(final int eventId, final int ownerId){
        if(connectedUser == null) return;
        firebaseDatabase.getReference(String.format("notifications/%s/%s/%s",
                connectedUser.getId(), 47, ownerId + "" + eventId))
                .setValue(null)
                .addOnCompleteListener(task -> {
                   if(task.isSuccessful()){
                       // "47-" plus the event id matches the item id that
                       // removeInvalidParticipationRequests queries.
                       roomDatabase.notifDao().removeFromRequestList("47-" + eventId,
                               ownerId + "" + eventId,
                               ownerId);
                   }
                });
    }

    public LiveData<EventPrecis[]> getUpcomingEvents(){
        return serviceRepository.helpGetUpcomingEvents();
    }


    /**
     * Loads the local request notifications for the event and asks the server which of their owner
     * ids to drop. For each id it returns, the Firebase node is deleted and then the local row.
     */
    public void removeInvalidParticipationRequests(final int eventId) {
        final String notifItemId = "47-" + eventId;
        final NotifPrecis[] requestedParticipants = roomDatabase.notifDao().getRequestedParticipantsId(notifItemId);
        if(requestedParticipants == null || connectedUser == null) return;
        // Maps owner id to notification; if two rows share an owner id, the later one wins.
        final SparseArray<NotifPrecis> mappedNotif = new SparseArray<>();
        final int[] ownerIds = new int[requestedParticipants.length];
        for (int i = 0, maxI = ownerIds.length; i < maxI; i++) {
            ownerIds[i] = requestedParticipants[i].getOwnerId();
            mappedNotif.put(ownerIds[i], requestedParticipants[i]);
        }
        final LiveData<Integer[]> liveEventParticipants = serviceRepository.helpCheckRequestList(eventId, ownerIds);
        liveEventParticipants.observeForever(new Observer<Integer[]>() {
            @Override
            public void onChanged(Integer[] ids) {
                // The observer is removed only after a non-empty array arrives, so null or empty
                // values leave it attached for a later one.
                if (ids != null && ids.length > 0) {
                    final int maxI = ids.length;
                    for (int i = 0; i < maxI; i++) {
                        final int execUserId = ids[i];
                        // Each returned id is used as a key in mappedNotif, so it has to be one of
                        // the owner ids that were sent.
                        final String requestId = mappedNotif.get(execUserId).getRequestId();
                        final int ownerId = mappedNotif.get(execUserId).getOwnerId();
                        firebaseDatabase.getReference(String.format("notifications/%s/%s/%s",
                                connectedUser.getId(),
                                47,
                                requestId))
                                .setValue(null).addOnCompleteListener(task -> {
                            // Runs from the completion callback, so the local delete follows the
                            // remote attempt.
                            roomDatabase.notifDao().removeFromRequestList(notifItemId, requestId, ownerId);
                        });
                    }
                    liveEventParticipants.removeObserver(this);
                }
            }
        });
    }

    public LiveData<EventPrecis[]> getWBirthEvents() {
        return serviceRepository.helpGetWBirth();
    }

    public LiveData<EventPrecis[]> getDBirthEvents() {
        return serviceRepository.helpGetDBirth();
    }

    /**
     * Caches the LiveData, so only the first call registers a persistent listener on "appInfo" and
     * later calls return the same object.
     */
    public LiveData<TellusRemoteAppInfo> checkForUpdates() {
        if(appInfoLiveData != null) return appInfoLiveData;
        final MutableLiveData<TellusRemoteAppInfo> remoteAppInfoMutableLiveData = new MutableLiveData<>();
        if(firebaseDatabase != null) {
            appInfoListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    final TellusRemoteAppInfo value = dataSnapshot.getValue(TellusRemoteAppInfo.class);
                    if(value != null) {
                        remoteAppInfoMutableLiveData.setValue(value);
                    }
                    else{
                        // A missing node publishes null, so observers must handle null as well as
                        // a real value.
                        remoteAppInfoMutableLiveData.setValue(null);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    // A cancelled read also publishes null.
                    remoteAppInfoMutableLiveData.setValue(null);
                }
            };
            firebaseDatabase.getReference("appInfo").addValueEventListener(appInfoListener);
        }

        appInfoLiveData = remoteAppInfoMutableLiveData;
        return remoteAppInfoMutableLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Detaches the appInfo listener so it does not keep delivering to a cleared ViewModel.
        if(appInfoListener != null) firebaseDatabase.getReference("appInfo").removeEventListener(appInfoListener);
    }



    /**
     * Sends the target user an approval message linked to the event. It writes only when no node
     * exists at the target's path, and does nothing when no app user was resolved.
     */
    public void notifyEventParticipationApprobation(final UserLightPrecis targetUser, final int eventId) {
        if(connectedUser == null) return;
        final  BaseMessagePrecis bmp = new BaseMessagePrecis(String.format("your event participation has been approved by %s",
                "@" + connectedUser.getPseudo()),
                System.currentTimeMillis()/ 1000, connectedUser.getPseudo(),connectedUser.getId(),connectedUser.getPhoto());
        bmp.setLinkedSharableType("event");
        bmp.setLinkedSharableId(eventId);
        bmp.setId(eventId);

        FirebaseDatabase firebaseDatabase =  FirebaseDatabase.getInstance();
        // The key is the target id followed by the event id, so target 7 and event 89 give "789".
        final DatabaseReference reference = firebaseDatabase.getReference(String.format("notifications/%s/%s/%s",
                    targetUser.getId(), 42,
                    "" + targetUser.getId() + eventId));
            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if(dataSnapshot.getValue() == null){
                        reference.setValue(bmp);
                    }
                }

                    // A cancelled read is ignored, so no approval message is written.
                    @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }

}
