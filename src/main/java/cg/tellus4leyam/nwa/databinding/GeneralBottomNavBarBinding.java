/*
 * Declares the binding type for the general_bottom_nav_bar layout, exposing a badge background
 * view, a badge image and the title TextView. It holds one bindable String, the title, with an
 * abstract setter that the concrete subclass implements and a getter that returns the stored
 * field. Static inflate and bind factories route to ViewDataBinding with
 * R.layout.general_bottom_nav_bar, and the overloads without a component use the default
 * component.
 */
package cg.tellus4leyam.nwa.databinding;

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

/**
 * Title bar with a badge button.
 */
public abstract class GeneralBottomNavBarBinding extends ViewDataBinding {
  @NonNull
  public final View badgeBgd;

  @NonNull
  public final ImageView badgeImg;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected String mTitle;

  protected GeneralBottomNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badgeBgd,
      ImageView badgeImg,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBgd = badgeBgd;
    this.badgeImg = badgeImg;
    this.titleText = titleText;
  }

  /**
   * The implementation marks the title dirty and schedules a rebind; the text view updates only in
   * that rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored title, which may not be displayed yet if a rebind is still pending.
    return mTitle;
  }

  @NonNull
  public static GeneralBottomNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralBottomNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<GeneralBottomNavBarBinding>inflateInternal(inflater, R.layout.general_bottom_nav_bar, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralBottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralBottomNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<GeneralBottomNavBarBinding>inflateInternal(inflater, R.layout.general_bottom_nav_bar, null, false, component);
  }

  @NonNull
  public static GeneralBottomNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralBottomNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of this layout.
    return (GeneralBottomNavBarBinding)bind(component, view, R.layout.general_bottom_nav_bar);
  }
}
