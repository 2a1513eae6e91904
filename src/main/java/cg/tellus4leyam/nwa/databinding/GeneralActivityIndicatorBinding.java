/*
 * Declares the binding type for the general_activity_indicator layout: it exposes the ProgressBar
 * and one bindable boolean, showActivityIndicator. The setter is abstract, so the concrete
 * subclass can mark the value dirty and schedule the rebind that applies it, while the getter just
 * returns the stored field. Static inflate and bind factories route to ViewDataBinding with
 * R.layout.general_activity_indicator, and the overloads without a component use the default
 * component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cg.tellus4leyam.nwa.R;

/**
 * List footer showing a loading indicator.
 */
public abstract class GeneralActivityIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar activityIndicator;

  @Bindable
  protected boolean mShowActivityIndicator;

  protected GeneralActivityIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activityIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIndicator = activityIndicator;
  }

  /**
   * The implementation stores the value and schedules a rebind; the view changes only when that
   * rebind runs.
   */
  public abstract void setShowActivityIndicator(boolean showActivityIndicator);

  public boolean getShowActivityIndicator() {
    // Returns the last value set, even if the rebind applying it has not run yet.
    return mShowActivityIndicator;
  }

  @NonNull
  public static GeneralActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<GeneralActivityIndicatorBinding>inflateInternal(inflater, R.layout.general_activity_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<GeneralActivityIndicatorBinding>inflateInternal(inflater, R.layout.general_activity_indicator, null, false, component);
  }

  @NonNull
  public static GeneralActivityIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralActivityIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of this layout.
    return (GeneralActivityIndicatorBinding)bind(component, view, R.layout.general_activity_indicator);
  }
}
