/*
 * Holds the views of the moment story progress layout: a TabLayout header and an included
 * single-item progress binding. It also holds a singleItem flag that subclasses apply through
 * setSingleItem. The static inflate and bind methods create or attach the binding for
 * R.layout.general_moment_story_progress, defaulting to the data binding default component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

import com.google.android.material.tabs.TabLayout;

public abstract class GeneralMomentStoryProgressBinding extends ViewDataBinding {
  /**
   * Binding for the included progress item layout, held alongside the tab header.
   */
  @NonNull
  public final GeneralMomentStoryProgressItemBinding singleProgress;

  @NonNull
  public final TabLayout storyHeader;

  /**
   * A primitive boolean, so it reads false until setSingleItem stores a value.
   */
  @Bindable
  protected boolean mSingleItem;

  protected GeneralMomentStoryProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralMomentStoryProgressItemBinding singleProgress,
      TabLayout storyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleProgress = singleProgress;
    // Marks the included binding as contained by this one, the same way the list binding registers
    // its empty view.
    setContainedBinding(this.singleProgress);
    this.storyHeader = storyHeader;
  }

  public abstract void setSingleItem(boolean singleItem);

  public boolean getSingleItem() {
    return mSingleItem;
  }

  @NonNull
  public static GeneralMomentStoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralMomentStoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GeneralMomentStoryProgressBinding)ViewDataBinding.<GeneralMomentStoryProgressBinding>inflateInternal(inflater, R.layout.general_moment_story_progress, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GeneralMomentStoryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralMomentStoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (GeneralMomentStoryProgressBinding)ViewDataBinding.<GeneralMomentStoryProgressBinding>inflateInternal(inflater, R.layout.general_moment_story_progress, null, false, bindingComponent);
  }

  /**
   * Binds an existing view; the cast in the overload assumes the view came from
   * general_moment_story_progress.
   */
  public static GeneralMomentStoryProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralMomentStoryProgressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GeneralMomentStoryProgressBinding)bind(bindingComponent, view, R.layout.general_moment_story_progress);
  }
}
