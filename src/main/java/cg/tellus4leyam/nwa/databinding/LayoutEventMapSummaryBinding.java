/*
 * Connects the layout_event_map_summary layout to two strings, an event description and a selected
 * tag. It exposes an included event-date binding, an expand indicator and two text views. eventCal
 * is registered as a contained binding, so the subclass can refresh it together with this one. The
 * inflate overloads create the views and the bind overloads wrap an existing view, and the
 * overloads without a component supply DataBindingUtil's default component.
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

public abstract class LayoutEventMapSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEventDateBinding eventCal;

  @NonNull
  public final View expandIndicator;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView txtAbout;

  /**
   * The description feeds eventCal, the summary text and the header text, and it is null until
   * setDescription runs.
   */
  @Bindable
  protected String mDescription;

  /**
   * The selected tag is only combined with the description in the header text.
   */
  @Bindable
  protected String mSelectedTag;

  /**
   * eventCal is an included layout's binding, while the other three arguments are plain views from
   * the layout.
   */
  protected LayoutEventMapSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEventDateBinding eventCal, View expandIndicator, TextView summary, TextView txtAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventCal = eventCal;
    setContainedBinding(this.eventCal);
    this.expandIndicator = expandIndicator;
    this.summary = summary;
    this.txtAbout = txtAbout;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, and setSelectedTag
   * follows the same pattern.
   */
  public abstract void setDescription(@Nullable String description);

  public abstract void setSelectedTag(@Nullable String selectedTag);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getSelectedTag() {
    return mSelectedTag;
  }

  @NonNull
  public static LayoutEventMapSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventMapSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventMapSummaryBinding>inflateInternal(inflater, R.layout.layout_event_map_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventMapSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventMapSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the result unattached.
    return ViewDataBinding.<LayoutEventMapSummaryBinding>inflateInternal(inflater, R.layout.layout_event_map_summary, null, false, component);
  }

  public static LayoutEventMapSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventMapSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_event_map_summary.
    return (LayoutEventMapSummaryBinding)bind(component, view, R.layout.layout_event_map_summary);
  }
}
