/*
 * Concrete binding for the resize option item: it locates the root MotionLayout and eight views
 * with ids and exposes them through the parent's fields. No variables are bound, so the dirty-flag
 * cycle only records that a pass is due and clears that record when the pass runs.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MomentMediaProcessResizeOptionItemBindingImpl extends MomentMediaProcessResizeOptionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 and the eight ids take slots 1 to 8, which together make the 9
        // slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.top_guide, 1);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.bottom_guide, 2);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.left_guide, 3);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.right_guide, 4);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.option_back, 5);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.option_back_selected, 6);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.selection_check_background, 7);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.selection_check, 8);
    }

    public MomentMediaProcessResizeOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MomentMediaProcessResizeOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // The other views were found by id, so only the root's binding tag is cleared.
        this.motionRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag, and hasPendingBindings
        // then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
