/*
 * Declares the view fields for the media process bottom navigation layout, including an included
 * tab selector binding. It also declares four bindable inputs: selection, isVideo, isMuted and
 * forProfile. The getters return the protected fields, while the setters are abstract, so a
 * concrete subclass must store each value and schedule the rebind that updates the views. Static
 * inflate and bind overloads fill in the default component when none is given and resolve the
 * binding through the moment_media_process_bottom_nav layout id.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class MomentMediaProcessBottomNavBinding extends ViewDataBinding {
  @NonNull
  public final View badgeBgd;

  @NonNull
  public final ImageView badgeImg;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final Button next;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final Button setAsProfile;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final ActivityAppHomeTabSelectorBinding tabIndicator;

  @NonNull
  public final ImageView trim;

  @NonNull
  public final ImageView wandRay;

  /**
   * These are held here so the getters can read them; only subclass setters write them.
   */
  @Bindable
  protected int mSelection;

  @Bindable
  protected boolean mIsVideo;

  @Bindable
  protected boolean mIsMuted;

  @Bindable
  protected boolean mForProfile;

  /**
   * Receives the twelve views from the subclass in a fixed order, after the base constructor has
   * recorded the binding component, the root and the observed-field count.
   */
  protected MomentMediaProcessBottomNavBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View badgeBgd, ImageView badgeImg, ImageView crop, Button next,
      ImageView nextIcon, ImageView profileIcon, View separator, Button setAsProfile,
      ImageView sound, ActivityAppHomeTabSelectorBinding tabIndicator, ImageView trim,
      ImageView wandRay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBgd = badgeBgd;
    this.badgeImg = badgeImg;
    this.crop = crop;
    this.next = next;
    this.nextIcon = nextIcon;
    this.profileIcon = profileIcon;
    this.separator = separator;
    this.setAsProfile = setAsProfile;
    this.sound = sound;
    this.tabIndicator = tabIndicator;
    // Registering the tab selector as a contained binding makes this binding its parent, so its
    // rebind requests go through this one. This call has to come after the field is assigned.
    setContainedBinding(this.tabIndicator);
    this.trim = trim;
    this.wandRay = wandRay;
  }

  /**
   * Implemented by the subclass; getSelection returns whatever that implementation last stored in
   * mSelection.
   */
  public abstract void setSelection(int selection);

  public int getSelection() {
    return mSelection;
  }

  public abstract void setIsVideo(boolean isVideo);

  public boolean getIsVideo() {
    return mIsVideo;
  }

  public abstract void setIsMuted(boolean isMuted);

  public boolean getIsMuted() {
    return mIsMuted;
  }

  public abstract void setForProfile(boolean forProfile);

  public boolean getForProfile() {
    return mForProfile;
  }

  @NonNull
  public static MomentMediaProcessBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component and then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaProcessBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MomentMediaProcessBottomNavBinding>inflateInternal(inflater, R.layout.moment_media_process_bottom_nav, root, attachToRoot, component);
  }

  @NonNull
  public static MomentMediaProcessBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaProcessBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root to a container itself.
    return ViewDataBinding.<MomentMediaProcessBottomNavBinding>inflateInternal(inflater, R.layout.moment_media_process_bottom_nav, null, false, component);
  }

  public static MomentMediaProcessBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentMediaProcessBottomNavBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout; the cast relies on the library
    // returning the binding for that layout id.
    return (MomentMediaProcessBottomNavBinding)bind(component, view, R.layout.moment_media_process_bottom_nav);
  }
}
