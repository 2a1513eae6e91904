/*
 * Declares the base type for the moment-viewer options layout, exposing its three image views as
 * final fields and offering static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the general_moment_viewer_options layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the view references through the protected constructor.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cg.tellus4leyam.nwa.R;

/**
 * Moment viewer options: close and more buttons.
 */
public abstract class GeneralMomentViewerOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btExpendSize;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivXmark;

  protected GeneralMomentViewerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btExpendSize,
      ImageView ivChevron,
      ImageView ivXmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btExpendSize = btExpendSize;
    this.ivChevron = ivChevron;
    this.ivXmark = ivXmark;
  }

  @NonNull
  public static GeneralMomentViewerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralMomentViewerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralMomentViewerOptionsBinding>inflateInternal(inflater, R.layout.general_moment_viewer_options, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralMomentViewerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralMomentViewerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and does not attach, so the returned root is not inside any container
    // yet.
    return ViewDataBinding.<GeneralMomentViewerOptionsBinding>inflateInternal(inflater, R.layout.general_moment_viewer_options, null, false, component);
  }

  @NonNull
  public static GeneralMomentViewerOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralMomentViewerOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a general_moment_viewer_options layout for the returned binding
    // to be of this type.
    return (GeneralMomentViewerOptionsBinding)bind(component, view, R.layout.general_moment_viewer_options);
  }
}
