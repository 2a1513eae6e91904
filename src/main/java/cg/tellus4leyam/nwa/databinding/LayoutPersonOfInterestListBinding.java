/*
 * Declares the typed view holder for the layout_person_of_interest_list layout: it exposes the
 * list and the search field as final fields and offers static factories that either inflate that
 * layout or bind a view that already exists. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, so every path
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutPersonOfInterestListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView personsOfInterest;

    @NonNull
    public final EditText searchBar;

    /**
     * Subclasses pass in the views they looked up; both fields are assigned once here and, being
     * final, keep those views for the binding's lifetime.
     */
    protected LayoutPersonOfInterestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView personsOfInterest, EditText searchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personsOfInterest = personsOfInterest;
        this.searchBar = searchBar;
    }

    @NonNull
    public static LayoutPersonOfInterestListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPersonOfInterestListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<LayoutPersonOfInterestListBinding>inflateInternal(inflater, R.layout.layout_person_of_interest_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPersonOfInterestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPersonOfInterestListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<LayoutPersonOfInterestListBinding>inflateInternal(inflater, R.layout.layout_person_of_interest_list, null, false, component);
    }

    public static LayoutPersonOfInterestListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPersonOfInterestListBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast assumes the view came from layout_person_of_interest_list; passing that layout
        // id lets bind produce the matching binding type.
        return (LayoutPersonOfInterestListBinding)bind(component, view, R.layout.layout_person_of_interest_list);
    }
}
