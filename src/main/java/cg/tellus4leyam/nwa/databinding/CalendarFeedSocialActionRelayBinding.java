/*
 * Declares the binding for the relay sub-layout. It holds the relayed and not-relayed images and
 * their MotionLayout root as final fields, keeps the relayed and dark-mode values as bindable
 * state, and leaves the setters abstract for the implementing class. Every static inflate and bind
 * method resolves to the same layout resource, either inflating it fresh or wrapping a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarFeedSocialActionRelayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView relayAction;

  @NonNull
  public final MotionLayout relayRootMotion;

  @NonNull
  public final ImageView unRelayAction;

  /**
   * The subclass setters write these fields and the getters read them back. The subclass's
   * executeBindings reads mHasRelayed from here.
   */
  @Bindable
  protected boolean mHasRelayed;

  @Bindable
  protected boolean mDarkMode;

  protected CalendarFeedSocialActionRelayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView relayAction, MotionLayout relayRootMotion,
      ImageView unRelayAction) {
    // _localFieldCount sizes the base class's table of observed fields; the implementing class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.relayAction = relayAction;
    this.relayRootMotion = relayRootMotion;
    this.unRelayAction = unRelayAction;
  }

  public abstract void setHasRelayed(boolean hasRelayed);

  public boolean getHasRelayed() {
    return mHasRelayed;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  @NonNull
  public static CalendarFeedSocialActionRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedSocialActionRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the relay layout and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<CalendarFeedSocialActionRelayBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action_relay, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFeedSocialActionRelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedSocialActionRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view itself.
    return ViewDataBinding.<CalendarFeedSocialActionRelayBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action_relay, null, false, component);
  }

  public static CalendarFeedSocialActionRelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFeedSocialActionRelayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for an already inflated
    // view.
    return (CalendarFeedSocialActionRelayBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action_relay);
  }
}
