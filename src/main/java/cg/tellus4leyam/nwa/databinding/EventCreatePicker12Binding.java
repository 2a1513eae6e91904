/*
 * Gives typed access to the event_create_picker_12 layout. It holds twelve included picker-item
 * bindings, named first through eleventh plus end, along with the MotionLayout root, two plain
 * views and a bindable PickerData that supplies the items' text. The constructor stores every
 * reference and registers each item binding as contained by this one, tying the children to this
 * parent. Instances come from the inflate overloads or from bind, all of which pass the layout id
 * to the base class. Filling in item text and image mode is left to the Impl subclass through
 * setData.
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

public abstract class EventCreatePicker12Binding extends ViewDataBinding {
  @NonNull
  public final GeneralPrickerItemBinding eighth;

  @NonNull
  public final GeneralPrickerItemBinding eleventh;

  @NonNull
  public final GeneralPrickerItemBinding end;

  @NonNull
  public final GeneralPrickerItemBinding fifth;

  @NonNull
  public final GeneralPrickerItemBinding first;

  @NonNull
  public final GeneralPrickerItemBinding fourth;

  /**
   * This is the layout's root view, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final MotionLayout motionRoot;

  @NonNull
  public final GeneralPrickerItemBinding ninth;

  /**
   * pickerBackground and selectorBg carry no bound values; only their references are kept.
   */
  @NonNull
  public final View pickerBackground;

  @NonNull
  public final GeneralPrickerItemBinding second;

  @NonNull
  public final View selectorBg;

  @NonNull
  public final GeneralPrickerItemBinding seventh;

  @NonNull
  public final GeneralPrickerItemBinding sixth;

  @NonNull
  public final GeneralPrickerItemBinding tenth;

  @NonNull
  public final GeneralPrickerItemBinding third;

  /**
   * Holds the value last passed to setData and may be null. With null data, every item's text is
   * set to null on the next rebind.
   */
  @Bindable
  protected PickerData mData;

  protected EventCreatePicker12Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralPrickerItemBinding eighth, GeneralPrickerItemBinding eleventh,
      GeneralPrickerItemBinding end, GeneralPrickerItemBinding fifth,
      GeneralPrickerItemBinding first, GeneralPrickerItemBinding fourth, MotionLayout motionRoot,
      GeneralPrickerItemBinding ninth, View pickerBackground, GeneralPrickerItemBinding second,
      View selectorBg, GeneralPrickerItemBinding seventh, GeneralPrickerItemBinding sixth,
      GeneralPrickerItemBinding tenth, GeneralPrickerItemBinding third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eighth = eighth;
    // Each included binding is registered as contained by this binding. motionRoot and the two
    // plain views are not bindings, so they are only stored.
    setContainedBinding(this.eighth);
    this.eleventh = eleventh;
    setContainedBinding(this.eleventh);
    this.end = end;
    setContainedBinding(this.end);
    this.fifth = fifth;
    setContainedBinding(this.fifth);
    this.first = first;
    setContainedBinding(this.first);
    this.fourth = fourth;
    setContainedBinding(this.fourth);
    this.motionRoot = motionRoot;
    this.ninth = ninth;
    setContainedBinding(this.ninth);
    this.pickerBackground = pickerBackground;
    this.second = second;
    setContainedBinding(this.second);
    this.selectorBg = selectorBg;
    this.seventh = seventh;
    setContainedBinding(this.seventh);
    this.sixth = sixth;
    setContainedBinding(this.sixth);
    this.tenth = tenth;
    setContainedBinding(this.tenth);
    this.third = third;
    setContainedBinding(this.third);
  }

  /**
   * The implementation stores the data, sets a dirty bit and requests a rebind instead of updating
   * the items at once.
   */
  public abstract void setData(@Nullable PickerData data);

  @Nullable
  public PickerData getData() {
    return mData;
  }

  @NonNull
  public static EventCreatePicker12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreatePicker12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCreatePicker12Binding>inflateInternal(inflater, R.layout.event_create_picker_12, root, attachToRoot, component);
  }

  @NonNull
  public static EventCreatePicker12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreatePicker12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventCreatePicker12Binding>inflateInternal(inflater, R.layout.event_create_picker_12, null, false, component);
  }

  public static EventCreatePicker12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCreatePicker12Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout is event_create_picker_12.
    return (EventCreatePicker12Binding)bind(component, view, R.layout.event_create_picker_12);
  }
}
