/*
 * Declares the binding for one profile moment row: it holds the included single-row binding and
 * two bindable variables, the row data and a dark-mode flag. The constructor registers the
 * included binding as contained, so the base class treats it as a child of this binding. A
 * subclass implements the setters; the getters only read the protected fields. Static overloads
 * inflate or bind the row layout, and those without a component use DataBindingUtil's default
 * component.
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

import cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData;

public abstract class ProfileMomentRowItemBinding extends ViewDataBinding {
    @NonNull
    public final cg.tellus4leyam.nwa.databinding.ProfileMomentSingleRowBinding singleRow;
    @Bindable
    protected UserMomentRowData mRow;
    @Bindable
    protected boolean mDarkMode;

    protected ProfileMomentRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cg.tellus4leyam.nwa.databinding.ProfileMomentSingleRowBinding singleRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleRow = singleRow;
        // Registering the include as a contained binding links it to this binding, so the base
        // class treats it as a child.
        setContainedBinding(this.singleRow);
    }
    public abstract void setRow(@Nullable UserMomentRowData Row);

    @Nullable
    public UserMomentRowData getRow() {
        return mRow;
    }
    public abstract void setDarkMode(boolean DarkMode);

    public boolean getDarkMode() {
        return mDarkMode;
    }
    @NonNull
    public static ProfileMomentRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMomentRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout resource producing this binding type.
        return (ProfileMomentRowItemBinding)ViewDataBinding.inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.profile_moment_row_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileMomentRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMomentRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return (ProfileMomentRowItemBinding)ViewDataBinding.inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.profile_moment_row_item, null, false, bindingComponent);
    }
    @NonNull
    public static ProfileMomentRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMomentRowItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of the same layout instead of inflating a new one.
        return (ProfileMomentRowItemBinding)bind(bindingComponent, view, cg.tellus4leyam.nwa.R.layout.profile_moment_row_item);
    }
}
