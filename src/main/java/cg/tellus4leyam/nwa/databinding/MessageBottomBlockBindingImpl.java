/*
 * Binds a message input bar to three variables: a forMessages flag, a moment media string and a
 * moment caption. The bar is a ConstraintLayout root holding an EditText and an included comment
 * input block. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears the bits under a lock and updates only the views whose
 * inputs changed. It passes the media and caption to the included binding, shows or hides that
 * block, and runs the included binding last so its views follow in the same pass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.R;

public class MessageBottomBlockBindingImpl extends MessageBottomBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all: slot 0 is the root, slot 1 the EditText, which has
        // no entry in sViewsWithIds, slot 2 the included layout, and slots 3 to 7 the views with
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_input_direct_comment_message_item"},
            new int[] {2},
            new int[] {R.layout.layout_input_direct_comment_message_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_bgd, 3);
        sViewsWithIds.put(R.id.badge_img, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.send_bt, 6);
        sViewsWithIds.put(R.id.send_icon, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MessageBottomBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of eight objects indexed as set up in
        // the static block; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageBottomBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case handled in onFieldChange, which is
        // the included binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.LayoutInputDirectCommentMessageItemBinding) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the EditText are cleared once their views are collected, and
        // invalidateAll then marks everything dirty so the first pass sets every view.
        this.mboundView0.setTag(null);
        this.messageInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, and every guard in executeBindings includes
                // it, so every view is refreshed; the included binding is invalidated too so it
                // redraws fully in the same pass.
                mDirtyFlags = 0x10L;
        }
        directCommentInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (directCommentInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter, and an unknown id returns false with the value ignored. The
        // cast throws if the object has the wrong type, for example a null passed for the boolean
        // forMessages.
        if (61 == variableId) {
            setForMessages((boolean) variable);
        }
        else if (116 == variableId) {
            setMomentMedia((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setMomentCaption((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForMessages(boolean ForMessages) {
        this.mForMessages = ForMessages;
        synchronized(this) {
            // Bits in use: 0x1 for a change reported by the included binding, 0x2 forMessages, 0x4
            // media, 0x8 caption and 0x10 full invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setMomentMedia(@Nullable java.lang.String MomentMedia) {
        this.mMomentMedia = MomentMedia;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setMomentCaption(@Nullable java.lang.String MomentCaption) {
        this.mMomentCaption = MomentCaption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        directCommentInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDirectCommentInput((cg.tellus4leyam.nwa.databinding.LayoutInputDirectCommentMessageItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDirectCommentInput(cg.tellus4leyam.nwa.databinding.LayoutInputDirectCommentMessageItemBinding DirectCommentInput, int fieldId) {
        // Only a field id of 0 sets bit 0x1 and asks for a rebind. No guard in executeBindings
        // tests 0x1, so that rebind only reaches executeBindingsOn for the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter called during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean forMessages = mForMessages;
        java.lang.String momentMedia = mMomentMedia;
        java.lang.String momentCaption = mMomentCaption;
        // other field variables
        java.lang.String displayInputMomentStringForMessagesResourcesStringHintMessageStringHintComment = null;
        int displayInputMomentBooleanForMessagesVISIBLEGONE = 0;
        java.lang.String displayInputMomentJavaLangStringMomentMediaTrim = null;
        boolean displayInputMomentBooleanForMessagesVISIBLEGONEForMessages = false;

        // 0x16 covers forMessages, media and full invalidation, which are the inputs to the
        // included block's visibility; 0x12 covers forMessages and full invalidation, which are
        // the inputs to the hint.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (forMessages) {
                        // Bits from 0x20 upward exist only in this local copy and record which
                        // branch was taken. 0x400 marks that forMessages is true, the only case in
                        // which the media string is examined below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (forMessages) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // read forMessages ? R.string.hint_message : R.string.hint_comment
                displayInputMomentStringForMessagesResourcesStringHintMessageStringHintComment = ((forMessages) ? (messageInput.getResources().getString(R.string.hint_message)) : (messageInput.getResources().getString(R.string.hint_comment)));
            }
        }
        // For example, media "  " trims to "", isEmpty is true, so the flag becomes false and the
        // block is hidden; media "a.jpg" gives true.
        if ((dirtyFlags & 0x400L) != 0) {
            if (momentMedia != null) {
                displayInputMomentJavaLangStringMomentMediaTrim = momentMedia.trim();
            }
            // a null media is not treated as empty
            displayInputMomentBooleanForMessagesVISIBLEGONEForMessages = !((displayInputMomentJavaLangStringMomentMediaTrim != null) ? displayInputMomentJavaLangStringMomentMediaTrim.isEmpty() : false);
        }

        if ((dirtyFlags & 0x16L) != 0) {

                // The block is shown only when forMessages is true and the media is not blank;
                // with forMessages false it is GONE whatever the media holds.
                if (!forMessages) {
                    displayInputMomentBooleanForMessagesVISIBLEGONEForMessages = false;
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(displayInputMomentBooleanForMessagesVISIBLEGONEForMessages) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read displayInputMomentBooleanForMessagesVISIBLEGONEForMessages ? View.VISIBLE : View.GONE
                displayInputMomentBooleanForMessagesVISIBLEGONE = ((displayInputMomentBooleanForMessagesVISIBLEGONEForMessages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each guard pairs one input bit with 0x10, so the media (0x4) and the caption (0x8) are
        // pushed to the included binding only when they changed or after invalidateAll.
        if ((dirtyFlags & 0x14L) != 0) {

            this.directCommentInput.setMomentMedia(momentMedia);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.directCommentInput.setMomentCaption(momentCaption);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.directCommentInput.getRoot().setVisibility(displayInputMomentBooleanForMessagesVISIBLEGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // When forMessages is true the hint is the hint_message string; when it is false the
            // hint is hint_comment.
            this.messageInput.setHint(displayInputMomentStringForMessagesResourcesStringHintMessageStringHintComment);
        }
        // Runs last so the included binding applies the values just passed to it in this same
        // pass.
        executeBindingsOn(directCommentInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
