/*
 * Provides the two navigation actions leaving the sharable screen: one to the event creation
 * activity and one to the moment picker activity. Each is a NavDirections object pairing an action
 * id with an argument Bundle. The static factories return actions with nothing set, the chained
 * setters fill a map, and getArguments turns that map into a Bundle, supplying a default for each
 * key left unset. The moment picker action uses the same keys and defaults that
 * NewMomentPickerActivityArgs applies when reading.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cg.tellus4leyam.nwa.R;

import java.util.HashMap;

public class NewSharableFragmentDirections {
  private NewSharableFragmentDirections() {
  }

  /**
   * Returns an action with no arguments, so its Bundle will carry writeMode 0 unless setWriteMode
   * is called.
   */
  @NonNull
  public static ActionNewSharableFragmentToCreateEventActivity actionNewSharableFragmentToCreateEventActivity(
      ) {
    return new ActionNewSharableFragmentToCreateEventActivity();
  }

  @NonNull
  public static ActionNewSharableFragmentToNewMomentPickerActivity actionNewSharableFragmentToNewMomentPickerActivity(
      ) {
    return new ActionNewSharableFragmentToNewMomentPickerActivity();
  }

  public static class ActionNewSharableFragmentToNewMomentPickerActivity implements NavDirections {
    /**
     * Boxed argument values keyed by their bundle names; only the setters below fill it.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewSharableFragmentToNewMomentPickerActivity() {
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained.
     */
    @NonNull
    public ActionNewSharableFragmentToNewMomentPickerActivity setUpdateDpMode(boolean updateDpMode) {
      this.arguments.put("updateDpMode", updateDpMode);
      return this;
    }

    @NonNull
    public ActionNewSharableFragmentToNewMomentPickerActivity setParentEventId(int parentEventId) {
      this.arguments.put("parentEventId", parentEventId);
      return this;
    }

    @NonNull
    public ActionNewSharableFragmentToNewMomentPickerActivity setParentEventName(
        @NonNull String ParentEventName) {
      if (ParentEventName == null) {
        // A null name is refused at once rather than carried into the Bundle.
        throw new IllegalArgumentException("Argument \"ParentEventName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ParentEventName", ParentEventName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unset keys are sent as updateDpMode true, parentEventId -1, and a name made of two
      // double-quote characters.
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
    @IdRes
    public int getActionId() {
      // Fixed action id from the navigation resources; it is the part of the action that
      // getArguments does not supply.
      return R.id.action_newSharableFragment_to_newMomentPickerActivity;
    }

    @SuppressWarnings("unchecked")
    public boolean getUpdateDpMode() {
      // Unlike getArguments, these getters apply no default. A value never set is unboxed from
      // null and throws NullPointerException.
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
      ActionNewSharableFragmentToNewMomentPickerActivity that = (ActionNewSharableFragmentToNewMomentPickerActivity) object;
      // Compares key presence, then the values through the getters, then the action id, so both
      // sides need every key set.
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
      // Folds the three values and the action id with factor 31, in the same order equals checks
      // them.
      result = 31 * result + (getUpdateDpMode() ? 1 : 0);
      result = 31 * result + getParentEventId();
      result = 31 * result + (getParentEventName() != null ? getParentEventName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so it throws for an action whose values were not all set.
      return "ActionNewSharableFragmentToNewMomentPickerActivity(actionId=" + getActionId() + "){"
          + "updateDpMode=" + getUpdateDpMode()
          + ", parentEventId=" + getParentEventId()
          + ", ParentEventName=" + getParentEventName()
          + "}";
    }
  }

  public static class ActionNewSharableFragmentToCreateEventActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNewSharableFragmentToCreateEventActivity() {
    }

    @NonNull
    public ActionNewSharableFragmentToCreateEventActivity setWriteMode(int writeMode) {
      // Stores the mode boxed; getArguments sends it as an int under the same key.
      this.arguments.put("writeMode", writeMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("writeMode")) {
        int writeMode = (int) arguments.get("writeMode");
        __result.putInt("writeMode", writeMode);
      } else {
        // An unset writeMode is sent as 0.
        __result.putInt("writeMode", 0);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_newSharableFragment_to_createEventActivity;
    }

    @SuppressWarnings("unchecked")
    public int getWriteMode() {
      // No default here either: an unset writeMode is unboxed from null and throws
      // NullPointerException.
      return (int) arguments.get("writeMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewSharableFragmentToCreateEventActivity that = (ActionNewSharableFragmentToCreateEventActivity) object;
      // Two actions match only if both set writeMode or neither does, and then the values and ids
      // must be equal.
      if (arguments.containsKey("writeMode") != that.arguments.containsKey("writeMode")) {
        return false;
      }
      if (getWriteMode() != that.getWriteMode()) {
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
      // For example, writeMode 2 gives 31 * (31 + 2) = 1023, and the final value is 1023 plus the
      // action id.
      result = 31 * result + getWriteMode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built through getWriteMode, so it needs writeMode to have been set.
      return "ActionNewSharableFragmentToCreateEventActivity(actionId=" + getActionId() + "){"
          + "writeMode=" + getWriteMode()
          + "}";
    }
  }
}
