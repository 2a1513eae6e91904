/*
 * Declares the typed view handles and the five bindable values for the
 * event_gallery_content_main_story_indicator layout, and offers static inflate and bind factories
 * that all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views, while
 * the getters here only return the stored field. A caller first obtains an instance through one of
 * the factories, then pushes values through the setters.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class EventGalleryContentMainStoryIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView centerProfile;

  @NonNull
  public final CardView conversationTargetUsernameCard;

  @NonNull
  public final ImageView leftProfile;

  @NonNull
  public final ImageView rightProfile;

  /**
   * The five bindable fields hold the last values handed to the setters, so a getter returns what
   * was set even before the views have been refreshed.
   */
  @Bindable
  protected String mProfileTwo;

  @Bindable
  protected String mLatestUpdateText;

  @Bindable
  protected String mProfileThree;

  @Bindable
  protected String mProfileOne;

  @Bindable
  protected boolean mAreAllUpdateConsulted;

  /**
   * Receives views already located in the inflated hierarchy and only stores them, so each
   * argument must have the type of the matching view in the layout.
   */
  protected EventGalleryContentMainStoryIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerGuide, ImageView centerProfile,
      CardView conversationTargetUsernameCard, ImageView leftProfile, ImageView rightProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuide = centerGuide;
    this.centerProfile = centerProfile;
    this.conversationTargetUsernameCard = conversationTargetUsernameCard;
    this.leftProfile = leftProfile;
    this.rightProfile = rightProfile;
  }

  public abstract void setProfileTwo(String profileTwo);

  public String getProfileTwo() {
    return mProfileTwo;
  }

  public abstract void setLatestUpdateText(String latestUpdateText);

  public String getLatestUpdateText() {
    return mLatestUpdateText;
  }

  public abstract void setProfileThree(String profileThree);

  public String getProfileThree() {
    return mProfileThree;
  }

  public abstract void setProfileOne(String profileOne);

  public String getProfileOne() {
    return mProfileOne;
  }

  public abstract void setAreAllUpdateConsulted(boolean areAllUpdateConsulted);

  public boolean getAreAllUpdateConsulted() {
    return mAreAllUpdateConsulted;
  }

  /**
   * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so the
   * default binding component applies unless a caller uses a deprecated overload.
   */
  @NonNull
  public static EventGalleryContentMainStoryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventGalleryContentMainStoryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventGalleryContentMainStoryIndicatorBinding>inflateInternal(inflater, R.layout.event_gallery_content_main_story_indicator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static EventGalleryContentMainStoryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventGalleryContentMainStoryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventGalleryContentMainStoryIndicatorBinding>inflateInternal(inflater, R.layout.event_gallery_content_main_story_indicator, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of creating a new one, and the cast in the
   * overload below assumes that view comes from this layout.
   */
  @NonNull
  public static EventGalleryContentMainStoryIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventGalleryContentMainStoryIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventGalleryContentMainStoryIndicatorBinding)bind(component, view, R.layout.event_gallery_content_main_story_indicator);
  }
}
