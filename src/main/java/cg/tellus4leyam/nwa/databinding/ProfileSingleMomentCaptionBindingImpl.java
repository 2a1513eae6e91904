/*
 * Implements the caption binding with a dirty-bit scheme. Each setter stores its value, sets one
 * bit in mDirtyFlags and schedules a rebind, and invalidateAll sets a bit that stands for every
 * value. executeBindings later takes and clears the bits under the object lock. It then refreshes
 * only the views whose inputs changed: the caption view from the caption and dark-mode flag, the
 * time view from the creation time.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class ProfileSingleMomentCaptionBindingImpl extends ProfileSingleMomentCaptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.moment_comment_link, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 caption, 0x2 createdAt, 0x4 darkMode, 0x8 everything; the all-ones start value is
   * replaced by 0x8 in the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ProfileSingleMomentCaptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root ConstraintLayout, 1 caption, 2 time, 3 moment_comment_link,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProfileSingleMomentCaptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears tags that only served to find these views during mapping; setRootTag then records
    // this binding on the root view.
    this.caption.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.time.setTag(null);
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

  /**
   * Sends a variable to the matching setter by its numeric id and returns false for ids this
   * layout does not declare; a value of the wrong type fails its cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (16 == variableId) {
      setCaption((String) variable);
    }
    else if (28 == variableId) {
      setCreatedAt((Long) variable);
    }
    else if (33 == variableId) {
      setDarkMode((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCaption(@Nullable String Caption) {
    this.mCaption = Caption;
    // executeBindings reads and clears mDirtyFlags under the same lock, so a bit set after that
    // swap is kept for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setCreatedAt(long CreatedAt) {
    this.mCreatedAt = CreatedAt;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setDarkMode(boolean DarkMode) {
    this.mDarkMode = DarkMode;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked, since the local field count is zero, so every change
   * notification is ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String caption = mCaption;
    long createdAt = mCreatedAt;
    boolean darkMode = mDarkMode;
    // 0xd is 0x1 | 0x4 | 0x8, so the caption text is redone on a caption change, a dark-mode
    // change or a full invalidation. For example, setDarkMode alone gives 0x4, and 0x4 & 0xd is
    // non-zero.
    if ((dirtyFlags & 0xdL) != 0) {
      cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.updateText(this.caption, caption, darkMode, 70);
    }
    // 0xa is 0x2 | 0x8, so only setCreatedAt or a full invalidation touches the time view; a
    // caption change (0x1) skips it.
    if ((dirtyFlags & 0xaL) != 0) {
      cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayTimeLapse(this.time, createdAt);
    }
  }
}
