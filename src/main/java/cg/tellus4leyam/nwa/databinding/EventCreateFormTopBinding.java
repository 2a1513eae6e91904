/*
 * Declares the binding for the top section of the event form. It exposes the name field, start
 * date button and label, privacy switch, birthday name, lock icon and two separators, plus two
 * bindable variables: start date string and create mode. Static factories inflate layout
 * event_create_form_top or bind an existing view of it. The two setters are abstract and left to a
 * subclass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment;

public abstract class EventCreateFormTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthdayEventName;

  @NonNull
  public final TextView btEventStart;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final View eventNameSeparator;

  @NonNull
  public final SwitchCompat eventPrivacy;

  @NonNull
  public final View eventStartDateSeparator;

  @NonNull
  public final TextView labelEventStart;

  @NonNull
  public final ImageView locked;

  /**
   * Holds the start date string returned by getEventStartDate; only the subclass setter changes
   * it.
   */
  @Bindable
  protected String mEventStartDate;

  /**
   * Holds the current write mode returned by getCreateMode; it may be null until a mode is set.
   */
  @Bindable
  protected EventWriteFragment.EventWriteMode mCreateMode;

  /**
   * The view arguments are stored into the public final fields in the order they are passed, so a
   * subclass must pass them in this exact order.
   */
  protected EventCreateFormTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthdayEventName, TextView btEventStart, EditText editUsername,
      View eventNameSeparator, SwitchCompat eventPrivacy, View eventStartDateSeparator,
      TextView labelEventStart, ImageView locked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayEventName = birthdayEventName;
    this.btEventStart = btEventStart;
    this.editUsername = editUsername;
    this.eventNameSeparator = eventNameSeparator;
    this.eventPrivacy = eventPrivacy;
    this.eventStartDateSeparator = eventStartDateSeparator;
    this.labelEventStart = labelEventStart;
    this.locked = locked;
  }

  public abstract void setEventStartDate(@Nullable String eventStartDate);

  @Nullable
  public String getEventStartDate() {
    return mEventStartDate;
  }

  public abstract void setCreateMode(@Nullable EventWriteFragment.EventWriteMode createMode);

  @Nullable
  public EventWriteFragment.EventWriteMode getCreateMode() {
    return mCreateMode;
  }

  @NonNull
  public static EventCreateFormTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then inflates through the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFormTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<EventCreateFormTopBinding>inflateInternal(inflater, R.layout.event_create_form_top, root, attachToRoot, component);
  }

  @NonNull
  public static EventCreateFormTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFormTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the returned root view detached.
    return ViewDataBinding.<EventCreateFormTopBinding>inflateInternal(inflater, R.layout.event_create_form_top, null, false, component);
  }

  public static EventCreateFormTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCreateFormTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated event_create_form_top view instead of inflating a new one.
    return (EventCreateFormTopBinding)bind(component, view, R.layout.event_create_form_top);
  }
}
