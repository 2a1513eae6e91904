package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

/**
 * Binds the event_read_time_block layout: start and end date texts between two guidelines, driven
 * by one event variable.
 */
@SuppressWarnings("unchecked")
public abstract class EventReadTimeBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView endDate;

  /**
   * The guidelines are exposed as views only. No variable writes to them.
   */
  @NonNull
  public final Guideline lGuide;

  @NonNull
  public final Guideline rGuide;

  @NonNull
  public final TextView startDate;

  @Bindable
  protected CommonSharable mEvent;

  protected EventReadTimeBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endDate, Guideline lGuide, Guideline rGuide, TextView startDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.lGuide = lGuide;
    this.rGuide = rGuide;
    this.startDate = startDate;
  }

  /**
   * The subclass recomputes both date texts from this event on the next binding pass.
   */
  public abstract void setEvent(@Nullable CommonSharable event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  @NonNull
  public static EventReadTimeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil#setDefaultComponent to avoid link dependency on the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventReadTimeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventReadTimeBlockBinding>inflateInternal(inflater, R.layout.event_read_time_block, root, attachToRoot, component);
  }

  @NonNull
  public static EventReadTimeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil#setDefaultComponent to avoid link dependency on the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventReadTimeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and must be added by the caller.
    return ViewDataBinding.<EventReadTimeBlockBinding>inflateInternal(inflater, R.layout.event_read_time_block, null, false, component);
  }

  public static EventReadTimeBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil#setDefaultComponent to avoid link dependency on the DataBindingComponent.
   */
  @Deprecated
  public static EventReadTimeBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated event_read_time_block layout, or the cast fails.
    return (EventReadTimeBlockBinding)bind(component, view, R.layout.event_read_time_block);
  }
}
