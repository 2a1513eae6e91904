/*
 * Drives the map bottom bar's button label from the isPinning flag, switching between the pin and
 * use_map strings. Construction collects the layout's views into a four-slot array, hands them to
 * the parent constructor and marks everything dirty. setIsPinning ORs in a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the lock, and it rewrites the
 * button text only when the flag or a full invalidation is pending.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class EventCreateMapBottomSearchNPinBindingImpl extends EventCreateMapBottomSearchNPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id: slot 2 is the search background and slot 3 the hint. The
        // constructor casts show slot 0 as the root ConstraintLayout and slot 1 as the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bg, 2);
        sViewsWithIds.put(R.id.search_hint, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventCreateMapBottomSearchNPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, matching indices 0 to 3 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventCreateMapBottomSearchNPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is registered, which is why
        // onFieldChange returns false for any input.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tag is cleared once the view has been captured into the binding.
        this.locationSelection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the
                // full-invalidation bit 0x2. executeBindings treats that bit the same as a changed
                // isPinning.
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
        // 94: variable id of isPinning
        if (94 == variableId) {
            // The unboxing cast throws if variable is null or is not a Boolean.
            setIsPinning((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPinning(boolean IsPinning) {
        this.mIsPinning = IsPinning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is scheduled, and the view itself
        // updates only when executeBindings runs.
        notifyPropertyChanged(94);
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
            // The flags are copied and cleared inside the lock, so a setter running at the same
            // moment lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPinning = mIsPinning;
        java.lang.String locationSelectionAndroidStringUseMapLocationSelectionAndroidStringPin = null;

        // Mask 0x3 covers isPinning (0x1) and full invalidation (0x2). For example, after
        // setIsPinning(true) the flags are 0x1, 0x1 & 0x3 is non-zero, and the label is read from
        // R.string.pin; with false it comes from R.string.use_map.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dirtyFlags != 0) {
                    dirtyFlags |= isPinning ? 0x8L : 0x4L;
                }

                        // read isPinning ? @string/pin : @string/use_map
                        locationSelectionAndroidStringUseMapLocationSelectionAndroidStringPin = this.locationSelection.getResources().getString(isPinning ? R.string.pin : R.string.use_map);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the same mask as the read above, so text is written only in a pass that
            // just computed it, and the initial null never reaches the button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationSelection, locationSelectionAndroidStringUseMapLocationSelectionAndroidStringPin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPinning
        flag 1 (0x2L): null
        flag 2 (0x4L): @string/use_map
        flag 3 (0x8L): @string/pin
    flag mapping end*/
}
