/*
 * Declares the four views of the fast-gallery item layout and the static entry points that either
 * inflate that layout or bind a view already inflated from it. The concrete subclass fills the
 * final fields from its bindings array. Each inflate or bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, so both paths end
 * in the same ViewDataBinding call.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutFastGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btVideoIdentifier;

  @NonNull
  public final ImageView eventColor;

  @NonNull
  public final ImageView eventImgDescription;

  @NonNull
  public final FrameLayout sharableContentFrame;

  protected LayoutFastGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btVideoIdentifier, ImageView eventColor, ImageView eventImgDescription,
      FrameLayout sharableContentFrame) {
    // _localFieldCount is the number of observable fields the subclass tracks, and
    // LayoutFastGalleryItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btVideoIdentifier = btVideoIdentifier;
    this.eventColor = eventColor;
    this.eventImgDescription = eventImgDescription;
    this.sharableContentFrame = sharableContentFrame;
  }

  @NonNull
  public static LayoutFastGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFastGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_fast_gallery_item into root, attaches it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<LayoutFastGalleryItemBinding>inflateInternal(inflater, R.layout.layout_fast_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFastGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFastGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached, with no parent
    // to take layout params from.
    return ViewDataBinding.<LayoutFastGalleryItemBinding>inflateInternal(inflater, R.layout.layout_fast_gallery_item, null, false, component);
  }

  public static LayoutFastGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFastGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_fast_gallery_item, because the lookup is keyed
    // by that layout id.
    return (LayoutFastGalleryItemBinding)bind(component, view, R.layout.layout_fast_gallery_item);
  }
}
