/*
 * Declares the header layout's view fields and its five bindable variables, and leaves each setter
 * abstract for a subclass that records changes and rebinds. Its static inflate and bind methods
 * create an instance from the calendar_header_badge_and_new layout or attach one to a view that is
 * already inflated. The getters return the last stored value, whether or not it has been bound
 * yet.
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

public abstract class CalendarHeaderBadgeAndNewBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View badgeBgd;
    @NonNull
    public final android.widget.ImageView badgeImg;
    @NonNull
    public final android.widget.TextView btNew;
    @NonNull
    public final android.view.View creationBg;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuide;
    @NonNull
    public final android.widget.TextView notifCount;
    @NonNull
    public final android.widget.TextView processDescription;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuide;
    @NonNull
    public final android.widget.TextView textProcessInfo;
    /**
     * These fields hold the values the setters store. The subclass's executeBindings reads them
     * when it writes the views.
     */
    @Bindable
    protected int mNotifCount;
    @Bindable
    protected java.lang.String mAction;
    /**
     * Holds a Drawable object, not a resource id.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mIconResId;
    @Bindable
    protected java.lang.String mActionDescription;
    @Bindable
    protected java.lang.String mActionTag;

    /**
     * _localFieldCount is the number of observed fields the data binding base tracks. The subclass
     * passes 0.
     */
    protected CalendarHeaderBadgeAndNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View badgeBgd
        , android.widget.ImageView badgeImg
        , android.widget.TextView btNew
        , android.view.View creationBg
        , androidx.constraintlayout.widget.Guideline leftGuide
        , android.widget.TextView notifCount
        , android.widget.TextView processDescription
        , androidx.constraintlayout.widget.Guideline rightGuide
        , android.widget.TextView textProcessInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeBgd = badgeBgd;
        this.badgeImg = badgeImg;
        this.btNew = btNew;
        this.creationBg = creationBg;
        this.leftGuide = leftGuide;
        this.notifCount = notifCount;
        this.processDescription = processDescription;
        this.rightGuide = rightGuide;
        this.textProcessInfo = textProcessInfo;
    }
    /**
     * CalendarFragmentBindingImpl calls these setters directly when it pushes its own variables
     * down.
     */
    public abstract void setNotifCount(int NotifCount);
    public int getNotifCount() {
        return mNotifCount;
    }
    public abstract void setIconResId(@Nullable android.graphics.drawable.Drawable IconResId);
    public android.graphics.drawable.Drawable getIconResId() {
        return mIconResId;
    }
    public abstract void setAction(@Nullable java.lang.String Action);
    public java.lang.String getAction() {
        return mAction;
    }
    public abstract void setActionTag(@Nullable java.lang.String ActionTag);
    public java.lang.String getActionTag() {
        return mActionTag;
    }
    public abstract void setActionDescription(@Nullable java.lang.String ActionDescription);
    public java.lang.String getActionDescription() {
        return mActionDescription;
    }

    @NonNull
    public static CalendarHeaderBadgeAndNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarHeaderBadgeAndNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CalendarHeaderBadgeAndNewBinding)ViewDataBinding.<CalendarHeaderBadgeAndNewBinding>inflateInternal(inflater, R.layout.calendar_header_badge_and_new, root, attachToRoot, component);
    }
    @NonNull
    public static CalendarHeaderBadgeAndNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarHeaderBadgeAndNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy.
        return (CalendarHeaderBadgeAndNewBinding)ViewDataBinding.<CalendarHeaderBadgeAndNewBinding>inflateInternal(inflater, R.layout.calendar_header_badge_and_new, null, false, component);
    }
    /**
     * Binds an existing view that was inflated from this layout. The layout id passed on tells the
     * data binding library which implementation to build.
     */
    public static CalendarHeaderBadgeAndNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CalendarHeaderBadgeAndNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CalendarHeaderBadgeAndNewBinding)bind(component, view, R.layout.calendar_header_badge_and_new);
    }
}
