/*
 * Holds the moment picker's three arguments in a map keyed by their bundle names; fromBundle reads
 * them from a Bundle and toBundle writes them back. Both directions fill absent keys with the same
 * defaults: updateDpMode true, parentEventId -1, and ParentEventName a two-character string of
 * double quotes. Builder sets values one at a time and copies them into a new instance on build,
 * applying no defaults. equals, hashCode and toString all read through the typed getters.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewMomentPickerActivityArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; each getter casts its entry back to boolean, int or
   * String.
   */
  private final HashMap arguments = new HashMap();

  private NewMomentPickerActivityArgs() {
  }

  private NewMomentPickerActivityArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so later Builder changes do not reach the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NewMomentPickerActivityArgs fromBundle(@NonNull Bundle bundle) {
    NewMomentPickerActivityArgs __result = new NewMomentPickerActivityArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(NewMomentPickerActivityArgs.class.getClassLoader());
    if (bundle.containsKey("updateDpMode")) {
      boolean updateDpMode = bundle.getBoolean("updateDpMode");
      __result.arguments.put("updateDpMode", updateDpMode);
    } else {
      __result.arguments.put("updateDpMode", true);
    }
    if (bundle.containsKey("parentEventId")) {
      int parentEventId = bundle.getInt("parentEventId");
      __result.arguments.put("parentEventId", parentEventId);
    } else {
      __result.arguments.put("parentEventId", -1);
    }
    if (bundle.containsKey("ParentEventName")) {
      String ParentEventName = bundle.getString("ParentEventName");
      if (ParentEventName == null) {
        // A name that is present but null is rejected with IllegalArgumentException instead of
        // being given the default.
        throw new IllegalArgumentException("Argument \"ParentEventName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ParentEventName", ParentEventName);
    } else {
      __result.arguments.put("ParentEventName", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getUpdateDpMode() {
    // The cast unboxes the entry, so a Builder-made instance that never set this value throws
    // NullPointerException here, as getParentEventId does.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys, which only Builder-made instances can have, get the same defaults as
    // fromBundle.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewMomentPickerActivityArgs that = (NewMomentPickerActivityArgs) object;
    // Key presence is compared first, then the values through the getters. Both sides therefore
    // need every key set, or the getters throw.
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
    // Null-safe string comparison of the two names.
    if (getParentEventName() != null ? !getParentEventName().equals(that.getParentEventName()) : that.getParentEventName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, true and id 5 give 31 * (31 + 1) + 5 = 997, and the name then contributes 31 *
    // 997 + its hash.
    result = 31 * result + (getUpdateDpMode() ? 1 : 0);
    result = 31 * result + getParentEventId();
    result = 31 * result + (getParentEventName() != null ? getParentEventName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewMomentPickerActivityArgs{"
        + "updateDpMode=" + getUpdateDpMode()
        + ", parentEventId=" + getParentEventId()
        + ", ParentEventName=" + getParentEventName()
        + "}";
  }

  public static class Builder {
    /**
     * Starts empty; the copy constructor below takes every entry from an existing instance.
     */
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull NewMomentPickerActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public NewMomentPickerActivityArgs build() {
      // The private constructor copies the map, so this Builder can be changed and built again
      // without touching earlier results.
      NewMomentPickerActivityArgs result = new NewMomentPickerActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUpdateDpMode(boolean updateDpMode) {
      this.arguments.put("updateDpMode", updateDpMode);
      return this;
    }

    @NonNull
    public Builder setParentEventId(int parentEventId) {
      this.arguments.put("parentEventId", parentEventId);
      return this;
    }

    @NonNull
    public Builder setParentEventName(@NonNull String ParentEventName) {
      // Keeps the non-null contract for the name, with the same exception fromBundle throws.
      if (ParentEventName == null) {
        throw new IllegalArgumentException("Argument \"ParentEventName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ParentEventName", ParentEventName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getUpdateDpMode() {
      // Like the outer getters, these apply no default and throw NullPointerException for a value
      // never set.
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
  }
}
