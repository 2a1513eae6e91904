/*
 * Holds typed handles to the calendar_feed_item views, plus two bindable values: a CommonSharable
 * feed and a hidden flag. It also provides the static methods that inflate or bind that layout.
 * Four of the handles are nested bindings for the top, media, social-action and caption sections.
 * The constructor registers each of them as contained, so this binding drives their rebinds along
 * with its own. The setters are abstract, so a subclass decides how a new value marks views for
 * rebinding, while the getters here return the stored fields.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class CalendarFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomAction;

  @NonNull
  public final CalendarFeedCaptionBinding captionSection;

  @NonNull
  public final View eventSeparator;

  @NonNull
  public final Guideline feedItemGuideline;

  @NonNull
  public final CalendarFeedMediaBinding mediaSection;

  @NonNull
  public final CalendarFeedSocialActionBinding socialActionSection;

  @NonNull
  public final CalendarFeedTopViewBinding topSection;

  /**
   * Holds the last value passed to setFeed. getFeed returns it unchanged, and it may be null.
   */
  @Bindable
  protected CommonSharable mFeed;

  /**
   * Java's default of false applies until setIsHidden is called.
   */
  @Bindable
  protected boolean mIsHidden;

  protected CalendarFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomAction, CalendarFeedCaptionBinding captionSection, View eventSeparator,
      Guideline feedItemGuideline, CalendarFeedMediaBinding mediaSection,
      CalendarFeedSocialActionBinding socialActionSection, CalendarFeedTopViewBinding topSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAction = bottomAction;
    this.captionSection = captionSection;
    // Each included section is registered as a contained binding so it is tied to this one. Plain
    // views such as bottomAction and the guideline need no such call.
    setContainedBinding(this.captionSection);
    this.eventSeparator = eventSeparator;
    this.feedItemGuideline = feedItemGuideline;
    this.mediaSection = mediaSection;
    setContainedBinding(this.mediaSection);
    this.socialActionSection = socialActionSection;
    setContainedBinding(this.socialActionSection);
    this.topSection = topSection;
    setContainedBinding(this.topSection);
  }

  public abstract void setFeed(@Nullable CommonSharable feed);

  @Nullable
  public CommonSharable getFeed() {
    return mFeed;
  }

  public abstract void setIsHidden(boolean isHidden);

  public boolean getIsHidden() {
    return mIsHidden;
  }

  /**
   * Fetches DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static CalendarFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarFeedItemBinding>inflateInternal(inflater, R.layout.calendar_feed_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The component overload passes a null root and attachToRoot false, so
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static CalendarFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarFeedItemBinding>inflateInternal(inflater, R.layout.calendar_feed_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the component overload assumes the view
   * came from calendar_feed_item.
   */
  public static CalendarFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarFeedItemBinding)bind(component, view, R.layout.calendar_feed_item);
  }
}
