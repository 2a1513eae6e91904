/*
 * Abstract binding for the home layout with a tab strip over a view pager; both views are final
 * fields set once by the constructor. Every static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.fragment_app_home, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views and the
 * rebind steps.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cg.tellus4leyam.nwa.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Legacy home: tab layout over a view pager.
 */
public abstract class FragmentAppHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager container;

  @NonNull
  public final TabLayout homeTablayout;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0
   * because nothing here is observed.
   */
  protected FragmentAppHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager container,
      TabLayout homeTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.homeTablayout = homeTablayout;
  }

  @NonNull
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppHomeBinding>inflateInternal(inflater, R.layout.fragment_app_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentAppHomeBinding>inflateInternal(inflater, R.layout.fragment_app_home, null, false, component);
  }

  @NonNull
  public static FragmentAppHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from fragment_app_home.
    return (FragmentAppHomeBinding)bind(component, view, R.layout.fragment_app_home);
  }
}
