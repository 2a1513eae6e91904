/*
 * Gives typed access to the event_create_map_bottom_search_n_pin layout. It holds three view
 * references and one bindable flag, isPinning, whose setter is left abstract. Callers get an
 * instance by inflating the layout through one of the inflate overloads, or by binding a view that
 * was already inflated through bind. The overloads without a component pass the default binding
 * component on to the deprecated ones, and those hand the layout id to the base class.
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

import cg.tellus4leyam.nwa.R;

public abstract class EventCreateMapBottomSearchNPinBinding extends ViewDataBinding {
  @NonNull
  public final Button locationSelection;

  @NonNull
  public final View searchBg;

  @NonNull
  public final TextView searchHint;

  /**
   * Holds the value last passed to setIsPinning. getIsPinning only reads it back and triggers no
   * rebind.
   */
  @Bindable
  protected boolean mIsPinning;

  protected EventCreateMapBottomSearchNPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button locationSelection, View searchBg, TextView searchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationSelection = locationSelection;
    this.searchBg = searchBg;
    this.searchHint = searchHint;
  }

  /**
   * The Impl subclass stores the value, marks it dirty and requests a rebind, so the button label
   * changes on the next binding pass rather than at once.
   */
  public abstract void setIsPinning(boolean isPinning);

  public boolean getIsPinning() {
    return mIsPinning;
  }

  @NonNull
  public static EventCreateMapBottomSearchNPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root may be null only when attachToRoot is false. When attachToRoot
    // is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateMapBottomSearchNPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCreateMapBottomSearchNPinBinding>inflateInternal(inflater, R.layout.event_create_map_bottom_search_n_pin, root, attachToRoot, component);
  }

  @NonNull
  public static EventCreateMapBottomSearchNPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateMapBottomSearchNPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventCreateMapBottomSearchNPinBinding>inflateInternal(inflater, R.layout.event_create_map_bottom_search_n_pin, null, false, component);
  }

  public static EventCreateMapBottomSearchNPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCreateMapBottomSearchNPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this layout, since the base lookup is keyed by the
    // layout id.
    return (EventCreateMapBottomSearchNPinBinding)bind(component, view, R.layout.event_create_map_bottom_search_n_pin);
  }
}
