/*
 * Typed handle for the calendar_feed_empty_event layout: a button, a background image, two caption
 * TextViews, three guidelines and an included GeneralEmptyListBinding, plus one bindable
 * CommonSharable feed. The constructor links the included binding to this one through
 * setContainedBinding right after storing it. The static inflate and bind factories call
 * ViewDataBinding.inflateInternal or bind with R.layout.calendar_feed_empty_event, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class CalendarFeedEmptyEventBinding extends ViewDataBinding {
  @NonNull
  public final Button addSharableBt;

  /**
   * The included layout's binding; the subclass passes it in from slot 5 of its mapped bindings.
   */
  @Nullable
  public final GeneralEmptyListBinding emptyEvent;

  @NonNull
  public final ImageView emptyEventBg;

  /**
   * Guidelines only position other views; no binding pass writes to them.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView noMomentCaption;

  @NonNull
  public final TextView noMomentCaptionTitle;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline topGuide;

  /**
   * Set through setFeed and read by the subclass's executeBindings to compare the feed owner with
   * the connected user; it may be null.
   */
  @Bindable
  protected CommonSharable mFeed;

  /**
   * The view arguments must arrive in this order, since the subclass casts each one from a fixed
   * slot of its bindings array.
   */
  protected CalendarFeedEmptyEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addSharableBt, GeneralEmptyListBinding emptyEvent, ImageView emptyEventBg,
      Guideline leftGuide, TextView noMomentCaption, TextView noMomentCaptionTitle,
      Guideline rightGuide, Guideline topGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSharableBt = addSharableBt;
    this.emptyEvent = emptyEvent;
    // Called after the field is assigned, so the included binding is linked to this one before the
    // subclass's constructor calls invalidateAll.
    setContainedBinding(this.emptyEvent);
    this.emptyEventBg = emptyEventBg;
    this.leftGuide = leftGuide;
    this.noMomentCaption = noMomentCaption;
    this.noMomentCaptionTitle = noMomentCaptionTitle;
    this.rightGuide = rightGuide;
    this.topGuide = topGuide;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setFeed(@Nullable CommonSharable feed);

  @Nullable
  public CommonSharable getFeed() {
    return mFeed;
  }

  @NonNull
  public static CalendarFeedEmptyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedEmptyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // parent and attachToParent are passed through unchanged, as with LayoutInflater.inflate.
    return (CalendarFeedEmptyEventBinding)ViewDataBinding.<CalendarFeedEmptyEventBinding>inflateInternal(inflater, R.layout.calendar_feed_empty_event, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static CalendarFeedEmptyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedEmptyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (CalendarFeedEmptyEventBinding)ViewDataBinding.<CalendarFeedEmptyEventBinding>inflateInternal(inflater, R.layout.calendar_feed_empty_event, null, false, bindingComponent);
  }

  @NonNull
  public static CalendarFeedEmptyEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedEmptyEventBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from calendar_feed_empty_event.
    return (CalendarFeedEmptyEventBinding)bind(bindingComponent, view, R.layout.calendar_feed_empty_event);
  }
}
