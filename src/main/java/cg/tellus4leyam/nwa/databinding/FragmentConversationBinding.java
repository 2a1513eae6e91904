/*
 * Abstract binding for the conversation list layout: a RecyclerView of chats and an included
 * header whose own binding is exposed as conversationTopArea. It carries one bindable boolean,
 * mIsEmpty, read through getIsEmpty and written through the abstract setIsEmpty. The static
 * inflate and bind overloads resolve to R.layout.fragment_conversation and use the default
 * component when none is given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cg.tellus4leyam.nwa.R;

/**
 * Conversation list page: calendar-style header and the chats list.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allChats;

  @NonNull
  public final CalendarFragmentBinding conversationTopArea;

  @Bindable
  protected boolean mIsEmpty;

  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allChats,
      CalendarFragmentBinding conversationTopArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allChats = allChats;
    this.conversationTopArea = conversationTopArea;
    // Registers the header as a contained binding, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.conversationTopArea);
  }

  /**
   * The subclass stores the value, marks its dirty bit and notifies listeners.
   */
  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_conversation under root, attaching it when attachToRoot is true.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view is returned detached.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_conversation.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
