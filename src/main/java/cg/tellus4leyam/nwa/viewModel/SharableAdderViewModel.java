/*
 * Creates events and moments through the service repository and, once the server returns a
 * positive id, writes a mention notification to Firebase for each tagged user. The constructor
 * sets up the repositories and finds the app user by the Firebase Auth phone number in Room. Each
 * create method first observes the tag LiveData. If there are too many tags it publishes -1;
 * otherwise it starts the creation and observes the result holder. After the first result, both
 * observers are removed and the notification loop is skipped when 25 or more users are tagged. The
 * remaining methods pass lookups straight to the repositories.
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

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.AppConstants;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.repository.EventRepository;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.repository.UserRepository;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.entity.BaseMessagePrecis;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.request.Event;
import cg.tellus4leyam.nwa.room.webService.dto.request.Moment;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * ViewModel for tasks related to sharable creation; it provides data to views such as viewable sharables.
 */
public class SharableAdderViewModel extends AndroidViewModel {
    private TellusServiceRepository serviceRepository;
    private UserRepository userRepository;
    private EventRepository eventRepository;
    /**
     * Resolved once in the constructor; when null, creation still runs but no mentions are sent.
     */
    private UserPrecis connectedUser;
    /**
     * The fields stay null unless the application context is a TellusApp.
     */
    public SharableAdderViewModel(@NonNull Application application) {
        super(application);
        if (application.getApplicationContext() instanceof TellusApp) {
            TellusApp tellusApp = (TellusApp) application.getApplicationContext();
            serviceRepository = tellusApp.getServiceRepository();
            userRepository = tellusApp.getUserRepository();
            eventRepository = tellusApp.getEventRepository();
            TellusRoomDatabase roomDatabase = tellusApp.getDatabase();
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            if (currentUser != null) {
                final String phone = currentUser.getPhoneNumber();
                connectedUser = roomDatabase.userDao().getUserByPhone(phone);
            }
        }
    }

    /**
     * The tag string is passed on as the phone number to look up.
     */
    public UserPrecis findUserByPhone(String idTag) {
        return userRepository.getUserByPhoneNumber(idTag);
    }

    /**
     * Returns the result holder at once; the caller gets -1 on tag overflow, otherwise the value
     * that the repository puts in the holder.
     */
    public MutableLiveData<Integer> createNewEvent(final Event event, final LiveData<SparseArray<String>> liveIdTags) {
        final String evInfo = event.getDescription();
        // The description is parsed once, before any callback, so the caption is ready when the id
        // arrives.
        final String[] eventExtraFields = EventInfoManager.getInstance().parseEventInfo(evInfo);

        // A one-element array gives the nested observers a fixed reference to the result holder.
        @SuppressWarnings({"unchecked", "rawtypes"})
        final
        MutableLiveData<Integer>[] liveResult = new MutableLiveData[1];
        liveResult[0] = new MutableLiveData<>();//Holds the live data to retrieve for the event service_id on the server side
        liveIdTags.observeForever(new Observer<SparseArray<String>>() {
            @Override
            public void onChanged(final SparseArray<String> idTags) {
                if (idTags != null && idTags.size() > AppConstants.SHARABLE_MAX_TAG) {//no more than 50 tags are allowed
                    Toast.makeText(getApplication(), getApplication().getString(R.string.tag_overflow), Toast.LENGTH_SHORT).show();
                    liveResult[0].setValue(-1);
                } else {
                    // The repository writes the created event's id into this same holder, which
                    // triggers the observer below.
                    serviceRepository.helpToCreateEvent(event, liveResult[0]);

                    // Keeps a reference to the tag observer so the result observer can detach it.
                    final Observer<SparseArray<String>> bigObs = this;
                    liveResult[0].observeForever(new Observer<Integer>() {
                        @Override
                        public void onChanged(final Integer integer) {

                            // Only a positive id sends notifications; null, zero or a negative id
                            // skips the loop but still removes both observers.
                            if (integer != null && integer > 0  && idTags != null) {//an event notification must be sent just after event creation
                                String eventCaption = null;
                                // The caption is field 5 of the parsed description and stays null
                                // when fewer than six fields come back.
                                if(eventExtraFields.length > 5){
                                    eventCaption = eventExtraFields[5];
                                }
                                // The size counts every key, including unresolved ones, when
                                // checked against the mention limit.
                                final int idTagSize = idTags.size();
                                for (int i = 0; i < idTagSize; i++) {
                                    //Don't notify anyone when 25 or more users are tagged
                                    if (idTagSize >= AppConstants.SHARABLE_TAG_OR_MENTION_LIMIT) break;
                                    int idTag = idTags.keyAt(i);
                                    // Nobody is notified when no connected user was resolved in the constructor.
                                    if (SharableAdderViewModel.this.connectedUser != null && idTag != SharableAdderViewModel.this.connectedUser.getId()) {//if the tagged user is not the connected one
                                        final BaseMessagePrecis bmp;
                                        // Keys of 0 and below are unresolved tags, not user ids, and get no notification.
                                        if(idTag > 0) {//real userInfo
                                            //The message should be contextually hint to the recipient
                                            bmp = new BaseMessagePrecis(String.format("%s mentioned you in a posted %s", "@" + SharableAdderViewModel.this.connectedUser.getPseudo(), "event caption: \"" + (eventCaption == null ? "" : eventCaption) + "\""),
                                                    System.currentTimeMillis()/ 1000, SharableAdderViewModel.this.connectedUser.getPseudo(),SharableAdderViewModel.this.connectedUser.getId(),SharableAdderViewModel.this.connectedUser.getPhoto());
                                            // The message id and its linked sharable both use the
                                            // new event id.
                                            bmp.setId(integer);
                                            bmp.setLinkedSharableType("event");
                                            bmp.setLinkedSharableId(integer);

                                            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
                                            // The path is the recipient, then 400007, then the
                                            // recipient id joined to the event id; tag 15 and
                                            // event 230 give "15230". The write happens only if
                                            // that node is absent.
                                            final DatabaseReference reference = firebaseDatabase.getReference(String.format("notifications/%s/%s/%s",idTag, 400007, idTag + "" + integer));
                                            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                                    if(dataSnapshot.getValue() == null){
                                                        reference.setValue(bmp);
                                                    }
                                                }

                                                @Override
                                                public void onCancelled(@NonNull DatabaseError databaseError) { }
                                            });
                                        }

                                    }
                                }
                            }

                            // Removing both observers after the first result means later tag or
                            // result values start no new creation or notifications.
                            liveResult[0].removeObserver(this);
                            liveIdTags.removeObserver(bigObs);
                        }
                    });
                }
            }
        });
        return liveResult[0];
    }

    /**
     * Same flow as createNewEvent, except the caption is the moment description, the linked type
     * is "moment" and the path segment is 4007.
     */
    public MutableLiveData<Integer> createNewMoment(final Moment moment, LiveData<SparseArray<String>> liveIdTags) {
        @SuppressWarnings({"unchecked", "rawtypes"})
        final
        MutableLiveData<Integer>[] liveResult = new MutableLiveData[1];
        liveResult[0] = new MutableLiveData<>();
        liveIdTags.observeForever(new Observer<SparseArray<String>>() {
            @Override
            public void onChanged(final SparseArray<String> idTags) {
                if (idTags != null && idTags.size() > AppConstants.SHARABLE_MAX_TAG) {//no more than 50 tags are allowed
                    Toast.makeText(getApplication(), getApplication().getString(R.string.tag_overflow), Toast.LENGTH_SHORT).show();
                    // The caller already holds the holder returned below, so it receives -1.
                    liveResult[0].setValue(-1);

                } else {
                    // The repository writes the moment id into the holder that is returned below.
                    serviceRepository.helpToCreateMoment(moment, liveResult[0]);

                    final Observer<SparseArray<String>> bigObs = this;
                    liveResult[0].observeForever(new Observer<Integer>() {
                        @Override
                        public void onChanged(final Integer integer) {

                            // The value is unboxed before the comparison, and only a positive id
                            // sends mentions.
                            if (integer > 0  && idTags != null) {//an moment notification must be sent just after moment creation
                                final int idTagSize = idTags.size();
                                for (int i = 0; i < idTagSize; i++) {
                                    //Don't notify anyone when 25 or more users are tagged
                                    if (idTagSize >= AppConstants.SHARABLE_TAG_OR_MENTION_LIMIT) break;
                                    int idTag = idTags.keyAt(i);
                                    if (SharableAdderViewModel.this.connectedUser != null && idTag != SharableAdderViewModel.this.connectedUser.getId()) {//if the tagged user is not the connected one
                                        final BaseMessagePrecis bmp;
                                        if(idTag > 0){//tag real user
                                            //The message should be contextually hint to the recipient
                                            bmp = new BaseMessagePrecis(String.format("%s mentioned you in a posted %s", "@" + SharableAdderViewModel.this.connectedUser.getPseudo(), "moment caption: \"" + moment.getDescription() + "\""),
                                                    System.currentTimeMillis()/ 1000, SharableAdderViewModel.this.connectedUser.getPseudo(),SharableAdderViewModel.this.connectedUser.getId(),SharableAdderViewModel.this.connectedUser.getPhoto());
                                            bmp.setId(integer);
                                            bmp.setLinkedSharableType("moment");
                                            bmp.setLinkedSharableId(integer);

                                            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
                                            // For example, tag 8 and moment 52 give the key "852"
                                            // under segment 4007.
                                            final DatabaseReference reference =  firebaseDatabase.getReference(String.format("notifications/%s/%s/%s", idTag, 4007, idTag + "" + integer));
                                            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                                    if(dataSnapshot.getValue() == null){
                                                        reference.setValue(bmp);
                                                    }
                                                }

                                                @Override
                                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                                }
                                            });

                                        }
                                    }
                                }
                            }

                            // Both observers are detached after the first result, so the flow runs
                            // once.
                            liveResult[0].removeObserver(this);
                            liveIdTags.removeObserver(bigObs);
                        }
                    });
                }
            }
        });
        return liveResult[0];
    }

    /**
     * Passes the local event lookup straight to the event repository.
     */
    public EventPrecis findEventById(int sharedEventId) {
        return eventRepository.getEvent(sharedEventId);
    }

    /**
     * Returns the repository's LiveData for the client's most recent event; getLastMoment below
     * does the same for moments.
     */
    public LiveData<EventPrecis> getLastEvent() {
        return serviceRepository.helpGetClientLastEvent();
    }

    public LiveData<MomentPrecis> getLastMoment() {
        return serviceRepository.helpGetClientLastMoment();
    }
}
