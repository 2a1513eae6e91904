/*
 * Declares the views of a notification item layout and one bindable SharableNotifData. The nine
 * view fields are assigned once by the constructor from mapped slots. setNotifData is abstract, so
 * the implementation decides how the data reaches the views, and getNotifData returns the last
 * value stored. The static inflate and bind factories all target
 * R.layout.layout_notif_sharable_item via ViewDataBinding.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.data.SharableNotifData;

/**
 * The view fields are non-null and final; a caller holding the binding reaches the views through
 * them.
 */
public abstract class LayoutNotifSharableItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btSeeAll;

  @NonNull
  public final ImageButton btVideoIdentifier;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView notifTime;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationType;

  @NonNull
  public final ImageView sharableImage;

  @NonNull
  public final FrameLayout sharableImageLayout;

  @NonNull
  public final ImageView userAvatar;

  /**
   * This field is written only by the implementing setter; it is null until setNotifData is
   * called.
   */
  @Bindable
  protected SharableNotifData mNotifData;

  /**
   * The local field count tells the superclass how many observable slots exist; each view argument
   * is stored in its matching field.
   */
  protected LayoutNotifSharableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSeeAll, ImageButton btVideoIdentifier, TextView eventName,
      TextView notifTime, TextView notificationMessage, TextView notificationType,
      ImageView sharableImage, FrameLayout sharableImageLayout, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSeeAll = btSeeAll;
    this.btVideoIdentifier = btVideoIdentifier;
    this.eventName = eventName;
    this.notifTime = notifTime;
    this.notificationMessage = notificationMessage;
    this.notificationType = notificationType;
    this.sharableImage = sharableImage;
    this.sharableImageLayout = sharableImageLayout;
    this.userAvatar = userAvatar;
  }

  public abstract void setNotifData(@Nullable SharableNotifData notifData);

  @Nullable
  public SharableNotifData getNotifData() {
    return mNotifData;
  }

  /**
   * With attachToParent true the item root is added to parent; for list items it is commonly
   * false.
   */
  @NonNull
  public static LayoutNotifSharableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through; the non-deprecated overload supplies DataBindingUtil's
   * default instead.
   */
  @NonNull
  @Deprecated
  public static LayoutNotifSharableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotifSharableItemBinding>inflateInternal(inflater, R.layout.layout_notif_sharable_item, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent; the root is attached by the caller.
   */
  @NonNull
  public static LayoutNotifSharableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotifSharableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotifSharableItemBinding>inflateInternal(inflater, R.layout.layout_notif_sharable_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_notif_sharable_item hierarchy, because binding
   * is matched against that layout id.
   */
  public static LayoutNotifSharableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotifSharableItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNotifSharableItemBinding)bind(component, view, R.layout.layout_notif_sharable_item);
  }
}
