/*
 * Keeps the signed-in user's unread notification and message badges in step with a Firebase
 * Realtime Database tree, copying each incoming entry into the local Room database. Each fetch
 * method for a notification kind attaches a NotifValueEventListener to
 * notifications/<userId>/<type>. That listener turns the children into NotifPrecis rows, tags new
 * ones "OLD" back in Firebase and raises the shared notificationCount. fetchNewMessages instead
 * drains conversations/inbox/<userId> in one transaction and stores the removed entries as
 * MessagePrecis rows after the commit. The counts live in plain int fields and are published
 * through LiveData and the home screen binding; updateCounters reloads them from Room, replacing
 * any in-memory increments.
 */
package cg.tellus4leyam.nwa.general.firebase;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cg.tellus4leyam.nwa.databinding.ActivityAppHomeBinding;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.dao.NotifDao;
import cg.tellus4leyam.nwa.room.entity.BaseMessagePrecis;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.room.entity.NotifPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Calendar;

public class FireBaseNotificationCenter {
    private final TellusApp app;
    /**
     * Created on the first getInstance call; later calls ignore their TellusApp argument and
     * return this same object.
     */
    private static FireBaseNotificationCenter instance;
    /**
     * Published by updateCounters only; messageCount is never raised by the listeners.
     */
    private final MutableLiveData<Integer> liveMessageNotifCounter = new MutableLiveData<>();
    /**
     * Set at the end of every onDataChange and again by updateCounters.
     */
    private final MutableLiveData<Integer> liveNotificationCounter = new MutableLiveData<>();

    public LiveData<Integer> getLiveMessageNotifCounter() {
        return liveMessageNotifCounter;
    }

    public LiveData<Integer> getLiveNotificationCounter() {
        return liveNotificationCounter;
    }

    /**
     * Seeded from Room's unread counts in the constructor. notificationCount is raised by every
     * notification listener, while messageCount changes only when updateCounters reloads it.
     */
    private int notificationCount;
    private int messageCount;

    /**
     * One instance per user and notification type; it keeps its own reference so it can detach
     * itself once a different user is connected.
     */
    private class NotifValueEventListener implements ValueEventListener{
        private final int notificationTypeId;
        private final int listeningUserId;
        private final DatabaseReference listeningReference;

        NotifValueEventListener(int listeningUserId, int notificationTypeId, DatabaseReference listeningReference){
            this.notificationTypeId = notificationTypeId;
            this.listeningUserId = listeningUserId;
            this.listeningReference = listeningReference;
        }

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            // Checked first so that a listener left over from a previous user writes nothing into
            // the local database for the new user.
            if(shouldStopListening())
                return;
            for(DataSnapshot data : snapshot.getChildren()){
                BaseMessagePrecis precis = data.getValue(BaseMessagePrecis.class);
                if (null != precis) {
                    // Builds the local id from the type and entry id; type 36 also appends the
                    // owner id. Example: type 36, id 12, owner 7 gives "36-12-7", while type 5
                    // with id 12 gives "5-12".
                    String id = notificationTypeId +"-"+ precis.getId()+(notificationTypeId == 36 ? "-"+ precis.getOwnerId() : "");
                    NotifPrecis notif = new NotifPrecis(precis.getMessage(), precis.getTimeStamp(),
                            precis.getOwnerPseudo(), precis.getOwnerId(), precis.getOwnerAvatar(), id,
                            notificationTypeId, precis.getId());
                    notif.setLinkedSharableId(precis.getLinkedSharableId());
                    notif.setLinkedSharableType(precis.getLinkedSharableType());
                    notif.setRequestId(data.getKey());
                    NotifDao notifDao = app.getDatabase().notifDao();
                    // Matches on both the Firebase child key and the composed id; a non-null
                    // result means this entry was already stored locally.
                    NotifPrecis existingNotif = notifDao.getNotifByRequestId(data.getKey(), id);
                    if(existingNotif == null){
                        // Only entries still tagged "NEW" count toward the badge and get state
                        // -100; entries already tagged otherwise are still stored, but silently.
                        if(precis.tag.equalsIgnoreCase("NEW")){
                            notificationCount++;
                            notif.setNotificationState(-100);
                        }
                        notifDao.addNotif(notif);
                        precis.tag = "OLD";
                        // Writing the entry back as "OLD" makes the next snapshot skip it in the
                        // count. The write also fires this listener again, but the row added just
                        // above then makes that pass skip the entry.
                        data.getRef().setValue(precis);
                        updateNotificationCenterUI(notif);
                    }
                    else if (notificationTypeId == 36  && existingNotif.getTimeStamp() != notif.getTimeStamp()){
                        //in case of new following, the same follower can follow the user again
                        notifDao.deleteNotif(existingNotif);
                        notificationCount++;
                        notif.setNotificationState(-100);
                        notifDao.addNotif(notif);
                        precis.tag = "OLD";
                        data.getRef().setValue(precis);
                        updateNotificationCenterUI(notif);
                    }
                }
            }

            // Published even when nothing changed. If updateNotificationCenterUI ran,
            // updateCounters has already reloaded notificationCount from Room, so this value is
            // the Room count.
            liveNotificationCounter.setValue(notificationCount);
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
            Log.e("test", "onCancelled: notification listener "+notificationTypeId+" cancelled: "+error);
            // Called only for its side effect; the listener is removed only if another user is
            // connected by then.
            shouldStopListening();
        }

        /**
         * Returns true and detaches only when a connected user exists and differs from the
         * listening one. With nobody connected, the listener stays attached.
         */
        private boolean shouldStopListening(){
            UserPrecis user = AppHome.getConnectedUser();
            if (null != user && listeningUserId != user.getId()){
                listeningReference.removeEventListener(this);
                return true;
            }
            return false;
        }
    }

    private FireBaseNotificationCenter(TellusApp app){
        this.app = app;
        notificationCount = app.getDatabase().notifDao().getUnreadCount();
        messageCount = app.getDatabase().messageDao().getUnreadMessageCount();
    }

    /**
     * Replaces the in-memory counts with Room's unread counts and pushes them to both LiveData
     * fields. The data-binding values are updated only while a home screen reference exists.
     */
    public void updateCounters(){
        notificationCount = app.getDatabase().notifDao().getUnreadCount();
        messageCount = app.getDatabase().messageDao().getUnreadMessageCount();
        Log.e("test", "updateCounters: >>>>>>>: "+messageCount);
        liveMessageNotifCounter.setValue(messageCount);
        liveNotificationCounter.setValue(notificationCount);

        final AppHome home = AppHome.getHomeReference();
        if (null != home) {
            ActivityAppHomeBinding binding = home.homeCompanion.getRoot();
            binding.setUnReadNotifCount(notificationCount);
            binding.setUnReadMessageCount(messageCount);
        }
    }

    /**
     * Lazily creates the single shared center with no locking, so it relies on callers sharing one
     * thread.
     */
    public static FireBaseNotificationCenter getInstance(TellusApp app){
        if (instance == null) {
            instance = new FireBaseNotificationCenter(app);
        }
        return instance;
    }

    /**
     * Without a home screen, no popup is shown and the counters are not reloaded here.
     */
    private void updateNotificationCenterUI(NotifPrecis precis) {
        final AppHome home = AppHome.getHomeReference();
        if (null != home) {
            home.homeCompanion.showNotification(precis);
            updateCounters();
        }
    }

    /**
     * Runs one transaction rather than attaching a listener, so messages are fetched only when
     * this method is called. currentUser must be non-null because its id builds the path.
     */
    public void fetchNewMessages(FirebaseDatabase database, UserPrecis currentUser){
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("conversations/inbox/%s", currentUser.getId()));
        ref.runTransaction(new Transaction.Handler() {
            // Kept on the handler so onComplete can store what doTransaction collected. It is
            // cleared at the start of every attempt because the transaction may be retried against
            // fresher server data.
            ArrayList<MessagePrecis> precisList = new ArrayList<>();
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                precisList.clear();
                // An empty inbox commits with no change, so onComplete stores nothing.
                if (currentData.getValue() == null)
                    return Transaction.success(currentData);

                for (MutableData data: currentData.getChildren()){
                    BaseMessagePrecis messageModel = data.getValue(BaseMessagePrecis.class);
                    if (null != messageModel){
                        MessagePrecis msg = new MessagePrecis(messageModel.getMessage(), messageModel.getTimeStamp(),
                                                messageModel.getOwnerPseudo(), messageModel.getOwnerId(),
                                                messageModel.getOwnerAvatar(), currentUser.getId()+"-"+messageModel.getOwnerId(),
                                                currentUser.getId(), currentUser.getPhoto(), currentUser.getPseudo());
                        msg.setMessageState(100);
                        msg.setReceivedTime(Calendar.getInstance().getTimeInMillis());
                        // When the app reference is null, the child is left in the inbox and can
                        // be fetched on a later call.
                        if(FireBaseNotificationCenter.this.app != null){
                            MessagePrecis lastMsg = app.getDatabase().messageDao()
                                    .getLastLastUnreadMessageOf(currentUser.getId()+"-"+messageModel.getOwnerId());
                            // The unread trace numbers consecutive unread messages from one
                            // sender, continuing from the latest unread message in Room. Example:
                            // a stored trace of 2 gives 3, and with nothing stored it starts at 1.
                            int trace;
                            if(lastMsg == null){
                                trace = 1;
                            } else {
                                trace = lastMsg.getUnreadTrace() + 1;
                            }

                            // Searches backwards so that an earlier message from the same sender
                            // in this batch takes priority over Room. Example: if the first
                            // message got 3, the next one from that sender gets 4. Both owner ids
                            // are compared as strings.
                            for(int i = precisList.size()-1; i >= 0; i--){
                                if(String.valueOf(precisList.get(i).getOwnerId()).equals(String.valueOf(messageModel.getOwnerId()))){
                                    trace = precisList.get(i).getUnreadTrace()+1;
                                    break;
                                }
                            }

                            msg.setUnreadTrace(trace);
                            precisList.add(msg);
                            // Deleting the child in the transaction removes it from the inbox on
                            // commit, so the same message is not fetched twice.
                            data.setValue(null);
                        } else {
                            Log.e("test", "onDataChange: failed to process the messagethe app instance is null");
                        }
                    }
                }
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                // Room is written only after a successful commit; a failed or aborted transaction
                // leaves the inbox unchanged and stores nothing.
                if (committed && error == null && currentData != null && app != null){
                    NotifPrecis lastNotif = null;
                    MessagePrecis message;
                    for(int i=0; i<precisList.size(); i++){
                        message = precisList.get(i);
                        app.getDatabase().messageDao().addMessage(message);
                        // Only the last message of the batch raises a popup, built with type -100
                        // and an empty id. That popup also triggers updateCounters, which
                        // refreshes the message badge.
                        if(i == precisList.size()-1){
                            lastNotif = new NotifPrecis(message.getMessage(), message.getTimeStamp(),
                                    message.getOwnerPseudo(), message.getOwnerId(), message.getOwnerAvatar(), "",
                                    -100, message.getId());
                            updateNotificationCenterUI(lastNotif);
                        }
                    }
                }
                // Reset after every outcome so the handler keeps no messages from this run.
                precisList = new ArrayList<>();
            }
        });
    }


    /**
     * Each fetch method below follows the same pattern: it builds notifications/<userId>/<type>
     * and hands it to persistNotification. Every call attaches one more persistent listener to
     * that path.
     */
    public void fetchEventLikes(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s", currentUser.getId(),
                NotifPrecis.NOTIF_TYPE_LIKE_EVENT));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_LIKE_EVENT, currentUser.getId());
    }

    public void fetchMomentLikes(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s", currentUser.getId(),
                NotifPrecis.NOTIF_TYPE_LIKE_MOMENT));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_LIKE_MOMENT, currentUser.getId());
    }

    public void fetchEventRelays(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s", currentUser.getId(),
                NotifPrecis.NOTIF_TYPE_RELAY_EVENT));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_RELAY_EVENT, currentUser.getId());
    }

    public void fetchMomentRelays(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s", currentUser.getId(),
                NotifPrecis.NOTIF_TYPE_RELAY_MOMENT));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_RELAY_MOMENT, currentUser.getId());
    }

    public void fetchMomentComments(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s", currentUser.getId(),
                NotifPrecis.NOTIF_TYPE_COMMENT_MOMENT));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_COMMENT_MOMENT, currentUser.getId());
    }

    public void fetchEventComments(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s", currentUser.getId(),
                NotifPrecis.NOTIF_TYPE_COMMENT_EVENT));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_COMMENT_EVENT, currentUser.getId());
    }

    /**
     * For the type built with the owner id in onDataChange, a repeat follow with a new timestamp
     * is counted again.
     */
    public void fetchNewFollowing(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s", currentUser.getId(),
                NotifPrecis.NOTIF_TYPE_FOLLOW));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_FOLLOW, currentUser.getId());
    }

    public void fetchEventPrimaryTag(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s", currentUser.getId(),
                NotifPrecis.NOTIF_TYPE_EVENT_MENTION));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_EVENT_MENTION, currentUser.getId());
    }

    public void fetchParticipationRequests(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s", currentUser.getId(),
                NotifPrecis.NOTIF_TYPE_PARTICIPATION_REQUEST));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_PARTICIPATION_REQUEST, currentUser.getId());
    }

    public void fetchMomentMention(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s", currentUser.getId(),
                NotifPrecis.NOTIF_TYPE_MOMENT_MENTION));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_MOMENT_MENTION, currentUser.getId());
    }

    public void fetchEventMentions(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s", currentUser.getId(),
                NotifPrecis.NOTIF_TYPE_EVENT_SIMPLE_MENTION));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_EVENT_SIMPLE_MENTION, currentUser.getId());
    }

    public void fetchCommentMention(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s", currentUser.getId(),
                NotifPrecis.NOTIF_TYPE_COMMENT_MENTION));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_COMMENT_MENTION, currentUser.getId());
    }

    /**
     * Same pattern for event invitations; the path is built from the user id and the invitation
     * type constant.
     */
    public void fetchEventInvitations(FirebaseDatabase database, UserPrecis currentUser) {
        if(database == null) return;
        DatabaseReference ref = database.getReference(String.format("notifications/%s/%s",
                currentUser.getId(), NotifPrecis.NOTIF_TYPE_EVENT_INVITATION));
        persistNotification(ref, NotifPrecis.NOTIF_TYPE_EVENT_INVITATION, currentUser.getId());
    }

    /**
     * The listener receives the reference it is attached to, so shouldStopListening can remove it
     * from that exact path when another user connects.
     */
    private void persistNotification(DatabaseReference ref, int notificationType, int listeningUserId) {
        if(ref == null) return;
        NotifValueEventListener listener = new NotifValueEventListener(listeningUserId, notificationType, ref);
        ref.addValueEventListener(listener);
    }
}
