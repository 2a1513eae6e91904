/*
 * Holds the inflated calendar_event_list layout and exposes its single RecyclerView as list. It
 * declares no bindable variables, so binding here only gives typed access to that view. The static
 * inflate and bind overloads create the layout or attach to one. The overloads that take no
 * component pass the default data binding component.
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

public abstract class CalendarEventListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    protected CalendarEventListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
    ) {
        // Only the list view is stored here; the local field count passed up comes from the
        // concrete binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    @NonNull
    public static CalendarEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the base class and casts the result to this type; attachToRoot controls
        // whether root receives the view.
        return androidx.databinding.ViewDataBinding.<CalendarEventListBinding>inflateInternal(inflater, R.layout.calendar_event_list, root, attachToRoot, component);
    }
    @NonNull
    public static CalendarEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the returned root.
        return androidx.databinding.ViewDataBinding.<CalendarEventListBinding>inflateInternal(inflater, R.layout.calendar_event_list, null, false, component);
    }
    public static CalendarEventListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CalendarEventListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from calendar_event_list.
        return (CalendarEventListBinding)bind(component, view, R.layout.calendar_event_list);
    }
}
