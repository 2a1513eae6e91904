/*
 * Abstract binding type for the conversation search layout, with static factories that either
 * inflate that layout or bind an already inflated view, and return the generated subclass. Each
 * overload without a component argument delegates to its deprecated twin, using DataBindingUtil's
 * default component. Both paths end in ViewDataBinding calls tied to
 * R.layout.layout_set_conversation.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cg.tellus4leyam.nwa.R;

/**
 * Conversation search area.
 */
public abstract class LayoutSetConversationBinding extends ViewDataBinding {
  /**
   * Declares no view fields or variables. The base class keeps only the root, and the subclass
   * passes its count of observed fields.
   */
  protected LayoutSetConversationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSetConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root. The binding is returned
    // either way.
    return ViewDataBinding.<LayoutSetConversationBinding>inflateInternal(inflater, R.layout.layout_set_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<LayoutSetConversationBinding>inflateInternal(inflater, R.layout.layout_set_conversation, null, false, component);
  }

  @NonNull
  public static LayoutSetConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_set_conversation. The result is cast to this type.
    return (LayoutSetConversationBinding)bind(component, view, R.layout.layout_set_conversation);
  }
}
