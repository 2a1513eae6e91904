/*
 * Typed binding for the calendar_cal layout. It holds the TellesCalendar view and one boolean
 * bindable flag whose setter a subclass supplies. The static factories inflate or bind that layout
 * and return it as this type. getIsExpanded returns the last value given to setIsExpanded, which
 * is false before any call.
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
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.calendar.old.TellesCalendar;

/**
 * Bottom-sheet month calendar of the calendar page.
 */
public abstract class CalendarCalBinding extends ViewDataBinding {
  /**
   * The calendar view resolved from the layout. It is final, so it stays fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final TellesCalendar custom;

  @Bindable
  protected boolean mIsExpanded;

  protected CalendarCalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TellesCalendar custom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custom = custom;
  }

  /**
   * Implementations must store the flag and request a rebind. The getter reads only the stored
   * field.
   */
  public abstract void setIsExpanded(boolean isExpanded);

  public boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static CalendarCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default binding component. With a null root, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarCalBinding>inflateInternal(inflater, R.layout.calendar_cal, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarCalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalendarCalBinding>inflateInternal(inflater, R.layout.calendar_cal, null, false, component);
  }

  @NonNull
  public static CalendarCalBinding bind(@NonNull View view) {
    // Binds an existing calendar_cal root with the default component and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarCalBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarCalBinding)bind(component, view, R.layout.calendar_cal);
  }
}
