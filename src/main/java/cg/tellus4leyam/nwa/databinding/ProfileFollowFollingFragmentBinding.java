/*
 * Provides the typed binding for the profile_follow_folling_fragment layout: a title text, a
 * follower message, a following message and a container view for a fragment, plus bindable user,
 * message and displayFollowers values. The setters are abstract, so a concrete subclass decides
 * how each value reaches the views, and the getters here return the last stored value. The static
 * inflate overloads all call ViewDataBinding.inflateInternal with
 * R.layout.profile_follow_folling_fragment, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;

public abstract class ProfileFollowFollingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView followerMessage;

  @NonNull
  public final TextView followingMessage;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final FragmentContainerView userListContainer;

  @Bindable
  protected UserPrecis mUser;

  @Bindable
  protected String mMessage;

  @Bindable
  protected boolean mDisplayFollowers;

  /**
   * Views arrive in this order; the subclass maps them from slots 2, 3, 1 and 4 respectively.
   */
  protected ProfileFollowFollingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView followerMessage, TextView followingMessage, TextView inviteTitle,
      FragmentContainerView userListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followerMessage = followerMessage;
    this.followingMessage = followingMessage;
    this.inviteTitle = inviteTitle;
    this.userListContainer = userListContainer;
  }

  public abstract void setUser(@Nullable UserPrecis user);

  @Nullable
  public UserPrecis getUser() {
    return mUser;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setDisplayFollowers(boolean displayFollowers);

  public boolean getDisplayFollowers() {
    return mDisplayFollowers;
  }

  @NonNull
  public static ProfileFollowFollingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFollowFollingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the root is not added
    // to it.
    return ViewDataBinding.<ProfileFollowFollingFragmentBinding>inflateInternal(inflater, R.layout.profile_follow_folling_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFollowFollingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFollowFollingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<ProfileFollowFollingFragmentBinding>inflateInternal(inflater, R.layout.profile_follow_folling_fragment, null, false, component);
  }

  @NonNull
  public static ProfileFollowFollingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFollowFollingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast assumes it came from
    // profile_follow_folling_fragment.
    return (ProfileFollowFollingFragmentBinding)bind(component, view, R.layout.profile_follow_folling_fragment);
  }
}
