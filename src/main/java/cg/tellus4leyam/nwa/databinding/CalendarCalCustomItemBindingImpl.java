/*
 * Drives the month calendar's loading state. setIsLoadingEvents stores the flag, marks bit 0x1 and
 * requests a rebind, and executeBindings then toggles the calendar grid and a progress bar. The
 * constructor maps twelve view slots and passes the named ones to the base class. It then calls
 * invalidateAll, so the first pass sets both visibilities.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class CalendarCalCustomItemBindingImpl extends CalendarCalCustomItemBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with layout ids fill slots 3 to 11. Slots 0 to 2 (root, progress bar, calendar
        // grid) are found by binding tags instead, which is why those three get setTag(null) in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guide, 3);
        sViewsWithIds.put(R.id.right_guide, 4);
        sViewsWithIds.put(R.id.current_month_year, 5);
        sViewsWithIds.put(R.id.btnExpand, 6);
        sViewsWithIds.put(R.id.btnPrev, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
        sViewsWithIds.put(R.id.days_grid, 9);
        sViewsWithIds.put(R.id.calendar_use_info, 10);
        sViewsWithIds.put(R.id.calendar_use_info_text, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    public CalendarCalCustomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in all: the three tagged views plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CalendarCalCustomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.GridView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.GridView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.calendarGrid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it falls inside mask 0x3, so the next pass applies
                // both visibilities.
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
        // Unknown ids return false, and a null value for id 90 throws when it is unboxed.
        if (90 == variableId) {
            setIsLoadingEvents((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingEvents(boolean IsLoadingEvents) {
        this.mIsLoadingEvents = IsLoadingEvents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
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
            // Snapshot and clear under the lock, so a concurrent setIsLoadingEvents keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingEvents = mIsLoadingEvents;
        int isLoadingEventsViewINVISIBLEViewVISIBLE = 0;
        int isLoadingEventsViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: true gives the grid INVISIBLE and the progress bar VISIBLE; false gives
                // the grid VISIBLE and the progress bar GONE.
                if (isLoadingEvents) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                // the grid is hidden while the progress bar is shown
                isLoadingEventsViewINVISIBLEViewVISIBLE = isLoadingEvents ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                isLoadingEventsViewVISIBLEViewGONE = isLoadingEvents ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together whenever the flag bit or a full refresh is pending.
            this.calendarGrid.setVisibility(isLoadingEventsViewINVISIBLEViewVISIBLE);
            this.mboundView1.setVisibility(isLoadingEventsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
