/*
 * Declares the views and bindable state of the event read fragment layout: a feed RecyclerView
 * inside a SwipeRefreshLayout, and an included top-info binding exposed as eventEmptyView. It also
 * holds three bindable values: the event, its live settings and an empty flag. Subclasses
 * implement the three setters, and the static factories inflate R.layout.event_read_fragment or
 * bind an existing view through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class EventReadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allEventFeeds;

  /**
   * The included top-info block as its own nested binding, registered in the constructor as
   * contained by this one.
   */
  @NonNull
  public final EventReadTopInfoBinding eventEmptyView;

  @NonNull
  public final SwipeRefreshLayout refreshFeedWidget;

  @Bindable
  protected CommonSharable mEvent;

  /**
   * Live settings last passed to setLiveSettings, returned by getLiveSettings and read by the
   * subclass when binding.
   */
  @Bindable
  protected EventLiveSettings mLiveSettings;

  /**
   * A primitive boolean, so it starts as false and getIsEmpty never returns null.
   */
  @Bindable
  protected boolean mIsEmpty;

  protected EventReadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allEventFeeds, EventReadTopInfoBinding eventEmptyView,
      SwipeRefreshLayout refreshFeedWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEventFeeds = allEventFeeds;
    this.eventEmptyView = eventEmptyView;
    // Links the included binding to this one as its container.
    setContainedBinding(this.eventEmptyView);
    this.refreshFeedWidget = refreshFeedWidget;
  }

  public abstract void setEvent(@Nullable CommonSharable event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  public abstract void setLiveSettings(@Nullable EventLiveSettings liveSettings);

  @Nullable
  public EventLiveSettings getLiveSettings() {
    return mLiveSettings;
  }

  /**
   * Implemented by the subclass, which stores the flag and schedules a rebind.
   */
  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static EventReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated root.
    return ViewDataBinding.<EventReadFragmentBinding>inflateInternal(inflater, R.layout.event_read_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<EventReadFragmentBinding>inflateInternal(inflater, R.layout.event_read_fragment, null, false, component);
  }

  public static EventReadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventReadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment layout for the cast to this type to hold.
    return (EventReadFragmentBinding)bind(component, view, R.layout.event_read_fragment);
  }
}
