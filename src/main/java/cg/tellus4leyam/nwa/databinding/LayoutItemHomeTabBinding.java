/*
 * Declares the binding type for the home tab item layout: it holds the tab badge text view and the
 * main icon image view, plus two bindable ints, an icon id and a count. A subclass supplies the
 * setters, and the getters return the stored fields. Every inflate and bind factory resolves to
 * layout_item_home_tab, with the shorter overloads passing the default binding component.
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

public abstract class LayoutItemHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final ImageView tabMainIcon;

  /**
   * Read back by getIconId; whether a new value reaches tabMainIcon depends on the subclass
   * setter.
   */
  @Bindable
  protected int mIconId;

  @Bindable
  protected int mCount;

  protected LayoutItemHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabBadge, ImageView tabMainIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBadge = tabBadge;
    this.tabMainIcon = tabMainIcon;
  }

  public abstract void setIconId(int iconId);

  public int getIconId() {
    return mIconId;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters, and a null root gives neither.
   */
  @NonNull
  public static LayoutItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemHomeTabBinding>inflateInternal(inflater, R.layout.layout_item_home_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static LayoutItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemHomeTabBinding>inflateInternal(inflater, R.layout.layout_item_home_tab, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the two-argument overload assumes it came
   * from layout_item_home_tab.
   */
  public static LayoutItemHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemHomeTabBinding)bind(component, view, R.layout.layout_item_home_tab);
  }
}
