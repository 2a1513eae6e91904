/*
 * Binds a user row with name, pseudo and thought texts and three action buttons. The texts come
 * from a precis, and button visibility is computed from four flags. Each of the five setters
 * stores a value, sets its dirty bit and requests a rebind. executeBindings snapshots and clears
 * the bits under the lock. It updates the texts only when the precis or a full rebind is pending,
 * and recomputes all button visibility when any flag or a full rebind is pending. The
 * search-result row drives this binding through these setters.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * User names with follow, discover and accept-request buttons.
 * Dirty bits: 0x1L userLightPrecis, 0x2L connectedUserHimself, 0x4L hideBtns, 0x8L requestAction, 0x10L invitation, 0x20L full rebind.
 */
public class LayoutUserPrecisActionsBindingImpl extends LayoutUserPrecisActionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Six id-mapped views go in slots 1 to 6: the three buttons, then the three texts.
    sViewsWithIds.put(R.id.bt_discover_action, 1);
    sViewsWithIds.put(R.id.bt_follow_action, 2);
    sViewsWithIds.put(R.id.bt_request_accept_action, 3);
    sViewsWithIds.put(R.id.user_name, 4);
    sViewsWithIds.put(R.id.user_pseudo, 5);
    sViewsWithIds.put(R.id.user_thought, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The constructor's invalidateAll replaces this all-ones start with the full-rebind bit 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutUserPrecisActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutUserPrecisActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 to 6 are passed in order, matching the abstract constructor's parameters.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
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
    // Unknown ids return false. connectedUserHimself is cast to Boolean and accepts null, but the
    // three boolean ids unbox, so a null value for them throws.
    if (184 == variableId) {
      setUserLightPrecis((cg.tellus4leyam.nwa.room.entity.UserLightPrecis) variable);
    }
    else if (23 == variableId) {
      setConnectedUserHimself((java.lang.Boolean) variable);
    }
    else if (67 == variableId) {
      setHideBtns((boolean) variable);
    }
    else if (141 == variableId) {
      setRequestAction((boolean) variable);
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
    notifyPropertyChanged(184);
    super.requestRebind();
  }

  @Override
  public void setConnectedUserHimself(@Nullable java.lang.Boolean connectedUserHimself) {
    // Nullable. A null value is read as false when button visibility is computed.
    this.mConnectedUserHimself = connectedUserHimself;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setHideBtns(boolean hideBtns) {
    this.mHideBtns = hideBtns;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public void setRequestAction(boolean requestAction) {
    this.mRequestAction = requestAction;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }

  @Override
  public void setInvitation(boolean invitation) {
    this.mInvitation = invitation;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(76);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Bits that setters set during this pass survive the clear and trigger the next pass.
      mDirtyFlags = 0;
    }
    cg.tellus4leyam.nwa.room.entity.UserLightPrecis userLightPrecis = mUserLightPrecis;
    java.lang.Boolean connectedUserHimself = mConnectedUserHimself;
    boolean hideBtns = mHideBtns;
    boolean requestAction = mRequestAction;
    boolean invitation = mInvitation;
    // 0x21 is the precis (0x1) or a full rebind (0x20). A null precis skips both texts, so they
    // keep whatever they showed before.
    if ((dirtyFlags & 0x21L) != 0) {
      if (userLightPrecis != null) {
          this.userName.setText(userLightPrecis.getName());
          this.userPseudo.setText(userLightPrecis.getPseudo());
      }
    }
    // 0x3e is every bit except the precis. Any flag change recomputes all three buttons, because
    // each visibility reads more than one flag.
    if ((dirtyFlags & 0x3eL) != 0) {
      // safeUnbox turns a null Boolean into false. Example: hideBtns false and
      // connectedUserHimself null give VISIBLE. Either value true gives GONE for both follow and
      // discover.
      int buttons = hideBtns || safeUnbox(connectedUserHimself) ? android.view.View.GONE : android.view.View.VISIBLE;
      this.btFollowAction.setVisibility(buttons);
      this.btDiscoverAction.setVisibility(buttons);
      // The accept button shows if either requestAction or invitation is true. For example, false
      // and true gives VISIBLE, while both false gives GONE.
      this.btRequestAcceptAction.setVisibility((requestAction || invitation) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
