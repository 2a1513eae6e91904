/*
 * Holds the views and variables of the last-message row layout and creates or attaches instances
 * of it. The constructor keeps the widgets it is given in public final fields and registers the
 * two included layouts, privacyMessage and privateComment, as contained bindings. Getters return
 * the stored protected fields, while the setters are abstract. Every static inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.layout_last_message_it, using
 * DataBindingUtil's default component when none is passed.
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

public abstract class LayoutLastMessageItBinding extends ViewDataBinding {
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
     * Included layouts are held as their own binding objects rather than as plain views.
     */
    @NonNull
    public final GeneralEmptyListBinding privacyMessage;
    @NonNull
    public final LayoutDirectCommentMessageItemBinding privateComment;
    // variables
    @Bindable
    protected boolean mAway;
    @Bindable
    protected boolean mIsMomentReply;
    @Bindable
    protected MessagePrecis mMessagePrecis;
    @Bindable
    protected String mMomentCaption;
    @Bindable
    protected String mMomentMedia;

    protected LayoutLastMessageItBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull TextView homeMessageTime, @NonNull ImageButton messageState,
            @NonNull AppCompatTextView messageText, @NonNull TextView messageTime,
            @NonNull ConstraintLayout normalMessage, @NonNull GeneralEmptyListBinding privacyMessage,
            @NonNull LayoutDirectCommentMessageItemBinding privateComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeMessageTime = homeMessageTime;
        this.messageState = messageState;
        this.messageText = messageText;
        this.messageTime = messageTime;
        this.normalMessage = normalMessage;
        this.privacyMessage = privacyMessage;
        // Registers the include with this binding as its container; privateComment is registered
        // the same way right after it is assigned.
        setContainedBinding(this.privacyMessage);
        this.privateComment = privateComment;
        setContainedBinding(this.privateComment);
    }

    public boolean getAway() {
        return mAway;
    }

    /**
     * Abstract: nothing is stored here, so getAway reflects only what a subclass has written into
     * mAway.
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
    public static LayoutLastMessageItBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLastMessageItBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLastMessageItBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_last_message_it,
                root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLastMessageItBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLastMessageItBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is returned detached and the caller
        // adds it to a container.
        return (LayoutLastMessageItBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_last_message_it,
                null, false, component);
    }

    @NonNull
    public static LayoutLastMessageItBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLastMessageItBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_last_message_it, the id that bind is
        // given to find the binding.
        return (LayoutLastMessageItBinding) bind(component, view, R.layout.layout_last_message_it);
    }
}
