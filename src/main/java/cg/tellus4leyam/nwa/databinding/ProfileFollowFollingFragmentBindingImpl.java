/*
 * Fills the follow screen's header from a UserPrecis and switches between follower and following
 * messages with the displayFollowers flag. setUser and setDisplayFollowers each store a value, set
 * one bit in mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the
 * lock, then writes the text views for a user change and the visibilities for a flag change. The
 * constructor's invalidateAll sets bit 3, which both of executeBindings' masks include, so the
 * first pass writes every bound view.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class ProfileFollowFollingFragmentBindingImpl extends ProfileFollowFollingFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_list_container, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0: user, bit 1: displayFollowers, bit 3: invalidate all
  private  long mDirtyFlags = -1L;

  public ProfileFollowFollingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root, 1 inviteTitle, 2 followerMessage, 3 followingMessage, 4
    // userListContainer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProfileFollowFollingFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        );
    this.followerMessage.setTag(null);
    this.followingMessage.setTag(null);
    this.inviteTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 is the invalidate-all bit here, not bit 2, so masks in executeBindings are 0x9 and
      // 0xa.
      mDirtyFlags = 0x8L;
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
    // 182 selects the user, 40 the flag and 108 the message; casting a null to boolean for id 40
    // throws NullPointerException when unboxed, and unknown ids return false.
    if (182 == variableId) {
      setUser((UserPrecis) variable);
    }
    else if (40 == variableId) {
      setDisplayFollowers((boolean) variable);
    }
    else if (108 == variableId) {
      setMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable UserPrecis User) {
    this.mUser = User;
    synchronized(this) {
      // Bit 0 makes the 0x9 checks match, so the counts and title are rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }
  @Override
  public void setDisplayFollowers(boolean DisplayFollowers) {
    this.mDisplayFollowers = DisplayFollowers;
    synchronized(this) {
      // Bit 1 makes the 0xa checks match, so only the two visibilities are rewritten.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside the lock keeps bits from a concurrent setter for the following
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserPrecis user = mUser;
    java.lang.String userPseudo = null;
    int userFollower = 0;
    boolean displayFollowers = mDisplayFollowers;
    int userFollowing = 0;
    int followerMessageDisplayFollowersVISIBLEINVISIBLE = 0;
    int followingMessageDisplayFollowersGONEVISIBLE = 0;

    // 0x9 matches a user change (bit 0) or invalidate-all (bit 3).
    if ((dirtyFlags & 0x9L) != 0) {
      // With a null user, the pseudo stays null and both counts stay 0, so the messages receive 0.
      if (user != null) {
        // read user.pseudo
        userPseudo = user.getPseudo();
        // read user.follower
        userFollower = user.getFollower();
        // read user.following
        userFollowing = user.getFollowing();
      }
    }
    // 0xa matches a displayFollowers change (bit 1) or invalidate-all.
    if ((dirtyFlags & 0xaL) != 0) {
      if((dirtyFlags & 0xaL) != 0) {
        if(displayFollowers) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }
        // read displayFollowers ? View.VISIBLE : View.INVISIBLE
        followerMessageDisplayFollowersVISIBLEINVISIBLE = ((displayFollowers) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        // read displayFollowers ? View.GONE : View.VISIBLE
        followingMessageDisplayFollowersGONEVISIBLE = ((displayFollowers) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Counts go through ResLoaderConverter, which formats them into the two message views; the
    // pseudo is set directly as the title text.
    if ((dirtyFlags & 0x9L) != 0) {

      ResLoaderConverter.displayFollower(this.followerMessage, userFollower);
      ResLoaderConverter.displayFollowing(this.followingMessage, userFollowing);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteTitle, userPseudo);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // With displayFollowers true: follower message VISIBLE, following message GONE; with false:
      // follower message INVISIBLE, keeping its space, and following message VISIBLE.
      this.followerMessage.setVisibility(followerMessageDisplayFollowersVISIBLEINVISIBLE);
      this.followingMessage.setVisibility(followingMessageDisplayFollowersGONEVISIBLE);
    }
  }
}
