/*
 * Concrete binding for the media-library layout. It fills three slots, observes the included bar
 * as its only local field and, on a full rebind, writes a fixed title into the bar. Bit 0x1 (bar
 * changed) and bit 0x2 (full rebind) share one lock-guarded word. executeBindings reads and clears
 * that word, then lets the bar run its own pending bindings on every pass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MomentMediaSelectionBindingImpl extends MomentMediaSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included general_bottom_nav_bar and 2 is the
        // gallery taken from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"general_bottom_nav_bar"},
                        new int[] {1},
                        new int[] {cg.tellus4leyam.nwa.R.layout.general_bottom_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.gallery, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MomentMediaSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MomentMediaSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the titleBlock handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.GeneralBottomNavBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones initial value, with the full-rebind
                // bit, so the title is written on the next pass.
                mDirtyFlags = 0x2L;
        }
        titleBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBlock((cg.tellus4leyam.nwa.databinding.GeneralBottomNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBlock(cg.tellus4leyam.nwa.databinding.GeneralBottomNavBarBinding TitleBlock, int fieldId) {
        // Only a whole-object change of the bar counts. It sets 0x1, which alone does not rewrite
        // the title but still leads to a pass that rebinds the bar.
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // The title is written only on a full rebind, so a title set on titleBlock
                    // directly stays until the next invalidateAll.
                    this.titleBlock.setTitle("Media library");
        }
        // Runs after setTitle so the bar binds the new title in the same pass.
        executeBindingsOn(titleBlock);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBlock
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
