// Stand-in for Firebase Auth's phone verification (no SMS here): verifyPhoneNumber makes a 6-digit
// code, logs it (tag "FirebaseAuthStandIn") and keeps it for lastSentCode(), then calls onCodeSent
// on the main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** verification id -> {phone number, code} */
    private static final Map<String, String[]> SENT = new ConcurrentHashMap<>();
    private static volatile String lastSentCode;

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** The code most recently "sent" by SMS, for a run or test to type in. */
    public static String lastSentCode() {
        return lastSentCode;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /** The phone number the code was sent to, if the code matches; the code is then used up. */
    static String redeem(String verificationId, String code) {
        String[] sent = verificationId == null ? null : SENT.get(verificationId);
        if (sent == null || code == null || !sent[1].equals(code.trim())) return null;
        SENT.remove(verificationId);
        return sent[0];
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phoneNumber == null || !phoneNumber.matches("\\+?[0-9][0-9 \\-]{3,19}")) {
                callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException("The phone number is invalid: " + phoneNumber));
                return;
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            String verificationId = UUID.randomUUID().toString();
            SENT.put(verificationId, new String[]{phoneNumber, code});
            lastSentCode = code;
            Log.i("FirebaseAuthStandIn", "verification code for " + phoneNumber + ": " + code);
            callbacks.onCodeSent(verificationId, new ForceResendingToken());
        });
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}
