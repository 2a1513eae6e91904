/*
 * Gives typed access to the views of the fragment_sharable_adder layout: two buttons, a checkbox,
 * a pager, a guideline, a plain view and the binding of an included alert-flag layout. There is no
 * @Bindable variable, so the class only supplies view references. The static inflate and bind
 * methods create an instance from the layout resource or from an existing view tree. Overloads
 * without a component forward with DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cg.tellus4leyam.nwa.R;

@SuppressWarnings("deprecation")
public abstract class FragmentSharableAdderBinding extends ViewDataBinding {

  @NonNull
  public final Button btAddEvent;

  @NonNull
  public final Button btAddMoment;

  @NonNull
  public final CheckBox privacyBox;

  @NonNull
  public final View sharableAddType;

  @NonNull
  public final ViewPager sharableAdderPager;

  /**
   * Binding of the included layout_alert_flag. The constructor registers it as a contained
   * binding.
   */
  @NonNull
  public final LayoutAlertFlagBinding shareResult;

  @NonNull
  public final Guideline topSpace;

  /**
   * The subclass passes arguments by position, so this order must match its casts.
   */
  protected FragmentSharableAdderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddEvent, Button btAddMoment, CheckBox privacyBox, View sharableAddType,
      ViewPager sharableAdderPager, LayoutAlertFlagBinding shareResult, Guideline topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddEvent = btAddEvent;
    this.btAddMoment = btAddMoment;
    this.privacyBox = privacyBox;
    this.sharableAddType = sharableAddType;
    this.sharableAdderPager = sharableAdderPager;
    this.shareResult = shareResult;
    // Registers the object just assigned, so the included binding takes part in this binding's
    // rebinds.
    setContainedBinding(this.shareResult);
    this.topSpace = topSpace;
  }

  @NonNull
  public static FragmentSharableAdderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharableAdderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sharable_adder, optionally attaching the result to root when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSharableAdderBinding>inflateInternal(inflater, R.layout.fragment_sharable_adder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharableAdderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharableAdderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is not attached to any parent.
    return ViewDataBinding.<FragmentSharableAdderBinding>inflateInternal(inflater, R.layout.fragment_sharable_adder, null, false, component);
  }

  @NonNull
  public static FragmentSharableAdderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharableAdderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated. The cast relies on the layout id resolving to
    // this binding type.
    return (FragmentSharableAdderBinding)bind(component, view, R.layout.fragment_sharable_adder);
  }
}
