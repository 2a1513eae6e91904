/*
 * Declares the binding for the caption section of the event form: a hint text view, a caption text
 * view and a bindable caption string. Static factories inflate layout event_create_form_middle or
 * bind an already inflated view of it. Setting the caption is left abstract for a subclass such as
 * EventCreateFormMiddleBindingImpl.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class EventCreateFormMiddleBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionHint;

  @NonNull
  public final TextView eventCaption;

  /**
   * Backing value for getCaption; it changes only through the subclass's setCaption.
   */
  @Bindable
  protected String mCaption;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * EventCreateFormMiddleBindingImpl passes 0.
   */
  protected EventCreateFormMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionHint, TextView eventCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionHint = captionHint;
    this.eventCaption = eventCaption;
  }

  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  @NonNull
  public static EventCreateFormMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFormMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EventCreateFormMiddleBinding>inflateInternal(inflater, R.layout.event_create_form_middle, root, attachToRoot, component);
  }

  @NonNull
  public static EventCreateFormMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateFormMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<EventCreateFormMiddleBinding>inflateInternal(inflater, R.layout.event_create_form_middle, null, false, component);
  }

  public static EventCreateFormMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCreateFormMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the event_create_form_middle layout rather than inflating a
    // new one.
    return (EventCreateFormMiddleBinding)bind(component, view, R.layout.event_create_form_middle);
  }
}
