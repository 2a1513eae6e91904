/*
 * Holds references to the alert layout's action button, message text and refresh button, plus four
 * bindable values: the result message and the success, refresh and closable flags. The setters are
 * left to a subclass, which decides how the values reach the views. The getters only return the
 * last stored value, which is null until set. The static inflate and bind methods supply the
 * layout id to ViewDataBinding to create or attach the binding.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAlertFlagBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton alertAction;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final ImageButton alertRefreshAction;

  /**
   * Bindable values start as null; each getter below returns the field as stored, with no default
   * applied.
   */
  @Bindable
  protected String mResultMessage;

  @Bindable
  protected Boolean mSuccess;

  @Bindable
  protected Boolean mIsRefresh;

  @Bindable
  protected Boolean mClosable;

  /**
   * Stores the three views located by the subclass; _localFieldCount is the number of observable
   * fields it tracks.
   */
  protected LayoutAlertFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton alertAction, TextView alertMessage, ImageButton alertRefreshAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertAction = alertAction;
    this.alertMessage = alertMessage;
    this.alertRefreshAction = alertRefreshAction;
  }

  public abstract void setResultMessage(@Nullable String ResultMessage);

  @Nullable
  public String getResultMessage() {
    return mResultMessage;
  }

  public abstract void setSuccess(@Nullable Boolean Success);

  @Nullable
  public Boolean getSuccess() {
    return mSuccess;
  }

  public abstract void setIsRefresh(@Nullable Boolean IsRefresh);

  @Nullable
  public Boolean getIsRefresh() {
    return mIsRefresh;
  }

  public abstract void setClosable(@Nullable Boolean Closable);

  @Nullable
  public Boolean getClosable() {
    return mClosable;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new root is added to root or
   * whether root only supplies layout parameters.
   */
  @NonNull
  public static LayoutAlertFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutAlertFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlertFlagBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_alert_flag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves attaching the root view to the caller.
   */
  @NonNull
  public static LayoutAlertFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutAlertFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAlertFlagBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_alert_flag, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_alert_flag, using the default component.
   */
  @NonNull
  public static LayoutAlertFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutAlertFlagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for the view.
    return (LayoutAlertFlagBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.layout_alert_flag);
  }
}
