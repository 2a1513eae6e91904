/*
 * Signs the app in to AWS with a federated token and reports the outcome through LiveData.
 * proceedAwsAuth initializes the AWS mobile client, then posts an AWSAuthRunnable to the main
 * thread. Depending on the state the caller passes in, the runnable either signs in with the token
 * captured at construction or first asks the shared AuthenticationInterceptor for a new token and
 * signs in once that token arrives. Every path ends by posting the sign-in result, or null on any
 * error, to the LiveData the caller received.
 */
package cg.tellus4leyam.nwa.room.webService;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;

public class AWSAuthenticator {
    private static final String TAG = "test";
    /**
     * Process-wide singleton. getInstance(TellusApp) must run first, otherwise the no-argument
     * getInstance returns null.
     */
    private static AWSAuthenticator instance;
    private final TellusApp app;
    /**
     * Copied from AuthenticationInterceptor.token once, in the constructor. Later changes to that
     * static field reach this object only after destroy and a new getInstance(app) call.
     */
    private final String authToken;

    public static AWSAuthenticator getInstance(TellusApp app) {
        // The app argument is used only when the instance is first created; later calls return the
        // existing instance and ignore it.
        if (instance == null) { instance = new AWSAuthenticator(app);}
        return instance;
    }

    public static AWSAuthenticator getInstance(){
        return instance;
    }

    private AWSAuthenticator(TellusApp app) {
        this.app = app;

        this.authToken = AuthenticationInterceptor.token;
    }

    public static void destroy(){instance = null;}

    private class AWSAuthRunnable implements Runnable{

        private final UserState currentState;
        private final MutableLiveData<UserStateDetails> onAuth;

        AWSAuthRunnable(UserState currentState, MutableLiveData<UserStateDetails> onAuth) {
            this.currentState = currentState;
            this.onAuth = onAuth;
        }

        @Override
        public void run() {
            // Only these two signed-out states take the refresh path; every other state signs in
            // with the cached authToken.
            if (currentState == UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID || currentState == UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID) {
                // Stored tokens are no longer valid: obtain a fresh one before signing in again
                MutableLiveData<String> liveRefreshToken = launchTokenRefreshProcess();
                // observeForever must be called on the main thread, which is why proceedAwsAuth
                // posts this runnable through a Handler on the main looper.
                liveRefreshToken.observeForever(new Observer<String>() {
                    @Override
                    public void onChanged(String token) {
                        Log.e(TAG, "onChanged: token refreshed started auth");
                        AWSMobileClient.getInstance().federatedSignIn("securetoken.google.com/YOUR_FIREBASE_PROJECT_ID", token, new Callback<UserStateDetails>() {
                            @Override
                            public void onResult(UserStateDetails result) {
                                onAuth.postValue(result);
                            }

                            @Override
                            public void onError(Exception e) {
                                onAuth.postValue(null);
                            }
                        });
                        // The observer removes itself after the first token, so each refresh leads
                        // to one sign-in and later values on the same LiveData are ignored.
                        liveRefreshToken.removeObserver(this);
                    }
                });
            } else {
                AWSMobileClient.getInstance().
                        federatedSignIn("securetoken.google.com/YOUR_FIREBASE_PROJECT_ID", authToken, new Callback<UserStateDetails>() {
                            @Override
                            public void onResult(UserStateDetails result) {
                                Log.d(TAG, "proceedAwsAuth.onResult() called with: result = [" + result.getUserState() + "]");
                                onAuth.postValue(result);
                            }

                            @Override
                            public void onError(Exception e) {
                                onAuth.postValue(null);
                            }
                        });
            }
        }
    }

    /**
     * Each call returns a new LiveData that receives one UserStateDetails on success, or null if
     * initialization or sign-in fails. The method is synchronized, but the callbacks it registers
     * run after it returns.
     */
    public synchronized LiveData<UserStateDetails> proceedAwsAuth(UserState currentState){
        MutableLiveData<UserStateDetails> onAuth = new MutableLiveData<>();

        AWSMobileClient.getInstance().initialize(app, new Callback<UserStateDetails>() {
            @Override
            public void onResult(final UserStateDetails outAuth) {
                Log.e(TAG, "proceedAwsAuth.onResult: starting userAuth current state [" + outAuth.getUserState() + "]");

                Handler handler = new Handler(app.getMainLooper());
                // The branch is chosen from the caller's currentState; the state in outAuth is
                // only logged.
                handler.post(new AWSAuthRunnable(currentState,onAuth));
            }

            @Override
            public void onError(Exception e) {
                RuntimeException exception = new RuntimeException(e.getMessage());
                Log.e(TAG, "outAuth.onError: ", exception);
                onAuth.postValue(null);
            }
        });

        return onAuth;
    }

    /**
     * Returns the LiveData that the runnable observes and hands it to requestToken to carry the
     * new token.
     */
    private MutableLiveData<String> launchTokenRefreshProcess() {
        final MutableLiveData<String> data = new MutableLiveData<>();
        Log.d(TAG, "launchTokenRefreshProcess() called");
        TellusRoomDatabase db = app.getDatabase();

        AuthenticationInterceptor authInterceptor = AuthenticationInterceptor.getInstance();
        // When no interceptor exists yet, one is built here so the refresh has one to call.
        if(authInterceptor == null){authInterceptor = AuthenticationInterceptor.getInstance("",db,app);}
        if (authInterceptor != null) {
            Log.i(TAG, "authentication by requesting new token");
            authInterceptor.mInterceptor.requestToken(db,data);
        }
        return data;
    }


}
