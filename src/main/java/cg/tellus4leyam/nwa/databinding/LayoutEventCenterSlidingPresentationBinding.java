/*
 * Declares the binding for the sliding event presentation layout, exposing its ViewPager and
 * TabLayout as final fields along with static inflate and bind entry points. Every inflate
 * overload ends in inflateInternal with this layout's resource id. The bind overloads cast the
 * result of the library's bind call. The overloads without a component use DataBindingUtil's
 * default component. A concrete subclass builds the instance and supplies the two views.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cg.tellus4leyam.nwa.R;

import com.google.android.material.tabs.TabLayout;

public abstract class LayoutEventCenterSlidingPresentationBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager eventSlider;
    @NonNull
    public final TabLayout eventTabPresentation;
    /**
     * The two view fields are assigned once here and never change; _localFieldCount tells the base
     * class how many observed fields the subclass tracks.
     */
    protected LayoutEventCenterSlidingPresentationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager eventSlider
        , TabLayout eventTabPresentation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventSlider = eventSlider;
        this.eventTabPresentation = eventTabPresentation;
    }
    @NonNull
    public static LayoutEventCenterSlidingPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEventCenterSlidingPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEventCenterSlidingPresentationBinding>inflateInternal(inflater, R.layout.layout_event_center_sliding_presentation, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEventCenterSlidingPresentationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEventCenterSlidingPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutEventCenterSlidingPresentationBinding>inflateInternal(inflater, R.layout.layout_event_center_sliding_presentation, null, false, component);
    }
    public static LayoutEventCenterSlidingPresentationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEventCenterSlidingPresentationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding for this layout's resource id.
        return (LayoutEventCenterSlidingPresentationBinding)bind(component, view, R.layout.layout_event_center_sliding_presentation);
    }
}
