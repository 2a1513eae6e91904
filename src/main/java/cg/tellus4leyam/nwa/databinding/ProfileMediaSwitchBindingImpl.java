/*
 * Implements the media-switch binding: it maps the layout's views into slots, keeps a dirty-bit
 * field, and on each binding pass passes the instance id to both image views through
 * BindingActionAdapter.updateSelection. setInstanceId sets bit 0x1 and requests a rebind,
 * invalidateAll sets bit 0x2, and executeBindings consumes both bits. The layout has no includes
 * and no observed fields.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class ProfileMediaSwitchBindingImpl extends ProfileMediaSwitchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views that carry ids but no expressions; slots 1 and 2 are the tagged
        // image views.
        sViewsWithIds.put(R.id.top_space, 3);
        sViewsWithIds.put(R.id.left_guide, 4);
        sViewsWithIds.put(R.id.right_guide, 5);
        sViewsWithIds.put(R.id.sharable_add_type, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileMediaSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two images and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileMediaSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Clearing the tags left by mapBindings keeps them from being read as binding tags later.
        this.event.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; the mask 0x3 in executeBindings includes it.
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
        if (75 == variableId) {
            // A value of any other type throws ClassCastException, while null is accepted.
            setInstanceId((java.util.UUID) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstanceId(@Nullable java.util.UUID InstanceId) {
        super.mInstanceId = InstanceId;
        synchronized(this) {
            // Bit 0x1 marks the instance id as changed; 0x1 & 0x3 = 0x1, which is non-zero, so the
            // next pass updates both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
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
            // Snapshot and clear under the lock, so a setter running concurrently marks a new bit
            // rather than losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.UUID instanceId = mInstanceId;

        if ((dirtyFlags & 0x3L) != 0) {
            // Each image is passed the id of the other image together with the same instance id;
            // both calls always run together.
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.updateSelection(this.event, R.id.moment, instanceId);
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.updateSelection(this.moment, R.id.event, instanceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
