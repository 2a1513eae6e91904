/*
 * Declares the binding type for the artwork block layout: a square, an image and three further
 * views, exposed as final fields that the constructor sets once. The static inflate and bind
 * factories that take no component pass DataBindingUtil's default one to the deprecated overloads.
 * Those overloads call inflateInternal or the base bind with R.layout.user_register_artwork_block,
 * so the data binding framework builds the concrete subclass. The form binding holds one instance
 * of this type for its included block.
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

@SuppressWarnings("unchecked")
public abstract class UserRegisterArtworkBlockBinding extends ViewDataBinding {
  @NonNull
  public final View dummyInOne;

  @NonNull
  public final View dummyInThree;

  @NonNull
  public final View dummyInTwo;

  @NonNull
  public final ImageView inputImg;

  @NonNull
  public final View mainSquare;

  /**
   * Parameters come in alphabetical order, so dummyInThree comes before dummyInTwo; the
   * implementation passes slots 3, 5 and 4 to keep each view in its matching field.
   */
  protected UserRegisterArtworkBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dummyInOne, View dummyInThree, View dummyInTwo,
      ImageView inputImg, View mainSquare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyInOne = dummyInOne;
    this.dummyInThree = dummyInThree;
    this.dummyInTwo = dummyInTwo;
    this.inputImg = inputImg;
    this.mainSquare = mainSquare;
  }

  @NonNull
  public static UserRegisterArtworkBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_register_artwork_block, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserRegisterArtworkBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UserRegisterArtworkBlockBinding>inflateInternal(inflater, R.layout.user_register_artwork_block, root, attachToRoot, component);
  }

  @NonNull
  public static UserRegisterArtworkBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_register_artwork_block, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserRegisterArtworkBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root is not attached anywhere and keeps layout
    // parameters that no parent has resolved.
    return ViewDataBinding.<UserRegisterArtworkBlockBinding>inflateInternal(inflater, R.layout.user_register_artwork_block, null, false, component);
  }

  public static UserRegisterArtworkBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserRegisterArtworkBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which generated class to build for the existing view.
    return (UserRegisterArtworkBlockBinding)bind(component, view, R.layout.user_register_artwork_block);
  }
}
