/*
 * Declares the typed handle for a conversation list row. It exposes the row's views, including two
 * nested bindings: one for a moment reply block and one for a typing indicator. It keeps five
 * bindable values: three booleans, the MessagePrecis shown and a reply text. The setters are
 * abstract and implemented by the subclass, while the getters return the stored fields directly.
 * The static factories target layout_conversation_item, and the plain forms pass the default
 * DataBindingComponent to the deprecated forms that do the work.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;

public abstract class LayoutConversationItemBinding extends ViewDataBinding {
  @NonNull
  public final View eventSeparator;

  @NonNull
  public final AppCompatTextView lastMessage;

  @NonNull
  public final Guideline leftGuide;

  /**
   * This is a binding for a separate layout, not a view; the constructor links it to this binding
   * as a contained binding.
   */
  @NonNull
  public final LayoutConversationMomentReplyItemBinding momentReply;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final ConversationTypingIndicatorBinding typingIndicator;

  @NonNull
  public final View unreadBadge;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userPseudo;

  /**
   * The primitive flags start as false and the object fields as null, so the getters report these
   * values until the subclass setters run.
   */
  @Bindable
  protected boolean mIsMomentReply;

  @Bindable
  protected boolean mIsTyping;

  @Bindable
  protected MessagePrecis mMessagePrecis;

  @Bindable
  protected String mReplyContent;

  @Bindable
  protected boolean mSentMessage;

  protected LayoutConversationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View eventSeparator, AppCompatTextView lastMessage, Guideline leftGuide,
      LayoutConversationMomentReplyItemBinding momentReply, TextView timeStamp,
      ConversationTypingIndicatorBinding typingIndicator, View unreadBadge, ImageView userAvatar,
      TextView userPseudo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventSeparator = eventSeparator;
    this.lastMessage = lastMessage;
    this.leftGuide = leftGuide;
    this.momentReply = momentReply;
    // Makes this row the container of the nested binding, so rebind requests from the nested
    // binding go through this row. The same is done for typingIndicator.
    setContainedBinding(this.momentReply);
    this.timeStamp = timeStamp;
    this.typingIndicator = typingIndicator;
    setContainedBinding(this.typingIndicator);
    this.unreadBadge = unreadBadge;
    this.userAvatar = userAvatar;
    this.userPseudo = userPseudo;
  }

  /**
   * The three flag setters take primitives, so unlike nullable Boolean variables they can never
   * receive null.
   */
  public abstract void setIsMomentReply(boolean isMomentReply);

  public abstract void setIsTyping(boolean isTyping);

  public abstract void setMessagePrecis(@Nullable MessagePrecis messagePrecis);

  public abstract void setReplyContent(@Nullable String replyContent);

  public abstract void setSentMessage(boolean sentMessage);

  /**
   * Getters only read the fields, so they return whatever the subclass setters last stored.
   */
  public boolean getIsMomentReply() {
    return mIsMomentReply;
  }

  public boolean getIsTyping() {
    return mIsTyping;
  }

  @Nullable
  public MessagePrecis getMessagePrecis() {
    return mMessagePrecis;
  }

  @Nullable
  public String getReplyContent() {
    return mReplyContent;
  }

  public boolean getSentMessage() {
    return mSentMessage;
  }

  @NonNull
  public static LayoutConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With a parent, root supplies the row's layout params, and attachToParent decides whether the
    // row is added to it.
    return ViewDataBinding.<LayoutConversationItemBinding>inflateInternal(inflater, R.layout.layout_conversation_item, root, attachToParent, component);
  }

  @NonNull
  public static LayoutConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return ViewDataBinding.<LayoutConversationItemBinding>inflateInternal(inflater, R.layout.layout_conversation_item, null, false, component);
  }

  public static LayoutConversationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConversationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast expects that view to come from
    // layout_conversation_item.
    return (LayoutConversationItemBinding)bind(component, view, R.layout.layout_conversation_item);
  }
}
