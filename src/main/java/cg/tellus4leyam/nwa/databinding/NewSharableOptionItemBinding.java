/*
 * Abstract base for one option row: it holds the row's five views and three bindable values, and
 * offers static factories that inflate or bind the new_sharable_option_item layout. A subclass
 * supplies the setters, which store into the protected fields that the getters read back.
 * Overloads without a component fall back to DataBindingUtil's default component. Every factory
 * ends in the library's inflateInternal or bind with this layout id and casts the result.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewSharableOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImg;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView destructiveActionLabel;

  @NonNull
  public final View eventSeparator;

  @Bindable
  protected String mActionName;

  @Bindable
  protected Drawable mResDrawable;

  @Bindable
  protected boolean mIsDestructive;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is how many observed
   * fields the subclass tracks, zero for the implementation here.
   */
  protected NewSharableOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImg, TextView actionLabel, ImageView arrow, TextView destructiveActionLabel,
      View eventSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImg = actionImg;
    this.actionLabel = actionLabel;
    this.arrow = arrow;
    this.destructiveActionLabel = destructiveActionLabel;
    this.eventSeparator = eventSeparator;
  }

  /**
   * The implementation here stores the name, marks it dirty and requests a rebind; the getter
   * returns null until a name is set.
   */
  public abstract void setActionName(@Nullable String actionName);

  @Nullable
  public String getActionName() {
    return mActionName;
  }

  /**
   * A null drawable is allowed and is passed through to the icon as is.
   */
  public abstract void setResDrawable(@Nullable Drawable resDrawable);

  @Nullable
  public Drawable getResDrawable() {
    return mResDrawable;
  }

  public abstract void setIsDestructive(boolean isDestructive);

  /**
   * This is false until set, so a new row starts in its normal, non-destructive state.
   */
  public boolean getIsDestructive() {
    return mIsDestructive;
  }

  @NonNull
  public static NewSharableOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewSharableOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast only holds when the layout is backed by this binding type.
    return (NewSharableOptionItemBinding)ViewDataBinding.<NewSharableOptionItemBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.new_sharable_option_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewSharableOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewSharableOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and not attached; the caller must add it to a hierarchy.
    return (NewSharableOptionItemBinding)ViewDataBinding.<NewSharableOptionItemBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.new_sharable_option_item, null, false, bindingComponent);
  }

  public static NewSharableOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewSharableOptionItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This wraps a view already inflated from this layout instead of inflating a new one.
    return (NewSharableOptionItemBinding)bind(bindingComponent, view, cg.tellus4leyam.nwa.R.layout.new_sharable_option_item);
  }
}
