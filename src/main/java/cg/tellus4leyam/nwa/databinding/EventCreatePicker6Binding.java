/*
 * Abstract data binding for the event_create_picker_6 layout: a MotionLayout root, six included
 * picker item bindings (first, second, third, fourth, fifth, end) and two plain views for the
 * background and the selector. Instances come from the static inflate and bind methods, which all
 * resolve to the event_create_picker_6 layout id, so the data binding library builds the binding
 * registered for that layout. The abstract setData supplies a PickerData that the subclass spreads
 * over the six items, and getData returns the stored value.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.PickerData;

public abstract class EventCreatePicker6Binding extends ViewDataBinding {
  @NonNull
  public final GeneralPrickerItemBinding end;

  @NonNull
  public final GeneralPrickerItemBinding fifth;

  @NonNull
  public final GeneralPrickerItemBinding first;

  @NonNull
  public final GeneralPrickerItemBinding fourth;

  @NonNull
  public final MotionLayout motionRoot;

  @NonNull
  public final View pickerBackground;

  @NonNull
  public final GeneralPrickerItemBinding second;

  @NonNull
  public final View selectorBg;

  @NonNull
  public final GeneralPrickerItemBinding third;

  /**
   * Backing field for the data variable, written only by the subclass's setData and null until
   * that is called.
   */
  @Bindable
  protected PickerData mData;

  /**
   * The implementation passes 6 as _localFieldCount, one observed slot per item binding.
   */
  protected EventCreatePicker6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralPrickerItemBinding end, GeneralPrickerItemBinding fifth, GeneralPrickerItemBinding first,
      GeneralPrickerItemBinding fourth, MotionLayout motionRoot, View pickerBackground,
      GeneralPrickerItemBinding second, View selectorBg, GeneralPrickerItemBinding third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    // Each of the six item bindings is registered as contained in this one, so it is handled as
    // part of this layout's binding rather than on its own.
    setContainedBinding(this.end);
    this.fifth = fifth;
    setContainedBinding(this.fifth);
    this.first = first;
    setContainedBinding(this.first);
    this.fourth = fourth;
    setContainedBinding(this.fourth);
    this.motionRoot = motionRoot;
    this.pickerBackground = pickerBackground;
    this.second = second;
    setContainedBinding(this.second);
    this.selectorBg = selectorBg;
    this.third = third;
    setContainedBinding(this.third);
  }

  public abstract void setData(@Nullable PickerData data);

  @Nullable
  public PickerData getData() {
    return mData;
  }

  @NonNull
  public static EventCreatePicker6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component into the deprecated
    // ones, which take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreatePicker6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCreatePicker6Binding>inflateInternal(inflater, R.layout.event_create_picker_6, root, attachToRoot, component);
  }

  @NonNull
  public static EventCreatePicker6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreatePicker6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a view tree that is not attached to any
    // parent.
    return ViewDataBinding.<EventCreatePicker6Binding>inflateInternal(inflater, R.layout.event_create_picker_6, null, false, component);
  }

  public static EventCreatePicker6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCreatePicker6Binding bind(@NonNull View view, @Nullable Object component) {
    return (EventCreatePicker6Binding)bind(component, view, R.layout.event_create_picker_6);
  }
}
