/*
 * Declares the privacy layout's seven view fields and a single bindable flag, mIsPrivate, whose
 * setter a subclass implements. CalendarFragmentBindingImpl sets this flag to true for any user
 * age other than 100. The static inflate and bind methods create the binding from the
 * calendar_privacy layout or attach it to a view that is already inflated.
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

public abstract class CalendarPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView calCurrentPrivacy;
    @NonNull
    public final android.widget.ImageView calIcon;
    @NonNull
    public final android.widget.TextView calPrivacyDescription;
    @NonNull
    public final android.widget.TextView calPrivacyText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuide;
    @NonNull
    public final android.widget.TextView textUpdatePrivacy;
    /**
     * Holds the last value passed to setIsPrivate, and getIsPrivate returns it as stored.
     */
    @Bindable
    protected boolean mIsPrivate;

    /**
     * Only stores the views that the subclass cast from its binding array. The local field count
     * is passed straight through to the base class.
     */
    protected CalendarPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView calCurrentPrivacy
        , android.widget.ImageView calIcon
        , android.widget.TextView calPrivacyDescription
        , android.widget.TextView calPrivacyText
        , androidx.constraintlayout.widget.Guideline leftGuide
        , androidx.constraintlayout.widget.Guideline rightGuide
        , android.widget.TextView textUpdatePrivacy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calCurrentPrivacy = calCurrentPrivacy;
        this.calIcon = calIcon;
        this.calPrivacyDescription = calPrivacyDescription;
        this.calPrivacyText = calPrivacyText;
        this.leftGuide = leftGuide;
        this.rightGuide = rightGuide;
        this.textUpdatePrivacy = textUpdatePrivacy;
    }
    /**
     * Abstract, so the behaviour of setting the flag depends on the subclass.
     */
    public abstract void setIsPrivate(boolean IsPrivate);
    public boolean getIsPrivate() {
        return mIsPrivate;
    }

    @NonNull
    public static CalendarPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CalendarPrivacyBinding)ViewDataBinding.<CalendarPrivacyBinding>inflateInternal(inflater, R.layout.calendar_privacy, root, attachToRoot, component);
    }
    @NonNull
    public static CalendarPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attach, so the returned view is left unattached.
        return (CalendarPrivacyBinding)ViewDataBinding.<CalendarPrivacyBinding>inflateInternal(inflater, R.layout.calendar_privacy, null, false, component);
    }
    /**
     * Wraps a view already inflated from calendar_privacy, looked up through the default
     * component.
     */
    public static CalendarPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CalendarPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        return (CalendarPrivacyBinding)bind(component, view, R.layout.calendar_privacy);
    }
}
