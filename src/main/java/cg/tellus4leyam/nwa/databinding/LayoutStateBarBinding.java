/*
 * Typed handle for layout_state_bar that exposes four image buttons (comment, like, more, relay)
 * and two indicator text views. It also holds five bindable inputs: a SharableSocialState metric
 * and flags for liked, relayed, dark mode and event display. The setters are abstract, so a
 * subclass stores each value and refreshes the views, while the getters only return the stored
 * fields. Instances come from the static inflate and bind overloads. Their forms without a
 * component pass DataBindingUtil's default component to deprecated forms that call ViewDataBinding
 * with the layout_state_bar resource id.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.data.SharableSocialState;

public abstract class LayoutStateBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton comment;

  @NonNull
  public final TextView commentIndicator;

  @NonNull
  public final ImageButton like;

  @NonNull
  public final TextView likeIndicator;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final ImageButton relay;

  /**
   * Null until setMetric is called, so callers of getMetric must handle null.
   */
  @Bindable
  protected SharableSocialState mMetric;

  /**
   * The boolean inputs start false, so the getters report false before any setter runs.
   */
  @Bindable
  protected boolean mHasLiked;

  @Bindable
  protected boolean mHasRelayed;

  @Bindable
  protected boolean mDarkMode;

  @Bindable
  protected boolean mForEvent;

  /**
   * Stores the six views in parameter order; each is assigned by position, so a subclass must pass
   * them in exactly this order.
   */
  protected LayoutStateBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton comment, TextView commentIndicator, ImageButton like, TextView likeIndicator,
      ImageButton more, ImageButton relay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentIndicator = commentIndicator;
    this.like = like;
    this.likeIndicator = likeIndicator;
    this.more = more;
    this.relay = relay;
  }

  /**
   * Each setter implementation must write its matching field so the getters below report the last
   * value set.
   */
  public abstract void setMetric(@Nullable SharableSocialState Metric);

  public abstract void setHasLiked(boolean HasLiked);

  public abstract void setHasRelayed(boolean HasRelayed);

  public abstract void setDarkMode(boolean DarkMode);

  public abstract void setForEvent(boolean ForEvent);

  @Nullable
  public SharableSocialState getMetric() {
    return mMetric;
  }

  public boolean getHasLiked() {
    return mHasLiked;
  }

  public boolean getHasRelayed() {
    return mHasRelayed;
  }

  public boolean getDarkMode() {
    return mDarkMode;
  }

  public boolean getForEvent() {
    return mForEvent;
  }

  @NonNull
  public static LayoutStateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutStateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout_state_bar id fixes which resource is inflated; attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<LayoutStateBarBinding>inflateInternal(inflater, R.layout.layout_state_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStateBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutStateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the bar detached from any parent.
    return ViewDataBinding.<LayoutStateBarBinding>inflateInternal(inflater, R.layout.layout_state_bar, null, false, component);
  }

  @NonNull
  public static LayoutStateBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutStateBarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    return (LayoutStateBarBinding)bind(component, view, R.layout.layout_state_bar);
  }
}
