/*
 * Declares the abstract binding for the discovery_top_media layout, which contains a nested left
 * event binding and a nested right event binding. It exposes two bindable values, an event and a
 * left flag, whose setters a subclass implements. The static inflate and bind helpers map to this
 * layout's id and default to DataBindingUtil's component.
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

public abstract class DiscoveryTopMediaBinding extends ViewDataBinding {
  @NonNull
  public final DiscoveryLeftEventBinding leftDiscoveryEvent;

  @NonNull
  public final DiscoveryRightEventBinding rightDiscoveryEvent;

  /**
   * Last value given to setEvent; null until set.
   */
  @Bindable
  protected CommonSharable mEvent;

  /**
   * Last value given to setLeft; false until set, the Java default for a boolean field.
   */
  @Bindable
  protected boolean mLeft;

  protected DiscoveryTopMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscoveryLeftEventBinding leftDiscoveryEvent,
      DiscoveryRightEventBinding rightDiscoveryEvent) {
    // The local field count sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftDiscoveryEvent = leftDiscoveryEvent;
    // Both nested bindings are registered as contained, so their rebind requests go through this
    // binding.
    setContainedBinding(this.leftDiscoveryEvent);
    this.rightDiscoveryEvent = rightDiscoveryEvent;
    setContainedBinding(this.rightDiscoveryEvent);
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
  public static DiscoveryTopMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoveryTopMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates discovery_top_media, attaching to the parent only when attachToRoot is true.
    return ViewDataBinding.<DiscoveryTopMediaBinding>inflateInternal(inflater, R.layout.discovery_top_media, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoveryTopMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoveryTopMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the root view.
    return ViewDataBinding.<DiscoveryTopMediaBinding>inflateInternal(inflater, R.layout.discovery_top_media, null, false, component);
  }

  public static DiscoveryTopMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoveryTopMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the given view was inflated from discovery_top_media.
    return (DiscoveryTopMediaBinding)bind(component, view, R.layout.discovery_top_media);
  }
}
