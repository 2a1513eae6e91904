/*
 * Base type for an onboarding tip page. It exposes the title, description and action TextViews and
 * a LottieAnimationView from layout_onboard_item, plus three Bindable strings for the title, the
 * action text and the description. Getters here return the stored strings, and the concrete
 * binding implements the setters. The static inflate and bind methods go through ViewDataBinding
 * with the layout id, using DataBindingUtil's default component when none is given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutOnboardItemBinding extends ViewDataBinding {
  /**
   * The views are final and are set once in the constructor from the inflated hierarchy.
   */
  @NonNull
  public final TextView tipActionText;

  @NonNull
  public final TextView tipDescription;

  /**
   * The animation view is exposed for callers to drive; no Bindable value writes to it.
   */
  @NonNull
  public final LottieAnimationView tipLottieAnimation;

  @NonNull
  public final TextView tipTitle;

  /**
   * Each string is null until its setter runs, and the getters return it unchanged.
   */
  @Bindable
  protected String mTipTitle;

  @Bindable
  protected String mTipActionText;

  @Bindable
  protected String mTipDescription;

  /**
   * The views are stored in argument order without checks, so the order must match the
   * declaration.
   */
  protected LayoutOnboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipActionText, TextView tipDescription, LottieAnimationView tipLottieAnimation,
      TextView tipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipActionText = tipActionText;
    this.tipDescription = tipDescription;
    this.tipLottieAnimation = tipLottieAnimation;
    this.tipTitle = tipTitle;
  }

  /**
   * Implementations store the string, set its dirty bit and request a rebind; null is accepted.
   */
  public abstract void setTipTitle(@Nullable String tipTitle);

  public abstract void setTipActionText(@Nullable String tipActionText);

  public abstract void setTipDescription(@Nullable String tipDescription);

  @Nullable
  public String getTipTitle() {
    return mTipTitle;
  }

  @Nullable
  public String getTipActionText() {
    return mTipActionText;
  }

  @Nullable
  public String getTipDescription() {
    return mTipDescription;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutOnboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component; the result of inflateInternal is cast to
   * this type for the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutOnboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((LayoutOnboardItemBinding)ViewDataBinding.<LayoutOnboardItemBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_onboard_item, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static LayoutOnboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((LayoutOnboardItemBinding)ViewDataBinding.<LayoutOnboardItemBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_onboard_item, null, false, component));
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static LayoutOnboardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind resolves the binding for this layout id, and the result is cast to this type.
   */
  @Deprecated
  public static LayoutOnboardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOnboardItemBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.layout_onboard_item);
  }
}
