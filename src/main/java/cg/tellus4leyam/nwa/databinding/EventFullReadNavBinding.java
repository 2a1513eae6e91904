/*
 * Declares the binding for the event_full_read_nav layout: a final reference to its bottom
 * navigation view and two bindable values, the live settings and the event. Subclasses implement
 * the two setters, while the getters here return the stored fields. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with the event_full_read_nav
 * layout. Overloads without a component argument pass DataBindingUtil's default component.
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

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class EventFullReadNavBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the mapped layout and never reassigned.
     */
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

    /**
     * Written only through the setter a subclass provides.
     */
    @Bindable
    protected EventLiveSettings mLiveSettings;
    @Bindable
    protected CommonSharable mEvent;

    protected EventFullReadNavBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
    }

    /**
     * Abstract so the concrete binding decides whether a new value triggers a rebind.
     */
    public abstract void setLiveSettings(@Nullable EventLiveSettings LiveSettings);
    @Nullable
    public EventLiveSettings getLiveSettings() {
        return mLiveSettings;
    }

    public abstract void setEvent(@Nullable CommonSharable Event);
    @Nullable
    public CommonSharable getEvent() {
        return mEvent;
    }

    @NonNull
    public static EventFullReadNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventFullReadNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads that take a component are deprecated. Callers without a component should
        // use the overloads above, which supply the default component.
        return ViewDataBinding.<EventFullReadNavBinding>inflateInternal(inflater, R.layout.event_full_read_nav, root, attachToRoot, component);
    }
    @NonNull
    public static EventFullReadNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventFullReadNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated view is returned
        // unattached.
        return ViewDataBinding.<EventFullReadNavBinding>inflateInternal(inflater, R.layout.event_full_read_nav, null, false, component);
    }
    public static EventFullReadNavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventFullReadNavBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from the event_full_read_nav layout.
        return (EventFullReadNavBinding)bind(component, view, R.layout.event_full_read_nav);
    }
}
