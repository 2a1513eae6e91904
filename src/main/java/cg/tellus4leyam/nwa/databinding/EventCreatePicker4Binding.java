/*
 * Abstract data binding for the event_create_picker_4 layout: a MotionLayout root, four included
 * picker item bindings (first, second, third, end) and two plain views for the background and the
 * selector. Callers get an instance from the static inflate or bind methods, which all resolve to
 * the same layout id, so the data binding library builds the binding registered for that layout. A
 * PickerData is then supplied through the abstract setData, and getData returns whatever mData
 * holds at that moment.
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

public abstract class EventCreatePicker4Binding extends ViewDataBinding {
  @NonNull
  public final GeneralPrickerItemBinding end;

  @NonNull
  public final GeneralPrickerItemBinding first;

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
   * Backing field for the data variable: the subclass's setData writes it and getData reads it, so
   * it stays null until setData is called.
   */
  @Bindable
  protected PickerData mData;

  /**
   * _localFieldCount is the number of observed child slots the subclass tracks; the implementation
   * passes 4, one per item binding.
   */
  protected EventCreatePicker4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralPrickerItemBinding end, GeneralPrickerItemBinding first, MotionLayout motionRoot,
      View pickerBackground, GeneralPrickerItemBinding second, View selectorBg,
      GeneralPrickerItemBinding third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    // Each item binding is registered as contained in this one, so it is handled as part of this
    // layout's binding rather than on its own.
    setContainedBinding(this.end);
    this.first = first;
    setContainedBinding(this.first);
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
  public static EventCreatePicker4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component into the deprecated
    // ones, which take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreatePicker4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCreatePicker4Binding>inflateInternal(inflater, R.layout.event_create_picker_4, root, attachToRoot, component);
  }

  @NonNull
  public static EventCreatePicker4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreatePicker4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a view tree that is not attached to any
    // parent.
    return ViewDataBinding.<EventCreatePicker4Binding>inflateInternal(inflater, R.layout.event_create_picker_4, null, false, component);
  }

  public static EventCreatePicker4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCreatePicker4Binding bind(@NonNull View view, @Nullable Object component) {
    return (EventCreatePicker4Binding)bind(component, view, R.layout.event_create_picker_4);
  }
}
