/*
 * Abstract binding for the trending events layout. It exposes the layout's two lists, its root
 * ConstraintLayout and a nested summary binding, plus two bindable strings. Subclasses implement
 * the setters, while the getters here only return the stored fields. Every static inflate and bind
 * factory ends in a ViewDataBinding helper with R.layout.layout_trending_events. The overloads
 * without a component pass the default one from DataBindingUtil.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutTrendingEventsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEventMapSummaryBinding selectedEventSummary;

  @NonNull
  public final RecyclerView taggedEventsList;

  @NonNull
  public final ConstraintLayout trendingEvent;

  @NonNull
  public final RecyclerView trendingTagList;

  /**
   * Set only through the subclass setter, which also marks it dirty. Assigning the field directly
   * would not schedule a rebind.
   */
  @Bindable
  protected String mDescription;

  @Bindable
  protected String mSelectedTag;

  protected LayoutTrendingEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEventMapSummaryBinding selectedEventSummary, RecyclerView taggedEventsList,
      ConstraintLayout trendingEvent, RecyclerView trendingTagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedEventSummary = selectedEventSummary;
    // Marks this binding as the container of the summary binding, so the summary's rebind requests
    // are routed through this one.
    setContainedBinding(this.selectedEventSummary);
    this.taggedEventsList = taggedEventsList;
    this.trendingEvent = trendingEvent;
    this.trendingTagList = trendingTagList;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setSelectedTag(@Nullable String selectedTag);

  @Nullable
  public String getSelectedTag() {
    return mSelectedTag;
  }

  @NonNull
  public static LayoutTrendingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the overload that calls inflateInternal with
    // this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrendingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<LayoutTrendingEventsBinding>inflateInternal(inflater, R.layout.layout_trending_events, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrendingEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrendingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and the view is not attached
    // anywhere.
    return ViewDataBinding.<LayoutTrendingEventsBinding>inflateInternal(inflater, R.layout.layout_trending_events, null, false, component);
  }

  public static LayoutTrendingEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrendingEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_trending_events for the binding that is looked up to be of
    // this type.
    return (LayoutTrendingEventsBinding)bind(component, view, R.layout.layout_trending_events);
  }
}
