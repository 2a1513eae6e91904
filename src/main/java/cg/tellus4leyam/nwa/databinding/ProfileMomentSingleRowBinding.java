/*
 * Declares the binding for the single-row profile layout: it contains two included card bindings,
 * a left big card and a right big card, and three bindable variables: a left flag, one shared item
 * and a dark-mode flag. The constructor registers both cards as contained bindings so that they
 * are treated as children of this binding. The setters are abstract and must write the protected
 * fields, which the getters return directly. Static overloads inflate or bind the layout, and
 * those without a component fall back to DataBindingUtil's default component.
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

import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class ProfileMomentSingleRowBinding extends ViewDataBinding {
    @NonNull
    public final cg.tellus4leyam.nwa.databinding.ProfileLeftBigCardBinding leftDiscoveryEvent;
    @NonNull
    public final cg.tellus4leyam.nwa.databinding.ProfileRightBigCardBinding rightDiscoveryEvent;
    @Bindable
    protected boolean mLeft;
    @Bindable
    protected CommonSharable mCommonS;
    @Bindable
    protected boolean mDarkMode;

    protected ProfileMomentSingleRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cg.tellus4leyam.nwa.databinding.ProfileLeftBigCardBinding leftDiscoveryEvent
        , cg.tellus4leyam.nwa.databinding.ProfileRightBigCardBinding rightDiscoveryEvent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftDiscoveryEvent = leftDiscoveryEvent;
        // Each included card is registered as a contained binding so that it is linked to this
        // binding as a child.
        setContainedBinding(this.leftDiscoveryEvent);
        this.rightDiscoveryEvent = rightDiscoveryEvent;
        setContainedBinding(this.rightDiscoveryEvent);
    }
    public abstract void setLeft(boolean Left);

    public boolean getLeft() {
        return mLeft;
    }
    public abstract void setCommonS(@Nullable CommonSharable CommonS);

    @Nullable
    public CommonSharable getCommonS() {
        return mCommonS;
    }
    public abstract void setDarkMode(boolean DarkMode);

    public boolean getDarkMode() {
        return mDarkMode;
    }
    @NonNull
    public static ProfileMomentSingleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMomentSingleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout resource producing this binding type.
        return (ProfileMomentSingleRowBinding)ViewDataBinding.inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.profile_moment_single_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileMomentSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMomentSingleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent; the caller attaches the root view.
        return (ProfileMomentSingleRowBinding)ViewDataBinding.inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.profile_moment_single_row, null, false, bindingComponent);
    }
    @NonNull
    public static ProfileMomentSingleRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMomentSingleRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of the same layout instead of inflating a new one.
        return (ProfileMomentSingleRowBinding)bind(bindingComponent, view, cg.tellus4leyam.nwa.R.layout.profile_moment_single_row);
    }
}
