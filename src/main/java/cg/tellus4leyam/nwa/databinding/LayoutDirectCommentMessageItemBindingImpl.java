/*
 * Binds one direct-comment message row from four inputs: a moment media string, a moment caption,
 * a MessagePrecis and an away flag. Each setter stores its value, sets its own bit in mDirtyFlags
 * (0x1, 0x2, 0x4, 0x8) and requests a rebind. executeBindings then reads and clears those bits and
 * pushes only the affected values into the views; bit 0x10 means rebind everything. The away flag
 * chooses horizontal bias, which timestamp view is shown and the bubble drawable. The precis
 * supplies the text, avatar, state icon and emoji text sizes.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class LayoutDirectCommentMessageItemBindingImpl extends LayoutDirectCommentMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the mapped bindings array; these four views are found by id, not
        // by binding tag.
        sViewsWithIds.put(R.id.progress_guide, 9);
        sViewsWithIds.put(R.id.event_time, 10);
        sViewsWithIds.put(R.id.message_reply, 11);
        sViewsWithIds.put(R.id.separator, 12);
    }

    /**
     * The all-bits value never reaches a binding pass, because the constructor's invalidateAll
     * overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutDirectCommentMessageItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 13 views into slots 0–12. Slots 0–8 are located by their binding tags and slots
        // 9–12 by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutDirectCommentMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.descriptionFrame.setTag(null);
        this.homeMessageTime.setTag(null);
        this.mainView.setTag(null);
        this.messageState.setTag(null);
        this.messageText.setTag(null);
        this.messageTime.setTag(null);
        this.momentDescription.setTag(null);
        this.ownerPseudo.setTag(null);
        this.sharableOwnerImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18,
                // 0x1a), so the next pass rewrites every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; this layout contains no nested bindings to ask.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return false
     * and leave the row untouched. For id 12 the Boolean is unboxed into setAway, so passing null
     * throws a NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (116 == variableId) {
            setMomentMedia((String) variable);
        }
        else if (110 == variableId) {
            setMessagePrecis((cg.tellus4leyam.nwa.room.entity.MessagePrecis) variable);
        }
        else if (113 == variableId) {
            setMomentCaption((String) variable);
        }
        else if (12 == variableId) {
            setAway((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMomentMedia(@Nullable String MomentMedia) {
        this.mMomentMedia = MomentMedia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setMessagePrecis(@Nullable cg.tellus4leyam.nwa.room.entity.MessagePrecis MessagePrecis) {
        this.mMessagePrecis = MessagePrecis;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setMomentCaption(@Nullable String MomentCaption) {
        this.mMomentCaption = MomentCaption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setAway(boolean Away) {
        this.mAway = Away;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * There are no observable fields to watch (the local field count is 0), so no change is ever
     * reported here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called during this pass marks a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String momentMedia = mMomentMedia;
        MessagePrecis messagePrecis = mMessagePrecis;
        java.lang.String momentCaption = mMomentCaption;
        boolean away = mAway;
        java.lang.String messagePrecisOwnerPseudo = null;
        java.lang.String messagePrecisOwnerAvatar = null;
        int messagePrecisMessageState = 0;
        long messagePrecisTimeStamp = 0L;
        java.lang.String messagePrecisMessage = null;
        java.lang.Boolean messagePrecisIsCaptionOnlyEmoji = null;
        boolean messageStateIsOne = false;
        boolean safeUnboxIsCaptionOnlyEmoji = false;
        boolean safeUnboxIsTextOnlyEmoji = false;
        java.lang.String ownerPseudoHeaderText = null;
        Drawable messageStateBackground = null;
        float momentDescriptionTextSize = 0.0f;
        float messageTextTextSize = 0.0f;
        int homeMessageTimeVisibility = 0;
        int messageStateVisibility = 0;
        int messageTimeVisibility = 0;
        float horizontalBias = 0.0f;
        float messageTextMinWidth = 0.0f;
        Drawable messageBubbleBackground = null;
        Drawable messageTextBackground = null;

        // 0x1a covers precis, away and full rebind. Example: after only setAway, dirtyFlags is
        // 0x8, so this block runs but the 0x12 part below is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // With no precis, the locals keep their defaults: null strings, state 0 and
                // timestamp 0.
                if (messagePrecis != null) {
                    messagePrecisOwnerPseudo = messagePrecis.getOwnerPseudo();
                    messagePrecisOwnerAvatar = messagePrecis.getOwnerAvatar();
                    messagePrecisMessageState = messagePrecis.getMessageState();
                    messagePrecisTimeStamp = messagePrecis.getTimeStamp();
                    messagePrecisMessage = messagePrecis.getMessage();
                    messagePrecisIsCaptionOnlyEmoji = messagePrecis.isCaptionOnlyEmoji;
                }
                ownerPseudoHeaderText = ownerPseudo.getResources().getString(R.string.quick_reply_pseudo_header_text, messagePrecisOwnerPseudo);
                messageStateIsOne = messagePrecisMessageState == 1;
                safeUnboxIsCaptionOnlyEmoji = ViewDataBinding.safeUnbox(messagePrecisIsCaptionOnlyEmoji);
                if ((dirtyFlags & 0x12L) != 0) {
                    if(messageStateIsOne) {
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000L;
                        }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if(safeUnboxIsCaptionOnlyEmoji) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                }
                messageStateBackground = ((messageStateIsOne) ? (AppCompatResources.getDrawable(messageState.getContext(), R.drawable.checkmark)) : (AppCompatResources.getDrawable(messageState.getContext(), R.drawable.xmark_circle_fill)));
                // An emoji-only caption gets the emoji_message dimension, and anything else gets
                // small_message. A null flag counts as false through safeUnbox.
                momentDescriptionTextSize = ((safeUnboxIsCaptionOnlyEmoji) ? (momentDescription.getResources().getDimension(R.dimen.emoji_message)) : (momentDescription.getResources().getDimension(R.dimen.small_message)));
            }
            safeUnboxIsTextOnlyEmoji = ViewDataBinding.safeUnbox(messagePrecis != null ? messagePrecis.isTextOnlyEmoji : null);
            if ((dirtyFlags & 0x1aL) != 0) {
                if(safeUnboxIsTextOnlyEmoji) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        // Bit 0x80 marks a text that is not emoji-only; it gates the bubble
                        // drawable lookup in the block after the away branch.
                        dirtyFlags |= 0x80L;
                    }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxIsTextOnlyEmoji) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                messageTextTextSize = ((safeUnboxIsTextOnlyEmoji) ? (messageText.getResources().getDimension(R.dimen.emoji_message)) : (messageText.getResources().getDimension(R.dimen.small_message)));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if(away) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if(away) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
            }
            // Away rows show messageTime and hide homeMessageTime and messageState, with bias 0.0.
            // Home rows do the opposite, with bias 1.0.
            messageTimeVisibility = away? android.view.View.VISIBLE : android.view.View.GONE;
            // The minimum text width also depends on the side: message_away_min_width or
            // message_home_min_width.
            messageTextMinWidth = ((away)? (messageText.getResources().getDimension(R.dimen.message_away_min_width)) : (messageText.getResources().getDimension(R.dimen.message_home_min_width)));
            messageStateVisibility = away? android.view.View.GONE : android.view.View.VISIBLE;
            horizontalBias = away? 0.0f : 1.0f;
            if ((dirtyFlags & 0x18L) != 0) {
                if(!away) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
            }
            homeMessageTimeVisibility = away? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The bubble background is only needed when the message is not emoji-only
        if ((dirtyFlags & 0x80L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if(away) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if(away) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
            }
            // Example: away true with a plain-text precis gives away_message_bg, and away false
            // gives home_message_bg.
            messageBubbleBackground = ((away) ? (AppCompatResources.getDrawable(messageText.getContext(), R.drawable.away_message_bg)) : (AppCompatResources.getDrawable(messageText.getContext(), R.drawable.home_message_bg)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            messageTextBackground = ((safeUnboxIsTextOnlyEmoji) ? (AppCompatResources.getDrawable(messageText.getContext(), R.drawable.transparent_square)) : (messageBubbleBackground));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs only on a media change or a full rebind.
            BindingActionAdapter.asyncLowResLoad(this.descriptionFrame, momentMedia);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Runs on an away change or a full rebind, applying the side-dependent values
                // computed above.
                this.homeMessageTime.setVisibility(homeMessageTimeVisibility);
                ResLoaderConverter.setLayoutConstraintHorizontalBias(this.messageState, horizontalBias);
                this.messageState.setVisibility(messageStateVisibility);
                ResLoaderConverter.setMinWidth(this.messageText, messageTextMinWidth);
                ResLoaderConverter.setLayoutConstraintHorizontalBias(this.messageText, horizontalBias);
                this.messageTime.setVisibility(messageTimeVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Both time views get the same timestamp, and the away flag decides which one is
                // visible. With no precis they receive 0.
                ResLoaderConverter.displayTimeLapse(this.homeMessageTime, messagePrecisTimeStamp);
                ViewBindingAdapter.setBackground(this.messageState, messageStateBackground);
                TextViewBindingAdapter.setTextSize(this.messageText, messageTextTextSize);
                ResLoaderConverter.updateText(this.messageText, messagePrecisMessage, true, 500);
                ResLoaderConverter.displayTimeLapse(this.messageTime, messagePrecisTimeStamp);
                TextViewBindingAdapter.setTextSize(this.momentDescription, momentDescriptionTextSize);
                TextViewBindingAdapter.setText(this.ownerPseudo, ownerPseudoHeaderText);
                // Sets the header text and avatar from the precis, both null when there is no
                // precis.
                ResLoaderConverter.loadRoundImage(this.sharableOwnerImg, messagePrecisOwnerAvatar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Shares the 0x1a mask with the block that computes messageTextBackground, so the
                // background is reapplied after either a precis or an away change.
                ViewBindingAdapter.setBackground(this.messageText, messageTextBackground);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Only a caption change or a full rebind updates the description text; the precis
                // alone changes its size, not its content.
                ResLoaderConverter.updateText(this.momentDescription, momentCaption, true, 70);
        }
    }
}
