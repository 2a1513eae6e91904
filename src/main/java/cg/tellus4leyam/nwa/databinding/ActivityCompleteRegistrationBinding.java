/*
 * Wraps the activity_complete_registration layout and exposes its one named view, the
 * RelativeLayout fragmentSwitch, with no bindable properties. The static inflate methods build it
 * from R.layout.activity_complete_registration, and bind wraps a view already inflated from that
 * layout. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class ActivityCompleteRegistrationBinding extends ViewDataBinding {
  /**
   * The concrete class fills this from slot 1 of its mapped views, after the root in slot 0.
   */
  @NonNull
  public final RelativeLayout fragmentSwitch;

  protected ActivityCompleteRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout fragmentSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSwitch = fragmentSwitch;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityCompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteRegistrationBinding>inflateInternal(inflater, R.layout.activity_complete_registration, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root must be attached by the caller.
   */
  @NonNull
  public static ActivityCompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteRegistrationBinding>inflateInternal(inflater, R.layout.activity_complete_registration, null, false, component);
  }

  @NonNull
  public static ActivityCompleteRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_complete_registration for the cast to this type to hold.
   */
  @Deprecated
  @NonNull
  public static ActivityCompleteRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCompleteRegistrationBinding)bind(component, view, R.layout.activity_complete_registration);
  }
}
