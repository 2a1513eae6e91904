/*
 * Declares the typed view fields and the bindable event for the attendees block layout: two
 * guidelines, an included profile item, an RSVP label and an RSVP list. It also offers static
 * factories that inflate that layout or bind an existing view to it. The concrete subclass
 * supplies setEvent and the binding logic, and the factories reach it through ViewDataBinding for
 * R.layout.event_read_attendees_block.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class EventReadAttendeesBlockBinding extends ViewDataBinding {
  @NonNull
  public final Guideline lGuide;

  @NonNull
  public final UserlistVerticalItemBinding managerProfile;

  @NonNull
  public final Guideline rGuide;

  @NonNull
  public final RecyclerView rsvpList;

  @NonNull
  public final TextView rsvpText;

  /**
   * Holds the event last passed to setEvent; it is read by getEvent and by the subclass during
   * binding.
   */
  @Bindable
  protected CommonSharable mEvent;

  protected EventReadAttendeesBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline lGuide, UserlistVerticalItemBinding managerProfile, Guideline rGuide,
      RecyclerView rsvpList, TextView rsvpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lGuide = lGuide;
    this.managerProfile = managerProfile;
    // Registers the included binding as contained by this one, so the profile item is tied to this
    // binding as its container.
    setContainedBinding(this.managerProfile);
    this.rGuide = rGuide;
    this.rsvpList = rsvpList;
    this.rsvpText = rsvpText;
  }

  public abstract void setEvent(@Nullable CommonSharable event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  @NonNull
  public static EventReadAttendeesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventReadAttendeesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<EventReadAttendeesBlockBinding>inflateInternal(inflater, R.layout.event_read_attendees_block, root, attachToRoot, component);
  }

  @NonNull
  public static EventReadAttendeesBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventReadAttendeesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<EventReadAttendeesBlockBinding>inflateInternal(inflater, R.layout.event_read_attendees_block, null, false, component);
  }

  public static EventReadAttendeesBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventReadAttendeesBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from the attendees block layout for the cast to this type to
    // hold.
    return (EventReadAttendeesBlockBinding)bind(component, view, R.layout.event_read_attendees_block);
  }
}
