/*
 * Declares the outsider screen binding: four view fields plus three bindable values with abstract
 * setters and plain getters. The setters are implemented by the concrete binding, while the
 * getters return the protected fields. The getters therefore reflect the last value set and start
 * at null or false. The static inflate and bind overloads add the default component when none is
 * given and pass the activity_outsider layout to ViewDataBinding.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cg.tellus4leyam.nwa.R;

/**
 * Container screen for legacy pages: back button, title, owner avatar and a fragment container.
 */
public abstract class ActivityOutsiderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final FrameLayout fragmentSwitch;

  @NonNull
  public final ImageView outsiderAvatar;

  @NonNull
  public final TextView outsiderTitle;

  /**
   * Null until setOwnerAvatar is called; the concrete binding passes it to the round image loader
   * for outsiderAvatar.
   */
  @Bindable
  protected String mOwnerAvatar;

  /**
   * Defaults to false, which the concrete binding turns into GONE for outsiderAvatar on the first
   * full pass.
   */
  @Bindable
  protected boolean mShowImage;

  /**
   * Only stored and read back through getDarkMode; no view update in the concrete binding reads
   * it.
   */
  @Bindable
  protected boolean mDarkMode;

  protected ActivityOutsiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btBack,
      FrameLayout fragmentSwitch,
      ImageView outsiderAvatar,
      TextView outsiderTitle) {
    // The view references come from the concrete constructor's slot array, already cast to these
    // types.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.fragmentSwitch = fragmentSwitch;
    this.outsiderAvatar = outsiderAvatar;
    this.outsiderTitle = outsiderTitle;
  }

  public abstract void setOwnerAvatar(@Nullable String ownerAvatar);

  @Nullable
  public String getOwnerAvatar() {
    return mOwnerAvatar;
  }

  public abstract void setShowImage(boolean showImage);

  public boolean getShowImage() {
    return mShowImage;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  @NonNull
  public static ActivityOutsiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutsiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<ActivityOutsiderBinding>inflateInternal(inflater, R.layout.activity_outsider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutsiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutsiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view.
    return ViewDataBinding.<ActivityOutsiderBinding>inflateInternal(inflater, R.layout.activity_outsider, null, false, component);
  }

  @NonNull
  public static ActivityOutsiderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutsiderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_outsider, or the cast to this type fails.
    return (ActivityOutsiderBinding)bind(component, view, R.layout.activity_outsider);
  }
}
