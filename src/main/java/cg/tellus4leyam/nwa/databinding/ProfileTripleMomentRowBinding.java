/*
 * Declares the binding for the profile_triple_moment_row layout: a row of three media image views,
 * each paired with a video-indicator image, laid out against two guidelines. Three bindable
 * CommonSharable values feed the row, one per position. Callers get the binding through inflate or
 * bind and set the moments through the abstract setters, which the concrete subclass turns into
 * view updates. The getters return the last value stored.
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

public abstract class ProfileTripleMomentRowBinding extends ViewDataBinding {
  /**
   * Image for the second position; its matching indicator is momentVideoIndicator, not a field
   * named after the second position.
   */
  @NonNull
  public final ImageView eventSecondMedia;

  /**
   * The guidelines take no bound values; they are exposed only so callers can reach them.
   */
  @NonNull
  public final Guideline firstGuide;

  @NonNull
  public final ImageView firstMedia;

  /**
   * Shown or hidden according to the first moment's video flag.
   */
  @NonNull
  public final ImageView firstMediaIndicator;

  @NonNull
  public final ImageView momentVideoIndicator;

  @NonNull
  public final Guideline secondGuide;

  @NonNull
  public final ImageView thirdMedia;

  @NonNull
  public final ImageView thirdMediaVideoIndicator;

  /**
   * One value per row position. Any of them may be null, and the concrete binding then uses its
   * non-video, non-polaroid settings for that cell.
   */
  @Bindable
  protected CommonSharable mFirstMoment;

  @Bindable
  protected CommonSharable mSecondMoment;

  @Bindable
  protected CommonSharable mThirdMoment;

  /**
   * Parameters come in alphabetical field order, not row order; the subclass maps them from its
   * bindings array by slot.
   */
  protected ProfileTripleMomentRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView eventSecondMedia, Guideline firstGuide, ImageView firstMedia,
      ImageView firstMediaIndicator, ImageView momentVideoIndicator, Guideline secondGuide,
      ImageView thirdMedia, ImageView thirdMediaVideoIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventSecondMedia = eventSecondMedia;
    this.firstGuide = firstGuide;
    this.firstMedia = firstMedia;
    this.firstMediaIndicator = firstMediaIndicator;
    this.momentVideoIndicator = momentVideoIndicator;
    this.secondGuide = secondGuide;
    this.thirdMedia = thirdMedia;
    this.thirdMediaVideoIndicator = thirdMediaVideoIndicator;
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

  public abstract void setThirdMoment(@Nullable CommonSharable thirdMoment);

  @Nullable
  public CommonSharable getThirdMoment() {
    return mThirdMoment;
  }

  /**
   * Inflates profile_triple_moment_row with the default binding component, attaching it to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ProfileTripleMomentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTripleMomentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileTripleMomentRowBinding>inflateInternal(inflater, R.layout.profile_triple_moment_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileTripleMomentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; it inflates without a parent, so no parent
   * layout parameters are applied.
   */
  @NonNull
  @Deprecated
  public static ProfileTripleMomentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileTripleMomentRowBinding>inflateInternal(inflater, R.layout.profile_triple_moment_row, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ProfileTripleMomentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileTripleMomentRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileTripleMomentRowBinding)bind(component, view, R.layout.profile_triple_moment_row);
  }
}
