/*
 * Implements the outsider binding. Three setters feed an avatar URL, an avatar visibility switch
 * and a dark mode flag, and executeBindings pushes the first two into outsiderAvatar. ownerAvatar
 * and showImage each own a dirty bit and request a rebind; darkMode only stores its value and
 * notifies listeners. Each pass copies and clears the bits under the lock, then loads the avatar
 * and sets its visibility only when the matching bit or the full-rebind bit is set.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Container screen for legacy pages: back button, title, owner avatar and a fragment container.
 * Dirty bits: 0x1L ownerAvatar, 0x2L showImage, 0x4L full rebind.
 */
public class ActivityOutsiderBindingImpl extends ActivityOutsiderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_back, 1);
    sViewsWithIds.put(R.id.outsider_title, 2);
    sViewsWithIds.put(R.id.outsider_avatar, 3);
    sViewsWithIds.put(R.id.fragment_switch, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityOutsiderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root LinearLayout and 1 to 4 come from sViewsWithIds. The constructor
    // passes them in field order, not slot order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityOutsiderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-rebind bit, so the first pass both loads
    // the avatar and sets its visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is matched by both masks, 0x5 and 0x6.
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
    // The two boolean cases unbox, so a null or non-Boolean value throws here. An unknown id
    // returns false.
    if (127 == variableId) {
      setOwnerAvatar((java.lang.String) variable);
    }
    else if (159 == variableId) {
      setShowImage((boolean) variable);
    }
    else if (33 == variableId) {
      setDarkMode((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOwnerAvatar(@Nullable java.lang.String ownerAvatar) {
    // The value is stored before bit 0x1 is set, so the scheduled pass sees the new URL.
    this.mOwnerAvatar = ownerAvatar;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  public void setShowImage(boolean showImage) {
    this.mShowImage = showImage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(159);
    super.requestRebind();
  }

  @Override
  public void setDarkMode(boolean darkMode) {
    this.mDarkMode = darkMode;
    // No dirty bit and no requestRebind here: executeBindings never reads mDarkMode, so only
    // property-change listeners see the new value.
    notifyPropertyChanged(33);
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
      // Clearing under the lock keeps any bit set by a concurrent setter for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ownerAvatar = mOwnerAvatar;
    boolean showImage = mShowImage;
    // Example: setShowImage(false) sets 0x2. Mask 0x6 matches and the avatar becomes GONE, while
    // 0x5 does not match, so the image is not loaded again.
    if ((dirtyFlags & 0x5L) != 0) {
      // ownerAvatar may still be null here; it is passed to the loader exactly as given.
      cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.outsiderAvatar, ownerAvatar);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.outsiderAvatar.setVisibility((showImage) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
