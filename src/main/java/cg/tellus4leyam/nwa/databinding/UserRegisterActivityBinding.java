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
 * Binding for the user_register_activity layout; its only named view is the fragment container
 * momentShareContainer.
 */
@SuppressWarnings("unchecked")
public abstract class UserRegisterActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView momentShareContainer;

  protected UserRegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView momentShareContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled from binding slot 1 by the Impl constructor; slot 0 is the root.
    this.momentShareContainer = momentShareContainer;
  }

  @NonNull
  public static UserRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_register_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRegisterActivityBinding>inflateInternal(inflater, R.layout.user_register_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_register_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserRegisterActivityBinding>inflateInternal(inflater, R.layout.user_register_activity, null, false, component);
  }

  /**
   * view must be the root of an inflated user_register_activity layout, and the result is cast to
   * this type.
   */
  public static UserRegisterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserRegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserRegisterActivityBinding)bind(component, view, R.layout.user_register_activity);
  }
}
