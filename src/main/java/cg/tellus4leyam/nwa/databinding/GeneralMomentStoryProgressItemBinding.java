/*
 * Holds the views of one story progress item layout: a MotionLayout root, a guideline and two
 * plain views. It offers static factories that inflate that layout or wrap a view already inflated
 * from it. The factories without a component argument pass the default binding component, and each
 * call ends in inflateInternal or bind with the fixed layout id.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class GeneralMomentStoryProgressItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View dynamicPart;

  @NonNull
  public final Guideline evolutionGuide;

  @NonNull
  public final View staticPart;

  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout tabRoot;

  /**
   * Only the implementation calls this, after mapping the layout. _localFieldCount is the number
   * of observed fields it tracks.
   */
  protected GeneralMomentStoryProgressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dynamicPart, Guideline evolutionGuide, View staticPart,
      androidx.constraintlayout.motion.widget.MotionLayout tabRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicPart = dynamicPart;
    this.evolutionGuide = evolutionGuide;
    this.staticPart = staticPart;
    this.tabRoot = tabRoot;
  }

  @NonNull
  public static GeneralMomentStoryProgressItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneralMomentStoryProgressItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralMomentStoryProgressItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. Either way, the returned
    // binding wraps the new layout root.
    return ViewDataBinding.<GeneralMomentStoryProgressItemBinding>inflateInternal(inflater, R.layout.general_moment_story_progress_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GeneralMomentStoryProgressItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no parent layout params are applied to the root.
    return ViewDataBinding.<GeneralMomentStoryProgressItemBinding>inflateInternal(inflater, R.layout.general_moment_story_progress_item, null, false, component);
  }

  public static GeneralMomentStoryProgressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralMomentStoryProgressItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from general_moment_story_progress_item.
    return (GeneralMomentStoryProgressItemBinding)bind(component, view, R.layout.general_moment_story_progress_item);
  }
}
