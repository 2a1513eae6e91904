/*
 * Declares the views and the bindable feed for the calendar_feed_event_latest_media layout, and
 * leaves setFeed to a concrete subclass. Callers get an instance through inflate or bind. Each
 * variant without a component argument delegates to the matching one with it, passing the
 * library's default component. The component-taking variants inflate or attach this layout through
 * ViewDataBinding and return the typed binding.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class CalendarFeedEventLatestMediaBinding extends ViewDataBinding {

    @NonNull
    public final Guideline centerGuide;
    @NonNull
    public final ImageView latestMediaOne;
    @NonNull
    public final ImageView latestMediaTwo;

    /**
     * Holds the last value given to setFeed. getFeed returns it, and the subclass reads it when
     * binding, so it is null until a feed is set.
     */
    @Bindable
    protected CommonSharable mFeed;

    protected CalendarFeedEventLatestMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline centerGuide
        , ImageView latestMediaOne
        , ImageView latestMediaTwo
        ) {
        // The local field count tells the base class how many observed fields the subclass tracks.
        // The views are stored only after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuide = centerGuide;
        this.latestMediaOne = latestMediaOne;
        this.latestMediaTwo = latestMediaTwo;
    }

    /**
     * In the implementation shown, this only stores the feed, marks it dirty and schedules a
     * rebind; the views change in the next binding pass.
     */
    public abstract void setFeed(@Nullable CommonSharable feed);

    @Nullable
    public CommonSharable getFeed() {
        return mFeed;
    }

    @NonNull
    public static CalendarFeedEventLatestMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarFeedEventLatestMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CalendarFeedEventLatestMediaBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.calendar_feed_event_latest_media, root, attachToRoot, component);
    }
    @NonNull
    public static CalendarFeedEventLatestMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarFeedEventLatestMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the resulting root view is attached nowhere until the caller
        // adds it.
        return ViewDataBinding.<CalendarFeedEventLatestMediaBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.calendar_feed_event_latest_media, null, false, component);
    }
    public static CalendarFeedEventLatestMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CalendarFeedEventLatestMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from calendar_feed_event_latest_media.
        return (CalendarFeedEventLatestMediaBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.calendar_feed_event_latest_media);
    }
}
