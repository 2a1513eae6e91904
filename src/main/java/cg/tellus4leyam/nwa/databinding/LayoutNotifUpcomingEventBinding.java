/*
 * Base type for the upcoming-event notification row. It exposes the eight views of
 * layout_notif_upcoming_event plus three Bindable inputs: an EventPrecis, a birth-event flag and
 * an int used for the image background. Getters are here, and the concrete binding implements the
 * abstract setters. The static inflate and bind methods pass the layout id to ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default one.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.room.entity.EventPrecis;

public abstract class LayoutNotifUpcomingEventBinding extends ViewDataBinding {
  /**
   * The views are final, are set once in the constructor from the inflated hierarchy, and are
   * never reassigned.
   */
  @NonNull
  public final TextView birthEventName;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView notifTime;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationType;

  @NonNull
  public final ImageView sharableImage;

  @NonNull
  public final FrameLayout sharableImageLayout;

  @NonNull
  public final ImageView userAvatar;

  /**
   * This is null until setEventPrecis runs; the bound texts, time and avatar then receive empty or
   * zero values.
   */
  @Bindable
  protected EventPrecis mEventPrecis;

  /**
   * Chooses between the two name views in the concrete binding: true shows birthEventName and
   * hides eventName, and false does the reverse.
   */
  @Bindable
  protected boolean mBirthEventType;

  /**
   * The concrete binding passes this to getDrawable as a drawable resource id. Because the first
   * bind pass already loads it, it must hold a drawable id by the time bindings run.
   */
  @Bindable
  protected int mEventColor;

  /**
   * The views are stored in the argument order without checks, so callers must pass them in
   * exactly this order.
   */
  protected LayoutNotifUpcomingEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView birthEventName, TextView eventName, TextView notifTime,
      TextView notificationMessage, TextView notificationType, ImageView sharableImage,
      FrameLayout sharableImageLayout, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthEventName = birthEventName;
    this.eventName = eventName;
    this.notifTime = notifTime;
    this.notificationMessage = notificationMessage;
    this.notificationType = notificationType;
    this.sharableImage = sharableImage;
    this.sharableImageLayout = sharableImageLayout;
    this.userAvatar = userAvatar;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind; null is accepted.
   */
  public abstract void setEventPrecis(@Nullable EventPrecis eventPrecis);

  /**
   * This is a primitive, so it cannot be null; it only affects the visibility of the two name
   * views.
   */
  public abstract void setBirthEventType(boolean birthEventType);

  /**
   * Changing this value reloads only the sharableImage background on the next bind.
   */
  public abstract void setEventColor(int eventColor);

  @Nullable
  public EventPrecis getEventPrecis() {
    return mEventPrecis;
  }

  public boolean getBirthEventType() {
    return mBirthEventType;
  }

  public int getEventColor() {
    return mEventColor;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the row is not added to
   * it.
   */
  @NonNull
  public static LayoutNotifUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component; the result of inflateInternal is
   * cast to this type for the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutNotifUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((LayoutNotifUpcomingEventBinding)ViewDataBinding.<LayoutNotifUpcomingEventBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_notif_upcoming_event, root, attachToRoot, component));
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static LayoutNotifUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotifUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((LayoutNotifUpcomingEventBinding)ViewDataBinding.<LayoutNotifUpcomingEventBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_notif_upcoming_event, null, false, component));
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static LayoutNotifUpcomingEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind resolves the binding for this layout id, and the result is cast to this type.
   */
  @Deprecated
  public static LayoutNotifUpcomingEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNotifUpcomingEventBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.layout_notif_upcoming_event);
  }
}
