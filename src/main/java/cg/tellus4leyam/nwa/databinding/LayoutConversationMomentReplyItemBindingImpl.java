/*
 * Binds a single reply string to one text view. setReplyContent stores the text, sets its dirty
 * bit under the lock, notifies and asks for a rebind. executeBindings takes and clears the bits
 * and copies the text into lastMessage when the text changed or a full rebind is pending. Inside a
 * conversation row the parent sets the text and then runs this binding in the same pass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Reply to a moment inside a conversation row.
 * Dirty bits: 0x1L replyContent, 0x2L full rebind.
 */
public class LayoutConversationMomentReplyItemBindingImpl extends LayoutConversationMomentReplyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the array that mapBindings fills; slot 0 is the root, cast in the private
    // constructor.
    sViewsWithIds.put(R.id.last_message, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutConversationMomentReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutConversationMomentReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit only. It passes the 0x3 mask below, so the first pass sets the text even
      // if setReplyContent was never called, in which case the view gets null text.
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
    if (140 == variableId) {
      setReplyContent((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReplyContent(@Nullable java.lang.String replyContent) {
    this.mReplyContent = replyContent;
    synchronized(this) {
      // ORs in the bit so a pending full rebind is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(140);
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
    java.lang.String replyContent = mReplyContent;
    // Mask 0x3 joins the text bit and the full-rebind bit. A null replyContent is passed to
    // setText unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      this.lastMessage.setText(replyContent);
    }
  }
}
