/*
 * Declares the binding contract for a vertical user list item. It exposes an admin badge image, a
 * username text view and a nested image block binding for the profile circle. It also holds five
 * bindable values: url, username, user id, context and an admin flag. The constructor registers
 * the nested binding as contained so it takes part in this binding's rebinds. The static inflate
 * and bind methods work on R.layout.userlist_vertical_item with the default component when none is
 * given.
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

import cg.tellus4leyam.nwa.R;

public abstract class UserlistVerticalItemBinding extends ViewDataBinding {
    /**
     * This nested binding receives the values that the subclass forwards to it.
     */
    @NonNull
    public final cg.tellus4leyam.nwa.databinding.UserlistImageBlockBinding profileCircleImage;
    @NonNull
    public final android.widget.ImageView userBadge;
    @NonNull
    public final android.widget.TextView username;
    @Bindable
    protected java.lang.String mUrl;
    @Bindable
    protected java.lang.String mUsername;
    /**
     * An int, so its default before any set is 0.
     */
    @Bindable
    protected int mUserId;
    @Bindable
    protected cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts mContext;
    /**
     * A boolean, so its default before any set is false.
     */
    @Bindable
    protected boolean mIsAdmin;

    protected UserlistVerticalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cg.tellus4leyam.nwa.databinding.UserlistImageBlockBinding profileCircleImage
        , android.widget.ImageView userBadge
        , android.widget.TextView username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileCircleImage = profileCircleImage;
        // Registers the nested binding as contained so it takes part in this binding's rebinds.
        setContainedBinding(this.profileCircleImage);
        this.userBadge = userBadge;
        this.username = username;
    }
    public abstract void setUrl(@Nullable java.lang.String Url);
    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }
    public abstract void setUsername(@Nullable java.lang.String Username);
    @Nullable
    public java.lang.String getUsername() {
        return mUsername;
    }
    public abstract void setUserId(int UserId);
    public int getUserId() {
        return mUserId;
    }
    public abstract void setContext(@Nullable cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts Context);
    @Nullable
    public cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts getContext() {
        return mContext;
    }
    public abstract void setIsAdmin(boolean IsAdmin);
    public boolean getIsAdmin() {
        return mIsAdmin;
    }
    @NonNull
    public static UserlistVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserlistVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here must match the one used by bind, or the cast in bind would not hold.
        return ViewDataBinding.<UserlistVerticalItemBinding>inflateInternal(inflater, R.layout.userlist_vertical_item, root, attachToRoot, component);
    }
    @NonNull
    public static UserlistVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserlistVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserlistVerticalItemBinding>inflateInternal(inflater, R.layout.userlist_vertical_item, null, false, component);
    }
    @NonNull
    public static UserlistVerticalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserlistVerticalItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout.
        return (UserlistVerticalItemBinding)bind(component, view, R.layout.userlist_vertical_item);
    }
}
