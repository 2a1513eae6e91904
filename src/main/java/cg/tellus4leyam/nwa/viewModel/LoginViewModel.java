/*
 * Gives the login screens one entry point to user data. Remote calls for login, pseudo and
 * username checks, profile updates and account creation go to the service repository and come back
 * as LiveData. Local user rows go through the user repository, or straight through the Room DAO.
 * The three collaborators are read from the application object once, in the constructor. A
 * separate static helper calls a Firebase callable function to customize the ID token.
 */
package cg.tellus4leyam.nwa.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.repository.UserRepository;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.request.User;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;
import cg.tellus4leyam.nwa.uiController.home.AppHome;

import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends AndroidViewModel {

    private TellusServiceRepository serviceRepository;
    private UserRepository userRepository;
    private TellusRoomDatabase roomDatabase;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // The repositories and the database are taken only when the application context is a
        // TellusApp. Otherwise the three fields stay null, and every instance method depends on
        // them.
        if(application.getApplicationContext() instanceof TellusApp){
            TellusApp context = (TellusApp) application.getApplicationContext();
            this.serviceRepository = context.getServiceRepository();
            this.userRepository = context.getUserRepository();
            roomDatabase = context.getDatabase();
        }
    }

    public UserPrecis findUserByPhone(String phoneNumber){
        return this.userRepository.getUserByPhoneNumber(phoneNumber);
    }

    public MutableLiveData<UserPrecis> login(String phoneNumber, String firebaseToken) {
        return this.serviceRepository.helpLoginUser(phoneNumber, firebaseToken);
    }

    public LiveData<Boolean> updateUserInformation(User user) {
        return this.serviceRepository.helpUpdateUserMutableInfo(user);
    }

    public MutableLiveData<Boolean> checkFreePseudo(String userId) {
        return this.serviceRepository.helpToCheckFreePseudo(userId);
    }

    public MutableLiveData<String> checkAvailableUsernames(String[] pseudoList){
        return this.serviceRepository.helpToCheckFreeUsername(pseudoList);
    }

    public MutableLiveData<ResponseCustomObject.UserEndPoint.UserCreated> createNewUser(User request) {
        return this.serviceRepository.helpToCreateNewUser(request);
    }

    public void addLocalUser(UserPrecis user){
        this.userRepository.createNewUser(user);
    }

    public void eraseAllUsers(){
        this.userRepository.deleteAllUsers();
    }

    /**
     * Static and independent of the instance fields, so it can be used without a ViewModel
     * instance.
     */
    public static Task<Object> customizeIdToken(int role, String number, int servicedEventId){
        FirebaseFunctions mFunc = FirebaseFunctions.getInstance();

        Map<String, Object> data = new HashMap<>();
        data.put("role", role);
        data.put("number", number);
        data.put("sid", servicedEventId);

        // Calls the customizeIdToken callable with role, number and sid. The continuation turns a
        // failed or empty call into a null result, so the returned task succeeds with null rather
        // than failing. Callers must therefore test the result for null.
        return mFunc.getHttpsCallable("customizeIdToken")
                .call(data)
                .continueWith(task -> {
                    if(task.isSuccessful() && task.getResult() != null)return task.getResult();
                    return null;
                });
    }

    public void updateLocalUser(UserPrecis user){
        // The row is written through the DAO before AppHome's connected user is replaced, so the
        // stored row and AppHome's copy both hold the new values.
        roomDatabase.userDao().updateUser(user);
        AppHome.setConnectedUser(user);
    }

}
