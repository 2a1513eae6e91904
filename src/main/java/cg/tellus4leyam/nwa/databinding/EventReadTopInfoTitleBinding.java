/*
 * Declares the views and factory methods of the binding for the event title layout: its TextViews
 * and Guidelines, plus the bindable event that a subclass turns into text and visibility in
 * setEvent. Instances come from the inflate and bind methods, which all resolve to the same layout
 * resource.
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

import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class EventReadTopInfoTitleBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected CommonSharable mEvent;

    // views
    public final TextView btLeaveOrParticipate;
    public final TextView eventLocation;
    public final TextView eventName;
    public final Guideline lGuide;
    public final TextView more;
    public final Guideline rGuide;
    public final TextView terminated;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views are assigned once here and stay fixed.
     */
    protected EventReadTopInfoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btLeaveOrParticipate
        , TextView eventLocation
        , TextView eventName
        , Guideline lGuide
        , TextView more
        , Guideline rGuide
        , TextView terminated
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLeaveOrParticipate = btLeaveOrParticipate;
        this.eventLocation = eventLocation;
        this.eventName = eventName;
        this.lGuide = lGuide;
        this.more = more;
        this.rGuide = rGuide;
        this.terminated = terminated;
    }
    /**
     * A subclass must store the value in mEvent and schedule a rebind; getEvent only returns what
     * was stored.
     */
    public abstract void setEvent(@Nullable CommonSharable Event);
    @Nullable
    public CommonSharable getEvent() {
        return mEvent;
    }

    @NonNull
    public static EventReadTopInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventReadTopInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EventReadTopInfoTitleBinding>inflateInternal(inflater,cg.tellus4leyam.nwa.R.layout.event_read_top_info_title, root, attachToRoot, component);
    }
    @NonNull
    public static EventReadTopInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventReadTopInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EventReadTopInfoTitleBinding>inflateInternal(inflater,cg.tellus4leyam.nwa.R.layout.event_read_top_info_title, null, false, component);
    }

    /**
     * Binds a view tree that was already inflated from the event title layout.
     */
    public static EventReadTopInfoTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventReadTopInfoTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (EventReadTopInfoTitleBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.event_read_top_info_title);
    }
}
