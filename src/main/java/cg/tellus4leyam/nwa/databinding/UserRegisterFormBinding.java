/*
 * Declares the binding type for the registration form. It holds views in final fields, three
 * nested bindings for included layouts (one artwork block and two input items), and a bindable
 * genedUserName whose setter the implementation supplies. The constructor registers each nested
 * binding as contained by this one, so their rebind requests go through this binding and run in
 * its pass. The static factories use the default component when none is given and call
 * inflateInternal or the base bind with R.layout.user_register_form.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

@SuppressWarnings("unchecked")
public abstract class UserRegisterFormBinding extends ViewDataBinding {
  /**
   * Nested binding for the included artwork block; its own views are read through it.
   */
  @NonNull
  public final UserRegisterArtworkBlockBinding bottomArt;

  /**
   * Same binding type as password; the implementation tells the two apart only by the hints and
   * drawables it sets on them.
   */
  @NonNull
  public final UserRegisterInputItemBinding fullName;

  @NonNull
  public final TextView inputDescription;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final ImageView noCaptionImg;

  @NonNull
  public final UserRegisterInputItemBinding password;

  /**
   * The MotionLayout root of the form, which is slot 0 in the implementation.
   */
  @NonNull
  public final MotionLayout rootScene;

  @NonNull
  public final Button signUp;

  @NonNull
  public final Button updateUsername;

  @NonNull
  public final View welcomeBg;

  @NonNull
  public final TextView welcomeMsg;

  /**
   * Holds the last value given to setGenedUserName and is null until then; the implementation
   * reads it to build the welcome text.
   */
  @Bindable
  protected String mGenedUserName;

  /**
   * The implementation passes 3 for _localFieldCount, one per nested binding.
   */
  protected UserRegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserRegisterArtworkBlockBinding bottomArt, UserRegisterInputItemBinding fullName,
      TextView inputDescription, TextView inputTitle, ImageView noCaptionImg,
      UserRegisterInputItemBinding password, MotionLayout rootScene, Button signUp,
      Button updateUsername, View welcomeBg, TextView welcomeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArt = bottomArt;
    // Without this call, the nested binding would schedule its own rebinds instead of going
    // through this one.
    setContainedBinding(this.bottomArt);
    this.fullName = fullName;
    setContainedBinding(this.fullName);
    this.inputDescription = inputDescription;
    this.inputTitle = inputTitle;
    this.noCaptionImg = noCaptionImg;
    this.password = password;
    setContainedBinding(this.password);
    this.rootScene = rootScene;
    this.signUp = signUp;
    this.updateUsername = updateUsername;
    this.welcomeBg = welcomeBg;
    this.welcomeMsg = welcomeMsg;
  }

  @Nullable
  public String getGenedUserName() {
    return mGenedUserName;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies property listeners and schedules
   * a rebind.
   */
  public abstract void setGenedUserName(@Nullable String genedUserName);

  @NonNull
  public static UserRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_register_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRegisterFormBinding>inflateInternal(inflater, R.layout.user_register_form, root, attachToRoot, component);
  }

  @NonNull
  public static UserRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_register_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserRegisterFormBinding>inflateInternal(inflater, R.layout.user_register_form, null, false, component);
  }

  public static UserRegisterFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserRegisterFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserRegisterFormBinding)bind(component, view, R.layout.user_register_form);
  }
}
