/*
 * Declares the views and the single bindable variable of the profile media-switch layout, and
 * offers static factories that inflate or bind that layout. The constructor only stores the views
 * that the implementation class extracted; a subclass supplies setInstanceId, which must store the
 * value in mInstanceId, since getInstanceId reads only that field. Each inflate and bind overload
 * without a component delegates to its counterpart using DataBindingUtil's default component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.UUID;

public abstract class ProfileMediaSwitchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView event;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuide;
    @NonNull
    public final ImageView moment;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuide;
    /**
     * A plain view with no binding expression, kept for direct access.
     */
    @NonNull
    public final android.view.View sharableAddType;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topSpace;
    @Bindable
    protected UUID mInstanceId;

    protected ProfileMediaSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView event
        , androidx.constraintlayout.widget.Guideline leftGuide
        , ImageView moment
        , androidx.constraintlayout.widget.Guideline rightGuide
        , android.view.View sharableAddType
        , androidx.constraintlayout.widget.Guideline topSpace
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.event = event;
        this.leftGuide = leftGuide;
        this.moment = moment;
        this.rightGuide = rightGuide;
        this.sharableAddType = sharableAddType;
        this.topSpace = topSpace;
    }
    public abstract void setInstanceId(@Nullable UUID InstanceId);

    @Nullable
    public UUID getInstanceId() {
        return mInstanceId;
    }
    @NonNull
    public static ProfileMediaSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMediaSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource id fixes which layout is inflated; the cast relies on that layout
        // producing this binding type.
        return (ProfileMediaSwitchBinding)ViewDataBinding.inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.profile_media_switch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileMediaSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMediaSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller is responsible for attaching the
        // root view.
        return (ProfileMediaSwitchBinding)ViewDataBinding.inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.profile_media_switch, null, false, bindingComponent);
    }
    @NonNull
    public static ProfileMediaSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMediaSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from the same layout, rather than inflating a new
        // one.
        return (ProfileMediaSwitchBinding)bind(bindingComponent, view, cg.tellus4leyam.nwa.R.layout.profile_media_switch);
    }
}
