/*
 * Provides the typed binding for the profile_actions layout: it exposes the layout's icon
 * ImageView and label TextView, holds an icon drawable and a label string as bindable values, and
 * offers static inflate and bind entry points. The setters are abstract, so a concrete subclass
 * decides how a new value reaches the views, while the getters here return whatever was last
 * stored. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.profile_actions, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class ProfileActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView textId;

  @Bindable
  protected Drawable mIconResId;

  @Bindable
  protected String mLabel;

  /**
   * The subclass passes views it has already located in the inflated hierarchy, so both public
   * view fields are fixed for the binding's lifetime.
   */
  protected ProfileActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonIcon, TextView textId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.textId = textId;
  }

  public abstract void setIconResId(@Nullable Drawable iconResId);

  @Nullable
  public Drawable getIconResId() {
    return mIconResId;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false the parent only supplies layout
    // parameters and the returned root is not added to it.
    return ViewDataBinding.<ProfileActionsBinding>inflateInternal(inflater, R.layout.profile_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view in a
    // hierarchy itself.
    return ViewDataBinding.<ProfileActionsBinding>inflateInternal(inflater, R.layout.profile_actions, null, false, component);
  }

  @NonNull
  public static ProfileActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of creating one; the cast assumes that view
    // came from profile_actions.
    return (ProfileActionsBinding)bind(component, view, R.layout.profile_actions);
  }
}
