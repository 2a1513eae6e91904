/*
 * Connects the bottom map area to its included search-and-pin binding. Dirty bit 0x1 marks a
 * change in searchBlock, 0x2 a new isPinning value, and 0x4 a full invalidation. executeBindings
 * forwards isPinning to searchBlock when 0x2 or 0x4 is set, then always runs searchBlock's own
 * bindings. Invalidation, pending checks and the lifecycle owner are passed down to searchBlock
 * too.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.R;

public class EventCreateMapBottomBindingImpl extends EventCreateMapBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has five slots. Root slot 0 includes the search-and-pin layout at slot 1, and
        // the badge views and separator are found by id at slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"event_create_map_bottom_search_n_pin"},
            new int[] {1},
            new int[] {R.layout.event_create_map_bottom_search_n_pin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_bgd, 2);
        sViewsWithIds.put(R.id.badge_img, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public EventCreateMapBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventCreateMapBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: searchBlock, as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (cg.tellus4leyam.nwa.databinding.EventCreateMapBottomSearchNPinBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x6 in executeBindings contains 0x4, so a full invalidation pushes
                // isPinning again. searchBlock is also invalidated as a whole.
                mDirtyFlags = 0x4L;
        }
        searchBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in searchBlock counts as pending here too.
        if (searchBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 94 is isPinning. The value is cast to Boolean and unboxed, so a null value throws
        // NullPointerException.
        if (94 == variableId) {
            setIsPinning((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPinning(boolean IsPinning) {
        this.mIsPinning = IsPinning;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings checks, together with 0x4, before forwarding the
            // flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so searchBlock follows the same lifecycle.
        searchBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBlock((cg.tellus4leyam.nwa.databinding.EventCreateMapBottomSearchNPinBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other field id is ignored.
     */
    private boolean onChangeSearchBlock(cg.tellus4leyam.nwa.databinding.EventCreateMapBottomSearchNPinBinding SearchBlock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPinning = mIsPinning;

        // For example, setIsPinning(true) sets 0x2, which matches mask 0x6, and searchBlock
        // receives true.
        if ((dirtyFlags & 0x6L) != 0) {
                this.searchBlock.setIsPinning(isPinning);
        }
        // searchBlock runs after receiving the value, so it shows the new pinning state in this
        // same pass.
        executeBindingsOn(searchBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
