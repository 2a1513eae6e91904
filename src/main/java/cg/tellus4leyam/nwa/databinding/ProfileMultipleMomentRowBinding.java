/*
 * Declares the typed binding for the profile_multiple_moment_row layout: it holds the row data in
 * mRow, leaves setRow to the concrete subclass and offers static factories that inflate the layout
 * or bind an existing view. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.profile_multiple_moment_row. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData;

public abstract class ProfileMultipleMomentRowBinding extends ViewDataBinding {
  /**
   * Observable row data; the subclass writes it in setRow and getRow reads it back.
   */
  @Bindable
  protected UserMomentRowData mRow;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and goes straight to
   * ViewDataBinding.
   */
  protected ProfileMultipleMomentRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRow(@Nullable UserMomentRowData Row);

  @Nullable
  public UserMomentRowData getRow() {
    return mRow;
  }

  /**
   * When attachToRoot is true the inflated row is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ProfileMultipleMomentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMultipleMomentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileMultipleMomentRowBinding>inflateInternal(inflater, R.layout.profile_multiple_moment_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileMultipleMomentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMultipleMomentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileMultipleMomentRowBinding>inflateInternal(inflater, R.layout.profile_multiple_moment_row, null, false, component);
  }

  @NonNull
  public static ProfileMultipleMomentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMultipleMomentRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for this layout's root view.
    return (ProfileMultipleMomentRowBinding)bind(component, view, R.layout.profile_multiple_moment_row);
  }
}
