/*
 * Finds the layout's views and copies selectedPlace into the ownerAvatar text view. Setters mark a
 * bit in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears the mask and writes the text only if a relevant bit was set. Bit 0x1 marks selectedPlace
 * and bit 0x2 marks a full invalidation.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutSimpleInfoWindowsBindingImpl extends LayoutSimpleInfoWindowsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // main_view is the only view located by id, and it goes into slot 2 of the bindings array;
        // slots 0 and 1 are filled without this table.
        sViewsWithIds.put(R.id.main_view, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSimpleInfoWindowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array and covers indices 0 to 2, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSimpleInfoWindowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerAvatar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the current selectedPlace, still null at
        // this point, into ownerAvatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. That bit still falls in the
                // 0x3 mask checked by executeBindings, so the text is rewritten.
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
        // Only id 150 is handled; any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (150 == variableId) {
            setSelectedPlace((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPlace(@Nullable String SelectedPlace) {
            this.mSelectedPlace = SelectedPlace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedPlace = mSelectedPlace;
        // 0x3 covers both flags. After only setSelectedPlace the snapshot is 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is set, even when the value is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerAvatar, selectedPlace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPlace
        flag 1 (0x2L): null
    flag mapping end*/
}
