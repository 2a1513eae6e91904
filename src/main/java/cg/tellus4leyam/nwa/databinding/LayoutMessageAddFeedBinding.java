/*
 * Base binding type for the add-feed message layout, which exposes no views and no variables, only
 * ways to create or attach an instance. Each inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.layout_message_add_feed. The shorter forms fill in DataBindingUtil's default
 * component and, for the inflater-only form, a null parent with attachToRoot false.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutMessageAddFeedBinding extends ViewDataBinding {

    protected LayoutMessageAddFeedBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        // With no view fields to set, the constructor only forwards its arguments.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutMessageAddFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root at once; with false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMessageAddFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutMessageAddFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_add_feed,
                root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMessageAddFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMessageAddFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutMessageAddFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_add_feed,
                null, false, component);
    }

    @NonNull
    public static LayoutMessageAddFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMessageAddFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an already inflated view tree instead of inflating a new one.
        return (LayoutMessageAddFeedBinding) bind(component, view, R.layout.layout_message_add_feed);
    }
}
