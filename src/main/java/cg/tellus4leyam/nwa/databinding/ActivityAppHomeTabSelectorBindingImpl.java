/*
 * Concrete tab selector binding that finds the layout's views once through mapBindings and keeps
 * them in the inherited fields. With no variables or expressions, its dirty-flag cycle has a
 * single bit: invalidateAll sets it and asks for a rebind, and executeBindings only clears it.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class ActivityAppHomeTabSelectorBindingImpl extends ActivityAppHomeTabSelectorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
    // indexes start at 1 and the array needs 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_guide, 1);
    sViewsWithIds.put(R.id.right_guide, 2);
    sViewsWithIds.put(R.id.selection_bubble, 3);
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityAppHomeTabSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAppHomeTabSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Guideline) bindings[1], (MotionLayout) bindings[0]
        , (Guideline) bindings[2], (View) bindings[3]
        );
    // Clears the layout tag left on the root so it no longer marks an unbound view; setRootTag
    // then stores this binding on the root for later lookup.
    this.motionBase.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, to schedule the first binding pass.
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
}
