/*
 * Binds a moment-detail layout to two variables, a connected user and a moment description, plus
 * two included layouts, an alert flag and a comment input. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock, then pushes only the values whose bits are set. The user's photo goes to the comment input
 * binding, and the description goes to sharableDescription through ResLoaderConverter.updateText.
 * The two included bindings are then executed in turn, so invalidating or lifecycle changes here
 * must be forwarded to them as well.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutMoreMomentBindingImpl extends LayoutMoreMomentBinding {

    /**
     * Records that the root (index 0) includes layout_alert_flag into bindings slot 2 and
     * layout_comment_input into slot 3; the size 6 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_alert_flag", "layout_comment_input"},
            new int[] {2, 3},
            new int[] {R.layout.layout_alert_flag,
                R.layout.layout_comment_input});
        // Views with no binding expressions are located by id instead of by tag: comment_label
        // fills slot 4 and all_comments fills slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_label, 4);
        sViewsWithIds.put(R.id.all_comments, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into a 6-slot array using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot to its view or binding type.
     */
    public LayoutMoreMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMoreMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observed slots 0 and 1, which onFieldChange maps to
        // commentInput and shareResult; the arguments follow the superclass parameter order, so
        // slots are passed as 5, 3, 4, 1, 2.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cg.tellus4leyam.nwa.databinding.LayoutCommentInputBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (cg.tellus4leyam.nwa.databinding.LayoutAlertFlagBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, leaving the views untagged
        // for the rest of the app.
        this.mboundView0.setTag(null);
        this.sharableDescription.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pushes all
        // values.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing, and 0x10 lies inside both masks 0x14 and
     * 0x18, so the next pass rebinds the photo and the description; the included bindings are
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        shareResult.invalidateAll();
        commentInput.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has dirty state; its own
     * flags are checked under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareResult.hasPendingBindings()) {
            return true;
        }
        if (commentInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 22 sets the connected user and 114 sets the description;
     * any other id changes nothing and returns false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setConnectedUser((cg.tellus4leyam.nwa.room.entity.UserPrecis) variable);
        }
        else if (114 == variableId) {
            setMomentDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a pass triggered by requestRebind
     * always sees the new user; notifyPropertyChanged(22) informs property-change listeners.
     */
    @Override
    public void setConnectedUser(@Nullable cg.tellus4leyam.nwa.room.entity.UserPrecis ConnectedUser) {
        this.mConnectedUser = ConnectedUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Same pattern as setConnectedUser, with bit 0x8 and id 114.
     */
    @Override
    public void setMomentDescription(@Nullable java.lang.String MomentDescription) {
        this.mMomentDescription = MomentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to both included bindings as well, so they can also follow it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareResult.setLifecycleOwner(lifecycleOwner);
        commentInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notifications by observed slot: 0 is the comment input, 1 is the share result;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentInput((cg.tellus4leyam.nwa.databinding.LayoutCommentInputBinding) object, fieldId);
            case 1 :
                return onChangeShareResult((cg.tellus4leyam.nwa.databinding.LayoutAlertFlagBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here; it sets bit 0x1, which makes hasPendingBindings
     * report pending work.
     */
    private boolean onChangeCommentInput(cg.tellus4leyam.nwa.databinding.LayoutCommentInputBinding CommentInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareResult(cg.tellus4leyam.nwa.databinding.LayoutAlertFlagBinding ShareResult, int fieldId) {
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
        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String connectedUserPhoto = null;
        // The fields are read once into locals so that every step of this pass uses the same
        // values.
        cg.tellus4leyam.nwa.room.entity.UserPrecis connectedUser = mConnectedUser;
        java.lang.String momentDescription = mMomentDescription;

        // Mask 0x14 is connectedUser (0x4) or invalidate-all (0x10). For example, after
        // setConnectedUser alone, flags are 0x4, and 0x4 & 0x14 = 0x4, so the photo is rebound; a
        // null user passes a null photo.
        if ((dirtyFlags & 0x14L) != 0) {



                if (connectedUser != null) {
                    // read connectedUser.photo
                    connectedUserPhoto = connectedUser.getPhoto();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            commentInput.setConnectedUserPhoto(connectedUserPhoto);
        }
        // Mask 0x18 is momentDescription (0x8) or 0x10; with flags 0x4 this gives 0, so the
        // description text is left unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
                cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.updateText(sharableDescription, momentDescription, false, 250);
        }
        // Included bindings run after this binding's own values are pushed, so commentInput binds
        // with the photo just set on it.
        executeBindingsOn(shareResult);
        executeBindingsOn(commentInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentInput
        flag 1 (0x2L): shareResult
        flag 2 (0x4L): connectedUser
        flag 3 (0x8L): momentDescription
        flag 4 (0x10L): null
    flag mapping end*/
}
