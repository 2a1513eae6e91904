/*
 * Declares the binding type for a small trending event card. It holds six views (a see-event text,
 * date, duration, event name, the card's outer layout and an owner avatar) plus two bindable
 * values, an EventPrecis and a dark-mode flag. A subclass supplies the setters and decides how the
 * values reach the views; the getters return the stored fields. Every inflate and bind factory
 * resolves to layout_item_trending_small_event, with the shorter overloads passing the default
 * binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;

public abstract class LayoutItemTrendingSmallEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSeeEvent;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView ownerAvatar;

  /**
   * May be null; the event drives the date, duration, name and avatar views.
   */
  @Bindable
  protected EventPrecis mEvent;

  /**
   * Chooses between the two color and background sets of the card.
   */
  @Bindable
  protected boolean mDarkMode;

  protected LayoutItemTrendingSmallEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSeeEvent, TextView date, TextView duration, TextView eventName,
      ConstraintLayout mainView, ImageView ownerAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSeeEvent = btSeeEvent;
    this.date = date;
    this.duration = duration;
    this.eventName = eventName;
    this.mainView = mainView;
    this.ownerAvatar = ownerAvatar;
  }

  public abstract void setEvent(@Nullable EventPrecis event);

  @Nullable
  public EventPrecis getEvent() {
    return mEvent;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutItemTrendingSmallEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTrendingSmallEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemTrendingSmallEventBinding>inflateInternal(inflater, R.layout.layout_item_trending_small_event, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTrendingSmallEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemTrendingSmallEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemTrendingSmallEventBinding>inflateInternal(inflater, R.layout.layout_item_trending_small_event, null, false, component);
  }

  public static LayoutItemTrendingSmallEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from layout_item_trending_small_event.
   */
  @Deprecated
  public static LayoutItemTrendingSmallEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemTrendingSmallEventBinding)bind(component, view, R.layout.layout_item_trending_small_event);
  }
}
