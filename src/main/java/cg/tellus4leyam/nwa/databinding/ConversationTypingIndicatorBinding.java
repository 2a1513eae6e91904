/*
 * Holds the typing icon and typing text views of the conversation_typing_indicator layout. Static
 * methods inflate that layout or attach to a view that is already inflated, and return the
 * concrete binding as this abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and otherwise behave like the deprecated ones they call.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class ConversationTypingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView typingIcon;

  @NonNull
  public final TextView typingText;

  /**
   * Both view references are fixed here once; the fields are final, so a binding always points at
   * the views it was built with.
   */
  protected ConversationTypingIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView typingIcon, TextView typingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typingIcon = typingIcon;
    this.typingText = typingText;
  }

  @NonNull
  public static ConversationTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConversationTypingIndicatorBinding>inflateInternal(inflater, R.layout.conversation_typing_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ConversationTypingIndicatorBinding>inflateInternal(inflater, R.layout.conversation_typing_indicator, null, false, component);
  }

  /**
   * Use this when the view already exists; no new views are created, the existing ones are
   * wrapped.
   */
  public static ConversationTypingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationTypingIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConversationTypingIndicatorBinding)bind(component, view, R.layout.conversation_typing_indicator);
  }
}
