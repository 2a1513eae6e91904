/*
 * Typed binding for one calendar_cal_custom_day cell. It holds the date TextView and three
 * bindable values (two booleans and a nullable date string) whose setters a subclass provides. The
 * getters return what the last setter stored, which is false or null before any call. The static
 * factories inflate or bind that layout and cast the result to this type.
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

/**
 * One day cell of the legacy month grid: date text over a marker view.
 */
public abstract class CalendarCalCustomDayBinding extends ViewDataBinding {
  /**
   * Text view for the day label. It is final and set once by the constructor.
   */
  @NonNull
  public final TextView textDate;

  @Bindable
  protected boolean mIsToday;

  /**
   * May be null, both before any setDate call and when null is passed.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected boolean mIsEOI;

  /**
   * Receives the resolved view from the subclass and keeps it. The base class takes the root and
   * the local field count.
   */
  protected CalendarCalCustomDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
  }

  public abstract void setIsToday(boolean isToday);

  public boolean getIsToday() {
    return mIsToday;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsEOI(boolean isEOI);

  public boolean getIsEOI() {
    return mIsEOI;
  }

  @NonNull
  public static CalendarCalCustomDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With a null root, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarCalCustomDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarCalCustomDayBinding>inflateInternal(inflater, R.layout.calendar_cal_custom_day, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarCalCustomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarCalCustomDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the cell with no parent, leaving the caller to place it.
    return ViewDataBinding.<CalendarCalCustomDayBinding>inflateInternal(inflater, R.layout.calendar_cal_custom_day, null, false, component);
  }

  @NonNull
  public static CalendarCalCustomDayBinding bind(@NonNull View view) {
    // Binds an existing cell root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarCalCustomDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarCalCustomDayBinding)bind(component, view, R.layout.calendar_cal_custom_day);
  }
}
