/*
 * Typed handle for the calendar_feed_caption layout: three TextViews exposed as final fields and
 * four bindable values (caption text, an event flag, an event string and a long time) that a
 * subclass stores and renders. The setters are abstract so the subclass can pair each store with
 * dirty-bit tracking and a rebind request, while the getters here just return the stored fields.
 * The static inflate and bind factories call ViewDataBinding.inflateInternal or bind with
 * R.layout.calendar_feed_caption. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class CalendarFeedCaptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView eventParticipants;

  @NonNull
  public final TextView time;

  /**
   * Written only through the subclass setters and read by its executeBindings; a null caption is
   * allowed.
   */
  @Bindable
  protected String mCaption;

  /**
   * Primitive flag, so it defaults to false until setIsEvent is called.
   */
  @Bindable
  protected boolean mIsEvent;

  @Bindable
  protected String mEventUOI;

  /**
   * Primitive long, defaulting to 0 before setTime is called.
   */
  @Bindable
  protected long mTime;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already cast from the subclass's mapped bindings array.
   */
  protected CalendarFeedCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caption, TextView eventParticipants, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.eventParticipants = eventParticipants;
    this.time = time;
  }

  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setIsEvent(boolean isEvent);

  public abstract void setEventUOI(@Nullable String eventUOI);

  @Nullable
  public String getEventUOI() {
    return mEventUOI;
  }

  public abstract void setTime(long time);

  public long getTime() {
    return mTime;
  }

  public boolean getIsEvent() {
    return mIsEvent;
  }

  /**
   * parent and attachToParent are passed straight through, as with LayoutInflater.inflate, so the
   * root is added to parent only when attachToParent is true.
   */
  @NonNull
  public static CalendarFeedCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (CalendarFeedCaptionBinding)ViewDataBinding.<CalendarFeedCaptionBinding>inflateInternal(inflater, R.layout.calendar_feed_caption, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static CalendarFeedCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return (CalendarFeedCaptionBinding)ViewDataBinding.<CalendarFeedCaptionBinding>inflateInternal(inflater, R.layout.calendar_feed_caption, null, false, bindingComponent);
  }

  @NonNull
  public static CalendarFeedCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedCaptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated; the cast holds only if that view comes from the
    // calendar_feed_caption layout.
    return (CalendarFeedCaptionBinding)bind(bindingComponent, view, R.layout.calendar_feed_caption);
  }
}
