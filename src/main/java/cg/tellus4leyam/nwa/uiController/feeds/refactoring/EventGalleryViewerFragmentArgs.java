/*
 * Holds the three values the event gallery viewer receives, which are read back from a navigation
 * Bundle or assembled through a Builder. fromBundle checks that each required key is present and
 * that the strings are non-null, then copies them into a private map. toBundle writes the same
 * keys back out. The Builder either starts from required values or copies an existing instance,
 * and build copies its map into a new instance.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EventGalleryViewerFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Getters cast its values back to String or unbox them to int.
     */
    private final HashMap arguments = new HashMap();

    private EventGalleryViewerFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so later changes through the Builder do not
     * affect an object that was already built.
     */
    private EventGalleryViewerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static EventGalleryViewerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EventGalleryViewerFragmentArgs __result = new EventGalleryViewerFragmentArgs();
        // Sets the class loader before any value is read, so the Bundle can resolve classes from
        // the app when it unparcels.
        bundle.setClassLoader(EventGalleryViewerFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, each with its own
        // message.
        if (bundle.containsKey("eventName")) {
            String eventName;
            eventName = bundle.getString("eventName");
            if (eventName == null) {
                throw new IllegalArgumentException("Argument \"eventName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("eventName", eventName);
        } else {
            throw new IllegalArgumentException("Required argument \"eventName\" is missing and does not have an android:defaultValue");
        }
        // Presence is checked explicitly because getInt returns 0 for a missing key. Without this
        // check an absent eventId would pass silently as 0.
        if (bundle.containsKey("eventId")) {
            int eventId;
            eventId = bundle.getInt("eventId");
            __result.arguments.put("eventId", eventId);
        } else {
            throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
        }
        // Same rules as eventName: the key is required and must not be null.
        if (bundle.containsKey("actionCallId")) {
            String actionCallId;
            actionCallId = bundle.getString("actionCallId");
            if (actionCallId == null) {
                throw new IllegalArgumentException("Argument \"actionCallId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("actionCallId", actionCallId);
        } else {
            throw new IllegalArgumentException("Required argument \"actionCallId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventName() {
        return (String) arguments.get("eventName");
    }

    @SuppressWarnings("unchecked")
    public int getEventId() {
        // Unboxes the Integer stored by fromBundle or by the Builder.
        return (int) arguments.get("eventId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getActionCallId() {
        return (String) arguments.get("actionCallId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes the keys that fromBundle reads, so fromBundle applied to toBundle's result yields
        // an equal object.
        Bundle __result = new Bundle();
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EventGalleryViewerFragmentArgs that = (EventGalleryViewerFragmentArgs) object;
        if (arguments.containsKey("eventName") != that.arguments.containsKey("eventName")) {
            return false;
        }
        if (getEventName() != null ? !getEventName().equals(that.getEventName()) : that.getEventName() != null) {
            return false;
        }
        if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
            return false;
        }
        // Primitive comparison, so no null check is needed for eventId.
        if (getEventId() != that.getEventId()) {
            return false;
        }
        if (arguments.containsKey("actionCallId") != that.arguments.containsKey("actionCallId")) {
            return false;
        }
        if (getActionCallId() != null ? !getActionCallId().equals(that.getActionCallId()) : that.getActionCallId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Same 31-based fold as the navigation requests. Example: with null strings and eventId 5,
        // the steps give 31, then 966, then 29946.
        result = 31 * result + (getEventName() != null ? getEventName().hashCode() : 0);
        result = 31 * result + getEventId();
        result = 31 * result + (getActionCallId() != null ? getActionCallId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EventGalleryViewerFragmentArgs{"
                + "eventName=" + getEventName()
                + ", eventId=" + getEventId()
                + ", actionCallId=" + getActionCallId()
                + "}";
    }

    /**
     * Lets a caller create or edit argument sets without going through a Bundle.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries, so edits made through the Builder leave the original instance
         * unchanged.
         */
        public Builder(@NonNull EventGalleryViewerFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String eventName, int eventId, @NonNull String actionCallId) {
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
        public EventGalleryViewerFragmentArgs build() {
            // build performs no new checks and relies on the constructors and setters having
            // rejected nulls.
            EventGalleryViewerFragmentArgs result = new EventGalleryViewerFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setEventName(@NonNull String eventName) {
            if (eventName == null) {
                throw new IllegalArgumentException("Argument \"eventName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("eventName", eventName);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setEventId(int eventId) {
            // The value is boxed, and any int is accepted, including 0 and negative values.
            this.arguments.put("eventId", eventId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setActionCallId(@NonNull String actionCallId) {
            if (actionCallId == null) {
                throw new IllegalArgumentException("Argument \"actionCallId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("actionCallId", actionCallId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getEventName() {
            return (String) arguments.get("eventName");
        }

        @SuppressWarnings("unchecked")
        public int getEventId() {
            // The cast works because both constructors put eventId into the map.
            return (int) arguments.get("eventId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getActionCallId() {
            return (String) arguments.get("actionCallId");
        }
    }
}
