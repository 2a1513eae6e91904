/*
 * Connects the layout_event_top_sliding_management layout to two values, a UserPrecis and an
 * EventPrecis. It exposes four switches, a separator view and two included layouts, participants
 * and quitEventArea. Both included bindings are registered as contained in this one by the
 * constructor. The static inflate overloads build the views and the bind overloads wrap an
 * existing view, and the overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;

public abstract class LayoutEventTopSlidingManagementBinding extends ViewDataBinding {
  @NonNull
  public final Switch autoAcceptParticipations;

  @NonNull
  public final Switch externalInvitation;

  @NonNull
  public final Switch momentAlertSwitch;

  /**
   * This is an included layout's binding rather than a view, so it has its own variables and its
   * own rebinds.
   */
  @NonNull
  public final LayoutXPathSummaryBinding participants;

  @NonNull
  public final Switch postConstraint;

  @NonNull
  public final LayoutExitEventBinding quitEventArea;

  @NonNull
  public final View searchSeparator;

  /**
   * The user value is null until setUserPrecis stores it, so getUserPrecis may return null.
   */
  @Bindable
  protected UserPrecis mUserPrecis;

  /**
   * The event value is null until setEventPrecis stores it, so getEventPrecis may return null.
   */
  @Bindable
  protected EventPrecis mEventPrecis;

  /**
   * Views and child bindings arrive already located by the subclass, and _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected LayoutEventTopSlidingManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch autoAcceptParticipations, Switch externalInvitation,
      Switch momentAlertSwitch, LayoutXPathSummaryBinding participants, Switch postConstraint,
      LayoutExitEventBinding quitEventArea, View searchSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAcceptParticipations = autoAcceptParticipations;
    this.externalInvitation = externalInvitation;
    this.momentAlertSwitch = momentAlertSwitch;
    this.participants = participants;
    // Registration follows each assignment because it acts on the stored child reference, and the
    // same holds for quitEventArea below.
    setContainedBinding(this.participants);
    this.postConstraint = postConstraint;
    this.quitEventArea = quitEventArea;
    setContainedBinding(this.quitEventArea);
    this.searchSeparator = searchSeparator;
  }

  /**
   * Both setters are abstract: the subclass decides how each value reaches the switches and the
   * included layouts.
   */
  public abstract void setUserPrecis(@Nullable UserPrecis userPrecis);

  public abstract void setEventPrecis(@Nullable EventPrecis eventPrecis);

  @Nullable
  public UserPrecis getUserPrecis() {
    return mUserPrecis;
  }

  @Nullable
  public EventPrecis getEventPrecis() {
    return mEventPrecis;
  }

  @NonNull
  public static LayoutEventTopSlidingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventTopSlidingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventTopSlidingManagementBinding>inflateInternal(inflater, R.layout.layout_event_top_sliding_management, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventTopSlidingManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventTopSlidingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root returns the inflated tree detached, without parent layout parameters.
    return ViewDataBinding.<LayoutEventTopSlidingManagementBinding>inflateInternal(inflater, R.layout.layout_event_top_sliding_management, null, false, component);
  }

  public static LayoutEventTopSlidingManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventTopSlidingManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_event_top_sliding_management.
    return (LayoutEventTopSlidingManagementBinding)bind(component, view, R.layout.layout_event_top_sliding_management);
  }
}
