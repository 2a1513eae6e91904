/*
 * Gives the main-content binding a body. It tracks four dirty bits: changes inside each of the two
 * included bindings, a connected-user change and a full refresh. setConnectedUser and
 * invalidateAll set bits and request a rebind. executeBindings then passes the user's photo into
 * commentInput when the user bit or the refresh bit is set, and runs both children's own bindings
 * every time. invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding and
 * then on both children, so one call covers the whole tree.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class LayoutEventMainContentBindingImpl extends LayoutEventMainContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four entries match the bindings array. Under root index 0, layout_alert_flag fills
        // slot 1 and layout_comment_input fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_alert_flag", "layout_comment_input"},
            new int[] {1, 2},
            new int[] {R.layout.layout_alert_flag,
                R.layout.layout_comment_input});
        sViewsWithIds = new android.util.SparseIntArray();
        // The comments list is found by id and stored in slot 3.
        sViewsWithIds.put(R.id.all_comments, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutEventMainContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEventMainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields are the included bindings: field 0 is shareResult and field 1
        // is commentInput, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cg.tellus4leyam.nwa.databinding.LayoutCommentInputBinding) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.LayoutAlertFlagBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both children are also invalidated, so they rebind
                // completely too.
                mDirtyFlags = 0x8L;
        }
        shareResult.invalidateAll();
        commentInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either child still holds dirty bits.
        if (shareResult.hasPendingBindings()) {
            return true;
        }
        if (commentInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is handled. A value that is not a UserPrecis throws ClassCastException, and
        // every other id returns false.
        if (22 == variableId) {
            setConnectedUser((cg.tellus4leyam.nwa.room.entity.UserPrecis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectedUser(@Nullable cg.tellus4leyam.nwa.room.entity.UserPrecis ConnectedUser) {
        this.mConnectedUser = ConnectedUser;
        synchronized(this) {
            // Bit 0x4 is one of the two bits tested by the 0xc mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that both included bindings use the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.shareResult.setLifecycleOwner(lifecycleOwner);
        this.commentInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result reports that the change dirtied this binding, and unknown field ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShareResult((cg.tellus4leyam.nwa.databinding.LayoutAlertFlagBinding) object, fieldId);
            case 1 :
                return onChangeCommentInput((cg.tellus4leyam.nwa.databinding.LayoutCommentInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareResult(cg.tellus4leyam.nwa.databinding.LayoutAlertFlagBinding ShareResult, int fieldId) {
        // Only fieldId 0 from the child counts. Bit 0x1 lies outside the 0xc mask, so it just
        // marks work as pending, and the child updates itself through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentInput(cg.tellus4leyam.nwa.databinding.LayoutCommentInputBinding CommentInput, int fieldId) {
        // Same rule for commentInput, recorded as bit 0x2, which also lies outside the 0xc mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.room.entity.UserPrecis connectedUser = mConnectedUser;
        java.lang.String connectedUserPhoto = null;

        // 0xc is 0x4 or 0x8. For example, setConnectedUser sets 0x4, so 0x4 & 0xc = 0x4 and the
        // photo is re-read, while a change inside shareResult sets only 0x1 and skips this block.
        // A null user yields a null photo.
        if ((dirtyFlags & 0xcL) != 0) {



                if (connectedUser != null) {
                    // read connectedUser.photo
                    connectedUserPhoto = connectedUser.getPhoto();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The photo goes into the child before executeBindingsOn runs it, so the child shows
            // the new photo in this same pass.
            this.commentInput.setConnectedUserPhoto(connectedUserPhoto);
        }
        // The children run after this binding's own updates on every pass, whatever the mask held.
        executeBindingsOn(shareResult);
        executeBindingsOn(commentInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareResult
        flag 1 (0x2L): commentInput
        flag 2 (0x4L): connectedUser
        flag 3 (0x8L): null
    flag mapping end*/
}
