/*
 * Declares the binding for the profile_full_actions layout, which nests an interaction-bar binding
 * and a follow-button binding and exposes two variables, a précis and an allowFollow flag. The
 * constructor stores both nested bindings and marks each as contained.
 * ProfileFullActionsBindingImpl, shown in this document, implements the abstract setters: it
 * passes the précis down to the follow button and uses allowFollow to show or hide that button.
 * The inflate and bind overloads resolve to R.layout.profile_full_actions and use the default
 * component unless one is given.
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

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

public abstract class ProfileFullActionsBinding extends ViewDataBinding {
  @NonNull
  public final ProfileInOutInteractionBarBinding actionsView;

  @NonNull
  public final GeneralUserFollowButtonBinding profileFollowAction;

  /**
   * Returned by getPrecis; the Impl's executeBindings copies it into profileFollowAction.
   */
  @Bindable
  protected UserLightPrecis mPrecis;

  /**
   * Stays false until setAllowFollow is called, and in the Impl a false value makes the follow
   * button GONE, including on the first pass.
   */
  @Bindable
  protected boolean mAllowFollow;

  protected ProfileFullActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileInOutInteractionBarBinding actionsView,
      GeneralUserFollowButtonBinding profileFollowAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsView = actionsView;
    // Each nested binding is registered right after it is assigned, so the base class knows both
    // children.
    setContainedBinding(this.actionsView);
    this.profileFollowAction = profileFollowAction;
    setContainedBinding(this.profileFollowAction);
  }

  public abstract void setPrecis(@Nullable UserLightPrecis precis);

  @Nullable
  public UserLightPrecis getPrecis() {
    return mPrecis;
  }

  public abstract void setAllowFollow(boolean allowFollow);

  public boolean getAllowFollow() {
    return mAllowFollow;
  }

  @NonNull
  public static ProfileFullActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFullActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFullActionsBinding>inflateInternal(inflater, R.layout.profile_full_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFullActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and no attach, so the caller places the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFullActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFullActionsBinding>inflateInternal(inflater, R.layout.profile_full_actions, null, false, component);
  }

  @NonNull
  public static ProfileFullActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFullActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must come from profile_full_actions.
    return (ProfileFullActionsBinding)bind(component, view, R.layout.profile_full_actions);
  }
}
