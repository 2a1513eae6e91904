/*
 * Declares the four views of the profile pre-loading layout and a single @Bindable isLoading flag
 * whose setter is left abstract for the concrete binding. The static inflate and bind methods all
 * route to ViewDataBinding with R.layout.user_profile_pre_loading, and the overloads without a
 * component parameter pass DataBindingUtil's default component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class UserProfilePreLoadingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgressbar;
  @NonNull
  public final TextView loadingText;
  @NonNull
  public final Button profileTryAgain;
  @NonNull
  public final TextView unreachableText;

 /**
  * Holds false until setIsLoading runs; the concrete binding reads it during its pass.
  */
 @Bindable
  protected boolean mIsLoading;

  protected UserProfilePreLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressBar loadingProgressbar, TextView loadingText, Button profileTryAgain
      , TextView unreachableText
  ) {
    // The views arrive already resolved and cast by the subclass; this constructor only stores
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressbar = loadingProgressbar;
    this.loadingText = loadingText;
    this.profileTryAgain = profileTryAgain;
    this.unreachableText = unreachableText;
  }
  //getters
  public boolean getIsLoading() {
    return mIsLoading;
  }
  public abstract void setIsLoading(boolean isLoading);

  @NonNull
  public static UserProfilePreLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static UserProfilePreLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserProfilePreLoadingBinding>inflateInternal(inflater, R.layout.user_profile_pre_loading, root, attachToRoot, component);
  }
  @NonNull
  public static UserProfilePreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static UserProfilePreLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<UserProfilePreLoadingBinding>inflateInternal(inflater, R.layout.user_profile_pre_loading, null, false, component);
  }
  @NonNull
  public static UserProfilePreLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static UserProfilePreLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of user_profile_pre_loading and casts the result to this
    // type.
    return (UserProfilePreLoadingBinding)bind(component, view, R.layout.user_profile_pre_loading);
  }


}
