/*
 * Builds the navigation requests that leave the calendar feeds screen, with one static factory per
 * destination. Three factories return request objects that keep their values in a per-instance
 * HashMap keyed by argument name, and one returns a bare action with no arguments. A caller gets a
 * request from a factory, may adjust it through chained setters, and hands it to navigation, which
 * reads getActionId and getArguments. getArguments turns the map into a fresh Bundle and fills in
 * defaults for optional values that were never set. equals and hashCode compare the map contents
 * plus the action id, so two requests built with the same values count as equal.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.home.NextDestination;

import java.io.Serializable;
import java.util.HashMap;

public class CalendarFeedsFragmentDirections {
    /**
     * Private so the class is never instantiated; only its static factories are used.
     */
    private CalendarFeedsFragmentDirections() {
    }

    /**
     * destinationKey may be null. next is not a parameter here, so the bundle carries
     * NextDestination.NONE unless setNext is called before navigating.
     */
    @NonNull
    public static ActionCalendarFeedsFragmentToMiddleLoadingFragment actionCalendarFeedsFragmentToMiddleLoadingFragment(@Nullable String destinationKey) {
        return new ActionCalendarFeedsFragmentToMiddleLoadingFragment(destinationKey);
    }

    /**
     * The action carries only its id; ActionOnlyNavDirections supplies an empty argument bundle.
     */
    @NonNull
    public static NavDirections actionCalendarFeedsFragmentToNewSharableFragment() {
        return new ActionOnlyNavDirections(R.id.action_calendarFeedsFragment_to_newSharableFragment);
    }

    /**
     * eventName and actionCallId must be non-null, and the constructor throws
     * IllegalArgumentException if either is null.
     */
    @NonNull
    public static ActionCalendarFeedsFragmentToEventGalleryViewerFragment actionCalendarFeedsFragmentToEventGalleryViewerFragment(@NonNull String eventName, int eventId, @NonNull String actionCallId) {
        return new ActionCalendarFeedsFragmentToEventGalleryViewerFragment(eventName, eventId, actionCallId);
    }

    /**
     * momentId is not a parameter, so it stays unset and reaches the destination as -1 unless
     * setMomentId is called first.
     */
    @NonNull
    public static ActionCalendarFeedsFragmentToMessageActivity actionCalendarFeedsFragmentToMessageActivity(@NonNull String momentCaption, @NonNull String momentMedia) {
        return new ActionCalendarFeedsFragmentToMessageActivity(momentCaption, momentMedia);
    }

    /**
     * Request toward the loading screen, carrying an optional next step and an optional
     * destination key.
     */
    public static class ActionCalendarFeedsFragmentToMiddleLoadingFragment implements NavDirections {
        /**
         * Raw map, so every read casts. A key that is absent is treated differently from a key
         * that holds null, both in getArguments and in equals.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionCalendarFeedsFragmentToMiddleLoadingFragment(@Nullable String destinationKey) {
            // The key is stored even when the value is null, so containsKey is true and
            // getArguments writes the null string into the bundle.
            this.arguments.put("destinationKey", destinationKey);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCalendarFeedsFragmentToMiddleLoadingFragment setNext(@NonNull NextDestination next) {
            if (next == null) {
                throw new IllegalArgumentException("Argument \"next\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("next", next);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCalendarFeedsFragmentToMiddleLoadingFragment setDestinationKey(@Nullable String destinationKey) {
            this.arguments.put("destinationKey", destinationKey);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on each call and leaves the map unchanged, so the request can be
            // reused.
            Bundle __result = new Bundle();
            if (arguments.containsKey("next")) {
                NextDestination next = (NextDestination) arguments.get("next");
                // The choice between putParcelable and putSerializable is made once from the
                // NextDestination class itself, not from the stored value. A null value is routed
                // to putParcelable.
                if (Parcelable.class.isAssignableFrom(NextDestination.class) || next == null) {
                    __result.putParcelable("next", Parcelable.class.cast(next));
                } else if (Serializable.class.isAssignableFrom(NextDestination.class)) {
                    __result.putSerializable("next", Serializable.class.cast(next));
                } else {
                    // Reached only if NextDestination is neither Parcelable nor Serializable, and
                    // the failure then surfaces when the bundle is built for navigation.
                    throw new UnsupportedOperationException(NextDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default used when setNext was never called. The receiver then finds NONE under
                // "next" rather than a missing key.
                __result.putSerializable("next", NextDestination.NONE);
            }
            // The factory always stores this key, so for a request made through the factory the
            // key is always written, even as null. Example: factory(null) yields a bundle whose
            // "destinationKey" is null.
            if (arguments.containsKey("destinationKey")) {
                __result.putString("destinationKey", (String) arguments.get("destinationKey"));
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public NextDestination getNext() {
            // Returns null when setNext was never called, although the bundle would hold NONE in
            // that case.
            return (NextDestination) arguments.get("next");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getDestinationKey() {
            return (String) arguments.get("destinationKey");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCalendarFeedsFragmentToMiddleLoadingFragment that = (ActionCalendarFeedsFragmentToMiddleLoadingFragment) object;
            // Key presence is compared before the values, because an absent key and a stored null
            // both read back as null through the getter.
            if (arguments.containsKey("next") != that.arguments.containsKey("next")) {
                return false;
            }
            if (getNext() != null ? !getNext().equals(that.getNext()) : that.getNext() != null) {
                return false;
            }
            if (arguments.containsKey("destinationKey") != that.arguments.containsKey("destinationKey")) {
                return false;
            }
            if (getDestinationKey() != null ? !getDestinationKey().equals(that.getDestinationKey()) : that.getDestinationKey() != null) {
                return false;
            }
            // Two requests with identical arguments still differ if their action ids differ.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds each value with the usual 31 multiplier, and a null contributes 0. Example:
            // with next unset and a null destinationKey, the sequence is 31, then 961, then 29791,
            // and the action id is added to that.
            result = 31 * result + (getNext() != null ? getNext().hashCode() : 0);
            result = 31 * result + (getDestinationKey() != null ? getDestinationKey().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCalendarFeedsFragmentToMiddleLoadingFragment(actionId=" + getActionId() + "){"
                    + "next=" + getNext()
                    + ", destinationKey=" + getDestinationKey()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of this navigation action, which is what the navigator uses to find the
            // route.
            return R.id.action_calendarFeedsFragment_to_middleLoadingFragment;
        }
    }

    /**
     * Request toward the event gallery viewer, carrying three required values.
     */
    public static class ActionCalendarFeedsFragmentToEventGalleryViewerFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionCalendarFeedsFragmentToEventGalleryViewerFragment(@NonNull String eventName, int eventId, @NonNull String actionCallId) {
            if (eventName == null) {
                throw new IllegalArgumentException("Argument \"eventName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("eventName", eventName);
            // The int is boxed to an Integer in the map and unboxed again by getEventId and
            // getArguments.
            this.arguments.put("eventId", eventId);
            if (actionCallId == null) {
                throw new IllegalArgumentException("Argument \"actionCallId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("actionCallId", actionCallId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCalendarFeedsFragmentToEventGalleryViewerFragment setEventName(@NonNull String eventName) {
            if (eventName == null) {
                throw new IllegalArgumentException("Argument \"eventName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("eventName", eventName);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCalendarFeedsFragmentToEventGalleryViewerFragment setEventId(int eventId) {
            this.arguments.put("eventId", eventId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCalendarFeedsFragmentToEventGalleryViewerFragment setActionCallId(@NonNull String actionCallId) {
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
            // The constructor sets all three keys and no setter removes any, so all three are
            // always written.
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

        @SuppressWarnings("unchecked")
        @NonNull
        public String getEventName() {
            return (String) arguments.get("eventName");
        }

        @SuppressWarnings("unchecked")
        public int getEventId() {
            // The unboxing cast relies on the constructor having stored eventId.
            return (int) arguments.get("eventId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getActionCallId() {
            return (String) arguments.get("actionCallId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCalendarFeedsFragmentToEventGalleryViewerFragment that = (ActionCalendarFeedsFragmentToEventGalleryViewerFragment) object;
            if (arguments.containsKey("eventName") != that.arguments.containsKey("eventName")) {
                return false;
            }
            // Null-safe string comparison, even though the constructor and setters reject null.
            if (getEventName() != null ? !getEventName().equals(that.getEventName()) : that.getEventName() != null) {
                return false;
            }
            if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
                return false;
            }
            // eventId is compared as a primitive, so no null handling is needed.
            if (getEventId() != that.getEventId()) {
                return false;
            }
            if (arguments.containsKey("actionCallId") != that.arguments.containsKey("actionCallId")) {
                return false;
            }
            if (getActionCallId() != null ? !getActionCallId().equals(that.getActionCallId()) : that.getActionCallId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getEventName() != null ? getEventName().hashCode() : 0);
            // The int is added directly as its own hash.
            result = 31 * result + getEventId();
            result = 31 * result + (getActionCallId() != null ? getActionCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCalendarFeedsFragmentToEventGalleryViewerFragment(actionId=" + getActionId() + "){"
                    + "eventName=" + getEventName()
                    + ", eventId=" + getEventId()
                    + ", actionCallId=" + getActionCallId()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the action toward the gallery viewer.
            return R.id.action_calendarFeedsFragment_to_eventGalleryViewerFragment;
        }
    }

    /**
     * Request toward the message screen. Caption and media are required, and momentId is optional.
     */
    public static class ActionCalendarFeedsFragmentToMessageActivity implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionCalendarFeedsFragmentToMessageActivity(@NonNull String momentCaption, @NonNull String momentMedia) {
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
        public ActionCalendarFeedsFragmentToMessageActivity setMomentCaption(@NonNull String momentCaption) {
            if (momentCaption == null) {
                throw new IllegalArgumentException("Argument \"momentCaption\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("momentCaption", momentCaption);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCalendarFeedsFragmentToMessageActivity setMomentId(int momentId) {
            // Makes the key present, so getArguments writes this value instead of -1. Example:
            // setMomentId(-1) gives the same bundle and the same getMomentId as never calling it,
            // yet equals returns false against an unset request because key presence is compared.
            this.arguments.put("momentId", momentId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCalendarFeedsFragmentToMessageActivity setMomentMedia(@NonNull String momentMedia) {
            if (momentMedia == null) {
                throw new IllegalArgumentException("Argument \"momentMedia\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("momentMedia", momentMedia);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("momentCaption")) {
                __result.putString("momentCaption", (String) arguments.get("momentCaption"));
            }
            if (arguments.containsKey("momentId")) {
                __result.putInt("momentId", (int) arguments.get("momentId"));
            } else {
                // Default for an unset momentId, matching what getMomentId reports.
                __result.putInt("momentId", -1);
            }
            if (arguments.containsKey("momentMedia")) {
                __result.putString("momentMedia", (String) arguments.get("momentMedia"));
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMomentCaption() {
            return (String) arguments.get("momentCaption");
        }

        @SuppressWarnings("unchecked")
        public int getMomentId() {
            // Falls back to -1 when the key is absent, mirroring getArguments, instead of unboxing
            // a missing value.
            return arguments.containsKey("momentId") ? (int) arguments.get("momentId") : -1;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMomentMedia() {
            return (String) arguments.get("momentMedia");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCalendarFeedsFragmentToMessageActivity that = (ActionCalendarFeedsFragmentToMessageActivity) object;
            if (arguments.containsKey("momentCaption") != that.arguments.containsKey("momentCaption")) {
                return false;
            }
            if (getMomentCaption() != null ? !getMomentCaption().equals(that.getMomentCaption()) : that.getMomentCaption() != null) {
                return false;
            }
            // Presence is compared on its own because getMomentId maps absence to -1, which would
            // hide the difference.
            if (arguments.containsKey("momentId") != that.arguments.containsKey("momentId")) {
                return false;
            }
            if (getMomentId() != that.getMomentId()) {
                return false;
            }
            if (arguments.containsKey("momentMedia") != that.arguments.containsKey("momentMedia")) {
                return false;
            }
            if (getMomentMedia() != null ? !getMomentMedia().equals(that.getMomentMedia()) : that.getMomentMedia() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMomentCaption() != null ? getMomentCaption().hashCode() : 0);
            // Uses the getter, so an unset id and an explicit -1 hash the same.
            result = 31 * result + getMomentId();
            result = 31 * result + (getMomentMedia() != null ? getMomentMedia().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCalendarFeedsFragmentToMessageActivity(actionId=" + getActionId() + "){"
                    + "momentCaption=" + getMomentCaption()
                    + ", momentId=" + getMomentId()
                    + ", momentMedia=" + getMomentMedia()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the action toward the message activity.
            return R.id.action_calendarFeedsFragment_to_messageActivity;
        }
    }
}
