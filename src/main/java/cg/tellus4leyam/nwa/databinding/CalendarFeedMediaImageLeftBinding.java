/*
 * Holds handles to the calendar_feed_media_image_left views: a guideline, two image views and
 * three text views. It also declares four bindable values: an image URL, a time, a video flag and
 * a view count. Each value is stored in a protected field that its getter returns, while the
 * setters are abstract so a subclass decides how the views update. No handle here is a nested
 * binding, so the constructor only assigns the view handles. The static inflate and bind methods
 * load or wrap the layout, and the shorter overloads pass DataBindingUtil's default component.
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

public abstract class CalendarFeedMediaImageLeftBinding extends ViewDataBinding {
  @NonNull
  public final Guideline imageSeparatorGuide;

  @NonNull
  public final ImageView momentArrowMore;

  @NonNull
  public final TextView momentCommentLink;

  @NonNull
  public final ImageView momentVideoIndicator;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView viewCount;

  /**
   * Holds the value last given to setImageUrl, and it may be null.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Stays at 0 until setTime is called.
   */
  @Bindable
  protected long mTime;

  /**
   * Stays false until setIsVideo is called.
   */
  @Bindable
  protected boolean mIsVideo;

  /**
   * Stays at 0 until setViewCount is called.
   */
  @Bindable
  protected long mViewCount;

  /**
   * Makes no setContainedBinding call, since every handle is a plain view.
   */
  protected CalendarFeedMediaImageLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline imageSeparatorGuide, ImageView momentArrowMore,
      TextView momentCommentLink, ImageView momentVideoIndicator, TextView time,
      TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSeparatorGuide = imageSeparatorGuide;
    this.momentArrowMore = momentArrowMore;
    this.momentCommentLink = momentCommentLink;
    this.momentVideoIndicator = momentVideoIndicator;
    this.time = time;
    this.viewCount = viewCount;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setTime(long time);

  public long getTime() {
    return mTime;
  }

  public abstract void setIsVideo(boolean isVideo);

  public boolean getIsVideo() {
    return mIsVideo;
  }

  public abstract void setViewCount(long viewCount);

  public long getViewCount() {
    return mViewCount;
  }

  @NonNull
  public static CalendarFeedMediaImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarFeedMediaImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates calendar_feed_media_image_left under the given parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<CalendarFeedMediaImageLeftBinding>inflateInternal(inflater, R.layout.calendar_feed_media_image_left, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFeedMediaImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarFeedMediaImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<CalendarFeedMediaImageLeftBinding>inflateInternal(inflater, R.layout.calendar_feed_media_image_left, null, false, component);
  }

  public static CalendarFeedMediaImageLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFeedMediaImageLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from calendar_feed_media_image_left.
    return (CalendarFeedMediaImageLeftBinding)bind(component, view, R.layout.calendar_feed_media_image_left);
  }
}
