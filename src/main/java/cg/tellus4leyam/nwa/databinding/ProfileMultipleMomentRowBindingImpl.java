/*
 * Binds a profile row that shows two or three moments by switching between two included layouts, a
 * double row and a triple row, under one ConstraintLayout root. setRow stores a UserMomentRowData
 * and requests a rebind. executeBindings reads the row's moment array and row type, gives the
 * first moments to both included bindings and makes visible at most one of them, the one that
 * matches the row type. The included bindings are registered as contained bindings. They receive
 * invalidation and lifecycle owner calls from this class and run their own bindings at the end of
 * each pass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class ProfileMultipleMomentRowBindingImpl extends ProfileMultipleMomentRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the double-row include fills slot 1 and the triple-row include slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"profile_double_moment_row", "profile_triple_moment_row"},
            new int[] {1, 2},
            new int[] {R.layout.profile_double_moment_row,
                R.layout.profile_triple_moment_row});
        sViewsWithIds = null;
    }
    /**
     * Double-row binding from slot 1; the root view is mboundView01 and the triple-row binding is
     * mboundView02.
     */
    @Nullable
    private final cg.tellus4leyam.nwa.databinding.ProfileDoubleMomentRowBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final cg.tellus4leyam.nwa.databinding.ProfileTripleMomentRowBinding mboundView02;

    public ProfileMultipleMomentRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileMultipleMomentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (cg.tellus4leyam.nwa.databinding.ProfileDoubleMomentRowBinding) bindings[1];
        // Registering the included binding routes its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (cg.tellus4leyam.nwa.databinding.ProfileTripleMomentRowBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is in the 0x3 mask of executeBindings, so a full invalidate recomputes the row; both
     * included bindings are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding still has dirty bits or either included binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 144, the id setRow also notifies, is handled; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (144 == variableId) {
            setRow((cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the row, ORs bit 0x1 under the lock, notifies observers and schedules a rebind.
     */
    @Override
    public void setRow(@Nullable cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData Row) {
        this.mRow = Row;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    /**
     * Gives both included bindings the same lifecycle owner as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No fields are watched here, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setRow that runs during this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData row = mRow;
        int secondViewVISGONE = 0;
        int tripleViewVISGONE = 0;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable rowMomentListAt0 = null;
        boolean rowTypeTriple = false;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable rowMomentListAt2 = null;
        cg.tellus4leyam.nwa.uiController.user.refactoring.RowType rowRowType = null;
        boolean rowTypeDouble = false;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable rowMomentListAt1 = null;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable[] rowMomentList = null;

        // Mask 0x3 means the row changed or a full invalidate. A null row leaves the array and
        // type null, so both included layouts end up GONE and receive null moments.
        if ((dirtyFlags & 0x3L) != 0) {


                if (row != null) {
                    // read row.momentList
                    rowMomentList = row.getMomentList();
                    // read row.rowType
                    rowRowType = row.getRowType();
                }


            // These are reference comparisons with the enum constants; a null type or any type
            // other than DOUBLE or TRIPLE leaves both flags false.
            if((dirtyFlags & 0x3L) != 0) {
                    // read RowType.TRIPLE == row.rowType
                boolean isTriple = cg.tellus4leyam.nwa.uiController.user.refactoring.RowType.TRIPLE == rowRowType;
                rowTypeTriple = isTriple;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // read RowType.DOUBLE == row.rowType
                boolean isDouble = cg.tellus4leyam.nwa.uiController.user.refactoring.RowType.DOUBLE == rowRowType;
                rowTypeDouble = isDouble;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rowTypeTriple) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rowTypeDouble) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // getFromArray returns null for an index past the end, so a two-moment array
                // yields a null third moment; a null array leaves all three null.
                if (rowMomentList != null) {
                    // read row.momentList[0]
                    rowMomentListAt0 = cg.tellus4leyam.nwa.databinding.ProfileMultipleMomentRowBindingImpl.getFromArray(rowMomentList, 0);
                    // read row.momentList[1]
                    rowMomentListAt1 = cg.tellus4leyam.nwa.databinding.ProfileMultipleMomentRowBindingImpl.getFromArray(rowMomentList, 1);
                    // read row.momentList[2]
                    rowMomentListAt2 = cg.tellus4leyam.nwa.databinding.ProfileMultipleMomentRowBindingImpl.getFromArray(rowMomentList, 2);
                }


                    // read RowType.TRIPLE == row.rowType ? View.VISIBLE : View.GONE
                tripleViewVISGONE = ((rowTypeTriple) ? (View.VISIBLE) : (View.GONE));
                    // read RowType.DOUBLE == row.rowType ? View.VISIBLE : View.GONE
                secondViewVISGONE = ((rowTypeDouble) ? (View.VISIBLE) : (View.GONE));
        }
        // Both included bindings receive moments whether or not they are visible. Example: a
        // DOUBLE row with moments [a, b] shows the double layout with a and b, while the hidden
        // triple layout gets a, b and null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setFirstMoment(rowMomentListAt0);
            this.mboundView0.setSecondMoment(rowMomentListAt1);
            this.mboundView0.getRoot().setVisibility(secondViewVISGONE);
            this.mboundView02.setFirstMoment(rowMomentListAt0);
            this.mboundView02.setSecondMoment(rowMomentListAt1);
            this.mboundView02.setThirdMoment(rowMomentListAt2);
            this.mboundView02.getRoot().setVisibility(tripleViewVISGONE);
        }
        // Runs the included bindings in this same pass, right after their variables were set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): row
        flag 1 (0x2L): null
        flag 2 (0x4L): RowType.TRIPLE == row.rowType (false)
        flag 3 (0x8L): RowType.TRIPLE == row.rowType (true)
        flag 4 (0x10L): RowType.DOUBLE == row.rowType (false)
        flag 5 (0x20L): RowType.DOUBLE == row.rowType (true)
    flag mapping end*/
}
