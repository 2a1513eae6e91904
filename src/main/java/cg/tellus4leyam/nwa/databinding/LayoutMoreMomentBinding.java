/*
 * Declares the typed handles for a layout with a comment list and description text, plus two
 * included layouts: a comment input and an alert flag. It also holds two bindable variables, the
 * moment description and the connected user. The getters return the stored fields, while the
 * setters are abstract, so storing the values and refreshing the views belong to the concrete
 * binding.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;

public abstract class LayoutMoreMomentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView allComments;
    @NonNull
    public final LayoutCommentInputBinding commentInput;
    @NonNull
    public final TextView commentLabel;
    /**
     * Written by the concrete binding's setMomentDescription, which is why the field is protected.
     */
    @Bindable
    protected String mMomentDescription;
    /**
     * Follows the same pattern for the connected user.
     */
    @Bindable
    protected UserPrecis mConnectedUser;
    @NonNull
    public final TextView sharableDescription;
    @NonNull
    public final LayoutAlertFlagBinding shareResult;

    protected LayoutMoreMomentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView allComments, LayoutCommentInputBinding commentInput
            , TextView commentLabel, TextView sharableDescription
            , LayoutAlertFlagBinding shareResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allComments = allComments;
        this.commentInput = commentInput;
        // Registers the included comment input as a contained binding of this one.
        setContainedBinding(this.commentInput);
        this.commentLabel = commentLabel;
        this.sharableDescription = sharableDescription;
        this.shareResult = shareResult;
        // Registers the alert flag binding in the same way.
        setContainedBinding(this.shareResult);
    }

    public abstract void setMomentDescription(@Nullable String momentDescription);

    @Nullable
    public String getMomentDescription() {
        // Returns the last value stored, or null until a setter has stored one.
        return mMomentDescription;
    }

    public abstract void setConnectedUser(@Nullable UserPrecis connectedUser);

    @Nullable
    public UserPrecis getConnectedUser() {
        return mConnectedUser;
    }

    @NonNull
    public static LayoutMoreMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMoreMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_more_moment directly, and the overloads that take a parent delegate
        // here.
        return ViewDataBinding.<LayoutMoreMomentBinding>inflateInternal(inflater, R.layout.layout_more_moment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMoreMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMoreMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutMoreMomentBinding>inflateInternal(inflater, R.layout.layout_more_moment, null, false, bindingComponent);
    }

    public static LayoutMoreMomentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMoreMomentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from layout_more_moment.
        return (LayoutMoreMomentBinding) bind(bindingComponent, view, R.layout.layout_more_moment);
    }
}
