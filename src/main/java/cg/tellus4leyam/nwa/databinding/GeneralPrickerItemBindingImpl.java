/*
 * Switches one picker entry between showing its text and showing its image, and keeps the text
 * view's content current. Each setter records its value, sets its dirty bit under the lock and
 * requests a rebind. executeBindings swaps the mask to zero and runs only the blocks whose own bit
 * or the full-rebind bit is set. The two views are kept mutually exclusive, so exactly one of them
 * is visible after any pass that touches visibility.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * One picker choice: a text, or an image in image mode.
 * Dirty bits: 0x1L imageMode, 0x2L pckText, 0x4L full rebind.
 */
public class GeneralPrickerItemBindingImpl extends GeneralPrickerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.picker_text, 1);
    sViewsWithIds.put(R.id.picker_image, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public GeneralPrickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, the text at 1 and the image at 2. The parent constructor takes
    // the image first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GeneralPrickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone passes both masks 0x6 and 0x5, so the first pass sets the text and both
      // visibilities.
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
    if (71 == variableId) {
      // The boolean cast unboxes, so a null value throws NullPointerException.
      setImageMode((boolean) variable);
    }
    else if (128 == variableId) {
      setPckText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageMode(boolean imageMode) {
    this.mImageMode = imageMode;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public void setPckText(@Nullable java.lang.String pckText) {
    this.mPckText = pckText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(128);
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
      // Taking and clearing the mask in one locked step keeps a setter call made during the pass
      // from being lost: that call sets a fresh bit and requests another pass.
      mDirtyFlags = 0;
    }
    boolean imageMode = mImageMode;
    java.lang.String pckText = mPckText;
    if ((dirtyFlags & 0x6L) != 0) {
      // The text is written even in image mode, so switching back shows the latest value without
      // another setPckText call.
      this.pickerText.setText(pckText);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Both visibilities come from the same flag in one block, so the two views never show
      // together. For example, imageMode true gives the image VISIBLE and the text GONE, and false
      // gives the reverse.
      this.pickerImage.setVisibility((imageMode) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.pickerText.setVisibility((!imageMode) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
