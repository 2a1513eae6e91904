/*
 * Shows one of three views for a user's follow state: the follow button, the unfollow button, or a
 * progress bar while work runs. setPrecis and setProcessing each store their value, set a dirty
 * bit under the object lock, notify listeners and request a rebind. executeBindings then takes and
 * clears those bits and sets all three visibilities. One mask covers both inputs, so any change
 * recomputes the three views together, and every combination leaves exactly one of them visible.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Follow/unfollow button pair with a progress bar while a request runs.
 * Dirty bits: 0x1L precis, 0x2L processing, 0x4L full rebind.
 */
public class GeneralUserFollowButtonBindingImpl extends GeneralUserFollowButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, and
    // slots 1 to 3 match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.follow_bt, 1);
    sViewsWithIds.put(R.id.loading_progressbar, 2);
    sViewsWithIds.put(R.id.unfollow_bt, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The constructor's invalidateAll replaces this with only the full-rebind bit. That bit still
   * passes the 0x7 mask, so the first pass draws every view.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GeneralUserFollowButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GeneralUserFollowButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.Button) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which loses nothing because the full-rebind bit alone matches
      // every mask in executeBindings.
      mDirtyFlags = 0x4L;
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
    // Each known id routes to its setter. Any other id leaves state untouched and returns false.
    if (131 == variableId) {
      setPrecis((cg.tellus4leyam.nwa.room.entity.UserLightPrecis) variable);
    }
    else if (133 == variableId) {
      setProcessing((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserLightPrecis precis) {
    this.mPrecis = precis;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setProcessing(boolean processing) {
    this.mProcessing = processing;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(133);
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
      // Copies and clears the flags in one locked step. A setter called after this point marks a
      // new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cg.tellus4leyam.nwa.room.entity.UserLightPrecis precis = mPrecis;
    boolean processing = mProcessing;
    if ((dirtyFlags & 0x7L) != 0) {
      // A null precis counts as not following. Example: processing false with a following precis
      // gives follow GONE, unfollow VISIBLE and progress GONE. Processing true hides both buttons
      // whatever the precis says.
      boolean following = precis != null && precis.isFollowing();
      this.followBt.setVisibility((!processing && !following) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.unfollowBt.setVisibility((!processing && following) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.loadingProgressbar.setVisibility((processing) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
