/*
 * Abstract data binding for the event_create_top layout: a create-or-edit button, text views for
 * the event name and start date, a privacy indicator image and a middle guideline. It carries four
 * bindable values: the write mode, the name, the start date as a string and a boxed privacy flag.
 * Their setters are abstract and left to the concrete subclass, while each getter returns the
 * stored field. Instances come from the static inflate and bind methods, which all resolve to the
 * event_create_top layout id.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment;

public abstract class EventCreateTopBinding extends ViewDataBinding {
  @NonNull
  public final Button createOrEdit;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView eventPrivacyIndicator;

  @NonNull
  public final TextView eventStartDate;

  @NonNull
  public final Guideline middleGuide;

  /**
   * Each bindable field starts null and changes only through the subclass's setter for it.
   */
  @Bindable
  protected EventWriteFragment.EventWriteMode mCreateMode;

  @Bindable
  protected String mEventName;

  @Bindable
  protected String mEventStartDate;

  /**
   * A boxed Boolean, so besides true and false it can be null, which it is until setIsEventPrivate
   * is called.
   */
  @Bindable
  protected Boolean mIsEventPrivate;

  /**
   * No contained bindings are registered, since every view field here is a plain widget rather
   * than an included layout.
   */
  protected EventCreateTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createOrEdit, TextView eventName, ImageView eventPrivacyIndicator,
      TextView eventStartDate, Guideline middleGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createOrEdit = createOrEdit;
    this.eventName = eventName;
    this.eventPrivacyIndicator = eventPrivacyIndicator;
    this.eventStartDate = eventStartDate;
    this.middleGuide = middleGuide;
  }

  public abstract void setCreateMode(@Nullable EventWriteFragment.EventWriteMode createMode);

  @Nullable
  public EventWriteFragment.EventWriteMode getCreateMode() {
    return mCreateMode;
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

  @NonNull
  public static EventCreateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component into the deprecated
    // ones, which take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCreateTopBinding>inflateInternal(inflater, R.layout.event_create_top, root, attachToRoot, component);
  }

  @NonNull
  public static EventCreateTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a view tree that is not attached to any
    // parent.
    return ViewDataBinding.<EventCreateTopBinding>inflateInternal(inflater, R.layout.event_create_top, null, false, component);
  }

  public static EventCreateTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCreateTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventCreateTopBinding)bind(component, view, R.layout.event_create_top);
  }
}
