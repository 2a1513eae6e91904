/*
 * Holds the views of the filter item layout together with a bindable filter name. setFilterName is
 * abstract: LayoutFilterItemBindingImpl stores the name, marks it dirty and rebinds the filterName
 * text view. The static inflate and bind overloads create or attach the binding for
 * layout_filter_item, and those without a component pass DataBindingUtil.getDefaultComponent().
 * momentSummaryId receives slot 0, the layout root, in the subclass constructor.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutFilterItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, so it is null until a name is set, and getFilterName
   * returns it unchanged.
   */
  @Bindable
  protected String mFilterName;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final ImageView momentMedia;

  @NonNull
  public final ImageView momentMediaFrame;

  @NonNull
  public final ConstraintLayout momentSummaryId;

  protected LayoutFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterName, ImageView momentMedia, ImageView momentMediaFrame,
      ConstraintLayout momentSummaryId) {
    // _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterName = filterName;
    this.momentMedia = momentMedia;
    this.momentMediaFrame = momentMediaFrame;
    this.momentSummaryId = momentSummaryId;
  }

  public abstract void setFilterName(@Nullable String FilterName);

  @Nullable
  public String getFilterName() {
    return mFilterName;
  }

  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_filter_item into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutFilterItemBinding>inflateInternal(inflater, R.layout.layout_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached.
    return ViewDataBinding.<LayoutFilterItemBinding>inflateInternal(inflater, R.layout.layout_filter_item, null, false, component);
  }

  public static LayoutFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_filter_item.
    return (LayoutFilterItemBinding)bind(component, view, R.layout.layout_filter_item);
  }
}
