/*
 * Declares the viewport binding for one quick moment: a caption, image and video player views,
 * guides and masks, and two included sections for the owner header and the social actions. Like
 * the outer viewer binding, it holds showCaption and sharable, leaves their setters abstract, and
 * offers inflate and bind overloads tied to fragment_quick_moment_viewer_viewport. The subclass
 * turns the sharable into owner-section values, social-action values and view visibilities.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentQuickMomentViewerViewportBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final Guideline endGuide;

  /**
   * Visibility set by the subclass from whether the trimmed description is non-empty.
   */
  @NonNull
  public final ImageView expandBt;

  @NonNull
  public final ImageView momentImage;

  @NonNull
  public final ImageView nextMask;

  /**
   * Binding of the included owner header. The subclass sets its photo, username, user id, event
   * flag, context and dark mode.
   */
  @NonNull
  public final CalendarFeedTopViewBinding ownerSection;

  @NonNull
  public final View paletteBg;

  @NonNull
  public final ImageView previousMask;

  /**
   * Visibility and click action set by the subclass from the sharable and the owner's id.
   */
  @NonNull
  public final ImageView privateCmt;

  /**
   * Binding of the included social action bar. The subclass sets its liked and relayed state, its
   * like count and its dark mode.
   */
  @NonNull
  public final CalendarFeedSocialActionBinding socialActionSection;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final ProgressBar videoBufferIndicator;

  /**
   * ExoPlayer view that receives no bound values in the subclass; it is only exposed as a field.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Drives the caption's visibility in the subclass: VISIBLE when true, GONE when false.
   */
  @Bindable
  protected boolean mShowCaption;

  /**
   * Source of every owner, description and social value. It may be null, in which case the
   * subclass pushes default values.
   */
  @Bindable
  protected CommonSharable mSharable;

  protected FragmentQuickMomentViewerViewportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caption, Guideline endGuide, ImageView expandBt,
      ImageView momentImage, ImageView nextMask, CalendarFeedTopViewBinding ownerSection,
      View paletteBg, ImageView previousMask, ImageView privateCmt,
      CalendarFeedSocialActionBinding socialActionSection, Guideline startGuide,
      ProgressBar videoBufferIndicator, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.endGuide = endGuide;
    this.expandBt = expandBt;
    this.momentImage = momentImage;
    this.nextMask = nextMask;
    this.ownerSection = ownerSection;
    // Each included binding is marked as contained, so rebinds it requests are routed through this
    // binding.
    setContainedBinding(this.ownerSection);
    this.paletteBg = paletteBg;
    this.previousMask = previousMask;
    this.privateCmt = privateCmt;
    this.socialActionSection = socialActionSection;
    setContainedBinding(this.socialActionSection);
    this.startGuide = startGuide;
    this.videoBufferIndicator = videoBufferIndicator;
    this.videoView = videoView;
  }

  public abstract void setShowCaption(boolean showCaption);

  public boolean getShowCaption() {
    return mShowCaption;
  }

  public abstract void setSharable(CommonSharable sharable);

  public CommonSharable getSharable() {
    return mSharable;
  }

  @NonNull
  public static FragmentQuickMomentViewerViewportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickMomentViewerViewportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the other overloads, resolving to the viewport layout resource.
    return ViewDataBinding.<FragmentQuickMomentViewerViewportBinding>inflateInternal(inflater, R.layout.fragment_quick_moment_viewer_viewport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickMomentViewerViewportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickMomentViewerViewportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickMomentViewerViewportBinding>inflateInternal(inflater, R.layout.fragment_quick_moment_viewer_viewport, null, false, component);
  }

  @NonNull
  public static FragmentQuickMomentViewerViewportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickMomentViewerViewportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_quick_moment_viewer_viewport. The library bind result
    // is cast to this abstract type.
    return (FragmentQuickMomentViewerViewportBinding)bind(component, view, R.layout.fragment_quick_moment_viewer_viewport);
  }
}
