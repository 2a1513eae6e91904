/*
 * Exposes the four views of the activity_app_home_tab_selector layout: two guidelines, a
 * MotionLayout and a selection bubble view. It declares no bindable properties, so callers use it
 * only to reach those views. Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_app_home_tab_selector and the default component unless another component is
 * given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class ActivityAppHomeTabSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftGuide;

  /**
   * The concrete class takes this view from slot 0 of its mapped views, so the MotionLayout is
   * also the layout's root view.
   */
  @NonNull
  public final MotionLayout motionBase;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final View selectionBubble;

  /**
   * Stores the views exactly as passed; the subclass casts them out of its mapped array, so the
   * argument order must match that mapping.
   */
  protected ActivityAppHomeTabSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline leftGuide, MotionLayout motionBase, Guideline rightGuide,
      View selectionBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuide = leftGuide;
    this.motionBase = motionBase;
    this.rightGuide = rightGuide;
    this.selectionBubble = selectionBubble;
  }

  @NonNull
  public static ActivityAppHomeTabSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component in place of
   * DataBindingUtil.getDefaultComponent(); attachToRoot keeps the meaning it has in
   * LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static ActivityAppHomeTabSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppHomeTabSelectorBinding>inflateInternal(inflater, R.layout.activity_app_home_tab_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppHomeTabSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppHomeTabSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppHomeTabSelectorBinding>inflateInternal(inflater, R.layout.activity_app_home_tab_selector, null, false, component);
  }

  @NonNull
  public static ActivityAppHomeTabSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing root view of this layout instead of inflating; the base bind result is cast
   * to this type, so the view must come from activity_app_home_tab_selector.
   */
  @Deprecated
  @NonNull
  public static ActivityAppHomeTabSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppHomeTabSelectorBinding)bind(component, view, R.layout.activity_app_home_tab_selector);
  }
}
