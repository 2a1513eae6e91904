/*
 * Binds the profile page: a CoordinatorLayout root with eleven mapped slots, three of which hold
 * included bindings (no-feed indicator, profile actions and user presentation). setUser and
 * setOfConnectedUser each store a value, set a dirty bit, notify listeners and request a rebind.
 * executeBindings then copies those values into the child bindings, the top presentation getting
 * both and profile actions only the flag, depending on which bits were set, and afterwards runs
 * all three children. Invalidation, the pending check and the lifecycle owner are passed to every
 * child.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Legacy profile page.
 * Dirty bits: 0x1L user, 0x2L ofConnectedUser, 0x4L full rebind.
 */
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots, from 0 for the root to 10 for the constraint layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The view in slot 10 directly contains two includes: the no-feed layout goes to slot 5 and
    // profile actions to slot 6.
    sIncludes.setIncludes(10,
        new String[] {"layout_no_feed", "layout_profile_actions"},
        new int[] {5, 6},
        new int[] {R.layout.layout_no_feed, R.layout.layout_profile_actions});
    // The view in slot 1, the collapsing toolbar, contains the user presentation include, which
    // goes to slot 8.
    sIncludes.setIncludes(1,
        new String[] {"layout_user_presentation"},
        new int[] {8},
        new int[] {R.layout.layout_user_presentation});
    // Views found by id fill slots 2, 3, 4, 7 and 9; together with the include slots and the root,
    // this covers all eleven.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_switch, 2);
    sViewsWithIds.put(R.id.guide_description_start, 3);
    sViewsWithIds.put(R.id.guide_start_edit, 4);
    sViewsWithIds.put(R.id.sharable_list, 7);
    sViewsWithIds.put(R.id.user_presentation_bar, 9);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local field slots; the views are passed in ascending slot order from 1 to 10.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (cg.tellus4leyam.nwa.databinding.LayoutNoFeedBinding) bindings[5]
        , (cg.tellus4leyam.nwa.databinding.LayoutProfileActionsBinding) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (cg.tellus4leyam.nwa.databinding.LayoutUserPresentationBinding) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two container views that hold includes have their mapping tags cleared, like the root.
    this.userSharableConstraintLayout.setTag(null);
    this.collapsingToolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit stays set, and 0x4L falls inside both masks tested in
      // executeBindings, so both children get fresh values.
      mDirtyFlags = 0x4L;
    }
    noContentIndicator.invalidateAll();
    profileActions.invalidateAll();
    topPresentation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (noContentIndicator.hasPendingBindings()) {
      return true;
    }
    if (profileActions.hasPendingBindings()) {
      return true;
    }
    if (topPresentation.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 182 selects the user and 123 the connected-user flag. A non-UserPrecis object throws
    // ClassCastException; null is accepted for the user, but null for the flag throws
    // NullPointerException on unboxing.
    if (182 == variableId) {
      setUser((cg.tellus4leyam.nwa.room.entity.UserPrecis) variable);
    }
    else if (123 == variableId) {
      setOfConnectedUser((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable cg.tellus4leyam.nwa.room.entity.UserPrecis user) {
    this.mUser = user;
    synchronized(this) {
      // OR keeps other pending bits, so setting both variables before a pass delivers both values
      // in that one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }

  @Override
  public void setOfConnectedUser(boolean ofConnectedUser) {
    this.mOfConnectedUser = ofConnectedUser;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include gets the same owner, so the whole page follows one lifecycle.
    noContentIndicator.setLifecycleOwner(lifecycleOwner);
    profileActions.setLifecycleOwner(lifecycleOwner);
    topPresentation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered: included bindings rebind through setContainedBinding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits inside the lock keeps a concurrent setter's bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cg.tellus4leyam.nwa.room.entity.UserPrecis user = mUser;
    boolean ofConnectedUser = mOfConnectedUser;
    // 0x7L covers user, flag and full rebind. For example, if only setUser was called, the bits
    // are 0x1L; 0x1 & 0x7 is nonzero, so the top presentation gets both values, while 0x1 & 0x6 is
    // zero, so profile actions is left alone.
    if ((dirtyFlags & 0x7L) != 0) {
      this.topPresentation.setUser(user);
      this.topPresentation.setOfConnectedUser(ofConnectedUser);
    }
    // 0x6L covers the flag and full rebind, because profile actions does not take the user.
    if ((dirtyFlags & 0x6L) != 0) {
      this.profileActions.setOfConnectedUser(ofConnectedUser);
    }
    // The children run after receiving their values, so their views show this pass's data.
    executeBindingsOn(noContentIndicator);
    executeBindingsOn(profileActions);
    executeBindingsOn(topPresentation);
  }
}
