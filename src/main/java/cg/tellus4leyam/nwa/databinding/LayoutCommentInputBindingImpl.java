/*
 * Implements the comment input binding around one variable, the connected user's photo. Setting
 * the photo, directly or through setVariable, marks bit 0x1 and requests a rebind. executeBindings
 * then loads the photo as a round image into the avatar. invalidateAll marks bit 0x2, which the
 * 0x3 mask also covers, so the first pass loads the avatar even when no photo was set. The edit
 * field and send button are only located; nothing is bound to them.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutCommentInputBindingImpl extends LayoutCommentInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are found through their ids, into slots 2 and 3 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_comment, 2);
        sViewsWithIds.put(R.id.bt_comment, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutCommentInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCommentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, slot 1 the avatar and slot 2 the edit field, in the order of the
        // parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Tags are cleared only on the avatar and the root, the two views not listed in the id
        // table.
        this.commentOwnerAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only id this layout accepts; any other id leaves the state unchanged and
        // returns false.
        if (24 == variableId) {
            setConnectedUserPhoto((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConnectedUserPhoto(@Nullable String ConnectedUserPhoto) {
        this.mConnectedUserPhoto = ConnectedUserPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String connectedUserPhoto = mConnectedUserPhoto;

        // This block also runs on a full pass, so loadRoundImage receives null when no photo has
        // been set yet.
        if ((dirtyFlags & 0x3L) != 0) {

            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.commentOwnerAvatar, connectedUserPhoto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectedUserPhoto
        flag 1 (0x2L): null
    flag mapping end*/
}
