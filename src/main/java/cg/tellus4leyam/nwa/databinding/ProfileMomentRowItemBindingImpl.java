/*
 * Implements the moment-row binding: depending on the row type it shows either the included
 * single-row binding or the included multiple-row binding, never both. setRow sets bit 0x2,
 * setDarkMode sets bit 0x4, invalidateAll sets bit 0x8, and a change in the single-row child sets
 * 0x1. executeBindings reads these bits, pushes row data and visibility into both children, and
 * then runs each child's pending bindings. Invalidation, pending checks and the lifecycle owner
 * are forwarded to both includes.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.user.refactoring.RowType;

public class ProfileMomentRowItemBindingImpl extends ProfileMomentRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes live under the root at slot 0; the single row goes into slot 1 and the
        // multiple row into slot 2, which gives three slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"profile_moment_single_row", "profile_multiple_moment_row"},
            new int[] {1, 2},
            new int[] {R.layout.profile_moment_single_row, R.layout.profile_multiple_moment_row});
        // No id-only views exist, so there is no id lookup table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cg.tellus4leyam.nwa.databinding.ProfileMultipleMomentRowBinding mboundView01;

    public ProfileMomentRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileMomentRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the single-row include is an observed local field; the multiple-row include is held
        // privately and not observed.
        super(bindingComponent, root, 1
            , (cg.tellus4leyam.nwa.databinding.ProfileMomentSingleRowBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cg.tellus4leyam.nwa.databinding.ProfileMultipleMomentRowBinding) bindings[2];
        // Registering it as contained ties the multiple-row binding to this one as a child, just
        // as the base constructor does for singleRow.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks, 0xa and 0xc, so a full invalidation refreshes
                // row data, visibility and dark mode.
                mDirtyFlags = 0x8L;
        }
        singleRow.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (singleRow.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (144 == variableId) {
            // An object of another type throws ClassCastException; null is accepted and handled in
            // executeBindings.
            setRow((cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData) variable);
        }
        else if (33 == variableId) {
            setDarkMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRow(@Nullable cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData Row) {
        super.mRow = Row;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa mask, which refreshes the children's row data and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public void setDarkMode(boolean DarkMode) {
        super.mDarkMode = DarkMode;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc mask, which forwards dark mode to the single row only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        singleRow.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleRow((cg.tellus4leyam.nwa.databinding.ProfileMomentSingleRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleRow(cg.tellus4leyam.nwa.databinding.ProfileMomentSingleRowBinding SingleRow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in neither mask, so a child change only schedules a pass that
                        // runs executeBindingsOn on both children.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setter's bit starts a new pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData row = mRow;
        boolean darkMode = mDarkMode;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable rowMomentListArray1 = null;
        boolean rowRowTypeSINGLE = false;
        boolean rowLeft = false;
        int rowRowTypeSINGLEProfileMultipleMomentRowMComVisibleVisibleGo = 0;
        int profileMomentSingleRowMComVisibleVisibleGONE = 0;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable[] rowMomentListArray = null;
        cg.tellus4leyam.nwa.uiController.user.refactoring.RowType rowRowType = null;

        if ((dirtyFlags & 0xaL) != 0) {



                if (row != null) {
                    // read row.left
                    rowLeft = row.getLeft();
                    // read row.momentList
                    rowMomentListArray = row.getMomentList();
                    // read row.rowType
                    rowRowType = row.getRowType();
                }


                // read row.momentList != null ? row.momentList[0] : null
                rowMomentListArray1 = rowMomentListArray != null ? getFromArray(rowMomentListArray, 0) : null;
                // read row.rowType == RowType.SINGLE
                rowRowTypeSINGLE = rowRowType == RowType.SINGLE;
            if((dirtyFlags & 0xaL) != 0) {
                if(rowRowTypeSINGLE) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read row.rowType == RowType.SINGLE ? View.GONE : View.VISIBLE
                rowRowTypeSINGLEProfileMultipleMomentRowMComVisibleVisibleGo = ((rowRowTypeSINGLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read row.rowType == RowType.SINGLE ? View.VISIBLE : View.GONE
                profileMomentSingleRowMComVisibleVisibleGONE = ((rowRowTypeSINGLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The multiple-row child receives the whole row, even while it is hidden.
            this.mboundView01.setRow(row);
            this.mboundView01.getRoot().setVisibility(rowRowTypeSINGLEProfileMultipleMomentRowMComVisibleVisibleGo);
                this.singleRow.setLeft(rowLeft);
                this.singleRow.setCommonS(rowMomentListArray1);
            this.singleRow.getRoot().setVisibility(profileMomentSingleRowMComVisibleVisibleGONE);
        }
        // Dark mode goes only to the single-row child; the multiple-row child is never given it.
        if ((dirtyFlags & 0xcL) != 0) {
                this.singleRow.setDarkMode(darkMode);
        }
        // Both children run their pending bindings after their variables were set above, in every
        // pass.
        executeBindingsOn(singleRow);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
