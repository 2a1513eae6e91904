/*
 * Declares the typed API for the layout_conversation_user_precis layout: one image-view field and
 * one bindable UserLightPrecis. The static inflate and bind factories pass this layout id to
 * ViewDataBinding, which builds the concrete subclass. The setter is abstract; the subclass stores
 * the value in mUserLightPrecis, which the getter returns.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

public abstract class LayoutConversationUserPrecisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userPrecisImg;

  /**
   * Holds the last value given to setUserLightPrecis; it is null until that is called.
   */
  @Bindable
  protected UserLightPrecis mUserLightPrecis;

  /**
   * _localFieldCount is the number of observable-field slots the subclass tracks.
   */
  protected LayoutConversationUserPrecisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView userPrecisImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userPrecisImg = userPrecisImg;
  }

  public abstract void setUserLightPrecis(@Nullable UserLightPrecis userLightPrecis);

  @Nullable
  public UserLightPrecis getUserLightPrecis() {
    return mUserLightPrecis;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static LayoutConversationUserPrecisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutConversationUserPrecisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns its binding; attachToRoot has
    // the same meaning as in LayoutInflater.
    return ViewDataBinding.<LayoutConversationUserPrecisBinding>inflateInternal(inflater, R.layout.layout_conversation_user_precis, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConversationUserPrecisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutConversationUserPrecisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<LayoutConversationUserPrecisBinding>inflateInternal(inflater, R.layout.layout_conversation_user_precis, null, false, component);
  }

  public static LayoutConversationUserPrecisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConversationUserPrecisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from this layout.
    return (LayoutConversationUserPrecisBinding)bind(component, view, R.layout.layout_conversation_user_precis);
  }
}
