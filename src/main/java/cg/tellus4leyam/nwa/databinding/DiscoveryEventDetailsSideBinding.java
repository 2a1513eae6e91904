/*
 * Typed handle for the discovery_event_details_side layout, holding two included bindings, a
 * moment caption and a social action section, plus two bindable inputs: the event and a dark-mode
 * flag. The inflate and bind overloads all reach the base class with this layout id, using
 * DataBindingUtil's default component when none is passed. Both setters are abstract, leaving the
 * subclass to write the inputs into the child bindings.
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
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class DiscoveryEventDetailsSideBinding extends ViewDataBinding {
  @NonNull
  public final ProfileSingleMomentCaptionBinding momentCaption;

  @NonNull
  public final CalendarFeedSocialActionBinding socialActionSection;

  @Bindable
  protected CommonSharable mEvent;

  @Bindable
  protected boolean mDarkMode;

  protected DiscoveryEventDetailsSideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileSingleMomentCaptionBinding momentCaption,
      CalendarFeedSocialActionBinding socialActionSection) {
    // The subclass passes 2 here, one observed field per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.momentCaption = momentCaption;
    // Each child is registered right after it is assigned, before the subclass constructor can
    // start a pass.
    setContainedBinding(this.momentCaption);
    this.socialActionSection = socialActionSection;
    setContainedBinding(this.socialActionSection);
  }

  public abstract void setEvent(@Nullable CommonSharable event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  @NonNull
  public static DiscoveryEventDetailsSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoveryEventDetailsSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoveryEventDetailsSideBinding>inflateInternal(inflater, R.layout.discovery_event_details_side, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoveryEventDetailsSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoveryEventDetailsSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params.
    return ViewDataBinding.<DiscoveryEventDetailsSideBinding>inflateInternal(inflater, R.layout.discovery_event_details_side, null, false, component);
  }

  public static DiscoveryEventDetailsSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoveryEventDetailsSideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (DiscoveryEventDetailsSideBinding)bind(component, view, R.layout.discovery_event_details_side);
  }
}
