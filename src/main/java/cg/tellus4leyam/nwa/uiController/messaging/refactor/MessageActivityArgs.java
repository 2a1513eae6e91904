/*
 * Holds the arguments a message activity receives: required momentCaption and momentMedia strings
 * and an optional momentId int. fromBundle parses an incoming Bundle, rejecting missing or null
 * strings and storing -1 for an absent id, and toBundle writes the values back out. Builder
 * assembles args in code, either from the two strings or by copying existing args, and build
 * snapshots its map into a new instance. Values live in a HashMap keyed by argument name, and
 * whether a key is present affects equals as well as toBundle.
 */
package cg.tellus4leyam.nwa.uiController.messaging.refactor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MessageActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MessageActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private MessageActivityArgs(HashMap argumentsMap) {
    // Copies the entries, so setters called on the Builder later do not change args that were
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MessageActivityArgs fromBundle(Bundle bundle) {
    MessageActivityArgs __result = new MessageActivityArgs();
    // Sets this class's loader on the bundle before any key is read.
    bundle.setClassLoader(MessageActivityArgs.class.getClassLoader());
    // A missing key and a key holding a null string both throw IllegalArgumentException, so the
    // sender must always supply a caption.
    if (bundle.containsKey("momentCaption")) {
      String momentCaption;
      momentCaption = bundle.getString("momentCaption");
      if (momentCaption == null) {
        throw new IllegalArgumentException("Argument \"momentCaption\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("momentCaption", momentCaption);
    } else {
      throw new IllegalArgumentException("Required argument \"momentCaption\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("momentId")) {
      int momentId;
      momentId = bundle.getInt("momentId");
      __result.arguments.put("momentId", momentId);
    } else {
      // An absent id is stored as -1, so args from fromBundle always hold the momentId key. Args
      // built from the two strings without setMomentId lack that key, so equals treats them as
      // different even though both report -1.
      __result.arguments.put("momentId", -1);
    }
    if (bundle.containsKey("momentMedia")) {
      String momentMedia;
      momentMedia = bundle.getString("momentMedia");
      if (momentMedia == null) {
        throw new IllegalArgumentException("Argument \"momentMedia\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("momentMedia", momentMedia);
    } else {
      throw new IllegalArgumentException("Required argument \"momentMedia\" is missing and does not have an android:defaultValue");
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
    // Args built with Builder(String, String) and no setMomentId have no moment id, so this
    // returns -1, the same value toBundle writes in that case.
    return arguments.containsKey("momentId") ? (int) arguments.get("momentId") : -1;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMomentMedia() {
    return (String) arguments.get("momentMedia");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // The inverse of fromBundle: caption "c", media "m" and no id give a bundle that fromBundle
    // reads back as "c", "m" and -1.
    Bundle __result = new Bundle();
    if (arguments.containsKey("momentCaption")) {
      String momentCaption = (String) arguments.get("momentCaption");
      __result.putString("momentCaption", momentCaption);
    }
    if (arguments.containsKey("momentId")) {
      int momentId = (int) arguments.get("momentId");
      __result.putInt("momentId", momentId);
    } else {
      __result.putInt("momentId", -1);
    }
    if (arguments.containsKey("momentMedia")) {
      String momentMedia = (String) arguments.get("momentMedia");
      __result.putString("momentMedia", momentMedia);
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
    MessageActivityArgs that = (MessageActivityArgs) object;
    // Presence is checked before value for each key, so equality depends on how the args were
    // built as well as on their values.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines values only, so args that are equal always hash alike.
    result = 31 * result + (getMomentCaption() != null ? getMomentCaption().hashCode() : 0);
    result = 31 * result + getMomentId();
    result = 31 * result + (getMomentMedia() != null ? getMomentMedia().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MessageActivityArgs{"
        + "momentCaption=" + getMomentCaption()
        + ", momentId=" + getMomentId()
        + ", momentMedia=" + getMomentMedia()
        + "}";
  }

  /**
   * Mutable builder whose setters return the builder for chaining. Every construction path checks
   * both strings, so every built instance has a non-null caption and media.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MessageActivityArgs original) {
      // Copies every entry, including a momentId key that fromBundle filled in with -1.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String momentCaption, @NonNull String momentMedia) {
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
    public MessageActivityArgs build() {
      // Each call makes a new instance holding a snapshot of the map at that moment.
      MessageActivityArgs result = new MessageActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMomentCaption(@NonNull String momentCaption) {
      if (momentCaption == null) {
        throw new IllegalArgumentException("Argument \"momentCaption\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("momentCaption", momentCaption);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMomentId(int momentId) {
      // Any int is accepted, including -1, which then counts as set for equals.
      this.arguments.put("momentId", momentId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMomentMedia(@NonNull String momentMedia) {
      if (momentMedia == null) {
        throw new IllegalArgumentException("Argument \"momentMedia\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("momentMedia", momentMedia);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMomentCaption() {
      return (String) arguments.get("momentCaption");
    }

    @SuppressWarnings("unchecked")
    public int getMomentId() {
      // Uses the same -1 default as the args class when no id has been set.
      return arguments.containsKey("momentId") ? (int) arguments.get("momentId") : -1;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMomentMedia() {
      return (String) arguments.get("momentMedia");
    }
  }
}
