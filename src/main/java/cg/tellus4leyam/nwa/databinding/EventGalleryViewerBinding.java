/*
 * Declares the typed handle for the event_gallery_viewer layout: public final references to its
 * views and to the bindings of three included layouts, plus twelve bindable values. Callers push
 * the values in through abstract setters and read them back through plain getters. The static
 * inflate and bind methods pass the layout resource id to ViewDataBinding, which returns the
 * matching concrete binding; that binding fills the fields through the protected constructor. In
 * the concrete subclass a setter stores the value and schedules a binding pass, so a getter
 * returns the last value set even before the screen shows it.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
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
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract so that the views and getters are exposed here while the update logic for the variables
 * lives in the subclass; every view field is assigned once in the constructor and never changes
 * afterwards.
 */
public abstract class EventGalleryViewerBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Guideline endGuide;

  /**
   * Nested binding of the included media layout; the subclass forwards the profile, title,
   * message, icon, loading, empty-state and latest-update values into it.
   */
  @NonNull
  public final EventGalleryContentBinding eventMedia;

  @NonNull
  public final ImageView ivPaperplane;

  @NonNull
  public final ImageView newMomentBt;

  @NonNull
  public final Button newTextView;

  @NonNull
  public final View socialActionBg;

  /**
   * Nested binding of the included social action layout; it receives like and relay state and is
   * hidden or shown opposite to the new-moment controls.
   */
  @NonNull
  public final CalendarFeedSocialActionBinding socialActionSection;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final EventGalleryTopContentBinding topContent;

  @NonNull
  public final AppBarLayout userPresentationBar;

  /**
   * Backing fields for the bindable variables, written by the subclass setters, so each getter
   * below echoes the last value passed to its setter.
   */
  @Bindable
  protected CommonSharable mSharable;

  @Bindable
  protected EventLiveSettings mLiveSettings;

  @Bindable
  protected String mProfileOne;

  @Bindable
  protected String mProfileTwo;

  @Bindable
  protected String mProfileThree;

  @Bindable
  protected boolean mAreAllUpdateConsulted;

  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected Drawable mIconId;

  @Bindable
  protected String mTitleId;

  @Bindable
  protected String mMessageId;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected String mLatestUpdateText;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks; the concrete
   * subclass passes 3, one per included binding.
   */
  protected EventGalleryViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, Guideline endGuide,
      EventGalleryContentBinding eventMedia, ImageView ivPaperplane, ImageView newMomentBt,
      Button newTextView, View socialActionBg, CalendarFeedSocialActionBinding socialActionSection,
      Guideline startGuide, EventGalleryTopContentBinding topContent,
      AppBarLayout userPresentationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.endGuide = endGuide;
    this.eventMedia = eventMedia;
    // Registers the included binding as contained in this one, so its rebind requests are routed
    // through this binding; the same is done for the other two included bindings.
    setContainedBinding(this.eventMedia);
    this.ivPaperplane = ivPaperplane;
    this.newMomentBt = newMomentBt;
    this.newTextView = newTextView;
    this.socialActionBg = socialActionBg;
    this.socialActionSection = socialActionSection;
    setContainedBinding(this.socialActionSection);
    this.startGuide = startGuide;
    this.topContent = topContent;
    setContainedBinding(this.topContent);
    this.userPresentationBar = userPresentationBar;
  }

  /**
   * Each abstract setter is implemented to store its value, mark its dirty bit and request a
   * rebind; object-typed variables accept null.
   */
  public abstract void setSharable(@Nullable CommonSharable sharable);

  @Nullable
  public CommonSharable getSharable() {
    return mSharable;
  }

  public abstract void setLiveSettings(@Nullable EventLiveSettings liveSettings);

  @Nullable
  public EventLiveSettings getLiveSettings() {
    return mLiveSettings;
  }

  public abstract void setProfileOne(@Nullable String profileOne);

  @Nullable
  public String getProfileOne() {
    return mProfileOne;
  }

  public abstract void setProfileTwo(@Nullable String profileTwo);

  @Nullable
  public String getProfileTwo() {
    return mProfileTwo;
  }

  public abstract void setProfileThree(@Nullable String profileThree);

  @Nullable
  public String getProfileThree() {
    return mProfileThree;
  }

  public abstract void setAreAllUpdateConsulted(boolean areAllUpdateConsulted);

  public boolean getAreAllUpdateConsulted() {
    return mAreAllUpdateConsulted;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIconId(@Nullable Drawable iconId);

  @Nullable
  public Drawable getIconId() {
    return mIconId;
  }

  public abstract void setTitleId(@Nullable String titleId);

  @Nullable
  public String getTitleId() {
    return mTitleId;
  }

  public abstract void setMessageId(@Nullable String messageId);

  @Nullable
  public String getMessageId() {
    return mMessageId;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setLatestUpdateText(@Nullable String latestUpdateText);

  @Nullable
  public String getLatestUpdateText() {
    return mLatestUpdateText;
  }

  @NonNull
  public static EventGalleryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGalleryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EventGalleryViewerBinding>inflateInternal(inflater, R.layout.event_gallery_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static EventGalleryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGalleryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<EventGalleryViewerBinding>inflateInternal(inflater, R.layout.event_gallery_viewer, null, false, component);
  }

  @NonNull
  public static EventGalleryViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGalleryViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the layout id
    // selects this binding type, which is why the cast holds.
    return (EventGalleryViewerBinding)bind(component, view, R.layout.event_gallery_viewer);
  }
}
