/*
 * Abstract binding type for a grid cell layout. It exposes an image, a plain view, a title and two
 * mark images, so callers can fill them directly. The subclass constructor sets these final fields
 * once. Static inflate and bind factories tie the binding to R.layout.layout_share_grid. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cg.tellus4leyam.nwa.R;

/**
 * Grid cell of a user's posts: image or event colour, title and type marks.
 */
public abstract class LayoutShareGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btSharableTypeIdentifier;

  @NonNull
  public final ImageView btVideoIdentifier;

  /**
   * Typed only as View, so callers get the generic View API, such as background and visibility,
   * but no widget-specific methods.
   */
  @NonNull
  public final View eventColor;

  @NonNull
  public final ImageView eventImgDescription;

  @NonNull
  public final TextView momentTitle;

  /**
   * The parameter order is the one the subclass follows when it picks views out of its slot array.
   */
  protected LayoutShareGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btSharableTypeIdentifier,
      ImageView btVideoIdentifier,
      View eventColor,
      ImageView eventImgDescription,
      TextView momentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSharableTypeIdentifier = btSharableTypeIdentifier;
    this.btVideoIdentifier = btVideoIdentifier;
    this.eventColor = eventColor;
    this.eventImgDescription = eventImgDescription;
    this.momentTitle = momentTitle;
  }

  @NonNull
  public static LayoutShareGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding. When attachToRoot is true, the cell view is also added to root.
    return ViewDataBinding.<LayoutShareGridBinding>inflateInternal(inflater, R.layout.layout_share_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the returned root itself.
    return ViewDataBinding.<LayoutShareGridBinding>inflateInternal(inflater, R.layout.layout_share_grid, null, false, component);
  }

  @NonNull
  public static LayoutShareGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_share_grid. The result is cast to this type.
    return (LayoutShareGridBinding)bind(component, view, R.layout.layout_share_grid);
  }
}
