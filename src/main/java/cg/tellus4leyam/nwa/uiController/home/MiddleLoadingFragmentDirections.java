/*
 * Builds the action from middleLoadingFragment to the profile screen: chainable setters collect
 * userId and username in a map, and getArguments turns that map into the Bundle sent with the
 * action, filling in any value that was never set.
 */
package cg.tellus4leyam.nwa.uiController.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cg.tellus4leyam.nwa.R;

import java.util.HashMap;

/**
 * The action that leaves middleLoadingFragment for the profile it loaded (userId -1 and username "" by default).
 */
public class MiddleLoadingFragmentDirections {
    private MiddleLoadingFragmentDirections() {
    }

    /**
     * Returns a new, empty builder on each call; set the values on it before passing it to
     * navigate.
     */
    @NonNull
    public static ActionMiddleLoadingFragmentToProfileFragment actionMiddleLoadingFragmentToProfileFragment() {
        return new ActionMiddleLoadingFragmentToProfileFragment();
    }

    public static class ActionMiddleLoadingFragmentToProfileFragment implements NavDirections {
        /**
         * Starts empty; a key is present only after its setter has run, which is how getArguments
         * tells a set value from an unset one.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMiddleLoadingFragmentToProfileFragment() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionMiddleLoadingFragmentToProfileFragment setUserId(int userId) {
            // Stored boxed as an Integer and unboxed again in getArguments and getUserId.
            this.arguments.put("userId", userId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionMiddleLoadingFragmentToProfileFragment setUsername(String username) {
            // Null is rejected when set, so getArguments never writes a null username.
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Unset values get their defaults here: after setUsername("x") alone, the bundle holds
            // userId -1 and username "x".
            Bundle __result = new Bundle();
            if (arguments.containsKey("userId")) {
                __result.putInt("userId", (int) arguments.get("userId"));
            } else {
                __result.putInt("userId", -1);
            }
            if (arguments.containsKey("username")) {
                __result.putString("username", (String) arguments.get("username"));
            } else {
                __result.putString("username", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_middleLoadingFragment_to_profileFragment;
        }

        @SuppressWarnings("unchecked")
        public int getUserId() {
            // Reads only what setUserId stored; the -1 default is applied in getArguments, not
            // here.
            return (int) arguments.get("userId");
        }

        @SuppressWarnings("unchecked")
        public String getUsername() {
            // Gives null when setUsername was never called; the empty default exists only in
            // getArguments.
            return (String) arguments.get("username");
        }
    }
}
