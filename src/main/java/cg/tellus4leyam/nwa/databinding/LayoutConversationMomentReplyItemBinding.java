/*
 * Declares the binding type for the moment-reply layout: the reply text view, the bindable reply
 * string, and static factories that inflate that layout or attach to an existing view. The
 * non-deprecated factories fill in DataBindingUtil's default component and delegate to the
 * overloads that take a component explicitly. The returned object is cast to this type, and a
 * concrete subclass such as the Impl in this package supplies setReplyContent.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cg.tellus4leyam.nwa.R;

/**
 * Reply to a moment inside a conversation row.
 */
public abstract class LayoutConversationMomentReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView lastMessage;

  /**
   * Holds the last value given to setReplyContent. getReplyContent returns it as stored, null
   * included.
   */
  @Bindable
  protected String mReplyContent;

  protected LayoutConversationMomentReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lastMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastMessage = lastMessage;
  }

  public abstract void setReplyContent(@Nullable String replyContent);

  @Nullable
  public String getReplyContent() {
    return mReplyContent;
  }

  @NonNull
  public static LayoutConversationMomentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationMomentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<LayoutConversationMomentReplyItemBinding>inflateInternal(inflater, R.layout.layout_conversation_moment_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConversationMomentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationMomentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere.
    return ViewDataBinding.<LayoutConversationMomentReplyItemBinding>inflateInternal(inflater, R.layout.layout_conversation_moment_reply_item, null, false, component);
  }

  @NonNull
  public static LayoutConversationMomentReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationMomentReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout id and casts the result to this
    // type.
    return (LayoutConversationMomentReplyItemBinding)bind(component, view, R.layout.layout_conversation_moment_reply_item);
  }
}
