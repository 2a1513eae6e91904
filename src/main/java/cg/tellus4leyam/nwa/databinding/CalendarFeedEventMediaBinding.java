/*
 * Declares the views of the calendar_feed_event_media row, including the included empty-event
 * section, and the bindable feed they show, leaving setFeed to a concrete subclass. The
 * constructor stores each view and registers the empty-event section as a contained binding. The
 * inflate and bind variants mirror each other: those without a component argument pass the
 * library's default component to those with one.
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

import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class CalendarFeedEventMediaBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final View dummyView2;
    /**
     * This is a binding for an included layout rather than a plain view, so it has its own feed
     * and its own pending work.
     */
    @NonNull
    public final CalendarFeedEmptyEventBinding emptyEventSection;
    @NonNull
    public final TextView eventDuration;
    @NonNull
    public final Guideline feedItemGuideline;
    @NonNull
    public final ImageView ivChevron;
    @NonNull
    public final ImageView ivFeedCalendarUp;
    @NonNull
    public final TextView startDate;
    @NonNull
    public final TextView tvEventFeed;

    /**
     * Lets getFeed return what the subclass's setFeed stored. It is null until a feed is set.
     */
    @Bindable
    protected CommonSharable mFeed;

    protected CalendarFeedEventMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView
        , View dummyView2
        , CalendarFeedEmptyEventBinding emptyEventSection
        , TextView eventDuration
        , Guideline feedItemGuideline
        , ImageView ivChevron
        , ImageView ivFeedCalendarUp
        , TextView startDate
        , TextView tvEventFeed
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.dummyView2 = dummyView2;
        this.emptyEventSection = emptyEventSection;
        // Links the included binding to this one, so the include's rebind requests go through this
        // binding's scheduling instead of running on their own.
        setContainedBinding(this.emptyEventSection);
        this.eventDuration = eventDuration;
        this.feedItemGuideline = feedItemGuideline;
        this.ivChevron = ivChevron;
        this.ivFeedCalendarUp = ivFeedCalendarUp;
        this.startDate = startDate;
        this.tvEventFeed = tvEventFeed;
    }

    /**
     * In CalendarFeedEventMediaBindingImpl this only records the feed and schedules a rebind. The
     * feed reaches the included sections in the next binding pass.
     */
    public abstract void setFeed(@Nullable CommonSharable feed);

    @Nullable
    public CommonSharable getFeed() {
        return mFeed;
    }

    @NonNull
    public static CalendarFeedEventMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarFeedEventMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CalendarFeedEventMediaBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.calendar_feed_event_media, root, attachToRoot, component);
    }
    @NonNull
    public static CalendarFeedEventMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarFeedEventMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CalendarFeedEventMediaBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.calendar_feed_event_media, null, false, component);
    }
    public static CalendarFeedEventMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CalendarFeedEventMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from calendar_feed_event_media.
        return (CalendarFeedEventMediaBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.calendar_feed_event_media);
    }
}
