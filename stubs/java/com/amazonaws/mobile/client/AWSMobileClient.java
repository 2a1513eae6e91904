// Plain stand-in for AWS Cognito sign-in (AWSMobileClient): Cognito can't be reached here. It keeps the
// signed-in state in memory: federatedSignIn with a non-empty token signs in, signOut signs out. Like the
// real client it answers its callbacks on a background thread. Only the members the app calls.
package com.amazonaws.mobile.client;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AWSMobileClient {
    private static AWSMobileClient instance;
    private final ExecutorService callbacks = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "aws-mobile-client");
        t.setDaemon(true);
        return t;
    });
    private UserState userState = UserState.SIGNED_OUT;
    private Map<String, String> details = new HashMap<>();

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) instance = new AWSMobileClient();
        return instance;
    }

    private AWSMobileClient() {
    }

    public void initialize(Context context, Callback<UserStateDetails> callback) {
        currentUserState(callback);
    }

    public void currentUserState(Callback<UserStateDetails> callback) {
        callbacks.execute(() -> callback.onResult(state()));
    }

    public void federatedSignIn(String providerName, String token, Callback<UserStateDetails> callback) {
        callbacks.execute(() -> {
            if (providerName == null || providerName.isEmpty() || token == null || token.isEmpty()) {
                callback.onError(new IllegalArgumentException("federatedSignIn needs a provider and a token"));
                return;
            }
            Map<String, String> signedIn = new HashMap<>();
            signedIn.put("provider", providerName);
            signedIn.put("token", token);
            synchronized (this) {
                userState = UserState.SIGNED_IN;
                details = signedIn;
            }
            callback.onResult(state());
        });
    }

    public synchronized void signOut() {
        userState = UserState.SIGNED_OUT;
        details = new HashMap<>();
    }

    private synchronized UserStateDetails state() {
        return new UserStateDetails(userState, new HashMap<>(details));
    }
}
