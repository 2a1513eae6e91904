/*
 * Binds the crop start and end time strings of a video trimmer progress layout to two text views,
 * using dirty bits so that only what changed gets updated. The public constructor maps the
 * inflated view tree into a 13-slot array. The private constructor hands those slots to the
 * superclass, clears the layout tags and marks everything dirty. The two time setters store a
 * value, set its bit, notify listeners and request a rebind. executeBindings later reads and
 * clears the bits under the object lock and writes only the affected text.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutVideoTrimmerPlayProgressBindingImpl extends LayoutVideoTrimmerPlayProgressBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View IDs map to fixed slots 3 to 12 of the bindings array, while slots 0 to 2 hold the
        // views found by their layout binding tags; the constructor reads each view back by these
        // same slot numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_dots, 3);
        sViewsWithIds.put(R.id.right_dots, 4);
        sViewsWithIds.put(R.id.left_guide, 5);
        sViewsWithIds.put(R.id.right_guide, 6);
        sViewsWithIds.put(R.id.left_end, 7);
        sViewsWithIds.put(R.id.right_end, 8);
        sViewsWithIds.put(R.id.static_part, 9);
        sViewsWithIds.put(R.id.progress_motion, 10);
        sViewsWithIds.put(R.id.dynamic_part, 11);
        sViewsWithIds.put(R.id.progress_pointer, 12);
    }

    public LayoutVideoTrimmerPlayProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is one more than the highest slot, 12; a smaller count would leave no room
        // for the highest-numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutVideoTrimmerPlayProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to the superclass in its parameter order, casting each slot, so a
        // slot holding another view type throws ClassCastException here. The 0 means no observable
        // fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags on the views that were found by tag rather than by ID, then tags
        // the root so the binding can later be looked up from it.
        this.endTime.setTag(null);
        this.leftMotion.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so both texts are set on the first pass even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh and lies inside both masks in executeBindings:
                // 0x8 & 0xa and 0x8 & 0xc are both nonzero, so both texts are written. Plain
                // assignment drops earlier bits, which the refresh covers anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever property set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same ones the setters pass to notifyPropertyChanged. A null or wrongly
        // typed value makes the cast throw, and an unknown id returns false without changing
        // anything.
        if (164 == variableId) {
            setShowRight((boolean) variable);
        }
        else if (29 == variableId) {
            setCropEndTime((String) variable);
        }
        else if (30 == variableId) {
            setCropStartTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRight(boolean ShowRight) {
        this.mShowRight = ShowRight;
    }
    @Override
    public void setCropEndTime(@Nullable String CropEndTime) {
        // The value is stored before bit 0x2 is set so the rebind that follows reads the new
        // string; null is stored as is.
        this.mCropEndTime = CropEndTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCropStartTime(@Nullable String CropStartTime) {
        // Bit 0x4 falls only inside the start time mask 0xc, so this setter never rewrites the end
        // time.
        this.mCropStartTime = CropStartTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter called during the update
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cropEndTime = mCropEndTime;
        java.lang.String cropStartTime = mCropStartTime;

        // Mask 0xa is the end time bit 0x2 plus the refresh bit 0x8. Example: after only
        // setCropEndTime the flags are 0x2, so this branch runs, while 0x2 & 0xc is 0 and the
        // start time is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, cropEndTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, cropStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showRight
        flag 1 (0x2L): cropEndTime
        flag 2 (0x4L): cropStartTime
        flag 3 (0x8L): null
    flag mapping end*/
}
