/*
 * Declares the binding contract for the user list image block layout. It exposes the owner image
 * view and four bindable values: url, context, username and user id. A subclass must apply these
 * through the abstract setters, while the getters return the stored fields. The static inflate and
 * bind methods create or attach the binding for R.layout.userlist_image_block. Overloads without a
 * component argument pass DataBindingUtil's default component.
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
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts;

public abstract class UserlistImageBlockBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView sharableOwnerImg;
    /**
     * These fields are written only by the subclass setters and read back by the getters below.
     */
    @Bindable
    protected java.lang.String mUrl;
    @Bindable
    protected SharableListContexts mContext;
    @Bindable
    protected java.lang.String mUsername;
    @Bindable
    protected int mUserId;

    /**
     * The subclass passes in the view it has already looked up, and this class keeps it in a
     * public final field.
     */
    protected UserlistImageBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView sharableOwnerImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sharableOwnerImg = sharableOwnerImg;
    }
    public abstract void setUrl(@Nullable java.lang.String Url);
    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }
    public abstract void setUserId(int UserId);
    public int getUserId() {
        return mUserId;
    }
    public abstract void setUsername(@Nullable java.lang.String Username);
    @Nullable
    public java.lang.String getUsername() {
        return mUsername;
    }
    public abstract void setContext(@Nullable SharableListContexts Context);
    @Nullable
    public SharableListContexts getContext() {
        return mContext;
    }
    /**
     * With attachToRoot false, the root only supplies layout parameters and the returned binding's
     * root is not attached to it.
     */
    @NonNull
    public static UserlistImageBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserlistImageBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserlistImageBlockBinding>inflateInternal(inflater, R.layout.userlist_image_block, root, attachToRoot, component);
    }
    @NonNull
    public static UserlistImageBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserlistImageBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is not attached anywhere.
        return ViewDataBinding.<UserlistImageBlockBinding>inflateInternal(inflater, R.layout.userlist_image_block, null, false, component);
    }
    @NonNull
    public static UserlistImageBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserlistImageBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that was already inflated from this layout. The cast
        // assumes the layout id resolves to this binding type.
        return (UserlistImageBlockBinding)bind(component, view, R.layout.userlist_image_block);
    }
}
