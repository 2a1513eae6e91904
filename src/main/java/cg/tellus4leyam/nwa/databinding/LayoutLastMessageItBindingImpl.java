/*
 * Binds one last-message bubble that shows either plain text or a private comment on a moment.
 * Five setters each store their value, set a dirty bit under the lock, notify and request a
 * rebind. executeBindings takes and clears the bits, forwards message, media, caption and away
 * flag to the included private-comment binding, writes the message text, picks which bubble is
 * visible, then runs both included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach both includes, the empty-list one and the private comment.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Last message bubble: plain text or a private comment on a moment.
 * Dirty bits: 0x1L away, 0x2L messagePrecis, 0x4L momentMedia, 0x8L momentCaption, 0x10L isMomentReply, 0x20L full rebind.
 */
public class LayoutLastMessageItBindingImpl extends LayoutLastMessageItBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 8 matches the slot count given to mapBindings. The empty-list and private-comment
    // layouts included under the root take slots 6 and 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"general_empty_list", "layout_direct_comment_message_item"},
        new int[] {6, 7},
        new int[] {R.layout.general_empty_list, R.layout.layout_direct_comment_message_item});
    // Views with ids take slots 1 to 5, in the order the private constructor casts them; slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_message_time, 1);
    sViewsWithIds.put(R.id.message_state, 2);
    sViewsWithIds.put(R.id.message_text, 3);
    sViewsWithIds.put(R.id.message_time, 4);
    sViewsWithIds.put(R.id.normal_message, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutLastMessageItBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutLastMessageItBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding) bindings[6]
        , (cg.tellus4leyam.nwa.databinding.LayoutDirectCommentMessageItemBinding) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit only, which matches every mask in executeBindings. The included bindings
      // are invalidated next so they redraw too.
      mDirtyFlags = 0x20L;
    }
    privacyMessage.invalidateAll();
    privateComment.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Included bindings count as pending because executeBindings runs them.
    if (privacyMessage.hasPendingBindings()) {
      return true;
    }
    if (privateComment.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids are tested in the written order, not in numeric order. Each id maps to one setter, and
    // any other id returns false without changing state.
    if (12 == variableId) {
      setAway((boolean) variable);
    }
    else if (110 == variableId) {
      setMessagePrecis((cg.tellus4leyam.nwa.room.entity.MessagePrecis) variable);
    }
    else if (116 == variableId) {
      setMomentMedia((java.lang.String) variable);
    }
    else if (113 == variableId) {
      setMomentCaption((java.lang.String) variable);
    }
    else if (91 == variableId) {
      setIsMomentReply((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAway(boolean away) {
    this.mAway = away;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setMessagePrecis(@Nullable cg.tellus4leyam.nwa.room.entity.MessagePrecis messagePrecis) {
    this.mMessagePrecis = messagePrecis;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  public void setMomentMedia(@Nullable java.lang.String momentMedia) {
    this.mMomentMedia = momentMedia;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }

  @Override
  public void setMomentCaption(@Nullable java.lang.String momentCaption) {
    this.mMomentCaption = momentCaption;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setIsMomentReply(boolean isMomentReply) {
    this.mIsMomentReply = isMomentReply;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included bindings get the same lifecycle owner as this bubble.
    privacyMessage.setLifecycleOwner(lifecycleOwner);
    privateComment.setLifecycleOwner(lifecycleOwner);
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
    boolean away = mAway;
    cg.tellus4leyam.nwa.room.entity.MessagePrecis messagePrecis = mMessagePrecis;
    java.lang.String momentMedia = mMomentMedia;
    java.lang.String momentCaption = mMomentCaption;
    boolean isMomentReply = mIsMomentReply;
    // Mask 0x2f covers away, messagePrecis, media, caption and full rebind, but not isMomentReply.
    // Example: dirty 0x4 gives 0x4 & 0x2f = 0x4, so all four values are sent again, while dirty
    // 0x10 gives 0, so nothing is sent.
    if ((dirtyFlags & 0x2fL) != 0) {
      this.privateComment.setMessagePrecis(messagePrecis);
      this.privateComment.setMomentMedia(momentMedia);
      this.privateComment.setMomentCaption(momentCaption);
      this.privateComment.setAway(away);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // Mask 0x22 means messagePrecis changed or a full rebind. A null messagePrecis sets null
      // text, which empties the view.
      this.messageText.setText(messagePrecis != null ? messagePrecis.getMessage() : null);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Mask 0x30 means isMomentReply changed or a full rebind. True shows the private comment and
      // hides normalMessage, false does the reverse, so the two are never shown together.
      this.privateComment.getRoot().setVisibility((isMomentReply) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.normalMessage.setVisibility((!isMomentReply) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // privacyMessage receives no values from this binding; here it is only invalidated, checked
    // for pending work and run. privateComment runs after the values above were pushed to it, so
    // they apply in this same pass.
    executeBindingsOn(privacyMessage);
    executeBindingsOn(privateComment);
  }
}
