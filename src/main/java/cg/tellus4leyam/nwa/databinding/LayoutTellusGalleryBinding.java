/*
 * Typed handle for layout_tellus_gallery that exposes a next button, two RecyclerViews, a
 * separator view and a fast-browsing label, plus one bindable boolean, fastBrowsingMode. The
 * setter is abstract, so a subclass stores the flag and applies it to the views.
 * getFastBrowsingMode only returns the stored field, which is false until set. Instances come from
 * the static inflate and bind overloads. Their forms without a component pass DataBindingUtil's
 * default component to deprecated forms that call ViewDataBinding with the layout resource id.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutTellusGalleryBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final RecyclerView fastSGallery;

  @NonNull
  public final RecyclerView gallerySummary;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textFastBrowsing;

  @Bindable
  protected boolean mFastBrowsingMode;

  /**
   * Assigns the five views in parameter order, so a subclass must pass them in exactly this order.
   */
  protected LayoutTellusGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, RecyclerView fastSGallery, RecyclerView gallerySummary, View separator,
      TextView textFastBrowsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.fastSGallery = fastSGallery;
    this.gallerySummary = gallerySummary;
    this.separator = separator;
    this.textFastBrowsing = textFastBrowsing;
  }

  /**
   * Implementations must write mFastBrowsingMode, since the getter reads only that field.
   */
  public abstract void setFastBrowsingMode(boolean FastBrowsingMode);

  public boolean getFastBrowsingMode() {
    return mFastBrowsingMode;
  }

  @NonNull
  public static LayoutTellusGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTellusGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout_tellus_gallery id fixes which resource is inflated; root and attachToRoot follow
    // LayoutInflater's rules for attaching and layout parameters.
    return ViewDataBinding.<LayoutTellusGalleryBinding>inflateInternal(inflater, R.layout.layout_tellus_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTellusGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTellusGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent layout parameters applied.
    return ViewDataBinding.<LayoutTellusGalleryBinding>inflateInternal(inflater, R.layout.layout_tellus_gallery, null, false, component);
  }

  @NonNull
  public static LayoutTellusGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTellusGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (LayoutTellusGalleryBinding)bind(component, view, R.layout.layout_tellus_gallery);
  }
}
