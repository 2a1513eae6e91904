/*
 * Exposes the eight views of the discovery_event_bottom_media layout as final public fields: two
 * guidelines, a button and five images. It also holds one bindable event, which the concrete
 * subclass sets through setEvent. The static inflate and bind overloads create or wrap that
 * layout, and the ones without a component argument pass DataBindingUtil.getDefaultComponent().
 * DiscoveryEventBindingImpl uses this type for its included bottom media section and sends the
 * event into it on each pass whose event or full-refresh bit is set.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class DiscoveryEventBottomMediaBinding extends ViewDataBinding {
  @NonNull
  public final Button addSharableBt;

  @NonNull
  public final ImageView eventSecondMedia;

  @NonNull
  public final Guideline firstGuide;

  @NonNull
  public final ImageView momentVideoIndicator;

  @NonNull
  public final ImageView participateBt;

  @NonNull
  public final Guideline secondGuide;

  @NonNull
  public final ImageView userPrecisImg;

  @NonNull
  public final ImageView userPrecisImgBackground;

  /**
   * Stays null until setEvent is called; getEvent returns it as is.
   */
  @Bindable
  protected CommonSharable mEvent;

  /**
   * Each view is stored once in a final field, so a binding always refers to the views it was
   * built with.
   */
  protected DiscoveryEventBottomMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addSharableBt, ImageView eventSecondMedia, Guideline firstGuide,
      ImageView momentVideoIndicator, ImageView participateBt, Guideline secondGuide,
      ImageView userPrecisImg, ImageView userPrecisImgBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSharableBt = addSharableBt;
    this.eventSecondMedia = eventSecondMedia;
    this.firstGuide = firstGuide;
    this.momentVideoIndicator = momentVideoIndicator;
    this.participateBt = participateBt;
    this.secondGuide = secondGuide;
    this.userPrecisImg = userPrecisImg;
    this.userPrecisImgBackground = userPrecisImgBackground;
  }

  public abstract void setEvent(@Nullable CommonSharable event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  @NonNull
  public static DiscoveryEventBottomMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root may still
    // be given and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoveryEventBottomMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoveryEventBottomMediaBinding>inflateInternal(inflater, R.layout.discovery_event_bottom_media, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoveryEventBottomMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoveryEventBottomMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoveryEventBottomMediaBinding>inflateInternal(inflater, R.layout.discovery_event_bottom_media, null, false, component);
  }

  /**
   * Wraps a view that already exists; no views are created.
   */
  public static DiscoveryEventBottomMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoveryEventBottomMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiscoveryEventBottomMediaBinding)bind(component, view, R.layout.discovery_event_bottom_media);
  }
}
