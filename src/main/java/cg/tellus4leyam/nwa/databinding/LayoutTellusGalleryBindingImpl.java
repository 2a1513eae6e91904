/*
 * Binds one boolean, the fast browsing mode, to the visibility of two RecyclerViews so that
 * exactly one of them is shown at a time. Setting the mode through setFastBrowsingMode or
 * setVariable marks a dirty bit and requests a rebind. executeBindings later takes a snapshot of
 * the dirty bits, clears them under the object's lock, and applies the two visibilities. The
 * constructor maps the inflated views into a six-slot array, passes them to the superclass, and
 * invalidates everything so that the first bind always runs.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class LayoutTellusGalleryBindingImpl extends LayoutTellusGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views get fixed slots 3 to 5 in the bindings array. As the constructor's
        // casts show, slots 0 to 2 hold the root and the two lists.
        sViewsWithIds.put(R.id.bt_next, 3);
        sViewsWithIds.put(R.id.text_fast_browsing, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTellusGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the slots the private constructor reads, indices 0 through 5, or
        // those casts go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTellusGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.fastSGallery.setTag(null);
        this.gallerySummary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind so both lists get a visibility even if the mode is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set here. It still falls inside the 0x3 mask in
                // executeBindings, so the next pass applies the current mFastBrowsingMode. That
                // field defaults to false, which shows gallerySummary and hides fastSGallery.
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
        // Id 52 matches the id sent by notifyPropertyChanged in the setter. The cast unboxes the
        // value, so a null or non-Boolean variable throws. Any other id returns false to report
        // that this layout does not use it.
        if (52 == variableId) {
            setFastBrowsingMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFastBrowsingMode(boolean FastBrowsingMode) {
        // The field is written outside the lock, and executeBindings reads it when the bind runs.
        // Several sets before one rebind therefore collapse into a single pass that uses the last
        // value.
        this.mFastBrowsingMode = FastBrowsingMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags together means a set that arrives during binding raises a
        // fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fastBrowsingModeViewVISIBLEViewGONE = 0;
        int fastBrowsingModeViewGoneViewVISIBLE = 0;
        boolean fastBrowsingMode = mFastBrowsingMode;

        // Mask 0x3 covers the mode flag and the invalidate-all flag. The branch bits 0x4 to 0x20
        // are set only on the local copy and are not read again here.
        if ((dirtyFlags & 0x3L) != 0) {

                if (fastBrowsingMode) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }

                // read fastBrowsingMode ? View.VISIBLE : View.GONE
                fastBrowsingModeViewVISIBLEViewGONE = ((fastBrowsingMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fastBrowsingMode ? View.GONE : View.VISIBLE
                fastBrowsingModeViewGoneViewVISIBLE = ((fastBrowsingMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.fastSGallery.setVisibility(fastBrowsingModeViewVISIBLEViewGONE);
            this.gallerySummary.setVisibility(fastBrowsingModeViewGoneViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fastBrowsingMode
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of the fastBrowsingMode visibility expressions
    */
}
