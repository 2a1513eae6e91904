/*
 * Typed handle for the calendar_feed_empty_feed layout: a background View, a share button, six
 * welcome TextViews and an included DiscoveryUserPageBinding. It declares no bindable variables,
 * so this class supplies only view references and factories. The constructor stores each view and
 * links the included binding to this one through setContainedBinding. The static inflate and bind
 * factories call ViewDataBinding.inflateInternal or bind with R.layout.calendar_feed_empty_feed,
 * falling back to DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class CalendarFeedEmptyFeedBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomBackground;

  @Nullable
  public final DiscoveryUserPageBinding discoveryCards;

  @NonNull
  public final TextView welcomeFirstHalf;

  @NonNull
  public final TextView welcomeMessage;

  @NonNull
  public final TextView welcomeSecondHalf;

  @NonNull
  public final Button welcomeShareBt;

  @NonNull
  public final TextView welcomeShareMessage;

  @NonNull
  public final TextView welcomeShareTitle;

  @NonNull
  public final TextView welcomeThirdHalf;

  /**
   * The view arguments are assigned to the fields in the order given, so a subclass must pass them
   * in this order.
   */
  protected CalendarFeedEmptyFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBackground, DiscoveryUserPageBinding discoveryCards, TextView welcomeFirstHalf,
      TextView welcomeMessage, TextView welcomeSecondHalf, Button welcomeShareBt,
      TextView welcomeShareMessage, TextView welcomeShareTitle, TextView welcomeThirdHalf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBackground = bottomBackground;
    this.discoveryCards = discoveryCards;
    // Links the included binding to this one right after the field is set and before the remaining
    // views are stored.
    setContainedBinding(this.discoveryCards);
    this.welcomeFirstHalf = welcomeFirstHalf;
    this.welcomeMessage = welcomeMessage;
    this.welcomeSecondHalf = welcomeSecondHalf;
    this.welcomeShareBt = welcomeShareBt;
    this.welcomeShareMessage = welcomeShareMessage;
    this.welcomeShareTitle = welcomeShareTitle;
    this.welcomeThirdHalf = welcomeThirdHalf;
  }

  @NonNull
  public static CalendarFeedEmptyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent are passed through unchanged, as with LayoutInflater.inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedEmptyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (CalendarFeedEmptyFeedBinding)ViewDataBinding.<CalendarFeedEmptyFeedBinding>inflateInternal(inflater, R.layout.calendar_feed_empty_feed, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static CalendarFeedEmptyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedEmptyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return (CalendarFeedEmptyFeedBinding)ViewDataBinding.<CalendarFeedEmptyFeedBinding>inflateInternal(inflater, R.layout.calendar_feed_empty_feed, null, false, bindingComponent);
  }

  @NonNull
  public static CalendarFeedEmptyFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedEmptyFeedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from calendar_feed_empty_feed.
    return (CalendarFeedEmptyFeedBinding)bind(bindingComponent, view, R.layout.calendar_feed_empty_feed);
  }
}
