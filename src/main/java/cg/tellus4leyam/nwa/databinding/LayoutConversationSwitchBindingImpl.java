/*
 * Binds one UserLightPrecis to a conversation-switch layout. Its name and pseudo go into two text
 * views, and the same object is forwarded to an included LayoutConversationUserPrecisBinding that
 * shows the picture. Each setter only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the instance lock, writes the views
 * whose bits are set, and then runs the included binding. The included binding is the one observed
 * local field, so a change reported by it sets bit 0x1.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class LayoutConversationSwitchBindingImpl extends LayoutConversationSwitchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 6 matches the slot count passed to mapBindings, so included-layout
        // indexes 0..5 are valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include hangs off root view index 0 and is stored in bindings slot 3, which the
        // constructor casts to LayoutConversationUserPrecisBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_conversation_user_precis"},
            new int[] {3},
            new int[] {R.layout.layout_conversation_user_precis});
        // Views that have ids but no binding expressions are mapped to fixed slots: 4 for the
        // close button and 5 for the recycler view, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_close_conversation, 4);
        sViewsWithIds.put(R.id.conversation_owners, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutConversationSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 6-slot array that the private constructor
        // splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutConversationSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding; the slot
        // order here must match the tables built in the static block.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (cg.tellus4leyam.nwa.databinding.LayoutConversationUserPrecisBinding) bindings[3]
            );
        // The tag that mapBindings used to find each view is cleared once the view is captured in
        // a field.
        this.currentConversationOwnerName.setTag(null);
        this.currentConversationOwnerPseudo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write every view, even before any
        // precis is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the "everything" bit, and it falls inside the 0x6 mask used in
                // executeBindings. The included binding is invalidated too, because its dirty bits
                // are kept separately.
                mDirtyFlags = 0x4L;
        }
        userPrecisImg.invalidateAll();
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
        // drives it through executeBindingsOn.
        if (userPrecisImg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 184 is the same id that setUserLightPrecis passes to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell the variable is not part of this layout. A value
        // that is not a UserLightPrecis fails at the cast.
        if (184 == variableId) {
            setUserLightPrecis((cg.tellus4leyam.nwa.room.entity.UserLightPrecis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call marks bit 0x2, even one that passes the current value again, so the texts are
     * rewritten on the next pass.
     */
    public void setUserLightPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserLightPrecis UserLightPrecis) {
        this.mUserLightPrecis = UserLightPrecis;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userPrecisImg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, the included binding, is tracked; every other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserPrecisImg((cg.tellus4leyam.nwa.databinding.LayoutConversationUserPrecisBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserPrecisImg(cg.tellus4leyam.nwa.databinding.LayoutConversationUserPrecisBinding UserPrecisImg, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and asks for a rebind. Bit 0x1 lies outside mask 0x6, so it
        // never rewrites the texts and only leads to executeBindingsOn for the child.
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLightPrecisPseudo = null;
        java.lang.String userLightPrecisName = null;
        cg.tellus4leyam.nwa.room.entity.UserLightPrecis userLightPrecis = mUserLightPrecis;

        // Mask 0x6 covers the precis bit 0x2 and the full-invalidation bit 0x4. For example, flags
        // 0x2 give 0x2 & 0x6 = 2, so the texts update; flags 0x1 give 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null precis both strings stay null and are still passed to updateText
                // below.
                if (userLightPrecis != null) {
                    // read userLightPrecis.pseudo
                    userLightPrecisPseudo = userLightPrecis.getPseudo();
                    // read userLightPrecis.name
                    userLightPrecisName = userLightPrecis.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ResLoaderConverter.updateText(this.currentConversationOwnerName, userLightPrecisName, true);
            ResLoaderConverter.updateText(this.currentConversationOwnerPseudo, userLightPrecisPseudo, true);
            // Forwarding the object sets the child's own precis bit and schedules its rebind; the
            // child binding does not read the parent's flags.
            this.userPrecisImg.setUserLightPrecis(userLightPrecis);
        }
        // This runs the child's pending bindings within the same pass, after the forward above, so
        // the child sees the new precis.
        executeBindingsOn(userPrecisImg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPrecisImg
        flag 1 (0x2L): userLightPrecis
        flag 2 (0x4L): null
    flag mapping end*/
}
