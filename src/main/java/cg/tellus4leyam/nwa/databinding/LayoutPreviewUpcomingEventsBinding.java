/*
 * Typed holder for the layout_preview_upcoming_events layout: it exposes seven views (two buttons,
 * a separator, a nested constraint container, a text view, a swipe-refresh wrapper and a list) and
 * two bindable values, a moment description and a showMore flag. Callers read the values through
 * the getters here, while writes go through abstract setters, so the subclass decides how a change
 * reaches the views. The static inflate and bind overloads mirror each other: those without a
 * component argument take DataBindingUtil's default component and forward to the overload that
 * accepts one.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutPreviewUpcomingEventsBinding extends ViewDataBinding {
    @NonNull
    public final Button btRefreshUpcomingEvents;

    @NonNull
    public final Button btSeeAll;

    @NonNull
    public final View eventSeparator;

    @NonNull
    public final ConstraintLayout moreUpcomingEvent;

    @NonNull
    public final TextView textTHub;

    @NonNull
    public final SwipeRefreshLayout upcomingEventRefreshLayout;

    @NonNull
    public final RecyclerView upcomingEvents;

    /**
     * Stays null until a subclass setter stores a value; getMomentDescription returns it exactly
     * as stored.
     */
    @Bindable
    protected String mMomentDescription;
    /**
     * A primitive flag that starts false, so getShowMore reports false before any setShowMore
     * call.
     */
    @Bindable
    protected boolean mShowMore;

    /**
     * Subclasses must pass each view in its fixed position; the two Button parameters have the
     * same type, so swapping refresh and see-all would still compile.
     */
    protected LayoutPreviewUpcomingEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btRefreshUpcomingEvents, Button btSeeAll, View eventSeparator,
            ConstraintLayout moreUpcomingEvent, TextView textTHub, SwipeRefreshLayout upcomingEventRefreshLayout,
            RecyclerView upcomingEvents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRefreshUpcomingEvents = btRefreshUpcomingEvents;
        this.btSeeAll = btSeeAll;
        this.eventSeparator = eventSeparator;
        this.moreUpcomingEvent = moreUpcomingEvent;
        this.textTHub = textTHub;
        this.upcomingEventRefreshLayout = upcomingEventRefreshLayout;
        this.upcomingEvents = upcomingEvents;
    }

    /**
     * Abstract, so each concrete binding decides whether storing the value also schedules a view
     * update.
     */
    public abstract void setMomentDescription(@Nullable String momentDescription);
    @Nullable
    public String getMomentDescription() {
        return mMomentDescription;
    }

    public abstract void setShowMore(boolean showMore);
    public boolean getShowMore() {
        return mShowMore;
    }

    @NonNull
    public static LayoutPreviewUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPreviewUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        return ViewDataBinding.<LayoutPreviewUpcomingEventsBinding>inflateInternal(inflater, R.layout.layout_preview_upcoming_events, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPreviewUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPreviewUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving it to the caller to place the
        // root view.
        return ViewDataBinding.<LayoutPreviewUpcomingEventsBinding>inflateInternal(inflater, R.layout.layout_preview_upcoming_events, null, false, component);
    }

    public static LayoutPreviewUpcomingEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPreviewUpcomingEventsBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // The cast assumes the view was inflated from layout_preview_upcoming_events, the layout
        // id handed to bind.
        return (LayoutPreviewUpcomingEventsBinding)bind(component, view, R.layout.layout_preview_upcoming_events);
    }
}
