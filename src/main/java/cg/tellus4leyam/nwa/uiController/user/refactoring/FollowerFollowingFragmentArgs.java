/*
 * Turns the argument bundle of followerFollowingFragment into typed values and back. fromBundle is
 * the only way to build an instance. It copies displayFollowers and userId into a private map and
 * throws IllegalArgumentException as soon as either key is absent. The getters unbox from that
 * map, and toBundle writes the same two keys back, so a bundle that is read and rewritten keeps
 * both values.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of followerFollowingFragment: displayFollowers and userId, both required.
 */
public class FollowerFollowingFragmentArgs implements NavArgs {
    /**
     * Holds boxed values under the bundle key names. fromBundle fills both keys before it returns,
     * so each getter finds a value.
     */
    private final HashMap arguments = new HashMap();

    private FollowerFollowingFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static FollowerFollowingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FollowerFollowingFragmentArgs __result = new FollowerFollowingFragmentArgs();
        bundle.setClassLoader(FollowerFollowingFragmentArgs.class.getClassLoader());
        // Presence is tested first because getBoolean answers false for a missing key, which would
        // pass as a real false; the same holds for getInt and 0 below.
        if (bundle.containsKey("displayFollowers")) {
            boolean displayFollowers = bundle.getBoolean("displayFollowers");
            __result.arguments.put("displayFollowers", displayFollowers);
        } else {
            throw new IllegalArgumentException("Required argument \"displayFollowers\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("userId")) {
            int userId = bundle.getInt("userId");
            __result.arguments.put("userId", userId);
        } else {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getDisplayFollowers() {
        return (boolean) arguments.get("displayFollowers");
    }

    @SuppressWarnings("unchecked")
    public int getUserId() {
        return (int) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("displayFollowers")) {
            __result.putBoolean("displayFollowers", (boolean) arguments.get("displayFollowers"));
        }
        if (arguments.containsKey("userId")) {
            __result.putInt("userId", (int) arguments.get("userId"));
        }
        return __result;
    }
}
