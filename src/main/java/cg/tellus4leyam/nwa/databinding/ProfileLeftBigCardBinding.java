/*
 * Declares the binding for the profile_left_big_card layout. It exposes a guideline, a media
 * image, a video-indicator image and a nested event-details binding, plus three variables: an
 * event and two flags for caption and dark mode. The constructor stores the views and registers
 * mediaHeader, its only nested binding, as contained. The setters are abstract and left to a
 * subclass, and the getters return the stored fields, which are null or false before any setter
 * runs. The inflate and bind overloads use R.layout.profile_left_big_card and the default
 * component when none is passed.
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

public abstract class ProfileLeftBigCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView latestMediaOne;

  /**
   * The only field passed to setContainedBinding; the two images and the guideline are plain
   * views.
   */
  @NonNull
  public final DiscoveryEventDetailsSideBinding mediaHeader;

  @NonNull
  public final ImageView momentVideoIndicator;

  /**
   * Typed as CommonSharable, so the card accepts any value of that type; getEvent returns it
   * unchanged.
   */
  @Bindable
  protected CommonSharable mEvent;

  /**
   * Both flags are primitive booleans, so their getters give false until a setter runs.
   */
  @Bindable
  protected boolean mShowCaption;

  @Bindable
  protected boolean mDarkMode;

  protected ProfileLeftBigCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuide, ImageView latestMediaOne,
      DiscoveryEventDetailsSideBinding mediaHeader, ImageView momentVideoIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuide = centerGuide;
    this.latestMediaOne = latestMediaOne;
    this.mediaHeader = mediaHeader;
    setContainedBinding(this.mediaHeader);
    this.momentVideoIndicator = momentVideoIndicator;
  }

  public abstract void setEvent(@Nullable CommonSharable event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  public abstract void setShowCaption(boolean showCaption);

  public boolean getShowCaption() {
    return mShowCaption;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  @NonNull
  public static ProfileLeftBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLeftBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileLeftBigCardBinding>inflateInternal(inflater, R.layout.profile_left_big_card, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileLeftBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLeftBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller adds the returned view itself.
    return ViewDataBinding.<ProfileLeftBigCardBinding>inflateInternal(inflater, R.layout.profile_left_big_card, null, false, component);
  }

  @NonNull
  public static ProfileLeftBigCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLeftBigCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, so the view must come from profile_left_big_card.
    return (ProfileLeftBigCardBinding)bind(component, view, R.layout.profile_left_big_card);
  }
}
