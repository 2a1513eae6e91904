/*
 * Holds the views of the image crop options layout: four resize option item bindings (extend,
 * original, originalInside and square), three labels and five guidelines. Two bindable booleans,
 * forProfile and isEvent, are exposed through getters, while their setters are abstract and left
 * to a concrete subclass. The constructor stores every view and registers the four item bindings
 * as children. The static inflate and bind methods create instances through ViewDataBinding for
 * this one layout id.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class MomentMediaProcessImageCropBinding extends ViewDataBinding {
  /**
   * Guidelines are kept only as references; nothing here reads or moves them.
   */
  @NonNull
  public final Guideline anteMiddleGuide;

  /**
   * Each of the four resize option items is a separate child binding of the same item type, so
   * each can be bound on its own.
   */
  @NonNull
  public final MomentMediaProcessResizeOptionItemBinding extend;

  @NonNull
  public final TextView extendLabel;

  @NonNull
  public final Guideline firstBottomGuide;

  @NonNull
  public final MomentMediaProcessResizeOptionItemBinding original;

  @NonNull
  public final MomentMediaProcessResizeOptionItemBinding originalInside;

  @NonNull
  public final TextView originalLabel;

  @NonNull
  public final Guideline pastMiddleGuide;

  @NonNull
  public final Guideline secondBottomGuide;

  @NonNull
  public final MomentMediaProcessResizeOptionItemBinding square;

  @NonNull
  public final TextView squareLabel;

  @NonNull
  public final Guideline thirdBottomGuide;

  /**
   * These flags start false; the getters return whatever the subclass setter last stored.
   */
  @Bindable
  protected boolean mForProfile;

  @Bindable
  protected boolean mIsEvent;

  protected MomentMediaProcessImageCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline anteMiddleGuide,
      MomentMediaProcessResizeOptionItemBinding extend, TextView extendLabel,
      Guideline firstBottomGuide, MomentMediaProcessResizeOptionItemBinding original,
      MomentMediaProcessResizeOptionItemBinding originalInside, TextView originalLabel,
      Guideline pastMiddleGuide, Guideline secondBottomGuide,
      MomentMediaProcessResizeOptionItemBinding square, TextView squareLabel,
      Guideline thirdBottomGuide) {
    // Each item binding goes through setContainedBinding so this binding can drive it. Labels and
    // guidelines are stored without registration.
    super(_bindingComponent, _root, _localFieldCount);
    this.anteMiddleGuide = anteMiddleGuide;
    this.extend = extend;
    setContainedBinding(this.extend);
    this.extendLabel = extendLabel;
    this.firstBottomGuide = firstBottomGuide;
    this.original = original;
    setContainedBinding(this.original);
    this.originalInside = originalInside;
    setContainedBinding(this.originalInside);
    this.originalLabel = originalLabel;
    this.pastMiddleGuide = pastMiddleGuide;
    this.secondBottomGuide = secondBottomGuide;
    this.square = square;
    setContainedBinding(this.square);
    this.squareLabel = squareLabel;
    this.thirdBottomGuide = thirdBottomGuide;
  }

  /**
   * Only the concrete subclass defines how forProfile and isEvent reach the views.
   */
  public abstract void setForProfile(boolean forProfile);

  public abstract void setIsEvent(boolean isEvent);

  public boolean getForProfile() {
    return mForProfile;
  }

  public boolean getIsEvent() {
    return mIsEvent;
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when false, root only supplies
   * layout params.
   */
  @NonNull
  public static MomentMediaProcessImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaProcessImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MomentMediaProcessImageCropBinding>inflateInternal(inflater, R.layout.moment_media_process_image_crop, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached.
   */
  @NonNull
  public static MomentMediaProcessImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaProcessImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MomentMediaProcessImageCropBinding>inflateInternal(inflater, R.layout.moment_media_process_image_crop, null, false, component);
  }

  @NonNull
  public static MomentMediaProcessImageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static MomentMediaProcessImageCropBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from moment_media_process_image_crop.
    return (MomentMediaProcessImageCropBinding)bind(component, view, R.layout.moment_media_process_image_crop);
  }
}
