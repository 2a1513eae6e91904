/*
 * Declares the views and the isUp flag of the video trimmer shadow motion layout, with static
 * entry points that inflate the layout or wrap an existing view of it. Every inflate overload ends
 * in inflateInternal with the same layout resource, and bind creates the binding for a view of
 * that layout. The concrete subclass supplies setIsUp and the code that reacts to it. The
 * constructor only stores the view references it is handed, so their order must match the
 * subclass's call.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutVideoTrimmerShadowMotionBinding extends ViewDataBinding {
  @NonNull
  public final View highlightTrim;

  @NonNull
  public final ImageView leftCropDrager;

  @NonNull
  public final View leftGrayHide;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final MotionLayout leftMotion;

  @NonNull
  public final ImageView rightCropDrager;

  @NonNull
  public final View rightGrayHide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final MotionLayout rightMotion;

  @Bindable
  protected boolean mIsUp;

  protected LayoutVideoTrimmerShadowMotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View highlightTrim, ImageView leftCropDrager, View leftGrayHide,
      Guideline leftGuide, MotionLayout leftMotion, ImageView rightCropDrager, View rightGrayHide,
      Guideline rightGuide, MotionLayout rightMotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightTrim = highlightTrim;
    this.leftCropDrager = leftCropDrager;
    this.leftGrayHide = leftGrayHide;
    this.leftGuide = leftGuide;
    this.leftMotion = leftMotion;
    this.rightCropDrager = rightCropDrager;
    this.rightGrayHide = rightGrayHide;
    this.rightGuide = rightGuide;
    this.rightMotion = rightMotion;
  }

  /**
   * Abstract so the implementation can mark the value dirty and request a rebind as well as store
   * it.
   */
  public abstract void setIsUp(boolean isUp);

  public boolean getIsUp() {
    return mIsUp;
  }

  /**
   * Overloads without a component argument use the default component from DataBindingUtil.
   */
  @NonNull
  public static LayoutVideoTrimmerShadowMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the caller must add
   * the root itself.
   */
  @NonNull
  @Deprecated
  public static LayoutVideoTrimmerShadowMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoTrimmerShadowMotionBinding>inflateInternal(inflater, R.layout.layout_video_trimmer_shadow_motion, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutVideoTrimmerShadowMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoTrimmerShadowMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutVideoTrimmerShadowMotionBinding>inflateInternal(inflater, R.layout.layout_video_trimmer_shadow_motion, null, false, component);
  }

  public static LayoutVideoTrimmerShadowMotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoTrimmerShadowMotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout yields a binding of another class.
    return (LayoutVideoTrimmerShadowMotionBinding)bind(component, view, R.layout.layout_video_trimmer_shadow_motion);
  }
}
