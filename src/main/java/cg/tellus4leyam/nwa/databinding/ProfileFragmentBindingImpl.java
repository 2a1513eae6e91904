/*
 * Binds the profile screen. Header texts, follower counts and the avatar come from a user object.
 * A precis, a follow permission and an instance id are handed to two included bindings, one for
 * actions and one for media selection. Setters store the value, mark a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, pushes only the groups whose
 * bits are set, then runs both included bindings. Invalidation, pending-binding checks and the
 * lifecycle owner are forwarded to both children.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Profile page.
 * Dirty bits: 0x1L user, 0x2L precis, 0x4L instanceId, 0x8L ofConnectedUser, 0x10L full rebind.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots. setIncludes(13, ...) declares the two included layouts inside the view in
    // slot 13 and puts their bindings in slots 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(13,
        new String[] {"profile_full_actions", "profile_media_switch"},
        new int[] {5, 6},
        new int[] {R.layout.profile_full_actions, R.layout.profile_media_switch});
    // Id-to-slot table for the other views. Slots 0, 5, 6 and 13 are absent because they are
    // filled by mapBindings from the root, the includes and the include container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collapsing_toolbar, 1);
    sViewsWithIds.put(R.id.folwg_count, 2);
    sViewsWithIds.put(R.id.folwr_count, 3);
    sViewsWithIds.put(R.id.fragment_switch, 4);
    sViewsWithIds.put(R.id.selector_background, 7);
    sViewsWithIds.put(R.id.top_space, 8);
    sViewsWithIds.put(R.id.uoi_birthday, 9);
    sViewsWithIds.put(R.id.user_avatar, 10);
    sViewsWithIds.put(R.id.user_big_pseudo, 11);
    sViewsWithIds.put(R.id.user_presentation_bar, 12);
    sViewsWithIds.put(R.id.user_small_name, 14);
    sViewsWithIds.put(R.id.user_status, 15);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 to 15 are passed in slot order, with the two include bindings at positions 5 and 6.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (cg.tellus4leyam.nwa.databinding.ProfileFullActionsBinding) bindings[5]
        , (cg.tellus4leyam.nwa.databinding.ProfileMediaSwitchBinding) bindings[6]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.appbar.AppBarLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The include container in slot 13 also has its tag cleared after mapping, like the root.
    this.userSharableConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit. Since every mask below contains 0x10, the first pass pushes
      // every group.
      mDirtyFlags = 0x10L;
    }
    // The children are invalidated as well, because their views follow their own flags and not
    // this binding's.
    fullAction.invalidateAll();
    mediaTypeSelection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (fullAction.hasPendingBindings()) {
      return true;
    }
    if (mediaTypeSelection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false. The ofConnectedUser id unboxes its value, so passing null there
    // throws.
    if (182 == variableId) {
      setUser((cg.tellus4leyam.nwa.room.entity.UserPrecis) variable);
    }
    else if (131 == variableId) {
      setPrecis((cg.tellus4leyam.nwa.room.entity.UserLightPrecis) variable);
    }
    else if (75 == variableId) {
      setInstanceId((java.util.UUID) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }

  @Override
  public void setPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserLightPrecis precis) {
    this.mPrecis = precis;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setInstanceId(@Nullable java.util.UUID instanceId) {
    this.mInstanceId = instanceId;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public void setOfConnectedUser(boolean ofConnectedUser) {
    this.mOfConnectedUser = ofConnectedUser;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner down, so both included bindings share the screen's lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    fullAction.setLifecycleOwner(lifecycleOwner);
    mediaTypeSelection.setLifecycleOwner(lifecycleOwner);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cg.tellus4leyam.nwa.room.entity.UserPrecis user = mUser;
    cg.tellus4leyam.nwa.room.entity.UserLightPrecis precis = mPrecis;
    java.util.UUID instanceId = mInstanceId;
    boolean ofConnectedUser = mOfConnectedUser;
    // 0x11 is the user (0x1) or a full rebind (0x10). A null user leaves the header texts, counts
    // and avatar as they were.
    if ((dirtyFlags & 0x11L) != 0) {
      if (user != null) {
          this.userBigPseudo.setText(user.getPseudo());
          this.userSmallName.setText(user.getName());
          // Counts and the photo go through ResLoaderConverter static helpers instead of direct
          // setText or image calls.
          cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayFollower(this.folwrCount, user.getFollower());
          cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayFollowing(this.folwgCount, user.getFollowing());
          cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.userAvatar, user.getPhoto());
      }
    }
    // 0x1a is the precis (0x2), ofConnectedUser (0x8) or a full rebind (0x10). Both values are
    // pushed together whenever either one changes.
    if ((dirtyFlags & 0x1aL) != 0) {
      this.fullAction.setPrecis(precis);
      // Follow is allowed only on another user's profile. ofConnectedUser true gives
      // setAllowFollow(false), and false gives true.
      this.fullAction.setAllowFollow(!ofConnectedUser);
    }
    // 0x14 is instanceId (0x4) or a full rebind (0x10). A null instanceId is passed on unchanged.
    if ((dirtyFlags & 0x14L) != 0) {
      this.mediaTypeSelection.setInstanceId(instanceId);
    }
    // Runs the children's passes now, so the values set above reach their views in this same pass.
    executeBindingsOn(fullAction);
    executeBindingsOn(mediaTypeSelection);
  }
}
