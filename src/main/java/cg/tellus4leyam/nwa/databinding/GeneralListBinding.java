/*
 * Declares the views and bindable properties of the general_list layout: a RecyclerView, a
 * progress bar and an included empty-list binding. It also holds state for emptiness, loading and
 * the empty view's texts, icon and dark mode. Subclasses implement the abstract setters and push
 * the values onto the views, while the getters only return the last stored value. The static
 * inflate and bind methods create or attach an instance for R.layout.general_list.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public abstract class GeneralListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    /**
     * Nested binding for the included empty-list layout; the list binding feeds it the icon,
     * title, message and dark-mode values.
     */
    @NonNull
    public final GeneralEmptyListBinding listEmptyView;
    @NonNull
    public final ProgressBar loadingProgressbar;
    /**
     * The protected fields hold whatever the setters stored, and the getters read them directly
     * without touching the views.
     */
    @Bindable
    protected boolean mIsEmpty;
    @Bindable
    protected android.graphics.drawable.Drawable mIconId;
    @Bindable
    protected java.lang.String mTitleId;
    @Bindable
    protected java.lang.String mMessageId;
    @Bindable
    protected java.lang.Boolean mDarkMode;
    @Bindable
    protected boolean mIsLoading;
    protected GeneralListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView list, GeneralEmptyListBinding listEmptyView,
        ProgressBar loadingProgressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.listEmptyView = listEmptyView;
        // Marks the included empty-list binding as contained by this one.
        setContainedBinding(this.listEmptyView);
        this.loadingProgressbar = loadingProgressbar;
    }
    public abstract void setIsEmpty(boolean isEmpty);
    public abstract void setIconId(@Nullable android.graphics.drawable.Drawable IconId);
    public abstract void setTitleId(@Nullable java.lang.String titleId);
    public abstract void setMessageId(@Nullable java.lang.String MessageId);
    public abstract void setDarkMode(@Nullable java.lang.Boolean DarkMode);
    public abstract void setIsLoading(boolean isLoading);
    public boolean getIsEmpty() {
        return mIsEmpty;
    }
    @Nullable
    public android.graphics.drawable.Drawable getIconId() {
        return mIconId;
    }
    @Nullable
    public java.lang.String getTitleId() {
        return mTitleId;
    }
    @Nullable
    public java.lang.String getMessageId() {
        return mMessageId;
    }
    @Nullable
    public java.lang.Boolean getDarkMode() {
        return mDarkMode;
    }
    public boolean getIsLoading() {
        return mIsLoading;
    }
    @NonNull
    public static GeneralListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; passing attachToRoot as true adds the
        // inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GeneralListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GeneralListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.general_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GeneralListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GeneralListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent view, so the result is not attached anywhere.
        return (GeneralListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.general_list, null, false, bindingComponent);
    }
    @NonNull
    public static GeneralListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GeneralListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an already inflated view; the cast assumes that view was inflated from
        // general_list.
        return (GeneralListBinding)bind(bindingComponent, view, R.layout.general_list);
    }
}
