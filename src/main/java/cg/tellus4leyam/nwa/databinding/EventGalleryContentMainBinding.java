/*
 * Declares the binding for the event_gallery_content_main layout. It holds two image views and an
 * included indicator binding as final fields, and keeps five bindable values in protected fields.
 * A subclass must implement the abstract setters, while the getters here return the stored fields.
 * The static inflate and bind methods create an instance or attach one to an already inflated view
 * of that layout.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EventGalleryContentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView latestMedia;

  @NonNull
  public final ImageView latestMediaFg;

  @NonNull
  public final EventGalleryContentMainStoryIndicatorBinding showTodayUpdate;

  /**
   * These bindable fields are written by the subclass setters, and the getters below only return
   * them.
   */
  @Bindable
  protected String mProfileTwo;

  @Bindable
  protected String mLatestUpdateText;

  @Bindable
  protected String mProfileThree;

  @Bindable
  protected String mProfileOne;

  @Bindable
  protected boolean mAreAllUpdateConsulted;

  protected EventGalleryContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView latestMedia, ImageView latestMediaFg,
      EventGalleryContentMainStoryIndicatorBinding showTodayUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latestMedia = latestMedia;
    this.latestMediaFg = latestMediaFg;
    this.showTodayUpdate = showTodayUpdate;
    // Registers the included indicator as a child binding of this one.
    setContainedBinding(this.showTodayUpdate);
  }

  public abstract void setProfileTwo(@Nullable String profileTwo);

  @Nullable
  public String getProfileTwo() {
    return mProfileTwo;
  }

  public abstract void setLatestUpdateText(@Nullable String latestUpdateText);

  @Nullable
  public String getLatestUpdateText() {
    return mLatestUpdateText;
  }

  public abstract void setProfileThree(@Nullable String profileThree);

  @Nullable
  public String getProfileThree() {
    return mProfileThree;
  }

  public abstract void setProfileOne(@Nullable String profileOne);

  @Nullable
  public String getProfileOne() {
    return mProfileOne;
  }

  public abstract void setAreAllUpdateConsulted(boolean areAllUpdateConsulted);

  public boolean getAreAllUpdateConsulted() {
    return mAreAllUpdateConsulted;
  }

  @NonNull
  public static EventGalleryContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component. The overloads
    // that take a component are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGalleryContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding typed as this
    // class.
    return ViewDataBinding.<EventGalleryContentMainBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.event_gallery_content_main, root, attachToRoot, component);
  }

  @NonNull
  public static EventGalleryContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGalleryContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventGalleryContentMainBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.event_gallery_content_main, null, false, component);
  }

  public static EventGalleryContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventGalleryContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (EventGalleryContentMainBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.event_gallery_content_main);
  }
}
