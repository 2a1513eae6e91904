/*
 * Builds the navigation requests that leave profileFragment, each pairing an action id with an
 * argument bundle. Actions without arguments are plain ActionOnlyNavDirections. The rest are
 * nested classes whose private constructors take the required arguments, reject null strings with
 * IllegalArgumentException, and keep everything in a private HashMap. Optional arguments are added
 * through setters that return the same object for chaining. getArguments copies the map into a new
 * Bundle on every call and writes a default for each optional key left unset. Key names must match
 * what the destination reads, as FollowerFollowingFragmentArgs does for its two required keys.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.home.NextDestination;

import java.util.HashMap;

/**
 * Actions that leave profileFragment. Argument names match what each destination reads.
 */
public class ProfileFragmentDirections {
    /**
     * Not instantiable; every action is reached through the static factories.
     */
    private ProfileFragmentDirections() {
    }

    /**
     * Both arguments are required for this action, matching FollowerFollowingFragmentArgs, which
     * throws when either key is absent.
     */
    @NonNull
    public static ActionProfileFragmentToFollowerFollowingFragment actionProfileFragmentToFollowerFollowingFragment(boolean displayFollowers, int userId) {
        return new ActionProfileFragmentToFollowerFollowingFragment(displayFollowers, userId);
    }

    /**
     * This action and the next two carry no arguments, so only the action id is sent, with an
     * empty bundle.
     */
    @NonNull
    public static NavDirections actionProfileFragmentToProfileOptionsDialog() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_profileOptionsDialog);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToNewSharableFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_newSharableFragment);
    }

    @NonNull
    public static NavDirections actionProfileFragmentToTellusSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_tellusSettingsFragment);
    }

    /**
     * No required argument here: writeMode is optional and defaults to 0 in the bundle.
     */
    @NonNull
    public static ActionProfileFragmentToCreateEventActivity actionProfileFragmentToCreateEventActivity() {
        return new ActionProfileFragmentToCreateEventActivity();
    }

    /**
     * momentCaption and momentMedia are required and must be non-null; momentId is optional and
     * defaults to -1.
     */
    @NonNull
    public static ActionProfileFragmentToMessageActivity actionProfileFragmentToMessageActivity(String momentCaption, String momentMedia) {
        return new ActionProfileFragmentToMessageActivity(momentCaption, momentMedia);
    }

    /**
     * eventName and actionCallId must be non-null; eventId is a primitive and needs no check.
     */
    @NonNull
    public static ActionProfileFragmentToEventGalleryViewerFragment actionProfileFragmentToEventGalleryViewerFragment(String eventName, int eventId, String actionCallId) {
        return new ActionProfileFragmentToEventGalleryViewerFragment(eventName, eventId, actionCallId);
    }

    /**
     * Only destinationKey is positional; next is optional and defaults to NextDestination.NONE in
     * the bundle.
     */
    @NonNull
    public static ActionProfileFragmentToMiddleLoadingFragment actionProfileFragmentToMiddleLoadingFragment(String destinationKey) {
        return new ActionProfileFragmentToMiddleLoadingFragment(destinationKey);
    }

    public static class ActionProfileFragmentToFollowerFollowingFragment implements NavDirections {
        /**
         * Keyed by the bundle names. The constructor stores both required values, so getArguments
         * always writes both keys and the getters never meet a missing entry.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionProfileFragmentToFollowerFollowingFragment(boolean displayFollowers, int userId) {
            this.arguments.put("displayFollowers", displayFollowers);
            this.arguments.put("userId", userId);
        }

        /**
         * Replaces the value the constructor set; for example
         * actionProfileFragmentToFollowerFollowingFragment(true, 7).setUserId(9) sends userId 9.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToFollowerFollowingFragment setDisplayFollowers(boolean displayFollowers) {
            this.arguments.put("displayFollowers", displayFollowers);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToFollowerFollowingFragment setUserId(int userId) {
            this.arguments.put("userId", userId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so a setter called after one getArguments
            // shows up in the next one.
            Bundle __result = new Bundle();
            if (arguments.containsKey("displayFollowers")) {
                __result.putBoolean("displayFollowers", (boolean) arguments.get("displayFollowers"));
            }
            if (arguments.containsKey("userId")) {
                __result.putInt("userId", (int) arguments.get("userId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Names the action in the navigation graph; the graph decides which destination it
            // reaches.
            return R.id.action_profileFragment_to_followerFollowingFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getDisplayFollowers() {
            return (boolean) arguments.get("displayFollowers");
        }

        @SuppressWarnings("unchecked")
        public int getUserId() {
            return (int) arguments.get("userId");
        }
    }

    public static class ActionProfileFragmentToCreateEventActivity implements NavDirections {
        /**
         * Starts empty: writeMode appears only after setWriteMode.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionProfileFragmentToCreateEventActivity() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToCreateEventActivity setWriteMode(int writeMode) {
            // Returns this so the call can follow the factory directly, as in
            // actionProfileFragmentToCreateEventActivity().setWriteMode(2).
            this.arguments.put("writeMode", writeMode);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset writeMode is sent as 0, so the destination always receives the key;
            // setWriteMode(2) sends 2 instead.
            if (arguments.containsKey("writeMode")) {
                __result.putInt("writeMode", (int) arguments.get("writeMode"));
            } else {
                __result.putInt("writeMode", 0);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_profileFragment_to_createEventActivity;
        }

        @SuppressWarnings("unchecked")
        public int getWriteMode() {
            return (int) arguments.get("writeMode");
        }
    }

    public static class ActionProfileFragmentToMessageActivity implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionProfileFragmentToMessageActivity(String momentCaption, String momentMedia) {
            // Checked before storing, so a null fails here when the action is built rather than
            // later when the destination reads its arguments.
            if (momentCaption == null) {
                throw new IllegalArgumentException("Argument \"momentCaption\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("momentCaption", momentCaption);
            if (momentMedia == null) {
                throw new IllegalArgumentException("Argument \"momentMedia\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("momentMedia", momentMedia);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToMessageActivity setMomentCaption(String momentCaption) {
            // The setters keep the constructor's non-null rule, so the map never holds a null
            // caption or media.
            if (momentCaption == null) {
                throw new IllegalArgumentException("Argument \"momentCaption\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("momentCaption", momentCaption);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToMessageActivity setMomentMedia(String momentMedia) {
            if (momentMedia == null) {
                throw new IllegalArgumentException("Argument \"momentMedia\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("momentMedia", momentMedia);
            return this;
        }

        /**
         * momentId is optional; until this is called it is absent from the map.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToMessageActivity setMomentId(int momentId) {
            this.arguments.put("momentId", momentId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Caption and media are always present after construction; only momentId can be
            // missing.
            if (arguments.containsKey("momentCaption")) {
                __result.putString("momentCaption", (String) arguments.get("momentCaption"));
            }
            if (arguments.containsKey("momentMedia")) {
                __result.putString("momentMedia", (String) arguments.get("momentMedia"));
            }
            if (arguments.containsKey("momentId")) {
                // An unset momentId is written as -1.
                __result.putInt("momentId", (int) arguments.get("momentId"));
            } else {
                __result.putInt("momentId", -1);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_profileFragment_to_messageActivity;
        }

        @SuppressWarnings("unchecked")
        public String getMomentCaption() {
            return (String) arguments.get("momentCaption");
        }

        @SuppressWarnings("unchecked")
        public String getMomentMedia() {
            return (String) arguments.get("momentMedia");
        }

        @SuppressWarnings("unchecked")
        public int getMomentId() {
            // Mirrors the bundle default, so getMomentId and getArguments agree on -1 when no id
            // was set.
            return arguments.containsKey("momentId") ? (int) arguments.get("momentId") : -1;
        }
    }

    public static class ActionProfileFragmentToEventGalleryViewerFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionProfileFragmentToEventGalleryViewerFragment(String eventName, int eventId, String actionCallId) {
            // The strings are checked in order: a null eventName throws before eventId or
            // actionCallId is stored.
            if (eventName == null) {
                throw new IllegalArgumentException("Argument \"eventName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("eventName", eventName);
            this.arguments.put("eventId", eventId);
            if (actionCallId == null) {
                throw new IllegalArgumentException("Argument \"actionCallId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("actionCallId", actionCallId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToEventGalleryViewerFragment setEventName(String eventName) {
            // Each setter repeats the constructor's null check for its string argument.
            if (eventName == null) {
                throw new IllegalArgumentException("Argument \"eventName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("eventName", eventName);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToEventGalleryViewerFragment setEventId(int eventId) {
            this.arguments.put("eventId", eventId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToEventGalleryViewerFragment setActionCallId(String actionCallId) {
            if (actionCallId == null) {
                throw new IllegalArgumentException("Argument \"actionCallId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("actionCallId", actionCallId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor sets all three keys, so these checks always pass and the bundle
            // carries every value.
            if (arguments.containsKey("eventName")) {
                __result.putString("eventName", (String) arguments.get("eventName"));
            }
            if (arguments.containsKey("eventId")) {
                __result.putInt("eventId", (int) arguments.get("eventId"));
            }
            if (arguments.containsKey("actionCallId")) {
                __result.putString("actionCallId", (String) arguments.get("actionCallId"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_profileFragment_to_eventGalleryViewerFragment;
        }

        @SuppressWarnings("unchecked")
        public String getEventName() {
            return (String) arguments.get("eventName");
        }

        @SuppressWarnings("unchecked")
        public int getEventId() {
            return (int) arguments.get("eventId");
        }

        @SuppressWarnings("unchecked")
        public String getActionCallId() {
            return (String) arguments.get("actionCallId");
        }
    }

    public static class ActionProfileFragmentToMiddleLoadingFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionProfileFragmentToMiddleLoadingFragment(String destinationKey) {
            // Stores destinationKey only; next stays absent until setNext is called.
            this.arguments.put("destinationKey", destinationKey);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToMiddleLoadingFragment setNext(NextDestination next) {
            // A null next is rejected, so the map holds either a NextDestination or no entry at
            // all.
            if (next == null) {
                throw new IllegalArgumentException("Argument \"next\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("next", next);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionProfileFragmentToMiddleLoadingFragment setDestinationKey(String destinationKey) {
            this.arguments.put("destinationKey", destinationKey);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The enum travels as a Serializable; without a setNext call the bundle gets NONE.
            if (arguments.containsKey("next")) {
                __result.putSerializable("next", (NextDestination) arguments.get("next"));
            } else {
                __result.putSerializable("next", NextDestination.NONE);
            }
            // The constructor always puts destinationKey in the map, so this branch always runs.
            if (arguments.containsKey("destinationKey")) {
                __result.putString("destinationKey", (String) arguments.get("destinationKey"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_profileFragment_to_middleLoadingFragment;
        }

        @SuppressWarnings("unchecked")
        public NextDestination getNext() {
            // Reads the map only, so before setNext it returns null, even though getArguments
            // would send NONE.
            return (NextDestination) arguments.get("next");
        }

        @SuppressWarnings("unchecked")
        public String getDestinationKey() {
            return (String) arguments.get("destinationKey");
        }
    }
}
