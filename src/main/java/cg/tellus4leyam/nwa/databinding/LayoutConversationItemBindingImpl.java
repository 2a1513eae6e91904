/*
 * Binds one conversation row: the other user's pseudo and round avatar, either plain last-message
 * text or an included moment-reply view, and an included typing indicator. Five setters each store
 * a value, set their own dirty bit and request a rebind. executeBindings reads and clears the
 * bits, updates only the views whose inputs changed, pushes the reply text into the moment-reply
 * binding, then runs both included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the two included bindings, so the row and its children are
 * refreshed, queried and scoped together.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * One conversation row: avatar, pseudo, last message or moment reply, typing indicator.
 * Dirty bits: 0x1L isMomentReply, 0x2L isTyping, 0x4L messagePrecis, 0x8L replyContent, 0x10L sentMessage, 0x20L full rebind.
 */
public class LayoutConversationItemBindingImpl extends LayoutConversationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 10 matches the slot count given to mapBindings. The two layouts included under the root
    // land in slots 4 and 6, which the private constructor casts to their binding types.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"layout_conversation_moment_reply_item", "conversation_typing_indicator"},
        new int[] {4, 6},
        new int[] {R.layout.layout_conversation_moment_reply_item, R.layout.conversation_typing_indicator});
    // Views with ids take slots 1 to 3, 5 and 7 to 9. Slot 0 is the root, cast separately below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event_separator, 1);
    sViewsWithIds.put(R.id.last_message, 2);
    sViewsWithIds.put(R.id.left_guide, 3);
    sViewsWithIds.put(R.id.time_stamp, 5);
    sViewsWithIds.put(R.id.unread_badge, 7);
    sViewsWithIds.put(R.id.user_avatar, 8);
    sViewsWithIds.put(R.id.user_pseudo, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutConversationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutConversationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (cg.tellus4leyam.nwa.databinding.LayoutConversationMomentReplyItemBinding) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (cg.tellus4leyam.nwa.databinding.ConversationTypingIndicatorBinding) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit only. It matches every mask in executeBindings, so the next pass refreshes
      // every view of the row.
      mDirtyFlags = 0x20L;
    }
    // The children are invalidated too, so their own views are redrawn on the next pass and not
    // only this row's.
    momentReply.invalidateAll();
    typingIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts, because executeBindings also runs them.
    if (momentReply.hasPendingBindings()) {
      return true;
    }
    if (typingIndicator.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (91 == variableId) {
      setIsMomentReply((boolean) variable);
    }
    else if (99 == variableId) {
      setIsTyping((boolean) variable);
    }
    else if (110 == variableId) {
      setMessagePrecis((cg.tellus4leyam.nwa.room.entity.MessagePrecis) variable);
    }
    else if (140 == variableId) {
      setReplyContent((java.lang.String) variable);
    }
    else if (154 == variableId) {
      setSentMessage((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsMomentReply(boolean isMomentReply) {
    this.mIsMomentReply = isMomentReply;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  public void setIsTyping(boolean isTyping) {
    this.mIsTyping = isTyping;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  public void setMessagePrecis(@Nullable cg.tellus4leyam.nwa.room.entity.MessagePrecis messagePrecis) {
    this.mMessagePrecis = messagePrecis;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  public void setReplyContent(@Nullable java.lang.String replyContent) {
    this.mReplyContent = replyContent;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  @Override
  public void setSentMessage(boolean sentMessage) {
    this.mSentMessage = sentMessage;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included bindings share this row's lifecycle.
    momentReply.setLifecycleOwner(lifecycleOwner);
    typingIndicator.setLifecycleOwner(lifecycleOwner);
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
    boolean isMomentReply = mIsMomentReply;
    boolean isTyping = mIsTyping;
    cg.tellus4leyam.nwa.room.entity.MessagePrecis messagePrecis = mMessagePrecis;
    java.lang.String replyContent = mReplyContent;
    boolean sentMessage = mSentMessage;
    // Mask 0x28 fires when replyContent changed or on a full rebind. The text goes both to
    // lastMessage and to the moment-reply binding; only one of them is visible, as chosen by
    // isMomentReply below.
    if ((dirtyFlags & 0x28L) != 0) {
      this.lastMessage.setText(replyContent);
      this.momentReply.setReplyContent(replyContent);
    }
    // True shows the moment-reply root and hides lastMessage, and false does the reverse, so
    // exactly one of the two is visible.
    if ((dirtyFlags & 0x21L) != 0) {
      this.momentReply.getRoot().setVisibility((isMomentReply) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.lastMessage.setVisibility((!isMomentReply) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // Mask 0x34 fires on a change of messagePrecis or sentMessage, or on a full rebind, because
    // the shown user depends on both. With sentMessage true the row shows the receiver's pseudo
    // and avatar, otherwise the owner's. A null messagePrecis leaves both views as they were.
    if ((dirtyFlags & 0x34L) != 0) {
      if (messagePrecis != null) {
          this.userPseudo.setText(sentMessage ? messagePrecis.getReceiverPseudo() : messagePrecis.getOwnerPseudo());
          cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.userAvatar, sentMessage ? messagePrecis.getReceiverAvatar() : messagePrecis.getOwnerAvatar());
      }
    }
    // Mask 0x22 fires when isTyping changed or on a full rebind.
    if ((dirtyFlags & 0x22L) != 0) {
      this.typingIndicator.getRoot().setVisibility((isTyping) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // The included bindings run after this row has pushed its values to them, so the reply text
    // set above is applied in the same pass.
    executeBindingsOn(momentReply);
    executeBindingsOn(typingIndicator);
  }
}
