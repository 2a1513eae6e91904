/*
 * Abstract binding for the placeholder_user_search layout that exposes its three image views
 * (more, searchAction, userAvatar) and static factories. It declares no bindable values, so
 * callers only read views from it. Overloads without a component use DataBindingUtil's default
 * component. Every factory ends in inflateInternal or bind with this layout id and casts the
 * result to this type.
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

public abstract class PlaceholderUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView searchAction;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Each field is set once from views the subclass has already resolved.
   */
  protected PlaceholderUserSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView more, ImageView searchAction, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.searchAction = searchAction;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static PlaceholderUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceholderUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast only holds when the layout is backed by this binding type.
    return (PlaceholderUserSearchBinding)ViewDataBinding.<PlaceholderUserSearchBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.placeholder_user_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PlaceholderUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceholderUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and not attached; the caller must place it.
    return (PlaceholderUserSearchBinding)ViewDataBinding.<PlaceholderUserSearchBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.placeholder_user_search, null, false, bindingComponent);
  }

  public static PlaceholderUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderUserSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This wraps a view already inflated from this layout.
    return (PlaceholderUserSearchBinding)bind(bindingComponent, view, cg.tellus4leyam.nwa.R.layout.placeholder_user_search);
  }
}
