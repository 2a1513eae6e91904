/*
 * Holds the bottom section of the event creation form and four bindable values: duration unit,
 * location, create mode and picker data. The section's views are labels, separators, lock and
 * chevron images, and the included date, hour and week picker bindings. The parent form binding
 * passes values in through the abstract setters, which a concrete subclass implements to store
 * them and schedule a rebind. The getters return the last stored value. The static inflate and
 * bind methods tie an instance to the event_create_form_bottom layout.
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
import cg.tellus4leyam.nwa.general.PickerData;
import cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment;

public abstract class EventCreateFormBottomBinding extends ViewDataBinding {
  @NonNull
  public final EventCreatePicker6Binding datePicker;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView durationUnitLabel;

  @NonNull
  public final TextView eventLocationName;

  @NonNull
  public final View eventNameSeparator;

  @NonNull
  public final View eventStartDateSeparator;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final TextView eventTypeLabel;

  @NonNull
  public final View eventTypeSeparator;

  @NonNull
  public final EventCreatePicker12Binding hourPicker;

  @NonNull
  public final ImageView leftChevron;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final ImageView locked;

  @NonNull
  public final ImageView lockedScnd;

  @NonNull
  public final ImageView rightChevron;

  @NonNull
  public final EventCreatePicker4Binding weekPicker;

  /**
   * These four bindable fields are the inputs the parent form forwards in its executeBindings;
   * they stay null until set.
   */
  @Bindable
  protected String mDurationUnit;

  @Bindable
  protected String mLocation;

  @Bindable
  protected EventWriteFragment.EventWriteMode mCreateMode;

  @Bindable
  protected PickerData mData;

  protected EventCreateFormBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventCreatePicker6Binding datePicker, TextView durationLabel, TextView durationUnitLabel,
      TextView eventLocationName, View eventNameSeparator, View eventStartDateSeparator,
      TextView eventType, TextView eventTypeLabel, View eventTypeSeparator,
      EventCreatePicker12Binding hourPicker, ImageView leftChevron, TextView locationLabel,
      ImageView locked, ImageView lockedScnd, ImageView rightChevron,
      EventCreatePicker4Binding weekPicker) {
    // The three pickers are included layouts, so each is registered with setContainedBinding; the
    // remaining views are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    setContainedBinding(this.datePicker);
    this.durationLabel = durationLabel;
    this.durationUnitLabel = durationUnitLabel;
    this.eventLocationName = eventLocationName;
    this.eventNameSeparator = eventNameSeparator;
    this.eventStartDateSeparator = eventStartDateSeparator;
    this.eventType = eventType;
    this.eventTypeLabel = eventTypeLabel;
    this.eventTypeSeparator = eventTypeSeparator;
    this.hourPicker = hourPicker;
    setContainedBinding(this.hourPicker);
    this.leftChevron = leftChevron;
    this.locationLabel = locationLabel;
    this.locked = locked;
    this.lockedScnd = lockedScnd;
    this.rightChevron = rightChevron;
    this.weekPicker = weekPicker;
    setContainedBinding(this.weekPicker);
  }

  /**
   * The parent form calls this when its own duration unit bit or its invalidate-all bit is dirty.
   */
  public abstract void setDurationUnit(@Nullable String durationUnit);

  @Nullable
  public String getDurationUnit() {
    return mDurationUnit;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  /**
   * Create mode comes from the parent together with the same value it sends to the top section.
   */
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

  @NonNull
  public static EventCreateFormBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload then inflates
    // event_create_form_bottom through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFormBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCreateFormBottomBinding>inflateInternal(inflater, R.layout.event_create_form_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static EventCreateFormBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFormBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<EventCreateFormBottomBinding>inflateInternal(inflater, R.layout.event_create_form_bottom, null, false, component);
  }

  public static EventCreateFormBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCreateFormBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from event_create_form_bottom, and the cast relies on that
    // layout id selecting this binding type.
    return (EventCreateFormBottomBinding)bind(component, view, R.layout.event_create_form_bottom);
  }
}
