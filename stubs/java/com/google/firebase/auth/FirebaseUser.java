// Stand-in for Firebase Auth (not served here): the signed-in user, a phone number and a uid.
//
// ID token format (read by the backend replacement from the Authorization header):
//   "uid:<uid>"            before Functions' customizeIdToken has run for this user,
//   "uid:<uid>;sid:<sid>"  after it, where <sid> is the "sid" value it was given (the app's user id).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String phoneNumber;
    private volatile String sid;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** Called by the Functions stand-in (customizeIdToken): later tokens carry this sid. */
    public void attachSid(String sid) {
        this.sid = sid;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        String s = sid;
        return Tasks.forResult(new GetTokenResult(s == null ? "uid:" + uid : "uid:" + uid + ";sid:" + s));
    }
}
