/*
 * Abstract binding for fragment_forgot_password that exposes several views as final non-null
 * fields: the title and verification texts, the phone, password and code inputs, and the verify
 * and reset buttons. It declares no variables, so apart from the constructor it offers only static
 * factories. The inflate overloads default the component through DataBindingUtil and call
 * inflateInternal with R.layout.fragment_forgot_password. The bind overloads wrap a view already
 * inflated from that layout.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPasswordTitle;

  @NonNull
  public final TextView numberVerificationTv;

  @NonNull
  public final EditText otpTv;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final Button resetPassword;

  @NonNull
  public final Button verifyCode;

  /**
   * Subclasses pass the located views in this fixed parameter order; each is stored once and never
   * reassigned.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView forgotPasswordTitle, TextView numberVerificationTv,
      EditText otpTv, EditText password, EditText phoneNumber, Button resetPassword,
      Button verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.numberVerificationTv = numberVerificationTv;
    this.otpTv = otpTv;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.resetPassword = resetPassword;
    this.verifyCode = verifyCode;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the result is not added to root, which then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that was inflated from fragment_forgot_password.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
