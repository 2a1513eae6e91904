/*
 * Declares typed references to the views of layout_user_presentation, two bound values
 * (mOfConnectedUser and mUser) and the static ways to inflate or attach that layout. Each inflate
 * and bind overload without a component passes DataBindingUtil.getDefaultComponent() to a
 * deprecated variant, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_user_presentation and casts the result to this type. Changing a bound value goes
 * through the abstract setters, which an implementing class fills in to schedule view updates.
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

@SuppressWarnings({"unchecked","deprecation"})
public abstract class LayoutUserPresentationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton btAddRemoveId;
    @NonNull
    public final android.widget.Button btFollowAction;
    @NonNull
    public final android.widget.ImageButton btSettings;
    @NonNull
    public final android.widget.TextView folwgCount;
    @NonNull
    public final android.widget.TextView folwrCount;
    @NonNull
    public final android.widget.Button newSharing;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topSpace;
    @NonNull
    public final android.widget.ImageView userAvatar;
    @NonNull
    public final android.widget.TextView userBigPseudo;
    @NonNull
    public final android.widget.TextView userSmallName;
    @NonNull
    public final android.widget.TextView userStatus;
    // Protected bindable values, readable by subclasses; the getters only return them and changes
    // go through the abstract setters.
    @Bindable
    protected boolean mOfConnectedUser;
    @Bindable
    protected cg.tellus4leyam.nwa.room.entity.UserPrecis mUser;

    // Only stores the views it is given; _localFieldCount tells the superclass how many observable
    // fields the subclass will track, and the parameter order fixes how a subclass must pass the
    // views.
    protected LayoutUserPresentationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btAddRemoveId
        , android.widget.Button btFollowAction
        , android.widget.ImageButton btSettings
        , android.widget.TextView folwgCount
        , android.widget.TextView folwrCount
        , android.widget.Button newSharing
        , androidx.constraintlayout.widget.Guideline topSpace
        , android.widget.ImageView userAvatar
        , android.widget.TextView userBigPseudo
        , android.widget.TextView userSmallName
        , android.widget.TextView userStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddRemoveId = btAddRemoveId;
        this.btFollowAction = btFollowAction;
        this.btSettings = btSettings;
        this.folwgCount = folwgCount;
        this.folwrCount = folwrCount;
        this.newSharing = newSharing;
        this.topSpace = topSpace;
        this.userAvatar = userAvatar;
        this.userBigPseudo = userBigPseudo;
        this.userSmallName = userSmallName;
        this.userStatus = userStatus;
    }
    // Abstract so the implementing class can record the change and request a rebind.
    public abstract void setOfConnectedUser(boolean OfConnectedUser);
    @Nullable
    public boolean getOfConnectedUser() {
        return mOfConnectedUser;
    }
    public abstract void setUser(@Nullable cg.tellus4leyam.nwa.room.entity.UserPrecis User);
    @Nullable
    public cg.tellus4leyam.nwa.room.entity.UserPrecis getUser() {
        return mUser;
    }
    @NonNull
    public static LayoutUserPresentationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component; the layout is inflated with no parent and
        // not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUserPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutUserPresentationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_presentation, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutUserPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; with a null root nothing
        // is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUserPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutUserPresentationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_presentation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LayoutUserPresentationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from layout_user_presentation; the result is cast to this
        // type.
        return (LayoutUserPresentationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_user_presentation);
    }
    @NonNull
    public static LayoutUserPresentationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
