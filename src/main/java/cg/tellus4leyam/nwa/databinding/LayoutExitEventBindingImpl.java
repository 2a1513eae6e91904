/*
 * Binds a UserLightPrecis to the exit-event layout, putting its pseudo into the participantPseudo
 * text view and its photo into the userPrecisImg image through ResLoaderConverter.loadRoundImage.
 * setUserLightPrecis, or setVariable with id 184, stores the object, sets a dirty bit and requests
 * a rebind. executeBindings later reads both strings and pushes them to the views. mDirtyFlags is
 * the shared state, and every read and write of it happens under synchronized(this).
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutExitEventBindingImpl extends LayoutExitEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 5 are mapped by id. Slot 0 is the root, and slots 1 and 2 are found
        // through their binding tags, which is why those two views get setTag(null) below.
        sViewsWithIds.put(R.id.right_space, 3);
        sViewsWithIds.put(R.id.left_space, 4);
        sViewsWithIds.put(R.id.bt_quit_event, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutExitEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutExitEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not in slot order. For
        // example, slot 5 (bt_quit_event) becomes the Button and slot 1 becomes the ImageView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participantPseudo.setTag(null);
        this.userPrecisImg.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings pass writes both views even if
        // no UserLightPrecis was ever set.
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
        // 184 is the generated binding id of userLightPrecis
        if (184 == variableId) {
            setUserLightPrecis((cg.tellus4leyam.nwa.room.entity.UserLightPrecis) variable);
        }
        else {
            // Any other id returns false, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step. A setter that runs during this pass
            // sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cg.tellus4leyam.nwa.room.entity.UserLightPrecis userLightPrecis = mUserLightPrecis;
        java.lang.String userLightPrecisPhoto = null;
        java.lang.String userLightPrecisPseudo = null;

        // Example: after setUserLightPrecis the flags are 0x1, and 0x1 & 0x3 is 1, so both getters
        // run. After invalidateAll alone they are 0x2, which also passes the mask. A null object
        // leaves both strings null, and those nulls still reach the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userLightPrecis != null) {
                    // read userLightPrecis.pseudo
                    userLightPrecisPseudo = userLightPrecis.getPseudo();
                    // read userLightPrecis.photo
                    userLightPrecisPhoto = userLightPrecis.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantPseudo, userLightPrecisPseudo);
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
