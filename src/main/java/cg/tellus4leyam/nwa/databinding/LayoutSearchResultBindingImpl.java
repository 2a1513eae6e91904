/*
 * Binds a search-result row whose root holds two included layouts, one with user actions and one
 * with the user precis, and passes three values down to them. Each setter stores its value, sets
 * its dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * object lock, pushes only the changed values into the included bindings, then runs the included
 * bindings' own passes. Invalidation, pending-binding checks and the lifecycle owner are passed on
 * to both children, so the row and its includes behave as one unit.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Search result row: user precis and its actions.
 * Dirty bits: 0x1L userLightPrecis, 0x2L hideBtns, 0x4L invitation, 0x8L full rebind.
 */
public class LayoutSearchResultBindingImpl extends LayoutSearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots. Slot 0 is the root. setIncludes(0, ...) declares the actions and precis
    // layouts inside the root and puts their bindings in slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_user_precis_actions", "layout_user_precis"},
        new int[] {1, 2},
        new int[] {R.layout.layout_user_precis_actions, R.layout.layout_user_precis});
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with the
   * full-rebind bit before any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes searchAction and slot 2 becomes userAvatar, in the same order as the include
    // list above.
    super(bindingComponent, root, 2
        , (cg.tellus4leyam.nwa.databinding.LayoutUserPrecisActionsBinding) bindings[1]
        , (cg.tellus4leyam.nwa.databinding.LayoutUserPrecisBinding) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass pushes all three values, including the unset
    // defaults null and false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The children are invalidated as well, because their views follow their own dirty flags and
    // not this binding's.
    searchAction.invalidateAll();
    userAvatar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (searchAction.hasPendingBindings()) {
      return true;
    }
    if (userAvatar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids leave the value unused and return false. The two flag ids cast with (boolean),
    // which unboxes, so a null or non-Boolean value for them throws.
    if (184 == variableId) {
      setUserLightPrecis((cg.tellus4leyam.nwa.room.entity.UserLightPrecis) variable);
    }
    else if (67 == variableId) {
      setHideBtns((boolean) variable);
    }
    else if (76 == variableId) {
      setInvitation((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserLightPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserLightPrecis userLightPrecis) {
    this.mUserLightPrecis = userLightPrecis;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with the same id that setVariable maps to this setter.
    notifyPropertyChanged(184);
    super.requestRebind();
  }

  @Override
  public void setHideBtns(boolean hideBtns) {
    this.mHideBtns = hideBtns;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public void setInvitation(boolean invitation) {
    this.mInvitation = invitation;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down, so the included bindings share this row's lifecycle owner.
    searchAction.setLifecycleOwner(lifecycleOwner);
    userAvatar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered: included bindings rebind through setContainedBinding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock. A setter called while the pass runs then sets a
    // fresh bit and schedules another pass, and its change is not wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cg.tellus4leyam.nwa.room.entity.UserLightPrecis userLightPrecis = mUserLightPrecis;
    boolean hideBtns = mHideBtns;
    boolean invitation = mInvitation;
    // 0x9 is 0x1 | 0x8, meaning the precis changed or a full rebind is pending. Example: after
    // only setUserLightPrecis, dirtyFlags is 0x1, so this block runs and the 0xa and 0xc blocks
    // are skipped.
    if ((dirtyFlags & 0x9L) != 0) {
      this.userAvatar.setUserLightPrecis(userLightPrecis);
      this.searchAction.setUserLightPrecis(userLightPrecis);
    }
    // 0xa is hideBtns (0x2) or a full rebind (0x8).
    if ((dirtyFlags & 0xaL) != 0) {
      this.searchAction.setHideBtns(hideBtns);
    }
    // 0xc is invitation (0x4) or a full rebind (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
      this.searchAction.setInvitation(invitation);
    }
    // Runs the children's pending bindings now, so the values just set on them reach their views
    // in this same pass.
    executeBindingsOn(searchAction);
    executeBindingsOn(userAvatar);
  }
}
