/*
 * Concrete calendar binding in which mapBindings fills the root and the calendar view. A dirty
 * word records whether the isExpanded flag or a full refresh is pending. setIsExpanded, and
 * setVariable with the matching id, both store the flag, set its bit and schedule a rebind.
 * executeBindings clears the bits under the lock and reads the stored flag.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Bottom-sheet month calendar of the calendar page.
 * Dirty bits: 0x1L isExpanded, 0x2L full rebind.
 */
public class CalendarCalBindingImpl extends CalendarCalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Two slots: 0 is the root and 1 the calendar view. Index 1 must match the cast in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits stay set until invalidateAll replaces the value with the full-rebind bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CalendarCalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CalendarCalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cg.tellus4leyam.nwa.uiController.calendar.old.TellesCalendar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so a pending isExpanded bit is folded into the full refresh.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A null argument throws NullPointerException when unboxed to boolean. Any other id returns
    // false.
    if (84 == variableId) {
      setIsExpanded((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsExpanded(boolean isExpanded) {
    // Stores the value, marks bit 0x1L, notifies on the id setVariable accepts, then schedules the
    // rebind.
    this.mIsExpanded = isExpanded;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered: included bindings rebind through setContainedBinding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear happen in one locked step, so a concurrent setter's bit survives for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isExpanded = mIsExpanded;
  }
}
