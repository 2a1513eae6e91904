/*
 * Declares the binding for the bottom area of the event map screen. It holds two badge views, a
 * separator, an included search-and-pin binding and a bindable isPinning flag.
 * EventCreateMapBottomBindingImpl implements the abstract setter and forwards the flag into
 * searchBlock. The static inflate and bind methods resolve to R.layout.event_create_map_bottom.
 * The overloads without a component use DataBindingUtil's default component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class EventCreateMapBottomBinding extends ViewDataBinding {
  @NonNull
  public final View badgeBgd;

  @NonNull
  public final ImageView badgeImg;

  /**
   * This is the included search-and-pin binding. It receives the isPinning value from this
   * binding.
   */
  @NonNull
  public final EventCreateMapBottomSearchNPinBinding searchBlock;

  @NonNull
  public final View separator;

  /**
   * A primitive boolean, so it is false until set and can never be null.
   */
  @Bindable
  protected boolean mIsPinning;

  /**
   * Only searchBlock is registered as a contained binding. The plain views are just stored.
   */
  protected EventCreateMapBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badgeBgd, ImageView badgeImg, EventCreateMapBottomSearchNPinBinding searchBlock,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBgd = badgeBgd;
    this.badgeImg = badgeImg;
    this.searchBlock = searchBlock;
    setContainedBinding(this.searchBlock);
    this.separator = separator;
  }

  /**
   * The implementation records a dirty bit and asks for a rebind, which forwards the value to
   * searchBlock.
   */
  public abstract void setIsPinning(boolean isPinning);

  public boolean getIsPinning() {
    return mIsPinning;
  }

  @NonNull
  public static EventCreateMapBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateMapBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.event_create_map_bottom under root and returns the binding created for it.
    return ViewDataBinding.<EventCreateMapBottomBinding>inflateInternal(inflater, R.layout.event_create_map_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static EventCreateMapBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateMapBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the result is not attached, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<EventCreateMapBottomBinding>inflateInternal(inflater, R.layout.event_create_map_bottom, null, false, component);
  }

  @NonNull
  public static EventCreateMapBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateMapBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an event_create_map_bottom layout; the result is cast to this type.
    return (EventCreateMapBottomBinding)bind(component, view, R.layout.event_create_map_bottom);
  }
}
