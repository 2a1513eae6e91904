/*
 * Abstract binding for fragment_feeds that exposes the feed RecyclerView, the SwipeRefreshLayout
 * and the binding of the included calendar_feed_empty_feed layout. It also carries the bindable
 * isEmpty flag. getIsEmpty reads the protected field, while setIsEmpty is left to the subclass so
 * that it can record the change and schedule a rebind. The static inflate and bind factories
 * follow the same pattern as the other layout bindings, keyed on R.layout.fragment_feeds.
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

public abstract class FragmentFeedsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allFeeds;

  @Bindable
  protected boolean mIsEmpty;

  @NonNull
  public final CalendarFeedEmptyFeedBinding feedEmptyView;

  @NonNull
  public final SwipeRefreshLayout refreshFeedWidget;

  protected FragmentFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allFeeds, CalendarFeedEmptyFeedBinding feedEmptyView,
      SwipeRefreshLayout refreshFeedWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFeeds = allFeeds;
    this.feedEmptyView = feedEmptyView;
    // Registers the included binding as a child of this one, so its rebind requests are handled
    // through this binding.
    setContainedBinding(this.feedEmptyView);
    this.refreshFeedWidget = refreshFeedWidget;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedsBinding>inflateInternal(inflater, R.layout.fragment_feeds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedsBinding>inflateInternal(inflater, R.layout.fragment_feeds, null, false, component);
  }

  public static FragmentFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view has to belong to fragment_feeds.
    return (FragmentFeedsBinding)bind(component, view, R.layout.fragment_feeds);
  }
}
