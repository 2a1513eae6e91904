/*
 * Provides the typed binding for the profile_double_moment_row layout: two moment images, each
 * with its own video indicator, placed against three guidelines, and two bindable CommonSharable
 * values that feed them. The setters are abstract, so a concrete subclass turns each moment into
 * image, background, scale and indicator changes, while the getters here return the last stored
 * moment. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.profile_double_moment_row, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class ProfileDoubleMomentRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eventSecondMedia;

  @NonNull
  public final Guideline firstGuide;

  @NonNull
  public final ImageView firstMedia;

  @NonNull
  public final ImageView firstMediaIndicator;

  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final ImageView momentVideoIndicator;

  @NonNull
  public final Guideline secondGuide;

  @Bindable
  protected CommonSharable mFirstMoment;

  @Bindable
  protected CommonSharable mSecondMoment;

  /**
   * Views arrive in this parameter order, not in the order of the subclass's slot array, so any
   * change must keep both sides aligned.
   */
  protected ProfileDoubleMomentRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView eventSecondMedia, Guideline firstGuide, ImageView firstMedia,
      ImageView firstMediaIndicator, Guideline middleGuide, ImageView momentVideoIndicator,
      Guideline secondGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventSecondMedia = eventSecondMedia;
    this.firstGuide = firstGuide;
    this.firstMedia = firstMedia;
    this.firstMediaIndicator = firstMediaIndicator;
    this.middleGuide = middleGuide;
    this.momentVideoIndicator = momentVideoIndicator;
    this.secondGuide = secondGuide;
  }

  public abstract void setFirstMoment(@Nullable CommonSharable firstMoment);

  @Nullable
  public CommonSharable getFirstMoment() {
    return mFirstMoment;
  }

  public abstract void setSecondMoment(@Nullable CommonSharable secondMoment);

  @Nullable
  public CommonSharable getSecondMoment() {
    return mSecondMoment;
  }

  @NonNull
  public static ProfileDoubleMomentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDoubleMomentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; the row is not added to
    // it.
    return ViewDataBinding.<ProfileDoubleMomentRowBinding>inflateInternal(inflater, R.layout.profile_double_moment_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDoubleMomentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDoubleMomentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits callers that attach the row themselves.
    return ViewDataBinding.<ProfileDoubleMomentRowBinding>inflateInternal(inflater, R.layout.profile_double_moment_row, null, false, component);
  }

  @NonNull
  public static ProfileDoubleMomentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDoubleMomentRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from profile_double_moment_row.
    return (ProfileDoubleMomentRowBinding)bind(component, view, R.layout.profile_double_moment_row);
  }
}
