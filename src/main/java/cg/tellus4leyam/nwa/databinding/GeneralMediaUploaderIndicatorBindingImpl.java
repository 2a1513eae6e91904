/*
 * Binds four values onto an upload indicator layout: a root visibility flag, a message text, a
 * completed icon and a progress spinner. Each setter stores its value, sets its dirty bit under
 * the instance lock, notifies listeners and requests a rebind. executeBindings later takes and
 * clears the dirty mask in one locked step, then updates only the views whose own bit or the
 * full-rebind bit is set. The constructor maps the inflated tree into a view array and hands the
 * cached views to the parent. It then calls invalidateAll, so the first pass writes every view.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Media upload indicator: message, progress, done icon and close button.
 * Dirty bits: 0x1L visible, 0x2L processingMessage, 0x4L completed, 0x8L processing, 0x10L full rebind.
 */
public class GeneralMediaUploaderIndicatorBindingImpl extends GeneralMediaUploaderIndicatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array size
    // of 8 passed to mapBindings must cover slots 0 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_close, 1);
    sViewsWithIds.put(R.id.loading_progressbar, 2);
    sViewsWithIds.put(R.id.process_description, 3);
    sViewsWithIds.put(R.id.process_icon, 4);
    sViewsWithIds.put(R.id.process_type, 5);
    sViewsWithIds.put(R.id.separator, 6);
    sViewsWithIds.put(R.id.separator_bottom, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with the
   * full-rebind bit alone before any bind runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GeneralMediaUploaderIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private GeneralMediaUploaderIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields, which matches onFieldChange having nothing to
    // handle. The view arguments follow the parent constructor's parameter order, not the slot
    // numbers.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is cleared once it has been mapped, and setRootTag then links the root
    // view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending per-variable bits are dropped; 0x10 alone already
      // makes every masked test in executeBindings pass.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own mask is checked, because this layout has no included bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id must match the one its setter passes to notifyPropertyChanged. An unknown id returns
    // false, and a value of the wrong type fails the cast with ClassCastException.
    if (188 == variableId) {
      setVisible((java.lang.Boolean) variable);
    }
    else if (134 == variableId) {
      setProcessingMessage((java.lang.String) variable);
    }
    else if (21 == variableId) {
      setCompleted((java.lang.Boolean) variable);
    }
    else if (133 == variableId) {
      setProcessing((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(@Nullable java.lang.Boolean visible) {
    this.mVisible = visible;
    // The field is written before the bit is set, so a pass that sees the bit also sees the new
    // value. The bit is set under the same lock that executeBindings uses to take the mask.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(188);
    super.requestRebind();
  }

  @Override
  public void setProcessingMessage(@Nullable java.lang.String processingMessage) {
    this.mProcessingMessage = processingMessage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  @Override
  public void setCompleted(@Nullable java.lang.Boolean completed) {
    this.mCompleted = completed;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setProcessing(@Nullable java.lang.Boolean processing) {
    this.mProcessing = processing;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the mask together means a setter that runs after this point sets a
      // fresh bit and requests another pass, so its change is not lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean visible = mVisible;
    java.lang.String processingMessage = mProcessingMessage;
    java.lang.Boolean completed = mCompleted;
    java.lang.Boolean processing = mProcessing;
    // Each mask pairs one variable bit with the full-rebind bit 0x10; for example, 0x11 fires on a
    // visible change or on a full rebind. safeUnbox treats a null Boolean as false, so a null
    // visible hides the whole indicator with GONE.
    if ((dirtyFlags & 0x11L) != 0) {
      this.mboundView0.setVisibility((safeUnbox(visible)) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.processDescription.setText(processingMessage);
    }
    // A null or false completed hides the icon. Completed and processing are written
    // independently, so the icon and the spinner can both show at once.
    if ((dirtyFlags & 0x14L) != 0) {
      this.processIcon.setVisibility((safeUnbox(completed)) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.loadingProgressbar.setVisibility((safeUnbox(processing)) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
