/*
 * Shows one progress item or a header view in the story progress bar, depending on a boolean.
 * setSingleItem stores the flag, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears the dirty bits under the object lock, then sets the two visibilities. The
 * included item binding is handled as a child: invalidation, pending checks, the lifecycle owner
 * and the binding pass are all passed on to it.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class GeneralMomentStoryProgressBindingImpl extends GeneralMomentStoryProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots, as the private constructor reads them: 0 is the ConstraintLayout
        // root, 1 the TabLayout and 2 the included progress item binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"general_moment_story_progress_item"},
            new int[] {2},
            new int[] {R.layout.general_moment_story_progress_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GeneralMomentStoryProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GeneralMomentStoryProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cg.tellus4leyam.nwa.databinding.GeneralMomentStoryProgressItemBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storyHeader.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass applies both visibilities even if
        // setSingleItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 means the included item changed, 0x2 means singleItem changed
                // and 0x4 means a full refresh. Assigning instead of OR-ing replaces any pending
                // bits, because a full refresh covers them.
                mDirtyFlags = 0x4L;
        }
        singleProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work also counts, so callers waiting for this binding to
        // settle also wait for the child.
        if (singleProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 165 is the id that setSingleItem also passes to notifyPropertyChanged. The value must be
        // a non-null Boolean, because the cast unboxes it.
        if (165 == variableId) {
            setSingleItem((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleItem(boolean SingleItem) {
        this.mSingleItem = SingleItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        singleProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleProgress((cg.tellus4leyam.nwa.databinding.GeneralMomentStoryProgressItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleProgress(cg.tellus4leyam.nwa.databinding.GeneralMomentStoryProgressItemBinding SingleProgress, int fieldId) {
        // Only a whole-binding change of the child marks bit 0x1; other field ids return false. No
        // step in executeBindings tests 0x1, so the bit only keeps hasPendingBindings true until
        // the next pass.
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean singleItem = mSingleItem;
        int javaLangBooleanSingleItemViewVISIBLEViewGONE = 0;
        int singleItemViewGONEViewVISIBLE = 0;

        // 0x6 covers a singleItem change (0x2) and a full refresh (0x4). Example: singleItem true
        // makes the item root VISIBLE and storyHeader GONE; false reverses both.
        if ((dirtyFlags & 0x6L) != 0) {
                // read singleItem ? View.GONE : View.VISIBLE
                singleItemViewGONEViewVISIBLE = (singleItem) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read singleItem ? View.VISIBLE : View.GONE
                javaLangBooleanSingleItemViewVISIBLEViewGONE = (singleItem) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.singleProgress.getRoot().setVisibility(javaLangBooleanSingleItemViewVISIBLEViewGONE);
            this.storyHeader.setVisibility(singleItemViewGONEViewVISIBLE);
        }
        executeBindingsOn(singleProgress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
