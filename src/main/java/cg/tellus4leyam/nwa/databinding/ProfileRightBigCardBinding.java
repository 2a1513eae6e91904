/*
 * Declares the typed binding for the profile_right_big_card layout. It holds final references to
 * the layout's guideline, the media image, the included side-details binding and the video
 * indicator icon, plus three bindable variables: the shared item, a caption switch and dark mode.
 * The concrete subclass supplies the setters and hands the view references in through the
 * constructor. The static methods inflate the layout or bind an existing view, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class ProfileRightBigCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView latestMediaOne;

  /**
   * This is the binding of the included side-details layout, not a plain view; the constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final DiscoveryEventDetailsSideBinding mediaHeader;

  @NonNull
  public final ImageView momentVideoIndicator;

  /**
   * Observable state that the subclass setters write and the getters below read back.
   */
  @Bindable
  protected CommonSharable mEvent;

  @Bindable
  protected boolean mShowCaption;

  @Bindable
  protected boolean mDarkMode;

  /**
   * The subclass passes views that mapBindings found; setContainedBinding routes the included
   * header's rebind requests through this binding.
   */
  protected ProfileRightBigCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuide, ImageView latestMediaOne,
      DiscoveryEventDetailsSideBinding mediaHeader, ImageView momentVideoIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuide = centerGuide;
    this.latestMediaOne = latestMediaOne;
    this.mediaHeader = mediaHeader;
    setContainedBinding(this.mediaHeader);
    this.momentVideoIndicator = momentVideoIndicator;
  }

  /**
   * Implemented by the subclass, which decides whether a new value marks anything dirty.
   */
  public abstract void setEvent(@Nullable CommonSharable Event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  public abstract void setShowCaption(boolean ShowCaption);

  public boolean getShowCaption() {
    return mShowCaption;
  }

  public abstract void setDarkMode(boolean DarkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  /**
   * When attachToRoot is true the inflated card is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ProfileRightBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileRightBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileRightBigCardBinding>inflateInternal(inflater, R.layout.profile_right_big_card, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileRightBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileRightBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileRightBigCardBinding>inflateInternal(inflater, R.layout.profile_right_big_card, null, false, component);
  }

  @NonNull
  public static ProfileRightBigCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind creates for this layout's root view.
   */
  @NonNull
  @Deprecated
  public static ProfileRightBigCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileRightBigCardBinding)bind(component, view, R.layout.profile_right_big_card);
  }
}
