/*
 * Describes the moment viewer screen's binding: the views it exposes and the five included section
 * bindings. These are a viewport, story progress, owner header, options and social actions. It
 * also holds one bindable value, a CommonSharable, which an implementation spreads across those
 * sections. The constructor links each included binding to this one as its container. The static
 * inflate and bind factories load or wrap the general_moment_viewer layout, using the default
 * binding component unless one is given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class GeneralMomentViewerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final View btNext;

  @NonNull
  public final View btPrev;

  @NonNull
  public final TextView caption;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ConstraintLayout ivPaperplane;

  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final MotionLayout motionBase;

  @NonNull
  public final GeneralMomentViewerOptionsBinding options;

  @NonNull
  public final CalendarFeedTopViewBinding ownerSection;

  @NonNull
  public final CalendarFeedSocialActionBinding socialActionSection;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final GeneralMomentStoryProgressBinding storyProgress;

  @NonNull
  public final GeneralMomentViewerViewportBinding viewport;

  /**
   * Written only through setSharable and read by getSharable and the binding pass.
   */
  @Bindable
  protected CommonSharable mSharable;

  protected GeneralMomentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, View btNext, View btPrev, TextView caption, Guideline endGuide,
      ConstraintLayout ivPaperplane, Guideline midGuide, MotionLayout motionBase,
      GeneralMomentViewerOptionsBinding options, CalendarFeedTopViewBinding ownerSection,
      CalendarFeedSocialActionBinding socialActionSection, Guideline startGuide,
      GeneralMomentStoryProgressBinding storyProgress, GeneralMomentViewerViewportBinding viewport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btNext = btNext;
    this.btPrev = btPrev;
    this.caption = caption;
    this.endGuide = endGuide;
    this.ivPaperplane = ivPaperplane;
    this.midGuide = midGuide;
    this.motionBase = motionBase;
    this.options = options;
    // Links the included binding to this one as its container. startGuide, the only Guideline here
    // after a contained binding, gets no such call.
    setContainedBinding(this.options);
    this.ownerSection = ownerSection;
    setContainedBinding(this.ownerSection);
    this.socialActionSection = socialActionSection;
    setContainedBinding(this.socialActionSection);
    this.startGuide = startGuide;
    this.storyProgress = storyProgress;
    setContainedBinding(this.storyProgress);
    this.viewport = viewport;
    setContainedBinding(this.viewport);
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and requests a rebind.
   */
  public abstract void setSharable(@Nullable CommonSharable sharable);

  @Nullable
  public CommonSharable getSharable() {
    // Null until setSharable is called with a value.
    return mSharable;
  }

  @NonNull
  public static GeneralMomentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneralMomentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralMomentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates general_moment_viewer, optionally attaches it to root and returns the binding for
    // its root.
    return ViewDataBinding.<GeneralMomentViewerBinding>inflateInternal(inflater, R.layout.general_moment_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GeneralMomentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeneralMomentViewerBinding>inflateInternal(inflater, R.layout.general_moment_viewer, null, false, component);
  }

  public static GeneralMomentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralMomentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the general_moment_viewer layout.
    return (GeneralMomentViewerBinding)bind(component, view, R.layout.general_moment_viewer);
  }
}
