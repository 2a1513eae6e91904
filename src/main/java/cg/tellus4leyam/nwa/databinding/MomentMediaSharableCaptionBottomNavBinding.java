/*
 * Holds typed references to the seven views of the moment_media_sharable_caption_bottom_nav layout
 * and provides static ways to get an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource. Each bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() instead. The constructor is protected, so
 * instances come from a subclass created through those calls, and that subclass passes in the
 * views it found.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class MomentMediaSharableCaptionBottomNavBinding extends ViewDataBinding {
  @NonNull
  public final View badgeBgd;

  @NonNull
  public final ImageView badgeImg;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final Button prev;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final Button share;

  /**
   * Receives views already located in the inflated hierarchy and only stores them; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected MomentMediaSharableCaptionBottomNavBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View badgeBgd, ImageView badgeImg, ImageView nextIcon, Button prev,
      ImageView prevIcon, View separator, Button share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBgd = badgeBgd;
    this.badgeImg = badgeImg;
    this.nextIcon = nextIcon;
    this.prev = prev;
    this.prevIcon = prevIcon;
    this.separator = separator;
    this.share = share;
  }

  /**
   * With a non-null root and attachToRoot false, the new view is not added to root, and root only
   * supplies layout parameters.
   */
  @NonNull
  public static MomentMediaSharableCaptionBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaSharableCaptionBottomNavBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MomentMediaSharableCaptionBottomNavBinding>inflateInternal(inflater, R.layout.moment_media_sharable_caption_bottom_nav, root, attachToRoot, component);
  }

  @NonNull
  public static MomentMediaSharableCaptionBottomNavBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaSharableCaptionBottomNavBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<MomentMediaSharableCaptionBottomNavBinding>inflateInternal(inflater, R.layout.moment_media_sharable_caption_bottom_nav, null, false, component);
  }

  @NonNull
  public static MomentMediaSharableCaptionBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaSharableCaptionBottomNavBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from this layout; the result is cast to the abstract type, so
    // callers work only with the declared fields.
    return (MomentMediaSharableCaptionBottomNavBinding)bind(component, view, R.layout.moment_media_sharable_caption_bottom_nav);
  }
}
