/*
 * Gives the UI its user-profile operations by delegating network work to the service repository
 * and local persistence to Room, with the application cast to TellusApp in the constructor
 * supplying both. The lookup methods replace the exposed liveLatestUser with whatever LiveData the
 * repository returns, so observers must attach to the returned object. syncUserSettings goes from
 * the Firebase phone number to the Room user and then to the shared preferences. It pushes any
 * edited name, pseudo or bio to the server and updates the in-memory and Room copies only once the
 * server reports true.
 */
package cg.tellus4leyam.nwa.viewModel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.request.User;
import cg.tellus4leyam.nwa.uiController.home.AppHome;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class UserInfoViewModel extends AndroidViewModel {

    /*
      Dernier utilisateur récupéré par les WEBservices
     */
    public MutableLiveData<UserPrecis> liveLatestUser = new MutableLiveData<>(AppHome.getConnectedUser());

    private TellusApp app;
    public TellusServiceRepository serviceRepository;
    private TellusRoomDatabase roomDatabase;


    /**
     * The repository and database fields are set only when the application is a TellusApp;
     * otherwise they stay null.
     */
    public UserInfoViewModel(@NonNull Application application) {
        super(application);

        if(application instanceof TellusApp){
            this.app = (TellusApp) application;
            serviceRepository = app.getServiceRepository();
            roomDatabase = app.getDatabase();
        }
    }

    /*
        Récupération d'un utilisateur après une #demande réseau
    */
    public LiveData<UserPrecis> getRemoteUserPrecis(int userId) {
        // The field is reassigned rather than given a new value, so anything still observing the
        // previous LiveData is not notified.
        liveLatestUser = serviceRepository.helpGetUserPrecisById(userId);
        return liveLatestUser;
    }


    /*
        @param pseudo le pseudo de l'utilisateur
        Récupération d'un utilisateur après une #demande réseau en le demandant par son pseudo
    */
    public LiveData<UserPrecis> getRemoteUserPrecis(String pseudo) {
        liveLatestUser = serviceRepository.helpGetUserPrecisByPseudo(pseudo);
        return liveLatestUser;
    }

    /*
     *   @methode : outGetRemoteUserPrecis
     *   recuperation d'un UserPrecis lorsque l'utilisateur n'est pas connecté
     *   au service
     * */

    public LiveData<UserPrecis> outGetRemoteUserPrecis(String pseudo) {
        // Variant used when the user is not signed in to the service.
        return serviceRepository.helpGetUserByPseudoWhenOut(pseudo);
    }

    /**
     *  Procedure helpResetUserPassword réinitialise le mot de passe de l'utilisateur
     */
    public LiveData<UserPrecis> helpResetUserPassword(String identifiants, String newPassword) {
        return serviceRepository.helpResetUserPassword(identifiants, newPassword);
    }


    /**
     * Each stored preference defaults to the matching Room value, so a key that was never written
     * counts as unchanged. Nothing happens without a Firebase user or without a Room user for that
     * phone number.
     */
    public void syncUserSettings() {
        final Context context = app.getBaseContext();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        final FirebaseUser firebaseUser = auth.getCurrentUser();
        if (firebaseUser != null) {
            final UserPrecis connectedUser = roomDatabase.userDao().getUserByPhone(firebaseUser.getPhoneNumber());

            if(connectedUser != null){
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                String name = sharedPreferences.getString(context.getString(R.string.pref_username_key), connectedUser.getName());
                String pseudo = sharedPreferences.getString(context.getString(R.string.pref_pseudo_key), connectedUser.getPseudo());
                // The bio preference is read against, and later written into, the prenom field.
                String bio = sharedPreferences.getString(context.getString(R.string.pref_bio_key), connectedUser.getPrenom());


                Log.e("test", "syncUserSettings: " + name);
                // && binds tighter than ||, so one non-null value that differs is enough. For
                // example, a stored name "Anna" with the preference "Ana" triggers the update even
                // if pseudo and bio match.
                if(name != null && !name.equals(connectedUser.getName()) ||
                        pseudo != null && !pseudo.equals(connectedUser.getPseudo()) ||
                        bio != null &&  !bio.equals(connectedUser.getPrenom())){
                    // All three fields are overwritten, including the unchanged ones, which just
                    // receive their stored value back.
                    connectedUser.setPseudo(pseudo);
                    connectedUser.setName(name);
                    connectedUser.setPrenom(bio);

                    User user = new User(connectedUser.getNumber(), connectedUser.getName(), connectedUser.getSex(),
                            connectedUser.getPrenom(), connectedUser.getPseudo(), connectedUser.getAge(),
                            connectedUser.getPhoto(), connectedUser.getUidAndToken(), "");

                    final LiveData<Boolean> liveResult = serviceRepository.helpUpdateUserMutableInfo(user);
                    // observeForever is used because a ViewModel has no lifecycle owner. The
                    // observer removes itself after the first emission, whether that is true,
                    // false or null.
                    liveResult.observeForever(new Observer<Boolean>() {
                        @Override
                        public void onChanged(@Nullable Boolean aBoolean) {
                            // Local state changes only on a confirmed true, so a failed update
                            // leaves AppHome and Room with the old values.
                            if(aBoolean != null && aBoolean){
                                AppHome.setConnectedUser(connectedUser);
                                roomDatabase.userDao().updateUser(connectedUser);
                            }
                            liveResult.removeObserver(this);
                        }
                    });
                }
            }
        }
    }




    public void updateUser(UserPrecis user) {
        app.getUserRepository().updateUser(user);
    }


    /**
     * Builds the same request as syncUserSettings with only the photo replaced by downloadUrl.
     * Nothing is saved locally, so the caller must store the new photo once the result is true.
     */
    public LiveData<Boolean> updateProfilePhotoUrl(String downloadUrl, UserPrecis connectedUser) {
        User user = new User(connectedUser.getNumber(), connectedUser.getName(), connectedUser.getSex(),
                connectedUser.getPrenom(), connectedUser.getPseudo(), connectedUser.getAge(),
                downloadUrl, connectedUser.getUidAndToken(), "");
        return serviceRepository.helpUpdateUserMutableInfo(user);
    }


    public LiveData<EventPrecis> getUserBirthDateEvent(int userId){
        return  serviceRepository.helpGetBirthEvent(userId);
    }
}
