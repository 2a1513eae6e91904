/*
 * Abstract binding for the placeholder_user_xpath layout that exposes its searchAction and
 * userAvatar image views plus static factories. It carries no bindable values. Overloads without a
 * component use DataBindingUtil's default component. Every factory ends in inflateInternal or bind
 * with this layout id and casts the result to this type.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderUserXpathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchAction;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Both fields are set once from views the subclass has already resolved.
   */
  protected PlaceholderUserXpathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchAction, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchAction = searchAction;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static PlaceholderUserXpathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceholderUserXpathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast only holds when the layout is backed by this binding type.
    return (PlaceholderUserXpathBinding)ViewDataBinding.<PlaceholderUserXpathBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.placeholder_user_xpath, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PlaceholderUserXpathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceholderUserXpathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and not attached; the caller must place it.
    return (PlaceholderUserXpathBinding)ViewDataBinding.<PlaceholderUserXpathBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.placeholder_user_xpath, null, false, bindingComponent);
  }

  public static PlaceholderUserXpathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderUserXpathBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This wraps a view already inflated from this layout.
    return (PlaceholderUserXpathBinding)bind(bindingComponent, view, cg.tellus4leyam.nwa.R.layout.placeholder_user_xpath);
  }
}
