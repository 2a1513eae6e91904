/*
 * Declares the binding type for one input row: an EditText with its background, two images, and
 * error and success text views. It also holds five bindable values: two drawables, a hint, an
 * error message and a success message. The getters here return the stored fields, while the
 * setters are abstract, so the implementation decides how each value reaches the views. The form
 * binding uses two instances, fullName and password, and sets their drawables and hints in its
 * first pass. The static factories use the default component when none is given and call
 * inflateInternal or the base bind with R.layout.user_register_input_item.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

@SuppressWarnings("unchecked")
public abstract class UserRegisterInputItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText gleInput;

  @NonNull
  public final TextView goodMessage;

  @NonNull
  public final View inputBackground;

  @NonNull
  public final ImageView inputGlImg;

  @NonNull
  public final ImageView inputImg;

  /**
   * The form sets final_viewfinder here for fullName and final_shield for password.
   */
  @Bindable
  protected Drawable mOutInputDrawable;

  /**
   * The form sets person_crop_circle here for fullName and lock_fill for password.
   */
  @Bindable
  protected Drawable mInInputDrawable;

  /**
   * Set by the form to "Full name" or "Password".
   */
  @Bindable
  protected String mInputHint;

  /**
   * Null until setErrMessage runs; the form binding never sets it or the success message.
   */
  @Bindable
  protected String mErrMessage;

  @Bindable
  protected String mSuccessMessage;

  /**
   * The views arrive already found by the implementation's mapBindings call; this constructor only
   * stores them.
   */
  protected UserRegisterInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessage, EditText gleInput, TextView goodMessage, View inputBackground,
      ImageView inputGlImg, ImageView inputImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.gleInput = gleInput;
    this.goodMessage = goodMessage;
    this.inputBackground = inputBackground;
    this.inputGlImg = inputGlImg;
    this.inputImg = inputImg;
  }

  /**
   * Returns the stored reference itself, not a copy.
   */
  @Nullable
  public Drawable getOutInputDrawable() {
    return mOutInputDrawable;
  }

  /**
   * The generated subclass implements this setter; the form calls it, along with
   * setInInputDrawable and setInputHint, during its first binding pass.
   */
  public abstract void setOutInputDrawable(@Nullable Drawable outInputDrawable);

  @Nullable
  public Drawable getInInputDrawable() {
    return mInInputDrawable;
  }

  public abstract void setInInputDrawable(@Nullable Drawable inInputDrawable);

  @Nullable
  public String getInputHint() {
    return mInputHint;
  }

  public abstract void setInputHint(@Nullable String inputHint);

  @Nullable
  public String getErrMessage() {
    return mErrMessage;
  }

  public abstract void setErrMessage(@Nullable String errMessage);

  @Nullable
  public String getSuccessMessage() {
    return mSuccessMessage;
  }

  public abstract void setSuccessMessage(@Nullable String successMessage);

  @NonNull
  public static UserRegisterInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_register_input_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserRegisterInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRegisterInputItemBinding>inflateInternal(inflater, R.layout.user_register_input_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRegisterInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_register_input_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserRegisterInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.<UserRegisterInputItemBinding>inflateInternal(inflater, R.layout.user_register_input_item, null, false, component);
  }

  public static UserRegisterInputItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserRegisterInputItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view that was already inflated from this layout.
    return (UserRegisterInputItemBinding)bind(component, view, R.layout.user_register_input_item);
  }
}
