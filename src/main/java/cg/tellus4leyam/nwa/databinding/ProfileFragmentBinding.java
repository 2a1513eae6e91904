/*
 * Declares what the profile_fragment layout exposes to code: public final fields for its views and
 * for the two nested bindings found in it, and four @Bindable fields for the user, the précis, the
 * instance id and the connected-user flag that the layout reads. The constructor stores each view
 * it is given and registers both nested bindings as contained, so the base ViewDataBinding drives
 * them together with this one. The setters are abstract and the getters only return the stored
 * fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.profile_fragment, and uses DataBindingUtil's default component when none is
 * passed.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.UUID;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView folwgCount;

  @NonNull
  public final TextView folwrCount;

  @NonNull
  public final RelativeLayout fragmentSwitch;

  /**
   * Nested binding for the full-actions section, one of the only two fields passed to
   * setContainedBinding below.
   */
  @NonNull
  public final ProfileFullActionsBinding fullAction;

  /**
   * Nested binding for the media type switch, the other contained binding, which the base class
   * also links to this one.
   */
  @NonNull
  public final ProfileMediaSwitchBinding mediaTypeSelection;

  @NonNull
  public final View selectorBackground;

  @NonNull
  public final Guideline topSpace;

  @NonNull
  public final TextView uoiBirthday;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userBigPseudo;

  @NonNull
  public final AppBarLayout userPresentationBar;

  @NonNull
  public final ConstraintLayout userSharableConstraintLayout;

  @NonNull
  public final TextView userSmallName;

  @NonNull
  public final TextView userStatus;

  @Bindable
  protected UserPrecis mUser;

  @Bindable
  protected UserLightPrecis mPrecis;

  @Bindable
  protected UUID mInstanceId;

  @Bindable
  protected boolean mOfConnectedUser;

  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, TextView folwgCount, TextView folwrCount,
      RelativeLayout fragmentSwitch, ProfileFullActionsBinding fullAction,
      ProfileMediaSwitchBinding mediaTypeSelection, View selectorBackground, Guideline topSpace,
      TextView uoiBirthday, ImageView userAvatar, TextView userBigPseudo,
      AppBarLayout userPresentationBar, ConstraintLayout userSharableConstraintLayout,
      TextView userSmallName, TextView userStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.folwgCount = folwgCount;
    this.folwrCount = folwrCount;
    this.fragmentSwitch = fragmentSwitch;
    this.fullAction = fullAction;
    // Registration happens right after each nested binding is stored; the plain views need no such
    // call.
    setContainedBinding(this.fullAction);
    this.mediaTypeSelection = mediaTypeSelection;
    setContainedBinding(this.mediaTypeSelection);
    this.selectorBackground = selectorBackground;
    this.topSpace = topSpace;
    this.uoiBirthday = uoiBirthday;
    this.userAvatar = userAvatar;
    this.userBigPseudo = userBigPseudo;
    this.userPresentationBar = userPresentationBar;
    this.userSharableConstraintLayout = userSharableConstraintLayout;
    this.userSmallName = userSmallName;
    this.userStatus = userStatus;
  }

  /**
   * The implementation is left to a subclass; getUser only returns mUser, so it reflects whatever
   * that implementation stores.
   */
  public abstract void setUser(@Nullable UserPrecis user);

  @Nullable
  public UserPrecis getUser() {
    return mUser;
  }

  public abstract void setPrecis(@Nullable UserLightPrecis precis);

  @Nullable
  public UserLightPrecis getPrecis() {
    return mPrecis;
  }

  public abstract void setInstanceId(@Nullable UUID instanceId);

  @Nullable
  public UUID getInstanceId() {
    return mInstanceId;
  }

  /**
   * A primitive boolean, so unlike the other three variables it can never be null.
   */
  public abstract void setOfConnectedUser(boolean ofConnectedUser);

  public boolean getOfConnectedUser() {
    return mOfConnectedUser;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form passes a null root and false for attaching, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from profile_fragment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view has to come from this layout.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
