/*
 * Declares the binding type for the conversation switch layout: a close button, a list of
 * conversation owners, the current owner's name and pseudo, and an included binding for the user
 * precis image. The constructor stores the views and links the included binding to this one.
 * Static factories inflate the layout or attach to a view, using DataBindingUtil's default
 * component unless one is passed. The bindable precis is read back with getUserLightPrecis, while
 * setting it is left to a concrete subclass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

/**
 * Switch between conversation owners: current owner, its precis and the owners list.
 */
public abstract class LayoutConversationSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btCloseConversation;

  @NonNull
  public final RecyclerView conversationOwners;

  @NonNull
  public final TextView currentConversationOwnerName;

  @NonNull
  public final TextView currentConversationOwnerPseudo;

  /**
   * Holds the binding of an included layout rather than a plain view, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutConversationUserPrecisBinding userPrecisImg;

  /**
   * Last value stored through setUserLightPrecis by a subclass; it may be null.
   */
  @Bindable
  protected UserLightPrecis mUserLightPrecis;

  protected LayoutConversationSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btCloseConversation,
      RecyclerView conversationOwners,
      TextView currentConversationOwnerName,
      TextView currentConversationOwnerPseudo,
      LayoutConversationUserPrecisBinding userPrecisImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCloseConversation = btCloseConversation;
    this.conversationOwners = conversationOwners;
    this.currentConversationOwnerName = currentConversationOwnerName;
    this.currentConversationOwnerPseudo = currentConversationOwnerPseudo;
    this.userPrecisImg = userPrecisImg;
    // Marks this binding as the container of the included one, so rebind requests on the included
    // binding are routed through this binding.
    setContainedBinding(this.userPrecisImg);
  }

  public abstract void setUserLightPrecis(@Nullable UserLightPrecis userLightPrecis);

  @Nullable
  public UserLightPrecis getUserLightPrecis() {
    return mUserLightPrecis;
  }

  @NonNull
  public static LayoutConversationSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<LayoutConversationSwitchBinding>inflateInternal(inflater, R.layout.layout_conversation_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConversationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere.
    return ViewDataBinding.<LayoutConversationSwitchBinding>inflateInternal(inflater, R.layout.layout_conversation_switch, null, false, component);
  }

  @NonNull
  public static LayoutConversationSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConversationSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (LayoutConversationSwitchBinding)bind(component, view, R.layout.layout_conversation_switch);
  }
}
