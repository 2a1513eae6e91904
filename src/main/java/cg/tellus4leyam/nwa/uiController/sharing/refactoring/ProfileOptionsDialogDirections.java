/*
 * Builds the navigation action that leads from the profile options dialog to the new moment picker
 * activity, carrying up to three optional arguments. A caller gets a fresh action from the static
 * factory and chains the setters. The Navigation library then reads getArguments and getActionId.
 * The setters only record values in a map, and getArguments turns that map into a Bundle, using a
 * default for any key that was never set.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import cg.tellus4leyam.nwa.R;

import java.util.HashMap;

/**
 * Holds static factories only; the private constructor prevents instances of the outer class.
 */
public class ProfileOptionsDialogDirections {
  private ProfileOptionsDialogDirections() {
  }

  public static ActionProfileOptionsDialogToNewMomentPickerActivity actionProfileOptionsDialogToNewMomentPickerActivity(
      ) {
    return new ActionProfileOptionsDialogToNewMomentPickerActivity();
  }

  public static class ActionProfileOptionsDialogToNewMomentPickerActivity implements NavDirections {
    /**
     * Contains only the arguments a caller explicitly set, keyed by the same strings used in the
     * Bundle. A missing key is what makes getArguments write that argument's default instead.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileOptionsDialogToNewMomentPickerActivity() {
    }

    public ActionProfileOptionsDialogToNewMomentPickerActivity setUpdateDpMode(boolean updateDpMode) {
      this.arguments.put("updateDpMode", updateDpMode);
      return this;
    }

    public ActionProfileOptionsDialogToNewMomentPickerActivity setParentEventId(int parentEventId) {
      this.arguments.put("parentEventId", parentEventId);
      return this;
    }

    public ActionProfileOptionsDialogToNewMomentPickerActivity setParentEventName(
        @NonNull String ParentEventName) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected here explicitly.
      // This keeps it out of the map that both the Bundle and the @NonNull getter read from.
      if (ParentEventName == null) {
        throw new IllegalArgumentException("Argument \"ParentEventName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ParentEventName", ParentEventName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each key is resolved on its own: a stored value wins, otherwise the default is written, so
      // the Bundle holds all three keys in every case. Example: after only setParentEventId(7),
      // the Bundle holds updateDpMode=true, parentEventId=7 and the default name.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("updateDpMode")) {
        boolean updateDpMode = (boolean) arguments.get("updateDpMode");
        __outBundle.putBoolean("updateDpMode", updateDpMode);
      } else {
        __outBundle.putBoolean("updateDpMode", true);
      }
      if (arguments.containsKey("parentEventId")) {
        int parentEventId = (int) arguments.get("parentEventId");
        __outBundle.putInt("parentEventId", parentEventId);
      } else {
        __outBundle.putInt("parentEventId", -1);
      }
      if (arguments.containsKey("ParentEventName")) {
        String ParentEventName = (String) arguments.get("ParentEventName");
        __outBundle.putString("ParentEventName", ParentEventName);
      } else {
        // The default is the literal two-character string made of two quote marks, not an empty
        // string.
        __outBundle.putString("ParentEventName", "\"\"");
      }
      return __outBundle;
    }

    /**
     * Reads straight from the map with no defaults, unlike getArguments, so it reflects only
     * values passed through the setters.
     */
    public boolean getUpdateDpMode() {
      return (boolean) arguments.get("updateDpMode");
    }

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
      ActionProfileOptionsDialogToNewMomentPickerActivity that = (ActionProfileOptionsDialogToNewMomentPickerActivity) object;
      // For each argument, key presence is compared before the value. An action whose value was
      // set explicitly to the default is therefore unequal to one left unset. The action id is
      // compared last.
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
      // Combines the three argument values and the action id using the usual 31 multiplier. Key
      // presence is left out of the hash, which stays consistent with equals because equal objects
      // also have equal values.
      result = 31 * result + (getUpdateDpMode() ? 1 : 0);
      result = 31 * result + getParentEventId();
      result = 31 * result + (getParentEventName() != null ? getParentEventName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileOptionsDialogToNewMomentPickerActivity(actionId=" + getActionId() + "){"
          + "updateDpMode=" + getUpdateDpMode()
          + ", parentEventId=" + getParentEventId()
          + ", ParentEventName=" + getParentEventName()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation graph action this object represents; it is the same for every instance.
      return R.id.action_profileOptionsDialog_to_newMomentPickerActivity;
    }
  }
}
