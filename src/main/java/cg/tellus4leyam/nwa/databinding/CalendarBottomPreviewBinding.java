/*
 * Typed binding for the calendar_bottom_preview layout. It exposes no child views and no bindable
 * values, only the root kept by the base class. Its factories either inflate that layout, with or
 * without a parent, or attach to an existing root, and cast the result to this type.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cg.tellus4leyam.nwa.R;

/**
 * Bottom preview block of the calendar page.
 */
public abstract class CalendarBottomPreviewBinding extends ViewDataBinding {
  /**
   * Stores nothing beyond what the base class keeps. The root and local field count go straight
   * up.
   */
  protected CalendarBottomPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CalendarBottomPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBottomPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarBottomPreviewBinding>inflateInternal(inflater, R.layout.calendar_bottom_preview, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarBottomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBottomPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalendarBottomPreviewBinding>inflateInternal(inflater, R.layout.calendar_bottom_preview, null, false, component);
  }

  @NonNull
  public static CalendarBottomPreviewBinding bind(@NonNull View view) {
    // The view is expected to be the root of a calendar_bottom_preview layout, and the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBottomPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarBottomPreviewBinding)bind(component, view, R.layout.calendar_bottom_preview);
  }
}
