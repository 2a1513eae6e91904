/*
 * Reads middleLoadingFragment's arguments from a Bundle in fromBundle, keeps them in a map keyed
 * by argument name, and writes them back in toBundle under the same keys, so the two round-trip.
 */
package cg.tellus4leyam.nwa.uiController.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of middleLoadingFragment: destinationKey (a user id or a username, nullable, required) and next (NONE by default).
 */
public class MiddleLoadingFragmentArgs implements NavArgs {
    /**
     * Raw map of String or NextDestination values, cast back in the getters; fromBundle, the only
     * way to build one, always fills both keys.
     */
    private final HashMap arguments = new HashMap();

    private MiddleLoadingFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MiddleLoadingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MiddleLoadingFragmentArgs __result = new MiddleLoadingFragmentArgs();
        // Setting the class loader first lets the Bundle unparcel the app's own NextDestination
        // type.
        bundle.setClassLoader(MiddleLoadingFragmentArgs.class.getClassLoader());
        // containsKey decides, not null: a key present with a null value is kept as a null
        // destinationKey, while a missing key throws.
        if (bundle.containsKey("destinationKey")) {
            String destinationKey = bundle.getString("destinationKey");
            __result.arguments.put("destinationKey", destinationKey);
        } else {
            throw new IllegalArgumentException("Required argument \"destinationKey\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("next")) {
            // Read as a Serializable and cast; a value of another type fails here with a
            // ClassCastException.
            NextDestination next = (NextDestination) bundle.get("next");
            if (next == null) {
                throw new IllegalArgumentException("Argument \"next\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("next", next);
        } else {
            // A missing next falls back to NONE, so getNext never returns null.
            __result.arguments.put("next", NextDestination.NONE);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getDestinationKey() {
        return (String) arguments.get("destinationKey");
    }

    @SuppressWarnings("unchecked")
    public NextDestination getNext() {
        return (NextDestination) arguments.get("next");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Both keys are set after fromBundle, so both are written; next goes in with
        // putSerializable to match how fromBundle reads it.
        if (arguments.containsKey("destinationKey")) {
            __result.putString("destinationKey", (String) arguments.get("destinationKey"));
        }
        if (arguments.containsKey("next")) {
            __result.putSerializable("next", (NextDestination) arguments.get("next"));
        }
        return __result;
    }
}
