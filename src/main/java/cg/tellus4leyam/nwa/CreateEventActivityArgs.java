/*
 * Holds the single navigation argument writeMode as a boxed int in a map keyed by its Bundle name.
 * fromBundle and toBundle convert between that map and an Android Bundle, and each uses 0 when the
 * key is absent. Builder fills its own map and copies it into a new instance. Equality, hashing
 * and toString all read the value through getWriteMode.
 */
package cg.tellus4leyam.nwa;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateEventActivityArgs implements NavArgs {
  /**
   * Keys are Bundle key strings, and the only key used is writeMode, mapped to an Integer.
   */
  private final HashMap arguments = new HashMap();

  private CreateEventActivityArgs() {
  }

  private CreateEventActivityArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateEventActivityArgs fromBundle(@NonNull Bundle bundle) {
    CreateEventActivityArgs __result = new CreateEventActivityArgs();
    // Sets this class's loader on the bundle before any read, so values it unparcels resolve
    // against the app's classes.
    bundle.setClassLoader(CreateEventActivityArgs.class.getClassLoader());
    if (bundle.containsKey("writeMode")) {
      int writeMode;
      writeMode = bundle.getInt("writeMode");
      __result.arguments.put("writeMode", writeMode);
    } else {
      // A bundle without writeMode still yields a value: fromBundle(new Bundle()).getWriteMode()
      // returns 0.
      __result.arguments.put("writeMode", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public int getWriteMode() {
    return (int) arguments.get("writeMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("writeMode")) {
      int writeMode = (int) arguments.get("writeMode");
      __result.putInt("writeMode", writeMode);
    } else {
      // Uses the same default as fromBundle, so toBundle always writes writeMode.
      __result.putInt("writeMode", 0);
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
    CreateEventActivityArgs that = (CreateEventActivityArgs) object;
    // Compares key presence first, so an instance lacking writeMode never equals one that holds
    // it.
    if (arguments.containsKey("writeMode") != that.arguments.containsKey("writeMode")) {
      return false;
    }
    if (getWriteMode() != that.getWriteMode()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only writeMode feeds the hash: writeMode 2 gives 31 * 1 + 2 = 33.
    result = 31 * result + getWriteMode();
    return result;
  }

  @Override
  public String toString() {
    return "CreateEventActivityArgs{"
        + "writeMode=" + getWriteMode()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull CreateEventActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CreateEventActivityArgs build() {
      // The constructor copies the map, so setWriteMode calls after build leave the built object
      // unchanged.
      CreateEventActivityArgs result = new CreateEventActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWriteMode(@Nullable int writeMode) {
      this.arguments.put("writeMode", writeMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public int getWriteMode() {
      return (int) arguments.get("writeMode");
    }
  }
}
