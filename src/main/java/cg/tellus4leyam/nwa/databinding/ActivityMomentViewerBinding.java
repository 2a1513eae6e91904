/*
 * Declares the moment viewer binding type, with its one fragment container and the static
 * factories that build it. Each short overload fills in DataBindingUtil's default component and
 * calls the overload that takes a component. Those overloads reach inflateInternal or bind with
 * the activity_moment_viewer layout and return the result cast to this type.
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
 * Moment viewer screen: one container for MomentViewerFragment.
 */
public abstract class ActivityMomentViewerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView momentViewerFContainer;

  protected ActivityMomentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView momentViewerFContainer) {
    // The local field count goes straight to ViewDataBinding. The container is kept as a final
    // field so callers can reach it without a view lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.momentViewerFContainer = momentViewerFContainer;
  }

  @NonNull
  public static ActivityMomentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<ActivityMomentViewerBinding>inflateInternal(inflater, R.layout.activity_moment_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityMomentViewerBinding>inflateInternal(inflater, R.layout.activity_moment_viewer, null, false, component);
  }

  @NonNull
  public static ActivityMomentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_moment_viewer. The cast fails if that layout id
    // resolves to a different binding type.
    return (ActivityMomentViewerBinding)bind(component, view, R.layout.activity_moment_viewer);
  }
}
