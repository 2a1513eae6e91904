/*
 * Connects the layout_event_info_windows layout to an EventPrecis value and gives direct, non-null
 * references to its date, duration, join-message, guideline, main-view and avatar views. The
 * static inflate overloads create the views from a LayoutInflater, and the bind overloads wrap a
 * view that already exists. Each overload without a component forwards to its deprecated twin,
 * passing DataBindingUtil's default component. The concrete subclass implements setEvent, and
 * getEvent returns whatever that setter last stored in mEvent.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;

public abstract class LayoutEventInfoWindowsBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView eventJoinMessage;

  @NonNull
  public final Guideline halfVertical;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView ownerAvatar;

  /**
   * The event whose description and owner photo fill the views. It stays null until setEvent runs,
   * so anything reading it through getEvent must handle null.
   */
  @Bindable
  protected EventPrecis mEvent;

  /**
   * The subclass has already located each view. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected LayoutEventInfoWindowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView duration, TextView eventJoinMessage, Guideline halfVertical,
      ConstraintLayout mainView, ImageView ownerAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.duration = duration;
    this.eventJoinMessage = eventJoinMessage;
    this.halfVertical = halfVertical;
    this.mainView = mainView;
    this.ownerAvatar = ownerAvatar;
  }

  public abstract void setEvent(@Nullable EventPrecis event);

  @Nullable
  public EventPrecis getEvent() {
    return mEvent;
  }

  @NonNull
  public static LayoutEventInfoWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only consulted for layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventInfoWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventInfoWindowsBinding>inflateInternal(inflater, R.layout.layout_event_info_windows, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventInfoWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventInfoWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached, with no parent
    // layout parameters applied.
    return ViewDataBinding.<LayoutEventInfoWindowsBinding>inflateInternal(inflater, R.layout.layout_event_info_windows, null, false, component);
  }

  public static LayoutEventInfoWindowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventInfoWindowsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, so the view passed in must belong to
    // layout_event_info_windows.
    return (LayoutEventInfoWindowsBinding)bind(component, view, R.layout.layout_event_info_windows);
  }
}
