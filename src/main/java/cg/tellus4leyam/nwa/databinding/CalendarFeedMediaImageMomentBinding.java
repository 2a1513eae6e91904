/*
 * Declares the views and the single bindable value, a CommonSharable, for the
 * calendar_feed_media_image_moment layout, plus static factories that inflate or bind that layout.
 * The constructor takes the image, two guidelines and the binding of the included left-media row,
 * and registers that inner binding as contained so it is driven along with this one. Storing the
 * sharable is left to a subclass through setSharable. Factories without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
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

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class CalendarFeedMediaImageMomentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageMoment;
    @NonNull
    public final Guideline imageSeparatorGuide;
    /**
     * Binding of the included row; that row's views and values are reached through it rather than
     * as fields here.
     */
    @NonNull
    public final CalendarFeedMediaImageLeftBinding leftMedia;
    @NonNull
    public final Guideline midGuide;
    /**
     * Written by the subclass setter and returned by getSharable; null until set.
     */
    @Bindable
    protected CommonSharable mSharable;

    protected CalendarFeedMediaImageMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageMoment, Guideline imageSeparatorGuide, CalendarFeedMediaImageLeftBinding leftMedia,
        Guideline midGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMoment = imageMoment;
        this.imageSeparatorGuide = imageSeparatorGuide;
        this.leftMedia = leftMedia;
        // Registers leftMedia as a child binding of this one.
        setContainedBinding(this.leftMedia);
        this.midGuide = midGuide;
    }

    /**
     * The implementation stores the value and schedules a rebind; null is accepted.
     */
    public abstract void setSharable(@Nullable CommonSharable sharable);

    @Nullable
    public CommonSharable getSharable() {
        return mSharable;
    }

    @NonNull
    public static CalendarFeedMediaImageMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarFeedMediaImageMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CalendarFeedMediaImageMomentBinding>inflateInternal(inflater, R.layout.calendar_feed_media_image_moment, root, attachToRoot, component);
    }

    @NonNull
    public static CalendarFeedMediaImageMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarFeedMediaImageMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add binding.getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<CalendarFeedMediaImageMomentBinding>inflateInternal(inflater, R.layout.calendar_feed_media_image_moment, null, false, component);
    }

    @NonNull
    public static CalendarFeedMediaImageMomentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarFeedMediaImageMomentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view must come from this layout.
        return (CalendarFeedMediaImageMomentBinding)bind(component, view, R.layout.calendar_feed_media_image_moment);
    }
}
