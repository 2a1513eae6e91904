/*
 * Declares the views and the single bindable variable of a repeat picker. Five included option
 * rows (never, daily, weekly, monthly, yearly) sit inside a MotionLayout next to a save label. The
 * constructor stores each view once and registers the five rows as contained bindings. setData is
 * abstract and its getter returns the stored value. Static inflate and bind overloads build or
 * attach a binding for the repeat-picker layout.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.PickerData;

public abstract class EventReadSettingsMoreRepeatBinding extends ViewDataBinding {

    @NonNull
    public final cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding daily;

    @NonNull
    public final cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding monthly;

    @NonNull
    public final MotionLayout motionRoot;

    @NonNull
    public final cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding never;

    @NonNull
    public final View pickerBackground;

    @NonNull
    public final TextView repeatLabel;

    @NonNull
    public final TextView saveChanges;

    @NonNull
    public final View selectorBg;

    /**
     * Holds the picker data last passed to setData; null until set.
     */
    @Bindable
    protected PickerData mData;

    @NonNull
    public final cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding weekly;

    @NonNull
    public final cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding yearly;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the five row bindings arrive already
   * created for their included layouts.
   */
  protected EventReadSettingsMoreRepeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding daily,
      cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding monthly, MotionLayout motionRoot,
      cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding never, View pickerBackground,
      TextView repeatLabel, TextView saveChanges, View selectorBg,
      cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding weekly,
      cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding yearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daily = daily;
    // Each row include is registered so its rebind requests are routed through this binding.
    setContainedBinding(this.daily);
    this.monthly = monthly;
    setContainedBinding(this.monthly);
    // motionRoot is a plain view, not an include, so it is not registered.
    this.motionRoot = motionRoot;
    this.never = never;
    setContainedBinding(this.never);
    this.pickerBackground = pickerBackground;
    this.repeatLabel = repeatLabel;
    this.saveChanges = saveChanges;
    this.selectorBg = selectorBg;
    this.weekly = weekly;
    setContainedBinding(this.weekly);
    this.yearly = yearly;
    setContainedBinding(this.yearly);
  }

  public abstract void setData(@Nullable PickerData data);

  public PickerData getData() {
    return mData;
  }

  @NonNull
  public static EventReadSettingsMoreRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added under root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventReadSettingsMoreRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventReadSettingsMoreRepeatBinding>inflateInternal(inflater, R.layout.event_read_settings_more_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static EventReadSettingsMoreRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventReadSettingsMoreRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<EventReadSettingsMoreRepeatBinding>inflateInternal(inflater, R.layout.event_read_settings_more_repeat, null, false, component);
  }

  public static EventReadSettingsMoreRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventReadSettingsMoreRepeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of the repeat-picker layout.
    return (EventReadSettingsMoreRepeatBinding)bind(component, view, R.layout.event_read_settings_more_repeat);
  }
}
