/*
 * Builds the navigation requests that leave the event gallery viewer. Each static factory returns
 * a NavDirections whose action id names an edge in the navigation graph and whose Bundle carries
 * that destination's arguments. The three nested builders keep their arguments in a private map.
 * The constructor fills that map with required values, and chainable setters add optional ones.
 * getArguments copies the map into a new Bundle on every call and supplies defaults for some keys
 * that were never set. equals checks which keys were set, their values and the action id, so two
 * requests match only when they were built the same way.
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

public class EventGalleryViewerFragmentDirections {
  /**
   * The constructor is private, so the class is never instantiated and serves only as a holder for
   * the factory methods below.
   */
  private EventGalleryViewerFragmentDirections() {
  }

  /**
   * No argument is required, so the builder starts empty and every key falls back to its default
   * in getArguments unless a setter is called first.
   */
  @NonNull
  public static ActionEventGalleryViewerFragmentToNewMomentPickerActivity actionEventGalleryViewerFragmentToNewMomentPickerActivity(
      ) {
    return new ActionEventGalleryViewerFragmentToNewMomentPickerActivity();
  }

  /**
   * This action carries no arguments, so ActionOnlyNavDirections is enough: it pairs the action id
   * with an empty Bundle.
   */
  @NonNull
  public static NavDirections actionEventGalleryViewerFragmentToMoreGalleryDialog2() {
    return new ActionOnlyNavDirections(R.id.action_eventGalleryViewerFragment_to_moreGalleryDialog2);
  }

  /**
   * destinationKey may be null, and it is stored even then, so the Bundle built from this request
   * always holds that key.
   */
  @NonNull
  public static ActionEventGalleryViewerFragmentToMiddleLoadingFragment actionEventGalleryViewerFragmentToMiddleLoadingFragment(
      @Nullable String destinationKey) {
    return new ActionEventGalleryViewerFragmentToMiddleLoadingFragment(destinationKey);
  }

  /**
   * Both strings are required and are checked in the constructor, which throws
   * IllegalArgumentException on null before any builder is returned.
   */
  @NonNull
  public static ActionEventGalleryViewerFragmentToMessageActivity actionEventGalleryViewerFragmentToMessageActivity(
      @NonNull String momentCaption, @NonNull String momentMedia) {
    return new ActionEventGalleryViewerFragmentToMessageActivity(momentCaption, momentMedia);
  }

  public static class ActionEventGalleryViewerFragmentToNewMomentPickerActivity implements NavDirections {
    /**
     * A raw map from argument name to boxed value. A key is present only once a constructor or
     * setter has stored it, which is how getArguments and equals tell a set value from a default.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so the outer factory method is the only way to obtain this
     * builder.
     */
    private ActionEventGalleryViewerFragmentToNewMomentPickerActivity() {
    }

    @NonNull
    public ActionEventGalleryViewerFragmentToNewMomentPickerActivity setUpdateDpMode(
        boolean value) {
      this.arguments.put("updateDpMode", value);
      return this;
    }

    @NonNull
    public ActionEventGalleryViewerFragmentToNewMomentPickerActivity setParentEventId(int value) {
      this.arguments.put("parentEventId", value);
      return this;
    }

    @NonNull
    public ActionEventGalleryViewerFragmentToNewMomentPickerActivity setParentEventName(@NonNull
        String value) {
      // The @NonNull annotation is not enforced at runtime, so a Java caller can still pass null;
      // this check rejects it before it reaches the map.
      if (value == null) {
        throw new IllegalArgumentException("Argument \"ParentEventName\" is marked as non-null but was passed a null value.");
      }
      // The key is spelled with a capital P here and in getArguments, and the destination must
      // read the Bundle with the same spelling.
      this.arguments.put("ParentEventName", value);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is made per call, so later setter calls never change a Bundle that was
      // already handed to navigation.
      Bundle __result = new Bundle();
      // An unset updateDpMode is sent as true, and an unset parentEventId is sent as -1, so the
      // destination always finds both keys.
      if (arguments.containsKey("updateDpMode")) {
        boolean updateDpMode = (boolean) arguments.get("updateDpMode");
        __result.putBoolean("updateDpMode", updateDpMode);
      } else {
        __result.putBoolean("updateDpMode", true);
      }
      if (arguments.containsKey("parentEventId")) {
        int parentEventId = (int) arguments.get("parentEventId");
        __result.putInt("parentEventId", parentEventId);
      } else {
        __result.putInt("parentEventId", -1);
      }
      if (arguments.containsKey("ParentEventName")) {
        String ParentEventName = (String) arguments.get("ParentEventName");
        __result.putString("ParentEventName", ParentEventName);
      } else {
        __result.putString("ParentEventName", "\"\"");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // NavController looks this id up among the current destination's actions to decide where to
      // go.
      return R.id.action_eventGalleryViewerFragment_to_newMomentPickerActivity;
    }

    @SuppressWarnings("unchecked")
    public boolean getUpdateDpMode() {
      return (boolean) arguments.get("updateDpMode");
    }

    @SuppressWarnings("unchecked")
    public int getParentEventId() {
      return (int) arguments.get("parentEventId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParentEventName() {
      return (String) arguments.get("ParentEventName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEventGalleryViewerFragmentToNewMomentPickerActivity that = (ActionEventGalleryViewerFragmentToNewMomentPickerActivity) object;
      // Presence is compared before values, so a value set explicitly to its default is not equal
      // to one left unset.
      if (arguments.containsKey("updateDpMode") != that.arguments.containsKey("updateDpMode")) {
        return false;
      }
      if (getUpdateDpMode() != that.getUpdateDpMode()) {
        return false;
      }
      if (arguments.containsKey("parentEventId") != that.arguments.containsKey("parentEventId")) {
        return false;
      }
      if (getParentEventId() != that.getParentEventId()) {
        return false;
      }
      if (arguments.containsKey("ParentEventName") != that.arguments.containsKey("ParentEventName")) {
        return false;
      }
      if (getParentEventName() != null ? !getParentEventName().equals(that.getParentEventName()) : that.getParentEventName() != null) {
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
      // Worked example with updateDpMode true and parentEventId 5: result goes from 1 to 31*1+1 =
      // 32, then to 31*32+5 = 997. The name's hash and the action id are then folded in the same
      // way, and int overflow simply wraps.
      result = 31 * result + (getUpdateDpMode() ? 1 : 0);
      result = 31 * result + getParentEventId();
      result = 31 * result + (getParentEventName() != null ? getParentEventName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEventGalleryViewerFragmentToNewMomentPickerActivity(actionId=" + getActionId() + "){"
          + "updateDpMode=" + getUpdateDpMode()
          + ", parentEventId=" + getParentEventId()
          + ", ParentEventName=" + getParentEventName()
          + "}";
    }
  }

  public static class ActionEventGalleryViewerFragmentToMiddleLoadingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * destinationKey is put even when it is null, so containsKey("destinationKey") is true for
     * every instance.
     */
    private ActionEventGalleryViewerFragmentToMiddleLoadingFragment(@Nullable String destinationKey) {
      this.arguments.put("destinationKey", destinationKey);
    }

    @NonNull
    public ActionEventGalleryViewerFragmentToMiddleLoadingFragment setNext(
        @NonNull NextDestination value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"next\" is marked as non-null but was passed a null value.");
      }
      // The enum-like NONE default in getArguments applies only while this setter has not been
      // called.
      this.arguments.put("next", value);
      return this;
    }

    @NonNull
    public ActionEventGalleryViewerFragmentToMiddleLoadingFragment setDestinationKey(
        @Nullable String value) {
      this.arguments.put("destinationKey", value);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("next")) {
        NextDestination next = (NextDestination) arguments.get("next");
        // The value is written with whichever Bundle method its type supports. A null value goes
        // through putParcelable because null has no runtime type to test. A type that is neither
        // Parcelable nor Serializable makes building the Bundle fail with
        // UnsupportedOperationException instead of silently dropping the argument.
        if (Parcelable.class.isAssignableFrom(NextDestination.class) || next == null) {
          __result.putParcelable("next", Parcelable.class.cast(next));
        } else if (Serializable.class.isAssignableFrom(NextDestination.class)) {
          __result.putSerializable("next", Serializable.class.cast(next));
        } else {
          throw new UnsupportedOperationException(NextDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without setNext the destination receives NextDestination.NONE. Because NONE is passed to
        // putSerializable, the type must be Serializable for this line to compile.
        __result.putSerializable("next", NextDestination.NONE);
      }
      // This is always true because the constructor stores the key, which is why there is no else
      // branch with a default here.
      if (arguments.containsKey("destinationKey")) {
        String destinationKey = (String) arguments.get("destinationKey");
        __result.putString("destinationKey", destinationKey);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eventGalleryViewerFragment_to_middleLoadingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NextDestination getNext() {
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
      ActionEventGalleryViewerFragmentToMiddleLoadingFragment that = (ActionEventGalleryViewerFragmentToMiddleLoadingFragment) object;
      if (arguments.containsKey("next") != that.arguments.containsKey("next")) {
        return false;
      }
      // Compares with NextDestination.equals and tolerates null on either side.
      if (getNext() != null ? !getNext().equals(that.getNext()) : that.getNext() != null) {
        return false;
      }
      if (arguments.containsKey("destinationKey") != that.arguments.containsKey("destinationKey")) {
        return false;
      }
      if (getDestinationKey() != null ? !getDestinationKey().equals(that.getDestinationKey()) : that.getDestinationKey() != null) {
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
      // Null fields contribute 0, which matches the null-tolerant comparisons in equals.
      result = 31 * result + (getNext() != null ? getNext().hashCode() : 0);
      result = 31 * result + (getDestinationKey() != null ? getDestinationKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEventGalleryViewerFragmentToMiddleLoadingFragment(actionId=" + getActionId() + "){"
          + "next=" + getNext()
          + ", destinationKey=" + getDestinationKey()
          + "}";
    }
  }

  public static class ActionEventGalleryViewerFragmentToMessageActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The caption is stored before the media is checked. If the media is null the constructor
     * throws, and the half-filled builder is never returned.
     */
    private ActionEventGalleryViewerFragmentToMessageActivity(@NonNull String momentCaption,
        @NonNull String momentMedia) {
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
    public ActionEventGalleryViewerFragmentToMessageActivity setMomentCaption(
        @NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"momentCaption\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("momentCaption", value);
      return this;
    }

    @NonNull
    public ActionEventGalleryViewerFragmentToMessageActivity setMomentId(int value) {
      this.arguments.put("momentId", value);
      return this;
    }

    @NonNull
    public ActionEventGalleryViewerFragmentToMessageActivity setMomentMedia(
        @NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"momentMedia\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("momentMedia", value);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stored both strings and the setters reject null, so this branch and the
      // one for momentMedia always run, and neither string needs a default.
      if (arguments.containsKey("momentCaption")) {
        String momentCaption = (String) arguments.get("momentCaption");
        __result.putString("momentCaption", momentCaption);
      }
      if (arguments.containsKey("momentId")) {
        int momentId = (int) arguments.get("momentId");
        __result.putInt("momentId", momentId);
      } else {
        // An unset momentId is sent as -1, the same value getMomentId reports for it.
        __result.putInt("momentId", -1);
      }
      if (arguments.containsKey("momentMedia")) {
        String momentMedia = (String) arguments.get("momentMedia");
        __result.putString("momentMedia", momentMedia);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_eventGalleryViewerFragment_to_messageActivity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMomentCaption() {
      return (String) arguments.get("momentCaption");
    }

    /**
     * Gives -1, the value getArguments sends, when setMomentId was never called.
     */
    @SuppressWarnings("unchecked")
    public int getMomentId() {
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
      ActionEventGalleryViewerFragmentToMessageActivity that = (ActionEventGalleryViewerFragmentToMessageActivity) object;
      if (arguments.containsKey("momentCaption") != that.arguments.containsKey("momentCaption")) {
        return false;
      }
      if (getMomentCaption() != null ? !getMomentCaption().equals(that.getMomentCaption()) : that.getMomentCaption() != null) {
        return false;
      }
      // An unset momentId and setMomentId(-1) both read as -1 and hash alike, yet this check makes
      // them unequal. Equal hashes for unequal objects are allowed by the hashCode contract.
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
      // getMomentId never reads a missing boxed value, so hashing a builder whose momentId was
      // never set still works and adds -1 here.
      result = 31 * result + getMomentId();
      result = 31 * result + (getMomentMedia() != null ? getMomentMedia().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEventGalleryViewerFragmentToMessageActivity(actionId=" + getActionId() + "){"
          + "momentCaption=" + getMomentCaption()
          + ", momentId=" + getMomentId()
          + ", momentMedia=" + getMomentMedia()
          + "}";
    }
  }
}
