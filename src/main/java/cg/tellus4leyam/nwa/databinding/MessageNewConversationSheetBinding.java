/*
 * Declares the view fields for the new conversation sheet layout, which are two TextViews and a
 * FragmentContainerView. It also provides the static inflate and bind entry points that produce a
 * binding for that layout. Each overload that takes no component fills in the default component
 * from DataBindingUtil. Every path ends in the library's inflateInternal or bind, called with the
 * message_new_conversation_sheet layout id.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cg.tellus4leyam.nwa.R;

public abstract class MessageNewConversationSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView newConversationMessage;

  @NonNull
  public final TextView newConversationTitle;

  @NonNull
  public final FragmentContainerView userListContainer;

  /**
   * Subclasses pass in the views they located along with the count of observed local fields; the
   * references are final and are set only here.
   */
  protected MessageNewConversationSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newConversationMessage, TextView newConversationTitle,
      FragmentContainerView userListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newConversationMessage = newConversationMessage;
    this.newConversationTitle = newConversationTitle;
    this.userListContainer = userListContainer;
  }

  @NonNull
  public static MessageNewConversationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageNewConversationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageNewConversationSheetBinding>inflateInternal(inflater, R.layout.message_new_conversation_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MessageNewConversationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageNewConversationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters,
    // and the caller must add it to a container.
    return ViewDataBinding.<MessageNewConversationSheetBinding>inflateInternal(inflater, R.layout.message_new_conversation_sheet, null, false, component);
  }

  public static MessageNewConversationSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageNewConversationSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns the binding for this layout id, so the view passed in
    // should be the root of this layout.
    return (MessageNewConversationSheetBinding)bind(component, view, R.layout.message_new_conversation_sheet);
  }
}
