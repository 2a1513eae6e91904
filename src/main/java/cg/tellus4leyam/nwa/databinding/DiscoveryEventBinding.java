/*
 * Ties together one discovery event item: a top media binding, a caption binding and a bottom
 * media binding from included layouts, plus a separator view, all held as final fields. Two
 * bindable values, the event and a left flag, are stored here but only written by the concrete
 * subclass through the abstract setters. The getters return what was last set, which for the event
 * is null until one is given. The static factories inflate or bind the discovery_event layout, the
 * overloads without a component using DataBindingUtil.getDefaultComponent().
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

public abstract class DiscoveryEventBinding extends ViewDataBinding {
  @NonNull
  public final DiscoveryEventCaptionSharableBinding discoveryCaption;

  @NonNull
  public final DiscoveryEventBottomMediaBinding discoveryMedia;

  @NonNull
  public final View eventSeparator;

  @NonNull
  public final DiscoveryTopMediaBinding topMedia;

  /**
   * Read back through getEvent and may stay null.
   */
  @Bindable
  protected CommonSharable mEvent;

  /**
   * Defaults to false until setLeft is called.
   */
  @Bindable
  protected boolean mLeft;

  protected DiscoveryEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscoveryEventCaptionSharableBinding discoveryCaption,
      DiscoveryEventBottomMediaBinding discoveryMedia, View eventSeparator,
      DiscoveryTopMediaBinding topMedia) {
    // setContainedBinding registers each included binding as a child of this one; the separator is
    // a plain view and so is not registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryCaption = discoveryCaption;
    setContainedBinding(this.discoveryCaption);
    this.discoveryMedia = discoveryMedia;
    setContainedBinding(this.discoveryMedia);
    this.eventSeparator = eventSeparator;
    this.topMedia = topMedia;
    setContainedBinding(this.topMedia);
  }

  public abstract void setEvent(@Nullable CommonSharable event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  public abstract void setLeft(boolean left);

  public boolean getLeft() {
    return mLeft;
  }

  @NonNull
  public static DiscoveryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoveryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoveryEventBinding>inflateInternal(inflater, R.layout.discovery_event, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoveryEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoveryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoveryEventBinding>inflateInternal(inflater, R.layout.discovery_event, null, false, component);
  }

  /**
   * Wraps an existing discovery_event view; no views are created.
   */
  public static DiscoveryEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoveryEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscoveryEventBinding)bind(component, view, R.layout.discovery_event);
  }
}
