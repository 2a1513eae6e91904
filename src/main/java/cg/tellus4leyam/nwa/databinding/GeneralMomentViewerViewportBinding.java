/*
 * Declares the base type for the moment viewer viewport. It holds twelve view references, among
 * them an ExoPlayer PlayerView and a nested social-action binding, plus two bindable values: a
 * caption flag and a CommonSharable. Getters read the protected fields directly, while the setters
 * are abstract, so only a subclass decides how a change reaches the views. The static inflate and
 * bind overloads all resolve to the general_moment_viewer_viewport layout, using the default
 * component when none is given.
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

/**
 * Moment viewer viewport: palette, neighbour masks, image, video, caption and social actions.
 */
public abstract class GeneralMomentViewerViewportBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView expandBt;

  @NonNull
  public final ImageView momentImage;

  @NonNull
  public final ImageView nextMask;

  @NonNull
  public final View palette;

  @NonNull
  public final View paletteBg;

  @NonNull
  public final Guideline polaroidGuideLeft;

  @NonNull
  public final Guideline polaroidGuideRight;

  @NonNull
  public final ImageView previousMask;

  /**
   * Holds the binding of an included layout rather than a plain view; the constructor registers it
   * as contained.
   */
  @NonNull
  public final CalendarFeedSocialActionBinding socialActionSection;

  @NonNull
  public final ProgressBar videoBufferIndicator;

  @NonNull
  public final PlayerView videoView;

  /**
   * Defaults to false, which the subclass turns into a GONE caption until the flag is set.
   */
  @Bindable
  protected boolean mShowCaption;

  /**
   * May be null; the subclass then sets the caption text to null.
   */
  @Bindable
  protected CommonSharable mSharable;

  protected GeneralMomentViewerViewportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caption,
      ImageView expandBt,
      ImageView momentImage,
      ImageView nextMask,
      View palette,
      View paletteBg,
      Guideline polaroidGuideLeft,
      Guideline polaroidGuideRight,
      ImageView previousMask,
      CalendarFeedSocialActionBinding socialActionSection,
      ProgressBar videoBufferIndicator,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.expandBt = expandBt;
    this.momentImage = momentImage;
    this.nextMask = nextMask;
    this.palette = palette;
    this.paletteBg = paletteBg;
    this.polaroidGuideLeft = polaroidGuideLeft;
    this.polaroidGuideRight = polaroidGuideRight;
    this.previousMask = previousMask;
    this.socialActionSection = socialActionSection;
    // Registers socialActionSection as contained by this binding. The field is assigned first so
    // that the call receives the stored reference.
    setContainedBinding(this.socialActionSection);
    this.videoBufferIndicator = videoBufferIndicator;
    this.videoView = videoView;
  }

  /**
   * Abstract so the subclass can also mark its dirty bit and request a rebind; the getter below
   * only reads the field.
   */
  public abstract void setShowCaption(boolean showCaption);

  public boolean getShowCaption() {
    return mShowCaption;
  }

  public abstract void setSharable(@Nullable CommonSharable sharable);

  @Nullable
  public CommonSharable getSharable() {
    return mSharable;
  }

  @NonNull
  public static GeneralMomentViewerViewportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; passing attachToRoot true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralMomentViewerViewportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralMomentViewerViewportBinding>inflateInternal(inflater, R.layout.general_moment_viewer_viewport, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralMomentViewerViewportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralMomentViewerViewportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root view gets no layout params from a container.
    return ViewDataBinding.<GeneralMomentViewerViewportBinding>inflateInternal(inflater, R.layout.general_moment_viewer_viewport, null, false, component);
  }

  @NonNull
  public static GeneralMomentViewerViewportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralMomentViewerViewportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be this layout's root, or the returned binding is not of this type.
    return (GeneralMomentViewerViewportBinding)bind(component, view, R.layout.general_moment_viewer_viewport);
  }
}
