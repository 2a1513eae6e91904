/*
 * Declares the typed view handles for the moment filter layout and the static ways to get them.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps
 * a view that was already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutMomentFilterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView availableFilters;
    @NonNull
    public final Button btNext;
    @NonNull
    public final Button cancelAction;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView textFilter;

    /**
     * Called by the concrete binding with views it has already located in the layout; the fields
     * are final, so they are set only here.
     */
    protected LayoutMomentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView availableFilters, Button btNext, Button cancelAction
            , View separator, TextView textFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableFilters = availableFilters;
        this.btNext = btNext;
        this.cancelAction = cancelAction;
        this.separator = separator;
        this.textFilter = textFilter;
    }

    @NonNull
    public static LayoutMomentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMomentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutMomentFilterBinding>inflateInternal(inflater, R.layout.layout_moment_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMomentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a container are applied to the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMomentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutMomentFilterBinding>inflateInternal(inflater, R.layout.layout_moment_filter, null, false, bindingComponent);
    }

    public static LayoutMomentFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMomentFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from layout_moment_filter, the layout
        // id passed here.
        return (LayoutMomentFilterBinding) bind(bindingComponent, view, R.layout.layout_moment_filter);
    }
}
