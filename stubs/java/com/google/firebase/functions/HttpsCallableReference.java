// Small working replacement of a Firebase Functions callable. "customizeIdToken" takes the map
// {role, number, sid} and attaches "sid" to the signed-in user's later ID tokens (see FirebaseUser);
// its result data is {"uid": ..., "sid": ...}. It fails when nobody is signed in or sid is missing.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashMap;
import java.util.Map;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        if (!"customizeIdToken".equals(name)) {
            return Tasks.forException(new FirebaseException("NOT_FOUND: no function " + name));
        }
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return Tasks.forException(new FirebaseException("UNAUTHENTICATED: nobody is signed in"));
        }
        Object sid = data instanceof Map ? ((Map<?, ?>) data).get("sid") : null;
        if (sid == null) {
            return Tasks.forException(new FirebaseException("INVALID_ARGUMENT: sid is missing"));
        }
        user.attachSid(String.valueOf(sid));
        Map<String, Object> result = new HashMap<>();
        result.put("uid", user.getUid());
        result.put("sid", sid);
        return Tasks.forResult(new HttpsCallableResult(result));
    }
}
