/*
 * Builds navigation actions that leave the conversation screen, with one static factory per
 * destination. The message-activity action requires non-null momentCaption and momentMedia and
 * takes an optional momentId. The loading-screen action takes a destinationKey and an optional
 * NextDestination. Each action keeps its values in a HashMap keyed by argument name and turns them
 * into a Bundle in getArguments, writing defaults for values never set. equals and hashCode cover
 * the values and the action id, while the new-conversation sheet action carries no arguments.
 */
package cg.tellus4leyam.nwa.uiController.messaging.refactor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.home.NextDestination;

import java.io.Serializable;
import java.util.HashMap;

public class CalendarConversationFragmentDirections {
  /**
   * Private, so the actions are only created through the static factories.
   */
  private CalendarConversationFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException if either string is null; momentId stays unset and reaches the
   * bundle as -1.
   */
  public static ActionConversationFragmentToMessageActivity actionConversationFragmentToMessageActivity(
      @NonNull String momentCaption, @NonNull String momentMedia) {
    return new ActionConversationFragmentToMessageActivity(momentCaption, momentMedia);
  }

  /**
   * With no arguments, an ActionOnlyNavDirections holding just the action id is enough.
   */
  public static NavDirections actionConversationFragmentToNewConversationSheet() {
    return new ActionOnlyNavDirections(R.id.action_conversationFragment_to_newConversationSheet);
  }

  /**
   * destinationKey may be null; next stays unset, so getArguments sends NextDestination.NONE until
   * setNext is called.
   */
  public static ActionConversationFragmentToMiddleLoadingFragment actionConversationFragmentToMiddleLoadingFragment(
      String destinationKey) {
    return new ActionConversationFragmentToMiddleLoadingFragment(destinationKey);
  }

  public static class ActionConversationFragmentToMessageActivity implements NavDirections {
    /**
     * A missing key means the value was never set, which is how getArguments chooses defaults and
     * how equals tells set from unset.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionConversationFragmentToMessageActivity(@NonNull String momentCaption,
        @NonNull String momentMedia) {
      // Checked at runtime because @NonNull is only an annotation and does not stop a null from
      // arriving.
      if (momentCaption == null) {
        throw new IllegalArgumentException("Argument \"momentCaption\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("momentCaption", momentCaption);
      if (momentMedia == null) {
        throw new IllegalArgumentException("Argument \"momentMedia\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("momentMedia", momentMedia);
    }

    @SuppressWarnings("unchecked")
    public ActionConversationFragmentToMessageActivity setMomentCaption(
        @NonNull String momentCaption) {
      if (momentCaption == null) {
        throw new IllegalArgumentException("Argument \"momentCaption\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("momentCaption", momentCaption);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionConversationFragmentToMessageActivity setMomentId(int momentId) {
      // Stored boxed as an Integer; getArguments and getMomentId unbox it with an int cast.
      this.arguments.put("momentId", momentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionConversationFragmentToMessageActivity setMomentMedia(
        @NonNull String momentMedia) {
      if (momentMedia == null) {
        throw new IllegalArgumentException("Argument \"momentMedia\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("momentMedia", momentMedia);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // For example, after the factory is called with caption "c" and media "m" and setMomentId is
      // never called, the bundle holds momentCaption "c", momentMedia "m" and momentId -1.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("momentCaption")) {
        String momentCaption = (String) arguments.get("momentCaption");
        __outBundle.putString("momentCaption", momentCaption);
      }
      if (arguments.containsKey("momentId")) {
        int momentId = (int) arguments.get("momentId");
        __outBundle.putInt("momentId", momentId);
      } else {
        __outBundle.putInt("momentId", -1);
      }
      if (arguments.containsKey("momentMedia")) {
        String momentMedia = (String) arguments.get("momentMedia");
        __outBundle.putString("momentMedia", momentMedia);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMomentCaption() {
      // Never null, because the constructor and setMomentCaption both reject null.
      return (String) arguments.get("momentCaption");
    }

    @SuppressWarnings("unchecked")
    public int getMomentId() {
      // Unboxes the stored value. If setMomentId was never called, this returns -1, the same
      // value getArguments sends.
      if (!arguments.containsKey("momentId")) {
        return -1;
      }
      return (int) arguments.get("momentId");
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
      ActionConversationFragmentToMessageActivity that = (ActionConversationFragmentToMessageActivity) object;
      // Presence of each key is compared before its value, so a momentId explicitly set to -1 is
      // unequal to one never set, even though both report -1.
      if (arguments.containsKey("momentCaption") != that.arguments.containsKey("momentCaption")) {
        return false;
      }
      if (getMomentCaption() != null ? !getMomentCaption().equals(that.getMomentCaption()) : that.getMomentCaption() != null) {
        return false;
      }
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
      // The action id is a constant, so this check never fails once the class comparison has
      // passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes values only, not key presence, so an explicit -1 and an unset momentId hash alike;
      // equal objects still always get equal hashes.
      result = 31 * result + (getMomentCaption() != null ? getMomentCaption().hashCode() : 0);
      result = 31 * result + getMomentId();
      result = 31 * result + (getMomentMedia() != null ? getMomentMedia().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConversationFragmentToMessageActivity(actionId=" + getActionId() + "){"
          + "momentCaption=" + getMomentCaption()
          + ", momentId=" + getMomentId()
          + ", momentMedia=" + getMomentMedia()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_conversationFragment_to_messageActivity;
    }
  }

  public static class ActionConversationFragmentToMiddleLoadingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionConversationFragmentToMiddleLoadingFragment(String destinationKey) {
      this.arguments.put("destinationKey", destinationKey);
    }

    @SuppressWarnings("unchecked")
    public ActionConversationFragmentToMiddleLoadingFragment setNext(
        @NonNull NextDestination next) {
      if (next == null) {
        throw new IllegalArgumentException("Argument \"next\" is marked as non-null but was passed a null value.");
      }
      // setNext rejects null, so the NONE default appears only when setNext is never called.
      this.arguments.put("next", next);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionConversationFragmentToMiddleLoadingFragment setDestinationKey(
        String destinationKey) {
      this.arguments.put("destinationKey", destinationKey);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("next")) {
        NextDestination next = (NextDestination) arguments.get("next");
        // The branch follows the declared type of NextDestination: a Parcelable type uses
        // putParcelable, a Serializable type uses putSerializable, and any other type throws. The
        // missing-key branch writes NONE with putSerializable.
        if (Parcelable.class.isAssignableFrom(NextDestination.class) || next == null) {
          __outBundle.putParcelable("next", (Parcelable) Parcelable.class.cast(next));
        } else if (Serializable.class.isAssignableFrom(NextDestination.class)) {
          __outBundle.putSerializable("next", (Serializable) Serializable.class.cast(next));
        } else {
          throw new UnsupportedOperationException(NextDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("next", NextDestination.NONE);
      }
      if (arguments.containsKey("destinationKey")) {
        String destinationKey = (String) arguments.get("destinationKey");
        __outBundle.putString("destinationKey", destinationKey);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NextDestination getNext() {
      // Reads the map directly, so this returns null until setNext is called; only getArguments
      // substitutes NONE.
      return (NextDestination) arguments.get("next");
    }

    @SuppressWarnings("unchecked")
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
      ActionConversationFragmentToMiddleLoadingFragment that = (ActionConversationFragmentToMiddleLoadingFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combined with the same multiplier of 31 as the other action, folding in the action id
      // last.
      result = 31 * result + (getNext() != null ? getNext().hashCode() : 0);
      result = 31 * result + (getDestinationKey() != null ? getDestinationKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConversationFragmentToMiddleLoadingFragment(actionId=" + getActionId() + "){"
          + "next=" + getNext()
          + ", destinationKey=" + getDestinationKey()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_conversationFragment_to_middleLoadingFragment;
    }
  }
}
