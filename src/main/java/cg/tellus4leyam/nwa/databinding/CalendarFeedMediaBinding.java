/*
 * Holds handles to the two included sections of calendar_feed_media, one for event media and one
 * for an image moment, plus a bindable feed. It also provides the static inflate and bind methods
 * for that layout. The constructor registers both sections as contained bindings. setFeed is
 * abstract, leaving the choice of which section to show to the subclass.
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

public abstract class CalendarFeedMediaBinding extends ViewDataBinding {
  @NonNull
  public final CalendarFeedEventMediaBinding eventMediaSection;

  @NonNull
  public final CalendarFeedMediaImageMomentBinding mediaSection;

  /**
   * Holds the last feed passed to setFeed. getFeed returns it, and it may be null.
   */
  @Bindable
  protected CommonSharable mFeed;

  protected CalendarFeedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarFeedEventMediaBinding eventMediaSection,
      CalendarFeedMediaImageMomentBinding mediaSection) {
    super(_bindingComponent, _root, _localFieldCount);
    // Registering each section as contained ties its rebinds and lifecycle to this binding.
    this.eventMediaSection = eventMediaSection;
    setContainedBinding(this.eventMediaSection);
    this.mediaSection = mediaSection;
    setContainedBinding(this.mediaSection);
  }

  public abstract void setFeed(@Nullable CommonSharable feed);

  @Nullable
  public CommonSharable getFeed() {
    return mFeed;
  }

  @NonNull
  public static CalendarFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarFeedMediaBinding>inflateInternal(inflater, R.layout.calendar_feed_media, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFeedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<CalendarFeedMediaBinding>inflateInternal(inflater, R.layout.calendar_feed_media, null, false, component);
  }

  public static CalendarFeedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFeedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from calendar_feed_media.
    return (CalendarFeedMediaBinding)bind(component, view, R.layout.calendar_feed_media);
  }
}
