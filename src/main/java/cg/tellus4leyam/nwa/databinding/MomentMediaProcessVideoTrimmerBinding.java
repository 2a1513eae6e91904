/*
 * Holds typed references to the video trimmer layout: ten image views, nine guidelines, masks, two
 * containers and three included bindings. The included bindings are downTrim and upTrim, both
 * LayoutVideoTrimmerShadowMotionBinding, and progressBar, a LayoutVideoTrimmerPlayProgressBinding.
 * The constructor stores each view and registers each included binding as contained in this one.
 * The static inflate and bind overloads create an instance from the trimmer layout, defaulting the
 * component where none is given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MomentMediaProcessVideoTrimmerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dix;

  /**
   * downTrim and upTrim share one included binding type, so a change to that binding's fields
   * affects both handles' code paths.
   */
  @NonNull
  public final LayoutVideoTrimmerShadowMotionBinding downTrim;

  @NonNull
  public final ImageView eight;

  /**
   * Nothing here sets any guideline's position, so each one keeps whatever the layout gives it.
   */
  @NonNull
  public final Guideline eighty;

  @NonNull
  public final Guideline fifty;

  @NonNull
  public final View firstMask;

  @NonNull
  public final ImageView five;

  @NonNull
  public final Guideline forty;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ConstraintLayout frameContainer;

  @NonNull
  public final View frameRounder;

  @NonNull
  public final ConstraintLayout frames;

  @NonNull
  public final ImageView nine;

  @NonNull
  public final Guideline ninety;

  @NonNull
  public final ImageView one;

  /**
   * progressBar is an included binding rather than a plain view, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutVideoTrimmerPlayProgressBinding progressBar;

  @NonNull
  public final ImageView seven;

  @NonNull
  public final Guideline seventy;

  @NonNull
  public final ImageView six;

  @NonNull
  public final Guideline sixty;

  @NonNull
  public final Guideline ten;

  @NonNull
  public final Guideline thirty;

  @NonNull
  public final ImageView three;

  @NonNull
  public final Guideline twenty;

  @NonNull
  public final ImageView two;

  @NonNull
  public final LayoutVideoTrimmerShadowMotionBinding upTrim;

  /**
   * Arguments come in alphabetical order of field name. A subclass must pass each view in exactly
   * that position, because swapping two arguments of the same type would still compile and bind
   * the wrong view.
   */
  protected MomentMediaProcessVideoTrimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dix, LayoutVideoTrimmerShadowMotionBinding downTrim,
      ImageView eight, Guideline eighty, Guideline fifty, View firstMask, ImageView five,
      Guideline forty, ImageView four, ConstraintLayout frameContainer, View frameRounder,
      ConstraintLayout frames, ImageView nine, Guideline ninety, ImageView one,
      LayoutVideoTrimmerPlayProgressBinding progressBar, ImageView seven, Guideline seventy,
      ImageView six, Guideline sixty, Guideline ten, Guideline thirty, ImageView three,
      Guideline twenty, ImageView two, LayoutVideoTrimmerShadowMotionBinding upTrim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dix = dix;
    this.downTrim = downTrim;
    // Registering the included binding as contained links it to this binding, so its rebind
    // requests go through this one instead of being scheduled separately.
    setContainedBinding(this.downTrim);
    this.eight = eight;
    this.eighty = eighty;
    this.fifty = fifty;
    this.firstMask = firstMask;
    this.five = five;
    this.forty = forty;
    this.four = four;
    this.frameContainer = frameContainer;
    this.frameRounder = frameRounder;
    this.frames = frames;
    this.nine = nine;
    this.ninety = ninety;
    this.one = one;
    this.progressBar = progressBar;
    setContainedBinding(this.progressBar);
    this.seven = seven;
    this.seventy = seventy;
    this.six = six;
    this.sixty = sixty;
    this.ten = ten;
    this.thirty = thirty;
    this.three = three;
    this.twenty = twenty;
    this.two = two;
    this.upTrim = upTrim;
    setContainedBinding(this.upTrim);
  }

  @NonNull
  public static MomentMediaProcessVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentMediaProcessVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MomentMediaProcessVideoTrimmerBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.moment_media_process_video_trimmer, root, attachToRoot, component);
  }

  @NonNull
  public static MomentMediaProcessVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentMediaProcessVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no parent layout parameters until the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<MomentMediaProcessVideoTrimmerBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.moment_media_process_video_trimmer, null, false, component);
  }

  public static MomentMediaProcessVideoTrimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentMediaProcessVideoTrimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id: the view must come from the trimmer layout for bind to
    // build this binding type.
    return (MomentMediaProcessVideoTrimmerBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.moment_media_process_video_trimmer);
  }
}
