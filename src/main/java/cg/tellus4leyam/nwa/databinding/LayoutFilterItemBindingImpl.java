/*
 * Binds a filter name string to the filterName text view of the filter item layout. setFilterName,
 * or setVariable with id 54, stores the string, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies the string and calls TextViewBindingAdapter.setText. invalidateAll
 * uses bit 0x2 to force a full rebind, and all flag access runs under synchronized(this).
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutFilterItemBindingImpl extends LayoutFilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 and 3 are mapped by id. Slot 1, the filterName text view, is found by its
        // binding tag, and slot 0 is the root, which the constructor passes on as momentSummaryId.
        sViewsWithIds.put(R.id.moment_media, 2);
        sViewsWithIds.put(R.id.moment_media_frame, 3);
    }

    public LayoutFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.filterName.setTag(null);
        // The two views reached by tag have their tags cleared once they are held in fields, and
        // setRootTag then tags the root with this binding.
        this.momentSummaryId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, because 0x2 alone already passes
                // the 0x3 mask in executeBindings.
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
        // 54 is the generated binding id of filterName
        if (54 == variableId) {
            setFilterName((java.lang.String) variable);
        }
        else {
            // Any other id returns false, since filterName is the only variable here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterName(@Nullable java.lang.String FilterName) {
        this.mFilterName = FilterName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            // Reading and zeroing the flags together means a setFilterName that runs during the
            // pass sets 0x1 again and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String filterName = mFilterName;
        // Example: setFilterName("Mono") leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so
        // setText receives "Mono". A null name is passed to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterName, filterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterName
        flag 1 (0x2L): null
    flag mapping end*/
}
