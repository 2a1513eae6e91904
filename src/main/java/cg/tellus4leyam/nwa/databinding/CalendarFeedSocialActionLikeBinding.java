/*
 * Declares the binding for the like sub-layout. It holds the two heart images and their
 * MotionLayout root as final fields, keeps the liked and dark-mode values as bindable state, and
 * leaves the setters abstract for the implementing class. Every static inflate and bind method
 * resolves to the same layout resource, either inflating it fresh or wrapping a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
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

public abstract class CalendarFeedSocialActionLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyHeartAction;

  @NonNull
  public final ImageView heartAction;

  @NonNull
  public final MotionLayout rootLikeMotion;

  /**
   * The subclass setters write these fields and the getters read them back. The subclass's
   * executeBindings reads mHasLiked from here.
   */
  @Bindable
  protected boolean mHasLiked;

  @Bindable
  protected boolean mDarkMode;

  protected CalendarFeedSocialActionLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyHeartAction, ImageView heartAction,
      MotionLayout rootLikeMotion) {
    // _localFieldCount sizes the base class's table of observed fields; the implementing class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHeartAction = emptyHeartAction;
    this.heartAction = heartAction;
    this.rootLikeMotion = rootLikeMotion;
  }

  public abstract void setHasLiked(boolean hasLiked);

  public boolean getHasLiked() {
    return mHasLiked;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  @NonNull
  public static CalendarFeedSocialActionLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedSocialActionLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the like layout and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<CalendarFeedSocialActionLikeBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action_like, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFeedSocialActionLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedSocialActionLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view itself.
    return ViewDataBinding.<CalendarFeedSocialActionLikeBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action_like, null, false, component);
  }

  public static CalendarFeedSocialActionLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFeedSocialActionLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for an already inflated
    // view.
    return (CalendarFeedSocialActionLikeBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action_like);
  }
}
