/*
 * An abstract binding for the filters layout that exposes its RecyclerView. Each static inflate
 * and bind overload ends up calling inflateInternal or bind with
 * R.layout.moment_media_process_filters, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public abstract class MomentMediaProcessFiltersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView filterList;
    /**
     * The generated subclass supplies the RecyclerView it found in the inflated tree, and
     * _localFieldCount sets how many observable fields the base class tracks.
     */
    protected MomentMediaProcessFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView filterList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterList = filterList;
    }
    @NonNull
    public static MomentMediaProcessFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MomentMediaProcessFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing attachToRoot=true adds the inflated layout to root, while false uses root only
        // for layout parameters, if it is not null.
        return ViewDataBinding.<MomentMediaProcessFiltersBinding>inflateInternal(inflater, R.layout.moment_media_process_filters, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MomentMediaProcessFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MomentMediaProcessFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given here, so the returned view is unattached and has no parent layout
        // parameters.
        return ViewDataBinding.<MomentMediaProcessFiltersBinding>inflateInternal(inflater, R.layout.moment_media_process_filters, null, false, bindingComponent);
    }
    public static MomentMediaProcessFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MomentMediaProcessFiltersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from moment_media_process_filters,
        // since the lookup is made by that layout id.
        return (MomentMediaProcessFiltersBinding)bind(bindingComponent, view, R.layout.moment_media_process_filters);
    }
}
