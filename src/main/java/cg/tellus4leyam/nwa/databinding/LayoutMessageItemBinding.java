/*
 * Holds the views and variables of the message-item row layout and creates or attaches instances
 * of it. It has the same views and variables as the last-message binding, minus the privacyMessage
 * include. The constructor keeps the given widgets in public final fields and registers
 * privateComment as a contained binding. Getters return the protected fields and the setters are
 * abstract. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.layout_message_item, filling in DataBindingUtil's default component when none is given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;

public abstract class LayoutMessageItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView homeMessageTime;
    @NonNull
    public final ImageButton messageState;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final TextView messageTime;
    @NonNull
    public final ConstraintLayout normalMessage;
    /**
     * The only included layout, kept as its own binding rather than as a view.
     */
    @NonNull
    public final LayoutDirectCommentMessageItemBinding privateComment;
    // variables
    @Bindable
    protected boolean mAway;
    @Bindable
    protected MessagePrecis mMessagePrecis;
    @Bindable
    protected String mMomentMedia;
    @Bindable
    protected String mMomentCaption;
    @Bindable
    protected boolean mIsMomentReply;

    protected LayoutMessageItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull TextView homeMessageTime, @NonNull ImageButton messageState,
            @NonNull AppCompatTextView messageText, @NonNull TextView messageTime,
            @NonNull ConstraintLayout normalMessage, @NonNull LayoutDirectCommentMessageItemBinding privateComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeMessageTime = homeMessageTime;
        this.messageState = messageState;
        this.messageText = messageText;
        this.messageTime = messageTime;
        this.normalMessage = normalMessage;
        this.privateComment = privateComment;
        // Registers the include with this binding as its container once the field is assigned.
        setContainedBinding(this.privateComment);
    }

    public boolean getAway() {
        return mAway;
    }

    /**
     * Abstract: this class only reads the stored value back through getAway, defaulting to false.
     */
    public abstract void setAway(boolean Away);

    @Nullable
    public MessagePrecis getMessagePrecis() {
        return mMessagePrecis;
    }

    public abstract void setMessagePrecis(@Nullable MessagePrecis MessagePrecis);

    @Nullable
    public String getMomentMedia() {
        return mMomentMedia;
    }

    public abstract void setMomentMedia(@Nullable String MomentMedia);

    @Nullable
    public String getMomentCaption() {
        return mMomentCaption;
    }

    public abstract void setMomentCaption(@Nullable String MomentCaption);

    public boolean getIsMomentReply() {
        return mIsMomentReply;
    }

    public abstract void setIsMomentReply(boolean IsMomentReply);

    @NonNull
    public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_item, root,
                attachToRoot, component);
    }

    @NonNull
    public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflater-only form creates the row with no parent and attachToRoot false, for
        // callers that attach the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_item, null,
                false, component);
    }

    @NonNull
    public static LayoutMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's binding belongs to layout_message_item.
        return (LayoutMessageItemBinding) bind(component, view, R.layout.layout_message_item);
    }
}
