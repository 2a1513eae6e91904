/*
 * Backs the user discovery and social screens. Most lists are paged server queries built by
 * GeneralUserDataSourceFactory, each picked by an integer context code with its own page size.
 * Discovery editing works in steps: setDiscoveryList seeds a working list and clears the change
 * logs, getLocalDiscoveryList creates the LiveData that tmpAddUser and tmpRemoveUser publish to,
 * and those two record every edit. submitDiscoveries then replays the recorded edits against the
 * server's paged list as add and remove calls. Follow and unfollow go through the service
 * repository, while notifyFollowAction mirrors a follow into Firebase Realtime Database and
 * updateLocalUserStats writes the new counts to AppHome and Room.
 */
package cg.tellus4leyam.nwa.viewModel;

import android.app.Application;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.repository.UserRepository;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.entity.BaseMessagePrecis;
import cg.tellus4leyam.nwa.room.entity.DiscoveryPrecis;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.entity.XpathPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.paging.GeneralUserDataSourceFactory;
import cg.tellus4leyam.nwa.viewModel.data.XPathData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class XPathViewModel extends AndroidViewModel {

    private MutableLiveData<ArrayList<DiscoveryPrecis>> liveDiscoveryList;
    private TellusServiceRepository serviceRepository;
    private TellusRoomDatabase roomDatabase;
    private FirebaseAuth auth = FirebaseAuth.getInstance();
    private UserRepository userRepository;
    private ArrayList<DiscoveryPrecis> discoveryList = new ArrayList<>();
    /**
     * addedList and removeList hold pending edits since the last setDiscoveryList. sequenceList
     * records every add and remove in order, repeats included, and submitDiscoveries walks it.
     */
    private ArrayList<DiscoveryPrecis> addedList = new ArrayList<>();
    private ArrayList<DiscoveryPrecis> removeList = new ArrayList<>();
    private ArrayList<DiscoveryPrecis> sequenceList = new ArrayList<>();
    /**
     * Created only when a signed-in Firebase user maps to a local user; otherwise
     * getRemoteDiscoveryList returns null.
     */
    private GeneralUserDataSourceFactory<ResponseCustomObject.DiscoveryEndPoint.DiscoveryList, DiscoveryPrecis> discoveryFactory = null;
    private XPathData xPathData = new XPathData("Contact", false);
    /**
     * Resolved once at construction and used later by notifyFollowAction to build notification
     * paths and messages.
     */
    private UserPrecis connectedUser;

    public XPathViewModel(@NonNull Application application) {
        super(application);
        if(application instanceof TellusApp){
            TellusApp app = (TellusApp) application;
            roomDatabase = app.getDatabase();
            serviceRepository = app.getServiceRepository();
            userRepository = app.getUserRepository();

            FirebaseUser firebaseUser = auth.getCurrentUser();
            if (firebaseUser != null) {
                connectedUser = userRepository.getUserByPhoneNumber(firebaseUser.getPhoneNumber());

                if(connectedUser != null){
                    // Context code 1 keyed on the connected user's id selects that user's
                    // discovery list.
                    discoveryFactory = new GeneralUserDataSourceFactory<>(serviceRepository, connectedUser.getId(), 1);
                }
            }
        }
    }

    public LiveData<ArrayList<DiscoveryPrecis>> getLocalDiscoveryList(){
        // A fresh instance on every call means only the most recently returned LiveData receives
        // later tmpAddUser and tmpRemoveUser updates. It must be called before either of them,
        // since both call setValue on this field.
        liveDiscoveryList = new MutableLiveData<>();
        return liveDiscoveryList;
    }

    /**
     * The list is kept by reference, so later local edits also change the caller's list. Resetting
     * the three logs makes the next submit cover only edits made after this call.
     */
    public void setDiscoveryList(ArrayList<DiscoveryPrecis> list){
        discoveryList = list;
        addedList = new ArrayList<>();
        removeList = new ArrayList<>();
        sequenceList = new ArrayList<>();
    }

    public XPathData getXpathData() {
        return xPathData;
    }

    /**
     * @param mask le masque de recherche
     */
    public LiveData<PagedList<UserLightPrecis>> searchUser(String mask) {
        // Searches by mask with context 4, ten users per page.
        return userRepository.getUserFromApi(new GeneralUserDataSourceFactory<>(serviceRepository, mask, 4), 10);
    }


    public LiveData<PagedList<UserLightPrecis>> searchByContext(String mask, String contextualParam,int context) {
        return userRepository.getUserFromApi(new GeneralUserDataSourceFactory<>(serviceRepository, mask, contextualParam, context), 10);
    }

    public LiveData<PagedList<UserLightPrecis>> extractUserFromContacts(ArrayList<String> contacts) {

        // Matches the given contact entries with context 8 and uses a larger page of 100.
        return userRepository.getUserFromApi(new GeneralUserDataSourceFactory<>(serviceRepository, contacts, 8), 100);
    }


    private LiveData<PagedList<UserLightPrecis>> getGlPersonOfInterest(int id, int context){
        return userRepository.getUserFromApi(new GeneralUserDataSourceFactory<>(serviceRepository, id, context), 10);
    }

    /**
     * kind must be non-null. "moment", compared case-insensitively, selects context 7, and any
     * other kind selects 6.
     */
    public LiveData<PagedList<UserLightPrecis>> getSharableLikes(int id, String kind){
        if(kind.equalsIgnoreCase("moment")){
            return getGlPersonOfInterest(id, 7);
        } else {
            return getGlPersonOfInterest(id, 6);
        }
    }

    /**
     * Same pattern as getSharableLikes, with "moment" mapping to 10 and everything else to 11.
     */
    public LiveData<PagedList<UserLightPrecis>> getMomentRelayers(int id, String kind){
        if(kind.equalsIgnoreCase("moment")){
            return getGlPersonOfInterest(id, 10);
        } else {
            return getGlPersonOfInterest(id, 11);
        }
    }


    public LiveData<PagedList<UserLightPrecis>> getEventParticipationRequestOwners(int id){
        // Reads from the local Room notification table rather than the server. The key is "47-"
        // followed by the id, so id 12 queries "47-12".
        DataSource.Factory<Integer, UserLightPrecis> factory = roomDatabase.notifDao().getParticipantRequestOwners("47-" + id);
        // Pages of 50 with placeholders enabled, so the list reports its full size before items
        // load.
        PagedList.Config c = new  PagedList.Config.Builder()
                .setPageSize(50)
                .setEnablePlaceholders(true)
                .build();
        return new LivePagedListBuilder<>(factory, c).build();
    }

    /**
     * @param id l'id de l'utilisateur ciblé
     * @param follower true pour ses abonnés, false pour ses abonnements
     */
    public LiveData<PagedList<UserLightPrecis>> getPersonsOfInterest(int id, boolean follower) {
        // true selects context 2 (followers) and false selects context 3 (followings), as the
        // parameter doc describes.
        int context = (follower) ?
                2 :
                3;

        return getGlPersonOfInterest(id, context);
    }


    /**
     * Récupération de la liste des utilisateurs sur le service
     */
    @Nullable
    public LiveData<PagedList<XpathPrecis>> getXPathedUsers() {
        // Returns null when nobody is signed in or when the phone number has no local user, so
        // callers must check for null.
        FirebaseUser firebaseUser = auth.getCurrentUser();
        if (firebaseUser != null) {
            final UserPrecis connectedUser = userRepository.getUserByPhoneNumber(firebaseUser.getPhoneNumber());
            if (connectedUser == null) {
                return null;
            }
            return userRepository.getUserFromApi(new GeneralUserDataSourceFactory<>(serviceRepository, connectedUser.getId(), 0), 10);

        }
        return null;
    }


    public UserPrecis getUserByPhone(String phone) {
        return userRepository.getUserByPhoneNumber(phone);
    }


    public LiveData<Boolean> addUserToDiscoveryList(int userId){
        return serviceRepository.helpAddUserToDiscovery(userId);
    }

    public LiveData<Boolean> removeUserFromDiscoveryList(int userId){
        return serviceRepository.helpRemoveUserToDiscovery(userId);
    }


    public LiveData<PagedList<DiscoveryPrecis>> getRemoteDiscoveryList() {
        // Reuses the factory built in the constructor with ten or twenty items per page.
        if (discoveryFactory != null)
            return userRepository.getUserFromApi(discoveryFactory, 20);
        return null;
    }


    /**
     * Indexes the server list, the added log and the removed log by user id, then replays
     * sequenceList in order. An id found in the added map and absent on the server is added, while
     * an id found only in the removed map and present on the server is removed. For example, with
     * the server holding {3} and the edits add 5 then remove 3, it calls add(5) and then remove
     * with the discovery id of 3. The LiveData of the last call issued is returned.
     */
    public LiveData<Boolean> submitDiscoveries(PagedList<DiscoveryPrecis> list) {
        LiveData<Boolean> liveResultAdd = null;
        try {

            SparseArray<DiscoveryPrecis> mapFromDbList = new SparseArray<>();
            // PagedList.get returns null for placeholders that are not loaded, so only loaded
            // items count as already on the server.
            for (int i = 0; i < list.size(); i++) {
                DiscoveryPrecis item = list.get(i);
                if (item != null)
                    mapFromDbList.put(item.getId(), item);
            }

            SparseArray<DiscoveryPrecis> mapFromAddedList = new SparseArray<>();
            for (int i = 0; i < addedList.size(); i++) {
                DiscoveryPrecis item = addedList.get(i);
                if (item != null)
                    mapFromAddedList.put(item.getId(), item);
            }


            SparseArray<DiscoveryPrecis> mapFromRemoveList = new SparseArray<>();
            for (int i = 0; i < removeList.size(); i++) {
                DiscoveryPrecis item = removeList.get(i);
                if (item != null)
                    mapFromRemoveList.put(item.getId(), item);
            }


            for (int i = 0; i < sequenceList.size(); i++) {
                DiscoveryPrecis item = sequenceList.get(i);

                if (item != null) {
                    DiscoveryPrecis addedItem = mapFromAddedList.get(item.getId());

                    if (addedItem != null) {
                        DiscoveryPrecis itemFromDb = mapFromDbList.get(addedItem.getId());
                        if (itemFromDb == null) {
                            liveResultAdd = addUserToDiscoveryList(addedItem.getId());
                            // Dropping the id from the map stops a second add call when the same
                            // id appears again in sequenceList. The removal at 386 does the same
                            // for removes.
                            mapFromAddedList.remove(addedItem.getId());
                        }
                    } else {
                        DiscoveryPrecis removedItem = mapFromRemoveList.get(sequenceList.get(i).getId());
                        if (removedItem != null) {
                            DiscoveryPrecis itemFromDb = mapFromDbList.get(removedItem.getId());
                            if (itemFromDb != null) {
                                // Removal is keyed by the server item's discovery id, not by the
                                // user id used elsewhere.
                                liveResultAdd = removeUserFromDiscoveryList(itemFromDb.getDiscoveryId());
                                mapFromRemoveList.remove(removedItem.getId());
                            }
                        }
                    }
                }
            }
            if (liveResultAdd != null) {
                return liveResultAdd;
            }

        } catch (Exception e) {
            Log.e("test", "submitDiscoveries: " + e.getLocalizedMessage());
        } finally {
            // When no call was issued or an exception was thrown, the caller gets a LiveData
            // already holding false. setValue requires the main thread.
            if (liveResultAdd == null) {
                liveResultAdd = new MutableLiveData<>();
                ((MutableLiveData<Boolean>) liveResultAdd).setValue(false);
            }
        }

        return liveResultAdd;
    }


    /**
     * Finds duplicates by id with a linear scan. A new user is inserted at the front, so adding 9
     * to [4, 7] gives [9, 4, 7], and adding 4 changes nothing. The removeList entry is dropped so
     * an add cancels an earlier local remove.
     */
    public void tmpAddUser(DiscoveryPrecis item) {
        boolean alreadyExits = false;
        for (int i = 0; i < discoveryList.size(); i++) {
            DiscoveryPrecis user = discoveryList.get(i);

            if (item.getId() == user.getId()) {
                alreadyExits = true;
                break;
            }
        }

        if (!alreadyExits) {
            discoveryList.add(0, item);
            sequenceList.add(item);
            removeList.remove(item);
            addedList.add(item);
            liveDiscoveryList.setValue(discoveryList);
        }
    }

    /**
     * Matches by id and logs the instance held in the list rather than the argument. The loop
     * stops right after removing because the list has just been changed.
     */
    public void tmpRemoveUser(DiscoveryPrecis item) {

        for (int i = 0; i < discoveryList.size(); i++) {
            DiscoveryPrecis user = discoveryList.get(i);

            if (item.getId() == user.getId()) {
                discoveryList.remove(user);
                sequenceList.add(user);
                addedList.remove(user);
                removeList.add(user);
                liveDiscoveryList.setValue(discoveryList);
                break;
            }
        }
    }


    public LiveData<ResponseCustomObject.UserEndPoint.SocializationAction> socialize(boolean follow, UserLightPrecis info){
        return new MutableLiveData<>();
    }


    /**
     * true follows the user and false unfollows them.
     */
    public LiveData<ResponseCustomObject.UserEndPoint.SocialRelationActionResult> socialize(boolean action, int id){
        if(action){
            return serviceRepository.helpFollow(id);
        } else {
            return serviceRepository.helpUnFollow(id);
        }
    }

    /**
     * Returns early on a null action or negative counts. The node path joins the target id, the
     * fixed segment 36 and the two ids as one string, so connected user 12 following user 5 gives
     * notifications/5/36/125.
     */
    public void notifyFollowAction(ResponseCustomObject.UserEndPoint.SocializationAction action, UserLightPrecis precis, boolean follow){
        if(action == null ||
                action.getFollower() < 0 || action.getFollowing() < 0){
            return;
        }
        BaseMessagePrecis m;
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(String.format("notifications/%s/%s/%s", precis.getId(), 36, connectedUser.getId() + "" + precis.getId()));
        final DatabaseReference finalReference = reference;

        if(follow){
            // The timestamp is in seconds, and the message id is set to the followed user's id.
            m = new BaseMessagePrecis(String.format("%s started following you", "@" + connectedUser.getPseudo()), System.currentTimeMillis() / 1000L, connectedUser.getPseudo(), connectedUser.getId(), connectedUser.getPhoto());
            m.setId(precis.getId());
        } else {
            m = null;
        }

        final BaseMessagePrecis finalM = m;
        final boolean finalFollow = follow;
        // A single read decides the write: a follow writes the message only if the node is empty,
        // so a repeated follow keeps the first message, and an unfollow always deletes the node.
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(finalFollow && dataSnapshot.getValue() == null){
                    finalReference.setValue(finalM);
                } else if(!finalFollow) {
                    finalReference.setValue(null);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Copies the server's counts onto AppHome's connected user, saves it to Room, then sets it
     * back on AppHome so both stay in step.
     */
    public void updateLocalUserStats(ResponseCustomObject.UserEndPoint.SocializationAction action){
        UserPrecis precis = AppHome.getConnectedUser();
        precis.setFollower(action.getFollower());
        precis.setFollowing(action.getFollowing());
        roomDatabase.userDao().updateUser(precis);
        AppHome.setConnectedUser(precis);
    }

    public void updateUser(UserPrecis precis){
        userRepository.updateUser(precis);
    }

    public LiveData<Boolean> addParticipantToEvent(int userId, int eventId){
        // The repository receives eventId first and userId second, the reverse of this method's
        // parameter order.
        return  serviceRepository.helpAddParticipant(eventId, userId);
    }


    public LiveData<String[]> getTrendingTags(){
        return serviceRepository.getTrendingTags();
    }

    /**
     * Latitude and longitude are forwarded unchanged to the nearby-events query.
     */
    public LiveData<EventPrecis[]> getNearbyEvents(double lat, double lng){
        return serviceRepository.getNearbyEvents(lat, lng);
    }
}
