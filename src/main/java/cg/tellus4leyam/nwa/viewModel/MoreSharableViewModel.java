/*
 * Backs the screens that show a single event or moment. It pages participants and comments from
 * the API and posts comments. It then fans out Firebase Realtime Database notifications to the
 * owner, the relayer and tagged users, sends event invitations, and keeps event live settings and
 * the user's events of interest in sync. connectedUser is looked up once, in the constructor, and
 * most Firebase paths here are built from its id. Live settings flow through one instance listener
 * that is moved between event nodes. Events of interest flow from a database listener into shared
 * preferences and into a static LiveData that every instance shares.
 */
package cg.tellus4leyam.nwa.viewModel;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.preference.PreferenceManager;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.AppConstants;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.repository.CommentRepository;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.repository.UserRepository;
import cg.tellus4leyam.nwa.room.entity.BaseMessagePrecis;
import cg.tellus4leyam.nwa.room.entity.CommentPrecis;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.SharableRelayerInfo;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.room.webService.dto.EventOfInterest;
import cg.tellus4leyam.nwa.room.webService.dto.request.Comment;
import cg.tellus4leyam.nwa.uiController.paging.CommentDataSourceFactory;
import cg.tellus4leyam.nwa.uiController.paging.GeneralUserDataSourceFactory;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class MoreSharableViewModel extends AndroidViewModel {
    /**
     * Static, so every instance of this ViewModel and all its observers see the same set. It is
     * filled only by eventOfInterestChangesListener, and each entry is an event id and name joined
     * by a separator.
     */
    private static MutableLiveData<Set<String>> prefLiveEventOfInterest = new MutableLiveData<>();
    private Context applicationContext;
    private TellusServiceRepository serviceRepository;
    private CommentRepository commentRepository;
    private UserRepository userRepository;
    /**
     * Null when no Firebase user is signed in at construction time, and it is not refreshed
     * afterwards.
     */
    public UserPrecis connectedUser;
    /**
     * Instance-wide guard that is set while a comment is being posted. Tag emissions that arrive
     * in the meantime, from any commentSharable call on this instance, are dropped.
     */
    private boolean postingComment = false;

    public LiveData<Set<String>> getPrefLiveEventOfInterest(){
        return prefLiveEventOfInterest;
    }

    private MutableLiveData<EventLiveSettings> settingChangesLiveData =  new MutableLiveData<>();
    private DatabaseReference currentLiveSettingsRef;
    /**
     * A node with no value publishes a default EventLiveSettings, so observers receive null only
     * when the read is cancelled.
     */
    private ValueEventListener liveSettingChangesListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            EventLiveSettings current = snapshot.getValue(EventLiveSettings.class);
            if(current == null)settingChangesLiveData.setValue(new EventLiveSettings());
            else settingChangesLiveData.setValue(current);
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
            settingChangesLiveData.setValue(null);
        }
    };

    public MoreSharableViewModel(@NonNull Application application) {
        super(application);
        if(application instanceof TellusApp){
            TellusApp app = (TellusApp) application;
            this.applicationContext = app.getApplicationContext();
            this.serviceRepository = app.getServiceRepository();
            this.commentRepository = app.getCommentRepository();
            this.userRepository = app.getUserRepository();
            FirebaseUser fbUser = FirebaseAuth.getInstance().getCurrentUser();
            // The local user row is matched by the phone number of the signed-in Firebase account.
            if(fbUser != null) this.connectedUser = this.userRepository.getUserByPhoneNumber(fbUser.getPhoneNumber());
        }
    }

    public LiveData<PagedList<UserLightPrecis>> getEventParticipants(int eventIdValue){
        // Page size 5 is passed both to the factory and to the repository's paging setup.
        GeneralUserDataSourceFactory sourceFactory = new GeneralUserDataSourceFactory<>(this.serviceRepository
                , eventIdValue, 5);

        return this.userRepository.getUserFromApi(sourceFactory, 5);
    }

    public LiveData<PagedList<CommentPrecis>> getSharableComments(int neededId, String sharableType){
        CommentDataSourceFactory sourceFactory = new CommentDataSourceFactory(this.serviceRepository, neededId, sharableType);
        // Each call builds a new factory and a new LiveData. Pages of 10 are loaded, placeholders
        // fill unloaded slots, and the next page is fetched once the list is within 5 items of the
        // loaded edge.
        PagedList.Config pagedConfig = new PagedList.Config.Builder()
                .setPageSize(10).setEnablePlaceholders(true).setPrefetchDistance(5).build();
        return new LivePagedListBuilder(sourceFactory, pagedConfig).build();
    }

    public LiveData<Boolean> commentSharable(Comment newComment, OwnerInfo sharableOwner, SharableRelayerInfo relayerInfo
            , LiveData<SparseArray<String>> liveIdTags){

        // Publishes false when too many tags are given; otherwise it publishes whatever
        // createComment reports.
        MutableLiveData[] liveResult = {new MutableLiveData<Boolean>()};
        // The comment is posted on the first tag emission rather than at call time. The observer
        // stays attached until the tag check or the post result removes it.
        liveIdTags.observeForever(new Observer<SparseArray<String>>() {
            private Observer<SparseArray<String>> bigObs;
            @Override
            public void onChanged(SparseArray<String> idTags) {
                if(postingComment)return;
                postingComment = true;
                Log.e("test", "onChanged: "+idTags );
                // More than SHARABLE_MAX_TAG tags aborts before anything is sent. A toast is
                // shown, this observer is detached, false is published and the guard is cleared.
                if(idTags != null && idTags.size() > AppConstants.SHARABLE_MAX_TAG){
                    Toast.makeText(getApplication(), getApplication().getString(R.string.tag_overflow), Toast.LENGTH_SHORT).show();
                    liveIdTags.removeObserver(this);
                    liveResult[0].setValue(false);
                    postingComment = false;
                    return;
                }
                // createComment reports into liveResult[0]. The outer observer is kept in bigObs
                // so the inner observer can detach it later.
                commentRepository.createComment(newComment, liveResult[0]);
                bigObs = this;

                // observeForever also delivers a value that is already set, so a result published
                // before this line is still handled. Any result, even false or null, ends with
                // both observers removed and the guard cleared. Notifications are sent only for a
                // true result with non-null tags.
                liveResult[0].observeForever(new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean created) {
                        if(created != null &&created && idTags != null){
                            // Seconds since the epoch, used as the prefix of every notification
                            // key written for this comment.
                            long createTime = System.currentTimeMillis() / 1000;
                            // Owner and relayer notifications are skipped when the commenter owns
                            // the sharable.
                            if(sharableOwner.getId() != connectedUser.getId()){
                                String sharableName = newComment.getSharableType().equalsIgnoreCase("event") ? "event" : "moment";
                                String text = String.format("%s has commented your %s: \"%s\"", "@"+connectedUser.getPseudo(), sharableName, newComment.getContent());
                                BaseMessagePrecis notification = createCommentBaseMessagePrecis(text, newComment);

                                // The path is notifications/owner/type/key, with type 405 for an
                                // event and 406 otherwise. The key concatenates time, commenter id
                                // and owner id; for example 1000, 7 and 12 give "1000712".
                                DatabaseReference nodeRef = FirebaseDatabase.getInstance().getReference(String.format("notifications/%s/%s/%s", sharableOwner.getId()
                                        , newComment.getSharableType().equalsIgnoreCase("event") ? 405 : 406
                                        , ""+createTime+ connectedUser.getId()+sharableOwner.getId()));
                                nodeRef.addListenerForSingleValueEvent(new FeedsViewModel.NotificationValueEventListener(notification, nodeRef));

                                // The relayer is notified only when it has a positive id and a
                                // pseudo. Its key is the same as the owner's but sits under the
                                // relayer's node.
                                if(relayerInfo != null && relayerInfo.getId() > 0 && relayerInfo.getPseudo() != null){
                                    String text2 = String.format("%s has commented the %s you've relayed: \"%s\"", "@"+connectedUser.getPseudo(), sharableName, newComment.getContent());
                                    BaseMessagePrecis notification2 = createCommentBaseMessagePrecis(text2, newComment);

                                    DatabaseReference nodeRef2 = FirebaseDatabase.getInstance().getReference(String.format("notifications/%s/%s/%s", relayerInfo.getId()
                                            , newComment.getSharableType().equalsIgnoreCase("event") ? 405 : 406
                                            , ""+createTime+ connectedUser.getId()+sharableOwner.getId()));
                                    nodeRef2.addListenerForSingleValueEvent(new FeedsViewModel.NotificationValueEventListener(notification2, nodeRef2));
                                }

                            }
                            // One mention message is built here and written to every qualifying
                            // tagged user, under type 40007.
                            String newText = String.format("%s mentioned you in a posted %s", "@"+connectedUser.getPseudo()
                                    ,(newComment.getSharableType().equalsIgnoreCase("event") ? "event" : "moment") +" comment: \""+newComment.getContent()+"\"");
                            BaseMessagePrecis mentionNotif = new BaseMessagePrecis(newText, createTime, connectedUser.getPseudo(), connectedUser.getId(), connectedUser.getPhoto());
                            mentionNotif.setId(newComment.getSharableId());
                            mentionNotif.setLinkedSharableId(newComment.getSharableId());
                            mentionNotif.setLinkedSharableType(newComment.getSharableType());

                            int i = 0;
                            // SparseArray keys are the tagged user ids. The loop runs only while
                            // the tag count is below SHARABLE_TAG_OR_MENTION_LIMIT.
                            while (i < idTags.size() && idTags.size() < AppConstants.SHARABLE_TAG_OR_MENTION_LIMIT){
                                int tag_user_id = idTags.keyAt(i);
                                // The owner, the commenter and keys of 0 and below (unresolved
                                // tags) are skipped. This key ends in the sharable id rather than
                                // the owner id.
                                if(tag_user_id != sharableOwner.getId() && tag_user_id != connectedUser.getId() && tag_user_id > 0){
                                    // Written directly with setValue, without the read that
                                    // precedes the owner and relayer writes.
                                    FirebaseDatabase.getInstance().getReference(String.format("notifications/%s/%s/%s", tag_user_id, 40007, ""+createTime+ connectedUser.getId()+newComment.getSharableId()))
                                            .setValue(mentionNotif);
                                }
                                i++;
                            }

                        }
                        liveResult[0].removeObserver(this);
                        liveIdTags.removeObserver(bigObs);
                        postingComment = false;
                    }
                });
            }
        });
        return liveResult[0];
    }

    private BaseMessagePrecis createCommentBaseMessagePrecis(String text, Comment newComment){
        // The timestamp is taken again here in seconds, so it can differ from the createTime used
        // in the node key. The message id is set to the sharable id.
        BaseMessagePrecis notification = new BaseMessagePrecis(text, System.currentTimeMillis()/1000 , connectedUser.getPseudo()
                , connectedUser.getId(), connectedUser.getPhoto());
        notification.setId(newComment.getSharableId());
        notification.setLinkedSharableId(newComment.getSharableId());
        notification.setLinkedSharableType(newComment.getSharableType());
        return notification;
    }
    /**
     * Every call attaches the listener to the given event's node and detaches it from the
     * previously observed one, so settingChangesLiveData follows only the latest event.
     */
    public LiveData<EventLiveSettings> getEventLiveSettings(int eventId){
        if(currentLiveSettingsRef != null) currentLiveSettingsRef.removeEventListener(liveSettingChangesListener);
        DatabaseReference liveSettingsRef = FirebaseDatabase.getInstance().getReference(String.format("liveSettings/%s", eventId));
        liveSettingsRef.addValueEventListener(liveSettingChangesListener);
        currentLiveSettingsRef = liveSettingsRef;

        return settingChangesLiveData;
    }

    @Override
    protected void onCleared() {
        // Detaches the live settings listener from the last observed event node, so it stops
        // updating settingChangesLiveData.
        if(currentLiveSettingsRef != null) currentLiveSettingsRef.removeEventListener(liveSettingChangesListener);
        super.onCleared();
    }

    private ValueEventListener eventOfInterestChangesListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            // Each change rebuilds the whole set from the user's interests node, so removed
            // entries disappear. An empty node yields an empty set and an empty id array.
            Set<String> linkEventOfSet = new HashSet<>();
            ArrayList<Integer> idOfInterest = new ArrayList<>();
            for(DataSnapshot dataSnapshot : snapshot.getChildren()){
                EventOfInterest ofInterest = dataSnapshot.getValue(EventOfInterest.class);
                if(ofInterest == null)continue;
                idOfInterest.add(ofInterest.getEventId());
                // each entry holds the event id and name joined by a separator
                linkEventOfSet.add(ofInterest.getEventId()+"#~@sep##~"+ofInterest.getEventName());
            }
            // The ids go to the service repository first. The set is then saved to preferences,
            // where addEvenOfInterest counts it against its limit, and finally published to the
            // static LiveData.
            serviceRepository.helpUpdateFeedsWithEventOfInterest(idOfInterest.toArray(new Integer[0]));

            PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    .edit()
                    .putStringSet(applicationContext.getString(R.string.event_of_interest_list_key), linkEventOfSet)
                    .apply();
            prefLiveEventOfInterest.setValue(linkEventOfSet);
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) { }
    };

    public void removeEventOfInterest(int[] eventIdList){
        for(int eventId: eventIdList){
            // Writing null deletes each interest node. If getEventsOfInterest has attached its
            // listener, that listener then rebuilds the set without the deleted entries.
            FirebaseDatabase.getInstance().getReference(String.format("interests/event/%s/%S", connectedUser.getId(), eventId))
                    .setValue(null);
        }
    }

    public LiveData<Boolean> addEvenOfInterest(EventOfInterest newInterest){
        MutableLiveData<Boolean> liveResult = new MutableLiveData<>();

        Set<String> eventsOfInterest = PreferenceManager.getDefaultSharedPreferences(applicationContext).getStringSet(applicationContext.getString(R.string.event_of_interest_list_key), new HashSet<>());
        // The count comes from preferences, so it reflects the last snapshot the listener saved.
        // Null means the limit is reached, false means the write failed, and true means it
        // succeeded.
        if(eventsOfInterest != null && eventsOfInterest.size() < AppConstants.EVENT_OF_INTEREST_MAX_LIMIT){
            FirebaseDatabase.getInstance().getReference(String.format("interests/event/%s/%S", connectedUser.getId(), newInterest.getEventId()))
                    .setValue(newInterest).addOnCompleteListener(task -> liveResult.setValue(task.isSuccessful()));
        }else {
            liveResult.setValue(null);
        }
        return liveResult;
    }

    public LiveData<Boolean> updateEventLiveSettings(int eventId, EventLiveSettings settings){
        MutableLiveData<Boolean> liveResult = new MutableLiveData<>();
        // Overwrites the whole settings node. A listener placed on the same event by
        // getEventLiveSettings then publishes the new values.
        FirebaseDatabase.getInstance().getReference(String.format("liveSettings/%s", eventId)).setValue(settings)
                .addOnCompleteListener(task -> liveResult.setValue(task.isSuccessful()));
        return liveResult;
    }

    public LiveData<EventOfInterest> getOneEventOfInterest(int eventId){
        MutableLiveData<EventOfInterest> liveEventOfInterest = new MutableLiveData<>();

        // A single read: a missing node and a cancelled read both publish null.
        FirebaseDatabase.getInstance().getReference(String.format("interests/event/%s/%S", connectedUser.getId(), eventId))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        liveEventOfInterest.setValue(snapshot.getValue(EventOfInterest.class));
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        liveEventOfInterest.setValue(null);
                    }
                });
        return liveEventOfInterest;
    }

    public void getEventsOfInterest(){
        // Attaches the persistent listener that fills preferences and prefLiveEventOfInterest from
        // this path.
        FirebaseDatabase.getInstance().getReference("interests/event/"+connectedUser.getId())
                .addValueEventListener(eventOfInterestChangesListener);
    }

    /**
     * The node key joins sender id and event id, e.g. 12 and 34 give "12-34". Each sender therefore
     * has at most one invitation per event under the recipient. The node is read once.
     */
    public LiveData<Boolean> sendEventInvitation(EventPrecis eventPrecis, int userId){
        MutableLiveData<Boolean> liveInvitation = new MutableLiveData<>();

        FirebaseDatabase.getInstance().getReference(String.format("notifications/%s/%s/%s", userId, 400010, connectedUser.getId()+"-"+eventPrecis.getId()))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    // Ensures the invitation is written only once.
                    boolean listeningChanges = false;
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        BaseMessagePrecis currentInvitation = snapshot.getValue(BaseMessagePrecis.class);
                        if(currentInvitation != null){
                            // An invitation found before any write publishes false.
                            if(liveInvitation.getValue() == null || !liveInvitation.getValue())
                                liveInvitation.setValue(false);
                        }else{
                            if(!listeningChanges){
                                listeningChanges = true;
                                // The title is the first field parsed from the event description.
                                // The message names the event owner, while the sender fields carry
                                // the connected user.
                                String eventTitle = EventInfoManager.getInstance().parseEventInfo(eventPrecis.getDescription())[0];
                                String text = "@"+ eventPrecis.getOwner().getPseudo()+" invites you to participate \""+ eventTitle+"\" for having a good time";
                                long now = System.currentTimeMillis()/1000;
                                BaseMessagePrecis invitation = new BaseMessagePrecis(text, now, connectedUser.getPseudo(), connectedUser.getId(), connectedUser.getPhoto());
                                invitation.setId(userId);
                                invitation.setLinkedSharableId(eventPrecis.getId());
                                invitation.setLinkedSharableType("event");
                                // true is published as soon as the write is issued, without
                                // waiting for it to complete.
                                snapshot.getRef().setValue(invitation);
                                liveInvitation.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // null signals a cancelled read, which is distinct from the false
                        // published for an existing invitation.
                        liveInvitation.setValue(null);
                    }
                });

        return liveInvitation;
    }

    public LiveData<Boolean> leaveEvent(EventPrecis eventPrecis, int userId){
        // This method and the next one hand off to the service repository and return its LiveData
        // unchanged.
        return this.serviceRepository.quitEvent(eventPrecis, userId);
    }

    public LiveData<EventPrecis> getOnRemoteEvent(int eventId){
        return this.serviceRepository.helpGetEventPrecis(eventId);
    }
}
