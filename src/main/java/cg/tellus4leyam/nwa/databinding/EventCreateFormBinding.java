/*
 * Declares the event form's bindable state and the views and included top, middle and bottom form
 * bindings that a concrete subclass must wire up. The bindable state is the start date, caption,
 * duration unit, location, write mode and picker data. The setters are abstract so the subclass
 * can record each change and schedule a rebind, while the getters return each field as last
 * stored. The static inflate and bind methods create a binding for the event_create_form layout or
 * attach one to it, using the default binding component when none is given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.PickerData;
import cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment;

public abstract class EventCreateFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionTitle;

  @NonNull
  public final EventCreateFormBottomBinding createBottomBlock;

  @NonNull
  public final EventCreateFormMiddleBinding createMiddleBlock;

  @NonNull
  public final EventCreateFormTopBinding createTopBlock;

  @Bindable
  protected String mEventStartDate;

  @Bindable
  protected String mCaption;

  @Bindable
  protected String mDurationUnit;

  @Bindable
  protected String mLocation;

  @Bindable
  protected EventWriteFragment.EventWriteMode mCreateMode;

  @Bindable
  protected PickerData mData;

  /**
   * Each included binding is registered with setContainedBinding so it is tied to this parent
   * binding; the plain TextView is only stored.
   */
  protected EventCreateFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionTitle, EventCreateFormBottomBinding createBottomBlock,
      EventCreateFormMiddleBinding createMiddleBlock, EventCreateFormTopBinding createTopBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionTitle = captionTitle;
    this.createBottomBlock = createBottomBlock;
    setContainedBinding(this.createBottomBlock);
    this.createMiddleBlock = createMiddleBlock;
    setContainedBinding(this.createMiddleBlock);
    this.createTopBlock = createTopBlock;
    setContainedBinding(this.createTopBlock);
  }

  /**
   * Implementations store the value in mEventStartDate and mark it dirty; the getter below returns
   * that stored value unchanged.
   */
  public abstract void setEventStartDate(@Nullable String eventStartDate);

  @Nullable
  public String getEventStartDate() {
    return mEventStartDate;
  }

  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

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
  public static EventCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths end in
    // inflateInternal with the event_create_form layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCreateFormBinding>inflateInternal(inflater, R.layout.event_create_form, root, attachToRoot, component);
  }

  @NonNull
  public static EventCreateFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the form is inflated with no root and attachToRoot false, so the caller
    // must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventCreateFormBinding>inflateInternal(inflater, R.layout.event_create_form, null, false, component);
  }

  public static EventCreateFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCreateFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from event_create_form; passing the layout id lets
    // the matching binding type be chosen.
    return (EventCreateFormBinding)bind(component, view, R.layout.event_create_form);
  }
}
