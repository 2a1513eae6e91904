/*
 * Declares the views and two boolean properties, showList and darkMode, of the x-path summary
 * layout, plus static ways to inflate it or bind an existing view. The subclass implements both
 * setters and turns them into visibility and background changes on the root, while the getters
 * here return the stored fields. Every inflate overload routes to inflateInternal with the same
 * layout resource, using the default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutXPathSummaryBinding extends ViewDataBinding {
  /**
   * The views are found by ID in the layout, received from the subclass constructor and never
   * replaced.
   */
  @NonNull
  public final TextView newSharableIndicator;

  @NonNull
  public final ImageButton newSharing;

  @NonNull
  public final RecyclerView xPathed;

  /**
   * Protected so the implementation's setters can write these fields and its rebind can read them.
   */
  @Bindable
  protected boolean mShowList;

  @Bindable
  protected boolean mDarkMode;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, passed straight
   * through to ViewDataBinding.
   */
  protected LayoutXPathSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newSharableIndicator, ImageButton newSharing, RecyclerView xPathed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newSharableIndicator = newSharableIndicator;
    this.newSharing = newSharing;
    this.xPathed = xPathed;
  }

  public abstract void setShowList(boolean showList);

  public boolean getShowList() {
    return mShowList;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  @NonNull
  public static LayoutXPathSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXPathSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false the parent only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutXPathSummaryBinding>inflateInternal(inflater, R.layout.layout_x_path_summary, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutXPathSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXPathSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutXPathSummaryBinding>inflateInternal(inflater, R.layout.layout_x_path_summary, null, false, component);
  }

  public static LayoutXPathSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutXPathSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout yields a binding of another class.
    return (LayoutXPathSummaryBinding)bind(component, view, R.layout.layout_x_path_summary);
  }
}
