/*
 * Wraps the activity_create_event layout, whose only named view is the FragmentContainerView
 * momentShareContainer. It has no bindable properties, so it serves only for view access. The
 * inflate methods inflate R.layout.activity_create_event, and the bind methods wrap an existing
 * root of that layout; each uses DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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

public abstract class ActivityCreateEventBinding extends ViewDataBinding {
  /**
   * ActivityMediaShareBinding has a field of the same name, but this one is found in
   * activity_create_event.
   */
  @NonNull
  public final FragmentContainerView momentShareContainer;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
   */
  protected ActivityCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView momentShareContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentShareContainer = momentShareContainer;
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated overload that takes the component explicitly; the three-argument form forwards
   * here with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateEventBinding>inflateInternal(inflater, R.layout.activity_create_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateEventBinding>inflateInternal(inflater, R.layout.activity_create_event, null, false, component);
  }

  /**
   * Does not inflate; it attaches a binding to the given view, which must be the root of
   * activity_create_event.
   */
  @NonNull
  public static ActivityCreateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateEventBinding)bind(component, view, R.layout.activity_create_event);
  }
}
