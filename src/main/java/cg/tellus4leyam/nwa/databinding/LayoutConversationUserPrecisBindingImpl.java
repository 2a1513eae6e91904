/*
 * Shows the photo of a UserLightPrecis in a single image view, which is also the root of the
 * layout, through ResLoaderConverter.loadRoundImage. mDirtyFlags uses bit 0x1 for the precis and
 * bit 0x2 for full invalidation. executeBindings reacts to either bit and loads the photo once.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutConversationUserPrecisBindingImpl extends LayoutConversationUserPrecisBinding  {

    /**
     * The layout has no includes and no id-only views, so both lookup tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutConversationUserPrecisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the image view is the root and the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutConversationUserPrecisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, and slot 0 (the root) becomes userPrecisImg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.userPrecisImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit, and it falls inside the 0x3 mask of
                // executeBindings.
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
        // The id matches the one the setter notifies; other ids return false.
        if (184 == variableId) {
            setUserLightPrecis((cg.tellus4leyam.nwa.room.entity.UserLightPrecis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call sets bit 0x1, so the image is reloaded on the next pass even when the same object
     * is passed again.
     */
    public void setUserLightPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserLightPrecis UserLightPrecis) {
        this.mUserLightPrecis = UserLightPrecis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every slot reports no change.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy-and-clear under the lock keeps a setter call made during this pass for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLightPrecisPhoto = null;
        cg.tellus4leyam.nwa.room.entity.UserLightPrecis userLightPrecis = mUserLightPrecis;

        // Mask 0x3 matches either bit. For example, a fresh invalidateAll gives 0x2 & 0x3 = 2;
        // with no precis set, photo stays null and loadRoundImage is called with null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userLightPrecis != null) {
                    // read userLightPrecis.photo
                    userLightPrecisPhoto = userLightPrecis.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.userPrecisImg, userLightPrecisPhoto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userLightPrecis
        flag 1 (0x2L): null
    flag mapping end*/
}
