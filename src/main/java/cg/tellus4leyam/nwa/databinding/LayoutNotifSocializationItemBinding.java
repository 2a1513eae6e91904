/*
 * Base type for the socialization notification row. It holds the four views of
 * layout_notif_socialization_item and the SharableNotifData shown in them, and it offers static
 * inflate and bind entry points. Each inflate or bind call passes the layout id to
 * ViewDataBinding, which returns the concrete subclass. Callers then supply data through
 * setNotifData, which subclasses implement to schedule a rebind. The overloads without a component
 * argument forward DataBindingUtil's default component to the overloads that take one.
 */
package cg.tellus4leyam.nwa.databinding;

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

import cg.tellus4leyam.nwa.viewModel.data.SharableNotifData;

public abstract class LayoutNotifSocializationItemBinding extends ViewDataBinding {
  /**
   * The view references are final and are set once in the constructor from the inflated hierarchy,
   * so callers may read them directly.
   */
  @NonNull
  public final TextView notifTime;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView viewProfil;

  /**
   * Only the subclass setter assigns this field, so it stays null until setNotifData runs; the
   * getter below is the Bindable property source.
   */
  @Bindable
  protected SharableNotifData mNotifData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored in the order
   * given, without checks.
   */
  protected LayoutNotifSocializationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notifTime, TextView notificationMessage,
      ImageView userAvatar, TextView viewProfil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifTime = notifTime;
    this.notificationMessage = notificationMessage;
    this.userAvatar = userAvatar;
    this.viewProfil = viewProfil;
  }

  /**
   * Null is accepted; implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setNotifData(@Nullable SharableNotifData notifData);

  @Nullable
  public SharableNotifData getNotifData() {
    return mNotifData;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated row is not
   * added to it.
   */
  @NonNull
  public static LayoutNotifSocializationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component; the result of inflateInternal is
   * cast to this type for the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutNotifSocializationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((LayoutNotifSocializationItemBinding)ViewDataBinding.<LayoutNotifSocializationItemBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_notif_socialization_item, root, attachToRoot, component));
  }

  /**
   * Inflates with a null parent and no attachment, so no container layout parameters are applied.
   */
  @NonNull
  public static LayoutNotifSocializationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotifSocializationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((LayoutNotifSocializationItemBinding)ViewDataBinding.<LayoutNotifSocializationItemBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_notif_socialization_item, null, false, component));
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static LayoutNotifSocializationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind looks up the binding for this layout id, and the result is cast to this type.
   */
  @Deprecated
  public static LayoutNotifSocializationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNotifSocializationItemBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.layout_notif_socialization_item);
  }
}
