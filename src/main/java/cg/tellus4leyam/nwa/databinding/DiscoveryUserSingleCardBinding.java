/*
 * Declares the views of a single user card, namely two guidelines, an included follow-button
 * binding, a profile icon, a bio text, a photo and a username, plus one bindable UserLightPrecis.
 * The abstract setUser is where a subclass pushes the user into those views. The static inflate
 * and bind methods create or attach a binding for the discovery_user_single_card layout, using
 * DataBindingUtil's default component when none is given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

public abstract class DiscoveryUserSingleCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline cardSecondTopGuide;

  @NonNull
  public final Guideline cardTopGuide;

  /**
   * The included follow-button layout's own binding object, not a plain view.
   */
  @NonNull
  public final GeneralUserFollowButtonBinding followBt;

  @NonNull
  public final ImageView openProfileIcon;

  @NonNull
  public final TextView userBio;

  @NonNull
  public final ImageView userPrecisImg;

  @NonNull
  public final TextView usernameText;

  /**
   * Nullable; read through getUser and set only through the subclass's setUser.
   */
  @Bindable
  protected UserLightPrecis mUser;

  /**
   * The views are passed in field-name order, not layout order, so a caller must match each
   * argument to the slot that holds that view.
   */
  protected DiscoveryUserSingleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline cardSecondTopGuide, Guideline cardTopGuide, GeneralUserFollowButtonBinding followBt,
      ImageView openProfileIcon, TextView userBio, ImageView userPrecisImg, TextView usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSecondTopGuide = cardSecondTopGuide;
    this.cardTopGuide = cardTopGuide;
    this.followBt = followBt;
    // Registers the follow-button binding as a child of this one; it must come after the
    // assignment because it uses the field's value.
    setContainedBinding(this.followBt);
    this.openProfileIcon = openProfileIcon;
    this.userBio = userBio;
    this.userPrecisImg = userPrecisImg;
    this.usernameText = usernameText;
  }

  public abstract void setUser(@Nullable UserLightPrecis user);

  @Nullable
  public UserLightPrecis getUser() {
    return mUser;
  }

  @NonNull
  public static DiscoveryUserSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoveryUserSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<DiscoveryUserSingleCardBinding>inflateInternal(inflater, R.layout.discovery_user_single_card, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoveryUserSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoveryUserSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoveryUserSingleCardBinding>inflateInternal(inflater, R.layout.discovery_user_single_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DiscoveryUserSingleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoveryUserSingleCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscoveryUserSingleCardBinding)bind(component, view, R.layout.discovery_user_single_card);
  }
}
