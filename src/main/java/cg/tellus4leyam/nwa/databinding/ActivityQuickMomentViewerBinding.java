/*
 * Declares the quick moment viewer binding type, which exposes one fragment container and the
 * static factories that build it. The short overloads supply DataBindingUtil's default component
 * and delegate to the overloads that take a component. Those overloads inflate or bind the
 * activity_quick_moment_viewer layout through ViewDataBinding and cast the result to this type.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import cg.tellus4leyam.nwa.R;

/**
 * Quick moment viewer screen: one container for QuickMomentViewerFragment.
 */
public abstract class ActivityQuickMomentViewerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView quickMomentViewerFContainer;

  protected ActivityQuickMomentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView quickMomentViewerFContainer) {
    // The local field count goes straight to ViewDataBinding, and the container is kept as a final
    // field so no view lookup is needed.
    super(_bindingComponent, _root, _localFieldCount);
    this.quickMomentViewerFContainer = quickMomentViewerFContainer;
  }

  @NonNull
  public static ActivityQuickMomentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickMomentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only informs
    // the inflation, as LayoutInflater does.
    return ViewDataBinding.<ActivityQuickMomentViewerBinding>inflateInternal(inflater, R.layout.activity_quick_moment_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickMomentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickMomentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller owns placing the returned root view.
    return ViewDataBinding.<ActivityQuickMomentViewerBinding>inflateInternal(inflater, R.layout.activity_quick_moment_viewer, null, false, component);
  }

  @NonNull
  public static ActivityQuickMomentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickMomentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_quick_moment_viewer yields this type; any other layout
    // makes the cast fail.
    return (ActivityQuickMomentViewerBinding)bind(component, view, R.layout.activity_quick_moment_viewer);
  }
}
