/*
 * Reads the argument bundle of profileFragment into typed values, filling in a default for each
 * absent key, and writes them back with toBundle. fromBundle is the only way to get an instance,
 * and it stores both keys on every path that returns. So the getters and toBundle always find
 * userId and username.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of profileFragment: userId (-1 by default) and username ("" by default).
 */
public class ProfileFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ProfileFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProfileFragmentArgs __result = new ProfileFragmentArgs();
        bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
        // An empty bundle gives userId -1 and username ""; a bundle holding only userId 42 gives
        // 42 and "".
        if (bundle.containsKey("userId")) {
            int userId = bundle.getInt("userId");
            __result.arguments.put("userId", userId);
        } else {
            __result.arguments.put("userId", -1);
        }
        if (bundle.containsKey("username")) {
            String username = bundle.getString("username");
            // A username key that is present but null is refused, while an absent key takes the ""
            // default below.
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("username", username);
        } else {
            __result.arguments.put("username", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getUserId() {
        return (int) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    public String getUsername() {
        return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("userId")) {
            __result.putInt("userId", (int) arguments.get("userId"));
        }
        if (arguments.containsKey("username")) {
            __result.putString("username", (String) arguments.get("username"));
        }
        return __result;
    }
}
