/*
 * Declares the fields and accessors of the quick-moment viewer binding: a MotionLayout root, a
 * nested viewport binding, and two bindable values, showCaption and sharable, whose setters are
 * left to the subclass. All the static inflate and bind overloads end in ViewDataBinding's
 * inflateInternal or bind with the fragment_quick_moment_viewer layout. Callers therefore get this
 * abstract type back without naming the implementing class.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class FragmentQuickMomentViewerBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout motionBase;

  /**
   * Binding of the included viewport layout, which receives both bindable values from the subclass
   * on each rebind.
   */
  @NonNull
  public final FragmentQuickMomentViewerViewportBinding viewport;

  /**
   * Written by the subclass setter and read back by getShowCaption.
   */
  @Bindable
  protected boolean mShowCaption;

  @Bindable
  protected CommonSharable mSharable;

  protected FragmentQuickMomentViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MotionLayout motionBase,
      FragmentQuickMomentViewerViewportBinding viewport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionBase = motionBase;
    this.viewport = viewport;
    // Marks the viewport as contained in this binding, so a rebind that the viewport requests is
    // routed through this one.
    setContainedBinding(this.viewport);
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
  public static FragmentQuickMomentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickMomentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickMomentViewerBinding>inflateInternal(inflater, R.layout.fragment_quick_moment_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickMomentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickMomentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, and attachToRoot is forced to false.
    return ViewDataBinding.<FragmentQuickMomentViewerBinding>inflateInternal(inflater, R.layout.fragment_quick_moment_viewer, null, false, component);
  }

  @NonNull
  public static FragmentQuickMomentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickMomentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_quick_moment_viewer. The result of the library bind
    // call is cast to this abstract type.
    return (FragmentQuickMomentViewerBinding)bind(component, view, R.layout.fragment_quick_moment_viewer);
  }
}
