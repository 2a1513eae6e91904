/*
 * Binds the title bar: a ConstraintLayout root and three views found by id, the badge background,
 * badge image and title text. setTitle stores the string, sets bit 0x1L, notifies listeners and
 * requests a rebind, and invalidateAll sets the full-rebind bit 0x2L. executeBindings takes and
 * clears the bits under the lock and writes the title into the TextView when either bit was set;
 * the badge views receive no values here.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Title bar with a badge button.
 * Dirty bits: 0x1L title, 0x2L full rebind.
 */
public class GeneralBottomNavBarBindingImpl extends GeneralBottomNavBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are filled by id in the order badge background, badge image, title text, which
    // the constructor's casts rely on.
    sViewsWithIds.put(R.id.badge_bgd, 1);
    sViewsWithIds.put(R.id.badge_img, 2);
    sViewsWithIds.put(R.id.title_text, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public GeneralBottomNavBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GeneralBottomNavBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots, because nothing observable is tracked.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit remains, so the next pass rewrites the title.
      mDirtyFlags = 0x2L;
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
    // 176 is the title's id; a value that is not a String throws ClassCastException, while null is
    // accepted.
    if (176 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String title) {
    this.mTitle = title;
    synchronized(this) {
      // OR keeps a pending full-rebind bit, so a later pass still writes everything.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(176);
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
    java.lang.String title = mTitle;
    // 0x3L covers the title and full rebind. For example, setTitle("Home") leaves 0x1L, and 0x1 &
    // 0x3 is nonzero, so the text is written.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null title makes TextView show empty text.
      this.titleText.setText(title);
    }
  }
}
