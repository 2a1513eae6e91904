/*
 * Declares the binding for the event date layout: day, month and year TextViews plus three
 * bindable values, namely dark mode, event description and a birth-event flag. The setters are
 * abstract, so the concrete subclass decides whether a value marks the binding dirty. The getters
 * return the stored fields directly. Static inflate and bind overloads resolve to this layout's
 * resource id and use the default component when none is passed.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutEventDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView day;
    @NonNull
    public final TextView month;
    @NonNull
    public final TextView year;
    /**
     * The bindable fields are protected so the subclass can write them in its setters; the getters
     * below read them back.
     */
    @Bindable
    protected boolean mDarkMode;
    @Bindable
    protected String mEventDescription;
    @Bindable
    protected boolean mBirthEvent;
    protected LayoutEventDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView day
        , TextView month
        , TextView year
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.month = month;
        this.year = year;
    }
    public abstract void setDarkMode(boolean darkMode);
    public boolean getDarkMode() {
        return mDarkMode;
    }
    /**
     * The event layout passes its description here each time its event changes.
     */
    public abstract void setEventDescription(@Nullable java.lang.String eventDescription);
    public java.lang.String getEventDescription() {
        return mEventDescription;
    }
    public abstract void setBirthEvent(boolean birthEvent);
    public boolean getBirthEvent() {
        return mBirthEvent;
    }
    @NonNull
    public static LayoutEventDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEventDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout through the library, attaching to root only when attachToRoot is
        // true.
        return ViewDataBinding.<LayoutEventDateBinding>inflateInternal(inflater, R.layout.layout_event_date, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEventDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEventDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add the returned root to a view group.
        return ViewDataBinding.<LayoutEventDateBinding>inflateInternal(inflater, R.layout.layout_event_date, null, false, component);
    }
    public static LayoutEventDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEventDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding for this layout's resource id.
        return (LayoutEventDateBinding)bind(component, view, R.layout.layout_event_date);
    }
}
