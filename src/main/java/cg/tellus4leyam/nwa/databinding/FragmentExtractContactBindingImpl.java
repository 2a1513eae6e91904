/*
 * Concrete binding for fragment_extract_contact that finds its views once and then has nothing to
 * bind. The constructor lets mapBindings walk the root and fill a six-slot array: sViewsWithIds
 * places each view that has an id in its slot, and slot 0 holds the root ConstraintLayout. The
 * constructor then hands the slots to the superclass. There are no variables or observed fields,
 * so each rebind pass only clears the dirty flag.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public class FragmentExtractContactBindingImpl extends FragmentExtractContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array; for example, app_name_tv lands in
        // bindings[1], which becomes appNameTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_name_tv, 1);
        sViewsWithIds.put(R.id.finish_registration, 2);
        sViewsWithIds.put(R.id.message_extract_contact, 3);
        sViewsWithIds.put(R.id.expand_indicator, 4);
        sViewsWithIds.put(R.id.persons_of_interest, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentExtractContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExtractContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: expandIndicator is
        // slot 4 yet it is the second view argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // can return it.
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
        boolean variableSet = true;
            // Returns true whatever id is passed, and stores nothing.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
