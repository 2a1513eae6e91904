/*
 * Binds the video trimmer screen and fans every operation out to its three included child
 * bindings: one play-progress bar and two shadow-motion layouts. The constructor fills 27 view
 * slots from the inflated tree and calls invalidateAll. On that full rebind, executeBindings tells
 * the two shadow-motion children which edge they are, with isUp false for downTrim and true for
 * upTrim. Invalidation, lifecycle owner and each bind pass go to all three children, and
 * hasPendingBindings asks them in turn. Child change notifications arrive through onFieldChange
 * and set one bit per child in a single lock-guarded flag word.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MomentMediaProcessVideoTrimmerBindingImpl extends MomentMediaProcessVideoTrimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the slot count handed to mapBindings. Slot 0 is the root ConstraintLayout, slots 1
        // to 3 are the included layouts and slots 4 to 26 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // All three includes sit under slot 0. The same shadow-motion layout is included twice, at
        // slots 2 and 3, and the two copies differ only by the isUp value each gets in
        // executeBindings.
        sIncludes.setIncludes(0,
            new String[] {"layout_video_trimmer_play_progress", "layout_video_trimmer_shadow_motion", "layout_video_trimmer_shadow_motion"},
                        new int[] {1, 2, 3},
                        new int[] {cg.tellus4leyam.nwa.R.layout.layout_video_trimmer_play_progress,
                                cg.tellus4leyam.nwa.R.layout.layout_video_trimmer_shadow_motion,
                                cg.tellus4leyam.nwa.R.layout.layout_video_trimmer_shadow_motion});
        // Maps each view id to the slot mapBindings should fill. The constructor reads those slots
        // by index, so an index here and its cast there must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.frames, 4);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.frame_container, 5);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.ten, 6);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.twenty, 7);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.thirty, 8);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.forty, 9);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.fifty, 10);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.sixty, 11);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.seventy, 12);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.eighty, 13);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.ninety, 14);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.one, 15);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.two, 16);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.three, 17);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.four, 18);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.five, 19);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.six, 20);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.seven, 21);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.eight, 22);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.nine, 23);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.dix, 24);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.first_mask, 25);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.frame_rounder, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MomentMediaProcessVideoTrimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MomentMediaProcessVideoTrimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2 in onFieldChange. Arguments follow
        // the base constructor's order, not slot order: slot 24 goes first and slot 3 last.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[24]
            , (cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerShadowMotionBinding) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerPlayProgressBinding) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerShadowMotionBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the isUp values reach the children even if the caller never
        // calls invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones initial value and any
                // child bits with just the full-rebind bit 0x8.
                mDirtyFlags = 0x8L;
        }
        progressBar.invalidateAll();
        downTrim.invalidateAll();
        upTrim.invalidateAll();
        // The children are invalidated first, so the pass that follows also rebinds them through
        // executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock because notifications may set them from another
            // thread. The children are then asked in turn, and the first true answer ends the
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (downTrim.hasPendingBindings()) {
            return true;
        }
        if (upTrim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
        downTrim.setLifecycleOwner(lifecycleOwner);
        upTrim.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are progressBar, upTrim and downTrim. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerPlayProgressBinding) object, fieldId);
            case 1 :
                return onChangeUpTrim((cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerShadowMotionBinding) object, fieldId);
            case 2 :
                return onChangeDownTrim((cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerShadowMotionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerPlayProgressBinding ProgressBar, int fieldId) {
        // Only a whole-object change of the child (BR._all) marks its bit and returns true. Other
        // field ids are ignored.
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpTrim(cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerShadowMotionBinding UpTrim, int fieldId) {
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownTrim(cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerShadowMotionBinding DownTrim, int fieldId) {
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a change landing after this point
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind pushes isUp. For example, flags 0x4 after a downTrim change skip this
        // block.
        if ((dirtyFlags & 0x8L) != 0) {
                    this.downTrim.setIsUp(false);
                    this.upTrim.setIsUp(true);
        }
        // Each child runs its own pending bindings on every pass, after isUp has been applied, so
        // it binds with the new value.
        executeBindingsOn(progressBar);
        executeBindingsOn(downTrim);
        executeBindingsOn(upTrim);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): upTrim
        flag 2 (0x4L): downTrim
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
