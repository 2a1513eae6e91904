/*
 * Implements ProfileFullActionsBinding by recording pending work as bits in mDirtyFlags and
 * applying those bits in executeBindings. Each setter stores its value, sets its bit (0x4 for the
 * précis, 0x8 for allowFollow), notifies the property id and requests a rebind. invalidateAll sets
 * 0x10, which both masks tested in executeBindings include. Changes reported by the two nested
 * bindings set 0x1 or 0x2 through onFieldChange. executeBindings takes and clears the mask under
 * the lock, pushes the précis and the visibility into profileFollowAction, then runs both nested
 * bindings. The lifecycle owner and invalidation are passed on to both children.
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
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

public class ProfileFullActionsBindingImpl extends ProfileFullActionsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three binding slots: slot 0 is the root ConstraintLayout, which includes the two layouts
    // placed in slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"profile_in_out_interaction_bar", "general_user_follow_button"},
            new int[] {1, 2},
            new int[] {R.layout.profile_in_out_interaction_bar, R.layout.general_user_follow_button});
    // No extra view ids are mapped; only the root and the two includes fill the array.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ProfileFullActionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-slot array from the view tree, and the private constructor casts
    // its entries by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProfileFullActionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 matches the two localFieldIds, 0 and 1, that onFieldChange handles.
    super(bindingComponent, root, 2
      , (cg.tellus4leyam.nwa.databinding.ProfileInOutInteractionBarBinding) bindings[1]
      , (cg.tellus4leyam.nwa.databinding.GeneralUserFollowButtonBinding) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings applies both variables even if no
    // setter has been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 alone matches both 0x14 and 0x18 in executeBindings, so
        // every step runs.
        mDirtyFlags = 0x10L;
    }
    // The children are invalidated as well, because this binding's mask does not cover their own
    // contents.
    actionsView.invalidateAll();
    profileFollowAction.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own mask first, then each child; pending work in any of them counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (actionsView.hasPendingBindings()) {
        return true;
    }
    if (profileFollowAction.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 131 and 10 are the only ids this binding accepts; any other id returns false, so the caller
    // knows the variable belongs elsewhere.
    if (131 == variableId) {
      setPrecis((cg.tellus4leyam.nwa.room.entity.UserLightPrecis) variable);
    }
    else if (10 == variableId) {
      // Unboxes the value, so for id 10 it must be a non-null Boolean.
      setAllowFollow((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrecis(@Nullable UserLightPrecis Precis) {
    this.mPrecis = Precis;
    synchronized(this) {
      // Bit 0x4 is tested through the 0x14 mask in executeBindings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(131);
    // Schedules a later binding pass rather than running one now, so several setter calls made
    // before it are applied together.
    super.requestRebind();
  }
  @Override
  public void setAllowFollow(boolean AllowFollow) {
    this.mAllowFollow = AllowFollow;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passed on so that all three bindings use the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    actionsView.setLifecycleOwner(lifecycleOwner);
    profileFollowAction.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId 0 is the follow button and 1 is the actions bar; either one sets a bit only
        // for fieldId 0.
        return onChangeProfileFollowAction((cg.tellus4leyam.nwa.databinding.GeneralUserFollowButtonBinding) object, fieldId);
      case 1 :
        return onChangeActionsView((cg.tellus4leyam.nwa.databinding.ProfileInOutInteractionBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProfileFollowAction(cg.tellus4leyam.nwa.databinding.GeneralUserFollowButtonBinding ProfileFollowAction, int fieldId) {
    // Bit 0x1, like 0x2 below, is in neither executeBindings mask, so it only makes
    // hasPendingBindings report true until the next pass clears the mask.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionsView(cg.tellus4leyam.nwa.databinding.ProfileInOutInteractionBarBinding ActionsView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the mask under the lock, so a setter that runs during this pass sets
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserLightPrecis precis = mPrecis;
    boolean allowFollow = mAllowFollow;
    int allowFollowViewVISIBLEGONE = 0;

    // Example: after setAllowFollow(true) alone the mask is 0x8; 0x8 & 0x18 is nonzero, so the
    // visibility is recomputed as VISIBLE, while 0x8 & 0x14 is zero, so setPrecis is skipped.
    if ((dirtyFlags & 0x18L) != 0) {
      // read allowFollow ? VISIBLE : GONE
      allowFollowViewVISIBLEGONE = allowFollow ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Hands the précis to the follow button's binding, which then schedules its own update.
      this.profileFollowAction.setPrecis(precis);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.profileFollowAction.getRoot().setVisibility(allowFollowViewVISIBLEGONE);
    }
    // The children run after their variables are set, so they see the new précis in this same
    // pass.
    executeBindingsOn(actionsView);
    executeBindingsOn(profileFollowAction);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
