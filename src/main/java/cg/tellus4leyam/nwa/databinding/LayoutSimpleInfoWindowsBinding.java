/*
 * Holds typed references to the two views of the layout_simple_info_windows layout and one
 * bindable string, selectedPlace, whose setter is left to a subclass that applies it to the views.
 * Instances come from the static inflate and bind overloads. The forms without a component
 * argument pass DataBindingUtil's default component to the deprecated forms, and those hand the
 * layout resource id to ViewDataBinding, which inflates or binds the views and builds the binding.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutSimpleInfoWindowsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView ownerAvatar;

  @Bindable
  protected String mSelectedPlace;

  /**
   * Runs after a subclass has located the layout's views and only stores them; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected LayoutSimpleInfoWindowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainView, TextView ownerAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.ownerAvatar = ownerAvatar;
  }

  /**
   * An implementation must store the value in mSelectedPlace, since getSelectedPlace returns that
   * field and never reads the view.
   */
  public abstract void setSelectedPlace(@Nullable String selectedPlace);

  @Nullable
  public String getSelectedPlace() {
    return mSelectedPlace;
  }

  @NonNull
  public static LayoutSimpleInfoWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSimpleInfoWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutSimpleInfoWindowsBinding>inflateInternal(inflater, R.layout.layout_simple_info_windows, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleInfoWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSimpleInfoWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the layout detached, without layout parameters from
    // any parent.
    return ViewDataBinding.<LayoutSimpleInfoWindowsBinding>inflateInternal(inflater, R.layout.layout_simple_info_windows, null, false, component);
  }

  @NonNull
  public static LayoutSimpleInfoWindowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSimpleInfoWindowsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build around an already inflated view,
    // and the general result is cast to this type.
    return (LayoutSimpleInfoWindowsBinding)bind(component, view, R.layout.layout_simple_info_windows);
  }
}
