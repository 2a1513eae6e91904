/*
 * Drives Firebase phone-number sign-in and publishes the outcome through static LiveData fields.
 * authenticateWithPhone must run first. It replaces all four LiveData holders and creates a fresh
 * callbacks object, which asks PhoneAuthProvider to send a code. When the code is sent, the
 * callbacks object keeps the verification id and posts a flag. confirmIdentity then combines the
 * typed code with that id into a credential. Automatic verification and manual confirmation both
 * end in the same sign-in routine, which publishes a user, a failure code or an exception.
 */
package cg.tellus4leyam.nwa.viewModel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cg.tellus4leyam.nwa.general.TellusApp;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class AuthenticationViewModel extends AndroidViewModel {

    /**
     * These are public and non-final; only the two negative values are written, to
     * liveFailureCode, and the three non-negative ones are not read in this class.
     */
    public static int FACEBOOK_AUTHENTICATION = 2;
    public static int GOOGLE_AUTHENTICATION =1;
    public static int PHONE_AUTHENTICATION = 0;
    public static int FAIL_INVALIDE_CODE = -1;
    public static int FAIL_INVALIDE_USER = -2;

    private TellusApp app;
    /**
     * These are static so the static nested callbacks class can reach them. Each
     * authenticateWithPhone call swaps in new instances, so observers must subscribe after that
     * call or they keep watching the old holders.
     */
    public static MutableLiveData<FirebaseUser> liveUser;
    public static MutableLiveData<Integer> liveFailureCode;
    public static MutableLiveData<Boolean> liveCodeSentFlag;
    public static MutableLiveData<FirebaseException> liveException;
    private VerificationStateChangedCallBacks verificationCallBacks;


    /**
     * app stays null when the application is not a TellusApp.
     */
    public AuthenticationViewModel(@NonNull Application application) {
        super(application);
        if (application instanceof TellusApp){
            app = (TellusApp) application;
        }

    }

    /**
     * The holders are recreated before sendOTP because the provider's callbacks may fire on the
     * executor thread and post to them at any point after the request.
     */
    public void authenticateWithPhone(String phone){
        liveUser = new MutableLiveData<>();
        liveFailureCode = new MutableLiveData<>();
        liveCodeSentFlag = new MutableLiveData<>();
        liveException = new MutableLiveData<>();
        verificationCallBacks = new VerificationStateChangedCallBacks();
        verificationCallBacks.sendOTP(phone);
    }

    /**
     * Only logs when authenticateWithPhone has not run yet; verifyOTP also ignores the call when
     * no code has been sent (authenticationId is still null) or the code is empty.
     */
    public void confirmIdentity(String otp){
       if(verificationCallBacks != null){
           verificationCallBacks.verifyOTP(otp);
       }else {
           Log.e("test", "confirmIdentity: invalid Action ");
       }
    }


    private static class VerificationStateChangedCallBacks extends
            PhoneAuthProvider.OnVerificationStateChangedCallbacks{

        /**
         * One FirebaseAuth instance is shared by every callbacks object and fetched once, when the
         * class loads.
         */
        public static FirebaseAuth authentication = FirebaseAuth.getInstance();
        /**
         * PhoneAuthProvider delivers the verification callbacks on this single background thread,
         * which is why they use postValue rather than setValue.
         */
        private static final Executor CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor();
        /**
         * Holds the verification id received in onCodeSent; it stays null until then, which blocks
         * verifyOTP.
         */
        private String authenticationId;

        public VerificationStateChangedCallBacks() {
        }

        /**
         * Reached when the provider verifies the number by itself, so sign-in proceeds without the
         * user typing the code.
         */
        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            signInWithPhoneAuthCredential(phoneAuthCredential);
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            liveException.postValue(e);
        }

        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            // s is the verification id; verifyOTP later pairs it with the typed code.
            authenticationId = s;
            liveCodeSentFlag.postValue(true);
        }

        //method that sent Otp to user phone
        public void sendOTP(String phone){
            // Requests the code with a 60-second timeout, passing this object as the receiver of
            // the results.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                    phone, 60, TimeUnit.SECONDS, CALLBACK_EXECUTOR, this);
        }

        public void verifyOTP(String otp){
            // TextUtils.isEmpty already treats null as empty, so the separate null check adds
            // nothing.
            if(authenticationId != null && otp !=null && !TextUtils.isEmpty(otp)){
                PhoneAuthCredential credential = PhoneAuthProvider.getCredential(authenticationId, otp);
                signInWithPhoneAuthCredential(credential);
            }
        }

        private void  signInWithPhoneAuthCredential(PhoneAuthCredential credential){
            // The listener is registered without an executor, so it runs on the main thread, where
            // setValue is permitted.
            authentication.signInWithCredential(credential)
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            if(task.isSuccessful()){
                                FirebaseUser user = authentication.getCurrentUser();
                                // If getCurrentUser returns null, the user is taken from the
                                // AuthResult instead; any exception while doing so is reported as
                                // FAIL_INVALIDE_USER.
                                if(user == null){
                                    try{
                                        user = task.getResult().getUser();
                                        liveUser.setValue(user);
                                    }catch (Exception e){
                                        liveFailureCode.setValue(FAIL_INVALIDE_USER);
                                    }
                                }else {
                                    liveUser.setValue(user);
                                }
                            }else {
                                // Invalid-credential failures are reported as a failure code;
                                // other failures are published as an exception.
                                Exception error = task.getException();
                                if(error instanceof FirebaseAuthInvalidCredentialsException){
                                    liveFailureCode.setValue(FAIL_INVALIDE_CODE);
                                }else if(error instanceof FirebaseException){
                                    liveException.setValue((FirebaseException) error);
                                }else {
                                    // Non-Firebase errors are wrapped so observers of
                                    // liveException always receive one type; a null error produces
                                    // the message "null" through String.valueOf.
                                    liveException.setValue(new FirebaseException(String.valueOf(
                                            error != null ? error.getMessage() : null)));
                                }
                            }
                        }
                    });

        }



    }
}
