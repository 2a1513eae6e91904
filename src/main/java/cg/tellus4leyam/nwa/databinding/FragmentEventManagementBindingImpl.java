/*
 * Keeps the invitation search bar's visibility in step with three inputs. Each setter stores its
 * value, ORs its own bit (0x1L, 0x2L or 0x4L), notifies its property id and requests a rebind;
 * invalidateAll sets 0x8L. executeBindings takes and clears the flags. When any of the four bits
 * is set, it shows the search bar if external invitation is on or the user owns the event, and
 * sets it GONE otherwise. setVariable sends ids 48, 185 and 51 to the three setters.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Event management: invitation search and the invitations list.
 * Dirty bits: 0x1L eventPrecis, 0x2L userPrecis, 0x4L externalInvitation, 0x8L full rebind.
 */
public class FragmentEventManagementBindingImpl extends FragmentEventManagementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts; the two ids below fill slots 1 and 2, and the root fills slot 0.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.invite_search_bar, 1);
    sViewsWithIds.put(R.id.invitations, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentEventManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentEventManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: the inputs are plain fields pushed through setters, not observed objects.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.EditText) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A value of the wrong type throws ClassCastException; for id 51 a null value throws when it
    // is unboxed.
    if (48 == variableId) {
      setEventPrecis((cg.tellus4leyam.nwa.room.entity.EventPrecis) variable);
    }
    else if (185 == variableId) {
      setUserPrecis((cg.tellus4leyam.nwa.room.entity.UserPrecis) variable);
    }
    else if (51 == variableId) {
      setExternalInvitation((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.EventPrecis eventPrecis) {
    this.mEventPrecis = eventPrecis;
    synchronized(this) {
      // OR keeps bits set by other setters until the next pass clears them all together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setUserPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserPrecis userPrecis) {
    this.mUserPrecis = userPrecis;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(185);
    super.requestRebind();
  }

  @Override
  public void setExternalInvitation(boolean externalInvitation) {
    this.mExternalInvitation = externalInvitation;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(51);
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
      mDirtyFlags = 0;
    }
    cg.tellus4leyam.nwa.room.entity.EventPrecis eventPrecis = mEventPrecis;
    cg.tellus4leyam.nwa.room.entity.UserPrecis userPrecis = mUserPrecis;
    boolean externalInvitation = mExternalInvitation;
    // 0xf covers the three input bits and the full-rebind bit; for example, only setUserPrecis
    // gives 0x2, which passes.
    if ((dirtyFlags & 0xfL) != 0) {
      // The owner may always invite; others only when external invitation is on.
      boolean owner = eventPrecis != null && userPrecis != null && eventPrecis.getOwner() != null
          && eventPrecis.getOwner().getId() == userPrecis.getId();
      // Example: with the flag off, an owner id of 7 and a user id of 7 give VISIBLE, while a user
      // id of 8 gives GONE. With either summary or the owner null, only the flag decides.
      this.inviteSearchBar.setVisibility((externalInvitation || owner) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
