/*
 * Declares the base type for one picker entry, holding an image view, a text view and two bindable
 * values: an image-mode flag and the text to show. Getters read the protected fields, and the
 * setters are abstract so the subclass can mark them dirty and rebind. The static inflate and bind
 * overloads all resolve to the general_pricker_item layout, passing the default component when
 * none is supplied.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cg.tellus4leyam.nwa.R;

/**
 * One picker choice: a text, or an image in image mode.
 */
public abstract class GeneralPrickerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pickerImage;

  @NonNull
  public final TextView pickerText;

  /**
   * Starts false, so a fresh item shows its text and hides its image until image mode is set.
   */
  @Bindable
  protected boolean mImageMode;

  /**
   * Nullable; the subclass passes it straight to the TextView, even in image mode.
   */
  @Bindable
  protected String mPckText;

  protected GeneralPrickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pickerImage,
      TextView pickerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerImage = pickerImage;
    this.pickerText = pickerText;
  }

  /**
   * Abstract so the subclass also marks the flag dirty and requests a rebind.
   */
  public abstract void setImageMode(boolean imageMode);

  public boolean getImageMode() {
    return mImageMode;
  }

  public abstract void setPckText(@Nullable String pckText);

  @Nullable
  public String getPckText() {
    return mPckText;
  }

  @NonNull
  public static GeneralPrickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralPrickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralPrickerItemBinding>inflateInternal(inflater, R.layout.general_pricker_item, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralPrickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralPrickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root is not inside any container
    // yet.
    return ViewDataBinding.<GeneralPrickerItemBinding>inflateInternal(inflater, R.layout.general_pricker_item, null, false, component);
  }

  @NonNull
  public static GeneralPrickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralPrickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (GeneralPrickerItemBinding)bind(component, view, R.layout.general_pricker_item);
  }
}
