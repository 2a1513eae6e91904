/*
 * Implements the interaction bar as a pure container: it has no variables, so its only work is
 * keeping three nested profile_actions bindings in step. The constructor maps six views, hands the
 * three children and the two guidelines to the base class, and then invalidates everything.
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass on to all three children, and
 * executeBindings clears its own mask and runs each child. onFieldChange records child changes as
 * bits 0x1, 0x2 and 0x4, which only make hasPendingBindings report that work is pending.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.R;

public class ProfileInOutInteractionBarBindingImpl extends ProfileInOutInteractionBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 to 3 are the three includes, and 4 and 5 are the guidelines
    // registered below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"profile_actions", "profile_actions", "profile_actions"},
            new int[] {1, 2, 3},
            new int[] {R.layout.profile_actions, R.layout.profile_actions, R.layout.profile_actions});
    sViewsWithIds = new SparseIntArray();
    // The guidelines are mapped by view id rather than as includes, which places them in slots 4
    // and 5.
    sViewsWithIds.put(R.id.first_guide, 4);
    sViewsWithIds.put(R.id.second_guide, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ProfileInOutInteractionBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ProfileInOutInteractionBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 matches the three children that onFieldChange handles.
    super(bindingComponent, root, 3
      , (cg.tellus4leyam.nwa.databinding.ProfileActionsBinding) bindings[1]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (cg.tellus4leyam.nwa.databinding.ProfileActionsBinding) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (cg.tellus4leyam.nwa.databinding.ProfileActionsBinding) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit set here; executeBindings never tests a bit, so any nonzero mask
        // just means a pass is pending.
        mDirtyFlags = 0x8L;
    }
    firstAction.invalidateAll();
    secondAction.invalidateAll();
    thirdAction.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (firstAction.hasPendingBindings()) {
        return true;
    }
    if (secondAction.hasPendingBindings()) {
        return true;
    }
    if (thirdAction.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Always returns true and stores nothing, whatever the id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    firstAction.setLifecycleOwner(lifecycleOwner);
    secondAction.setLifecycleOwner(lifecycleOwner);
    thirdAction.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids do not follow declaration order: 0 is thirdAction, 1 is firstAction and 2 is
    // secondAction, and each sets its bit only for fieldId 0.
    switch (localFieldId) {
      case 0 :
        return onChangeThirdAction((cg.tellus4leyam.nwa.databinding.ProfileActionsBinding) object, fieldId);
      case 1 :
        return onChangeFirstAction((cg.tellus4leyam.nwa.databinding.ProfileActionsBinding) object, fieldId);
      case 2 :
        return onChangeSecondAction((cg.tellus4leyam.nwa.databinding.ProfileActionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeThirdAction(cg.tellus4leyam.nwa.databinding.ProfileActionsBinding ThirdAction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstAction(cg.tellus4leyam.nwa.databinding.ProfileActionsBinding FirstAction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondAction(cg.tellus4leyam.nwa.databinding.ProfileActionsBinding SecondAction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bindings of its own to apply, the mask is cleared without being read.
      mDirtyFlags = 0;
    }
    // Runs the three children in layout order, first to third.
    executeBindingsOn(firstAction);
    executeBindingsOn(secondAction);
    executeBindingsOn(thirdAction);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
