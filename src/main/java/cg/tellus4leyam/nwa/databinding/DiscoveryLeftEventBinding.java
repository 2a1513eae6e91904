/*
 * Declares the abstract binding for the discovery_left_event layout: public references to one
 * event row's guideline, name text, media image, comment link, video indicator and time text, a
 * nested social action binding, and the bindable event they display. A subclass supplies setEvent.
 * The static inflate and bind methods all resolve to the same layout id, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class DiscoveryLeftEventBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView latestMediaOne;

  @NonNull
  public final TextView momentCommentLink;

  @NonNull
  public final ImageView momentVideoIndicator;

  @NonNull
  public final CalendarFeedSocialActionBinding socialActionSection;

  @NonNull
  public final TextView time;

  /**
   * Holds the last value passed to setEvent, which getEvent returns; it is null until an event is
   * set.
   */
  @Bindable
  protected CommonSharable mEvent;

  protected DiscoveryLeftEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuide, TextView eventName, ImageView latestMediaOne,
      TextView momentCommentLink, ImageView momentVideoIndicator,
      CalendarFeedSocialActionBinding socialActionSection, TextView time) {
    // The superclass uses the local field count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuide = centerGuide;
    this.eventName = eventName;
    this.latestMediaOne = latestMediaOne;
    this.momentCommentLink = momentCommentLink;
    this.momentVideoIndicator = momentVideoIndicator;
    this.socialActionSection = socialActionSection;
    // Registers the nested binding as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.socialActionSection);
    this.time = time;
  }

  public abstract void setEvent(@Nullable CommonSharable event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  @NonNull
  public static DiscoveryLeftEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoveryLeftEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates discovery_left_event under the optional parent; attachToRoot has the same meaning
    // as in LayoutInflater.
    return ViewDataBinding.<DiscoveryLeftEventBinding>inflateInternal(inflater, R.layout.discovery_left_event, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoveryLeftEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoveryLeftEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DiscoveryLeftEventBinding>inflateInternal(inflater, R.layout.discovery_left_event, null, false, component);
  }

  public static DiscoveryLeftEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoveryLeftEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast holds only when the view comes from
    // discovery_left_event.
    return (DiscoveryLeftEventBinding)bind(component, view, R.layout.discovery_left_event);
  }
}
