/*
 * Declares the new moment picker binding type, which exposes the nav host container and the static
 * factories that build it. The short overloads add DataBindingUtil's default component and
 * delegate to the overloads that take a component. Those overloads inflate or bind the
 * activity_new_moment_picker layout through ViewDataBinding and cast the result to this type.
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
 * New moment picker screen: a NavHostFragment over the picker graph (selection, process, caption).
 */
public abstract class ActivityNewMomentPickerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView newMomentPickerNavHost;

  protected ActivityNewMomentPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView newMomentPickerNavHost) {
    // The local field count goes to ViewDataBinding unchanged, and the nav host view is kept as a
    // final field for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.newMomentPickerNavHost = newMomentPickerNavHost;
  }

  @NonNull
  public static ActivityNewMomentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMomentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout joins root right away; with false, the caller
    // attaches it later.
    return ViewDataBinding.<ActivityNewMomentPickerBinding>inflateInternal(inflater, R.layout.activity_new_moment_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMomentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMomentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the returned root view is free-standing until the caller places
    // it.
    return ViewDataBinding.<ActivityNewMomentPickerBinding>inflateInternal(inflater, R.layout.activity_new_moment_picker, null, false, component);
  }

  @NonNull
  public static ActivityNewMomentPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMomentPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_new_moment_picker; any other layout makes the
    // cast fail.
    return (ActivityNewMomentPickerBinding)bind(component, view, R.layout.activity_new_moment_picker);
  }
}
