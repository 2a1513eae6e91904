/*
 * Declares the binding type for the general_empty_list layout: three guidelines, an image and two
 * text views for an empty-list placeholder. Four bindable values are kept: messageId and titleId
 * hold Strings, iconId holds a Drawable, and darkMode holds a boxed Boolean that can be null. Each
 * setter is abstract so the concrete subclass can mark the value dirty and rebind, and each getter
 * returns the stored field. Static inflate and bind factories route to ViewDataBinding with
 * R.layout.general_empty_list, and the overloads without a component use the default component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cg.tellus4leyam.nwa.R;

/**
 * Empty-list placeholder: icon, title and message between guidelines.
 */
public abstract class GeneralEmptyListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final ImageView noCaptionImg;

  @NonNull
  public final TextView noMomentCaptionOut;

  @NonNull
  public final TextView noMomentCaptionTitleOut;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline topGuide;

  @Bindable
  protected String mMessageId;

  @Bindable
  protected String mTitleId;

  @Bindable
  protected Drawable mIconId;

  @Bindable
  protected Boolean mDarkMode;

  /**
   * The subclass passes the views in this exact order, left guide through top guide, so a
   * reordering here has to be matched there.
   */
  protected GeneralEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftGuide,
      ImageView noCaptionImg,
      TextView noMomentCaptionOut,
      TextView noMomentCaptionTitleOut,
      Guideline rightGuide,
      Guideline topGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuide = leftGuide;
    this.noCaptionImg = noCaptionImg;
    this.noMomentCaptionOut = noMomentCaptionOut;
    this.noMomentCaptionTitleOut = noMomentCaptionTitleOut;
    this.rightGuide = rightGuide;
    this.topGuide = topGuide;
  }

  /**
   * Each abstract setter is implemented by the concrete class, which stores the value and
   * schedules a rebind; the views update only when that rebind runs.
   */
  public abstract void setMessageId(@Nullable String messageId);

  @Nullable
  public String getMessageId() {
    return mMessageId;
  }

  public abstract void setTitleId(@Nullable String titleId);

  @Nullable
  public String getTitleId() {
    return mTitleId;
  }

  public abstract void setIconId(@Nullable Drawable iconId);

  @Nullable
  public Drawable getIconId() {
    return mIconId;
  }

  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @Nullable
  public Boolean getDarkMode() {
    // Can return null if darkMode was never set.
    return mDarkMode;
  }

  @NonNull
  public static GeneralEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<GeneralEmptyListBinding>inflateInternal(inflater, R.layout.general_empty_list, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root gets no parent layout parameters.
    return ViewDataBinding.<GeneralEmptyListBinding>inflateInternal(inflater, R.layout.general_empty_list, null, false, component);
  }

  @NonNull
  public static GeneralEmptyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralEmptyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of a general_empty_list layout.
    return (GeneralEmptyListBinding)bind(component, view, R.layout.general_empty_list);
  }
}
