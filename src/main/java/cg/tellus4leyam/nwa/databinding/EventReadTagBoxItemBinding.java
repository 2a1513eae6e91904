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

import cg.tellus4leyam.nwa.R;

/**
 * Binds the event_read_tag_box_item layout. It exposes the tag text view, the icon view and two
 * bindable variables, while the subclass applies changes to the views.
 */
@SuppressWarnings("unchecked")
public abstract class EventReadTagBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagContent;

  @NonNull
  public final ImageView tagIcon;

  @Bindable
  protected Boolean mIsHashTag;

  @Bindable
  protected String mTag;

  protected EventReadTagBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagContent, ImageView tagIcon) {
    // _localFieldCount is how many observable fields the subclass watches. It is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagContent = tagContent;
    this.tagIcon = tagIcon;
  }

  public abstract void setIsHashTag(@Nullable Boolean isHashTag);

  @Nullable
  public Boolean getIsHashTag() {
    return mIsHashTag;
  }

  /**
   * Stores the bindable "tag" variable. It does not set a View tag on any view.
   */
  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static EventReadTagBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil#setDefaultComponent to avoid link dependency on the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventReadTagBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventReadTagBoxItemBinding>inflateInternal(inflater, R.layout.event_read_tag_box_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventReadTagBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil#setDefaultComponent to avoid link dependency on the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventReadTagBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventReadTagBoxItemBinding>inflateInternal(inflater, R.layout.event_read_tag_box_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated event_read_tag_box_item layout, or the cast in the
   * overload below fails.
   */
  public static EventReadTagBoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil#setDefaultComponent to avoid link dependency on the DataBindingComponent.
   */
  @Deprecated
  public static EventReadTagBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventReadTagBoxItemBinding)bind(component, view, R.layout.event_read_tag_box_item);
  }
}
