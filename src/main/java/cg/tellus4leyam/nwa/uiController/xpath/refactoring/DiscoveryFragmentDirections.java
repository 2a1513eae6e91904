/*
 * Describes two navigation actions that leave the discovery screen, as NavDirections objects built
 * by static factory methods. Each action keeps its arguments in a per-instance HashMap, which its
 * constructor and fluent setters fill. getArguments copies that map into the Bundle that
 * Navigation hands to the destination. Non-null arguments are checked at runtime in constructors
 * and setters, and the loading-screen action writes NextDestination.NONE for next when it was
 * never set. equals, hashCode and toString all use the argument values plus the resource action
 * id.
 */
package cg.tellus4leyam.nwa.uiController.xpath.refactoring;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.home.NextDestination;

import java.io.Serializable;
import java.util.HashMap;

public class DiscoveryFragmentDirections {
  /**
   * Private, so the class is only a holder for the static factories and the nested action types.
   */
  private DiscoveryFragmentDirections() {
  }

  /**
   * destinationKey may be null. next stays unset until setNext is called on the returned object.
   */
  @NonNull
  public static ActionDiscoveryFragmentToMiddleLoadingFragment actionDiscoveryFragmentToMiddleLoadingFragment(
      @Nullable String destinationKey) {
    return new ActionDiscoveryFragmentToMiddleLoadingFragment(destinationKey);
  }

  @NonNull
  public static ActionDiscoveryFragmentToEventGalleryViewerFragment actionDiscoveryFragmentToEventGalleryViewerFragment(
      @NonNull String eventName, int eventId, @NonNull String actionCallId) {
    return new ActionDiscoveryFragmentToEventGalleryViewerFragment(eventName, eventId, actionCallId);
  }

  public static class ActionDiscoveryFragmentToMiddleLoadingFragment implements NavDirections {
    /**
     * A key present in the map marks an argument that was set, even to null; getArguments and
     * equals rely on that distinction.
     */
    private final HashMap arguments = new HashMap();

    private ActionDiscoveryFragmentToMiddleLoadingFragment(@Nullable String destinationKey) {
      this.arguments.put("destinationKey", destinationKey);
    }

    @NonNull
    public ActionDiscoveryFragmentToMiddleLoadingFragment setNext(@NonNull NextDestination next) {
      // Rejects null at runtime, because the annotation alone does not stop a caller from passing
      // null.
      if (next == null) {
        throw new IllegalArgumentException("Argument \"next\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("next", next);
      return this;
    }

    @NonNull
    public ActionDiscoveryFragmentToMiddleLoadingFragment setDestinationKey(@Nullable String destinationKey) {
      this.arguments.put("destinationKey", destinationKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("next")) {
        NextDestination next = (NextDestination) arguments.get("next");
        // Which interface NextDestination implements is checked at runtime. A null value takes the
        // Parcelable branch and is stored as a null parcelable. If the type implements neither
        // interface, building the bundle throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(NextDestination.class) || next == null) {
          __outBundle.putParcelable("next", (Parcelable) Parcelable.class.cast(next));
        } else if (Serializable.class.isAssignableFrom(NextDestination.class)) {
          __outBundle.putSerializable("next", (Serializable) Serializable.class.cast(next));
        } else {
          throw new UnsupportedOperationException(NextDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default used when setNext was never called, so the destination always finds a next entry
        // in its arguments.
        __outBundle.putSerializable("next", NextDestination.NONE);
      }
      // The constructor always stores destinationKey, so this branch always runs, writing null
      // when no key was given.
      if (arguments.containsKey("destinationKey")) {
        String destinationKey = (String) arguments.get("destinationKey");
        __outBundle.putString("destinationKey", destinationKey);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NextDestination getNext() {
      // Reads only the map, so before setNext this returns null rather than the NONE default that
      // getArguments writes.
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
      ActionDiscoveryFragmentToMiddleLoadingFragment that = (ActionDiscoveryFragmentToMiddleLoadingFragment) object;
      // Presence is compared before the value, so an argument that was never set does not equal
      // one that was set.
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
      // Action ids are compared as well, although the class check already means both instances
      // carry the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with next unset and destinationKey null, the steps give 31, then 961, then 29791
      // plus the action id.
      result = 31 * result + (getNext() != null ? getNext().hashCode() : 0);
      result = 31 * result + (getDestinationKey() != null ? getDestinationKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoveryFragmentToMiddleLoadingFragment(actionId=" + getActionId() + "){"
          + "next=" + getNext()
          + ", destinationKey=" + getDestinationKey()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_discoveryFragment_to_middleLoadingFragment;
    }
  }

  public static class ActionDiscoveryFragmentToEventGalleryViewerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * eventName is checked before anything is stored. eventId is stored before actionCallId is
     * checked, but a throw here discards the half-filled object anyway.
     */
    private ActionDiscoveryFragmentToEventGalleryViewerFragment(@NonNull String eventName, int eventId,
        @NonNull String actionCallId) {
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
    public ActionDiscoveryFragmentToEventGalleryViewerFragment setEventName(@NonNull String eventName) {
      if (eventName == null) {
        throw new IllegalArgumentException("Argument \"eventName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventName", eventName);
      return this;
    }

    @NonNull
    public ActionDiscoveryFragmentToEventGalleryViewerFragment setEventId(int eventId) {
      this.arguments.put("eventId", eventId);
      return this;
    }

    @NonNull
    public ActionDiscoveryFragmentToEventGalleryViewerFragment setActionCallId(@NonNull String actionCallId) {
      if (actionCallId == null) {
        throw new IllegalArgumentException("Argument \"actionCallId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actionCallId", actionCallId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("eventName")) {
        String eventName = (String) arguments.get("eventName");
        __outBundle.putString("eventName", eventName);
      }
      if (arguments.containsKey("eventId")) {
        // eventId is kept boxed as an Integer and unboxed here. The constructor always stores it,
        // so the key is present.
        int eventId = (int) arguments.get("eventId");
        __outBundle.putInt("eventId", eventId);
      }
      if (arguments.containsKey("actionCallId")) {
        String actionCallId = (String) arguments.get("actionCallId");
        __outBundle.putString("actionCallId", actionCallId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventName() {
      return (String) arguments.get("eventName");
    }

    @SuppressWarnings("unchecked")
    public int getEventId() {
      // Unboxing never meets null, since the constructor and setEventId only store int values.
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
      ActionDiscoveryFragmentToEventGalleryViewerFragment that = (ActionDiscoveryFragmentToEventGalleryViewerFragment) object;
      // Same presence-then-value pattern as the other action. The constructor sets every key, so
      // these presence checks always pass between two instances.
      if (arguments.containsKey("eventName") != that.arguments.containsKey("eventName")) {
        return false;
      }
      if (getEventName() != null ? !getEventName().equals(that.getEventName()) : that.getEventName() != null) {
        return false;
      }
      if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
        return false;
      }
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
      // eventId enters the hash directly. With name hash a, id 7 and call-id hash b, the result is
      // 31*(31*(31*(31+a)+7)+b) plus the action id.
      result = 31 * result + getEventId();
      result = 31 * result + (getActionCallId() != null ? getActionCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoveryFragmentToEventGalleryViewerFragment(actionId=" + getActionId() + "){"
          + "eventName=" + getEventName()
          + ", eventId=" + getEventId()
          + ", actionCallId=" + getActionCallId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Identifies the navigation-graph action, and the same id feeds equals, hashCode and
      // toString.
      return R.id.action_discoveryFragment_to_eventGalleryViewerFragment;
    }
  }
}
