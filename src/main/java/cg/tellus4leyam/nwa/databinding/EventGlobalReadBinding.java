/*
 * Exposes the event_global_read layout as a typed binding: a ViewPager2 and the binding of an
 * included navigation block, plus one bindable event value that is set through an abstract setter
 * and read back through getEvent. The static inflate and bind methods pass the layout resource id
 * to ViewDataBinding, which returns the matching concrete binding; that binding fills the fields
 * through the protected constructor.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class EventGlobalReadBinding extends ViewDataBinding {
  @NonNull
  public final EventFullReadNavBinding eventNavBlock;

  @NonNull
  public final ViewPager2 readEventPager;

  @Bindable
  protected CommonSharable mEvent;

  protected EventGlobalReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventFullReadNavBinding eventNavBlock, ViewPager2 readEventPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventNavBlock = eventNavBlock;
    // Registers the navigation block's binding as contained in this one, so its rebind requests
    // are routed through this binding.
    setContainedBinding(this.eventNavBlock);
    this.readEventPager = readEventPager;
  }

  /**
   * Implemented by the concrete binding; getEvent returns whatever was last passed here, including
   * null.
   */
  public abstract void setEvent(@Nullable CommonSharable event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  @NonNull
  public static EventGlobalReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGlobalReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EventGlobalReadBinding>inflateInternal(inflater, R.layout.event_global_read, root, attachToRoot, component);
  }

  @NonNull
  public static EventGlobalReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGlobalReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventGlobalReadBinding>inflateInternal(inflater, R.layout.event_global_read, null, false, component);
  }

  @NonNull
  public static EventGlobalReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGlobalReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the layout id
    // selects this binding type, which is why the cast holds.
    return (EventGlobalReadBinding)bind(component, view, R.layout.event_global_read);
  }
}
