/*
 * Typed handle for the discovery_event_caption_sharable layout, exposing its included caption
 * binding, an about text, a caption icon and the bindable event. Every inflate and bind overload
 * ends in the base class's inflateInternal or bind with this layout id, and overloads without a
 * component use DataBindingUtil's default one. setEvent is abstract, so the subclass decides how
 * the event reaches the views.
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
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class DiscoveryEventCaptionSharableBinding extends ViewDataBinding {
  @NonNull
  public final CalendarFeedCaptionBinding captionSection;

  @NonNull
  public final TextView eventAbout;

  @NonNull
  public final ImageView eventCaptionIc;

  @Bindable
  protected CommonSharable mEvent;

  protected DiscoveryEventCaptionSharableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarFeedCaptionBinding captionSection, TextView eventAbout,
      ImageView eventCaptionIc) {
    // The local field count comes from the subclass, which passes 1 so the caption section can be
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.captionSection = captionSection;
    // Registers the child right after assignment, tying the included binding to this one.
    setContainedBinding(this.captionSection);
    this.eventAbout = eventAbout;
    this.eventCaptionIc = eventCaptionIc;
  }

  public abstract void setEvent(@Nullable CommonSharable event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  @NonNull
  public static DiscoveryEventCaptionSharableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoveryEventCaptionSharableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoveryEventCaptionSharableBinding>inflateInternal(inflater, R.layout.discovery_event_caption_sharable, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoveryEventCaptionSharableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoveryEventCaptionSharableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params.
    return ViewDataBinding.<DiscoveryEventCaptionSharableBinding>inflateInternal(inflater, R.layout.discovery_event_caption_sharable, null, false, component);
  }

  public static DiscoveryEventCaptionSharableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoveryEventCaptionSharableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (DiscoveryEventCaptionSharableBinding)bind(component, view, R.layout.discovery_event_caption_sharable);
  }
}
