/*
 * Declares the binding for the event creation fragment layout. It holds two included bindings, a
 * top block and a form, plus eight bindable values, each with a getter here and an abstract
 * setter. EventCreateFragmentBindingImpl implements the setters and passes the values down into
 * the two included bindings. The static inflate and bind methods all resolve to
 * R.layout.event_create_fragment. The overloads without a component use DataBindingUtil's default
 * component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.PickerData;
import cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment;

public abstract class EventCreateFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of the included form layout. The fragment binding pushes caption, data,
   * location, duration unit, start date and create mode into it.
   */
  @NonNull
  public final EventCreateFormBinding createEventForm;

  /**
   * This is the binding of the included top layout. It receives the event name, privacy flag,
   * start date and create mode.
   */
  @NonNull
  public final EventCreateTopBinding createTopBlock;

  @Bindable
  protected String mCaption;

  @Bindable
  protected EventWriteFragment.EventWriteMode mCreateMode;

  @Bindable
  protected PickerData mData;

  @Bindable
  protected String mDurationUnit;

  @Bindable
  protected String mEventName;

  @Bindable
  protected String mEventStartDate;

  @Bindable
  protected Boolean mIsEventPrivate;

  @Bindable
  protected String mLocation;

  /**
   * Each included binding is registered with setContainedBinding, which links it to this binding
   * as its container.
   */
  protected EventCreateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventCreateFormBinding createEventForm, EventCreateTopBinding createTopBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createEventForm = createEventForm;
    setContainedBinding(this.createEventForm);
    this.createTopBlock = createTopBlock;
    setContainedBinding(this.createTopBlock);
  }

  /**
   * Setters are abstract so that the implementation can record a dirty bit and schedule a rebind,
   * not just store the value.
   */
  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setCreateMode(@Nullable EventWriteFragment.EventWriteMode createMode);

  @Nullable
  public EventWriteFragment.EventWriteMode getCreateMode() {
    return mCreateMode;
  }

  public abstract void setData(@Nullable PickerData data);

  @Nullable
  public PickerData getData() {
    return mData;
  }

  public abstract void setDurationUnit(@Nullable String durationUnit);

  @Nullable
  public String getDurationUnit() {
    return mDurationUnit;
  }

  public abstract void setEventName(@Nullable String eventName);

  @Nullable
  public String getEventName() {
    return mEventName;
  }

  public abstract void setEventStartDate(@Nullable String eventStartDate);

  @Nullable
  public String getEventStartDate() {
    return mEventStartDate;
  }

  public abstract void setIsEventPrivate(@Nullable Boolean isEventPrivate);

  @Nullable
  public Boolean getIsEventPrivate() {
    return mIsEventPrivate;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  /**
   * Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
   * binding for the new views.
   */
  @NonNull
  public static EventCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.event_create_fragment and returns the binding created for
    // it, typed through the generic parameter.
    return ViewDataBinding.<EventCreateFragmentBinding>inflateInternal(inflater, R.layout.event_create_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the result is not attached, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<EventCreateFragmentBinding>inflateInternal(inflater, R.layout.event_create_fragment, null, false, component);
  }

  @NonNull
  public static EventCreateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an event_create_fragment layout; the result is cast to this type.
    return (EventCreateFragmentBinding)bind(component, view, R.layout.event_create_fragment);
  }
}
