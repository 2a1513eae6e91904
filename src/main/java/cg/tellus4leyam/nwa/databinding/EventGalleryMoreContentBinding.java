/*
 * Declares the typed views, two nested bindings and five bindable values for the
 * event_gallery_more_content layout, plus static inflate and bind factories keyed on that layout
 * id. The constructor registers the nested settings and invitation bindings as contained bindings
 * of this one. Values reach the layout through abstract setters that a subclass implements. The
 * getters return only what was last stored, and any of them may be null.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.PickerData;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class EventGalleryMoreContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLeaveOrParticipate;

  @NonNull
  public final Guideline endGuide;

  /**
   * The included settings layout arrives already wrapped in its own binding object, so its views
   * are reached through this field and not directly.
   */
  @NonNull
  public final EventReadSettingsMoreLiveBinding eventSettings;

  @NonNull
  public final EventReadInvitationBlockBinding invitationBlock;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final TextView more;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView terminated;

  @NonNull
  public final TextView title;

  /**
   * mEvent and mFirstSharable share the CommonSharable type but are separate slots, so setting one
   * leaves the other unchanged.
   */
  @Bindable
  protected CommonSharable mEvent;

  @Bindable
  protected EventLiveSettings mLiveSettings;

  @Bindable
  protected CommonSharable mFirstSharable;

  @Bindable
  protected UserPrecis mUserPrecis;

  @Bindable
  protected PickerData mRecurringBlockData;

  /**
   * Receives the views found in the inflated hierarchy and stores them in field order, with the
   * two included layouts passed as their binding objects.
   */
  protected EventGalleryMoreContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btLeaveOrParticipate, Guideline endGuide,
      EventReadSettingsMoreLiveBinding eventSettings, EventReadInvitationBlockBinding invitationBlock,
      View lineSeparator, Guideline midGuide, TextView more, ScrollView scroller,
      Guideline startGuide, TextView subTitle, TextView terminated, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeaveOrParticipate = btLeaveOrParticipate;
    this.endGuide = endGuide;
    this.eventSettings = eventSettings;
    // Each included binding is registered right after it is assigned, which makes this binding its
    // container, so pending bindings of eventSettings and invitationBlock are executed along with
    // this one's.
    setContainedBinding(this.eventSettings);
    this.invitationBlock = invitationBlock;
    setContainedBinding(this.invitationBlock);
    this.lineSeparator = lineSeparator;
    this.midGuide = midGuide;
    this.more = more;
    this.scroller = scroller;
    this.startGuide = startGuide;
    this.subTitle = subTitle;
    this.terminated = terminated;
    this.title = title;
  }

  /**
   * Every setter accepts null, so each getter below returns null until its value has been set.
   */
  public abstract void setEvent(@Nullable CommonSharable Event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  public abstract void setLiveSettings(@Nullable EventLiveSettings LiveSettings);

  @Nullable
  public EventLiveSettings getLiveSettings() {
    return mLiveSettings;
  }

  public abstract void setFirstSharable(@Nullable CommonSharable FirstSharable);

  @Nullable
  public CommonSharable getFirstSharable() {
    return mFirstSharable;
  }

  public abstract void setUserPrecis(@Nullable UserPrecis UserPrecis);

  @Nullable
  public UserPrecis getUserPrecis() {
    return mUserPrecis;
  }

  public abstract void setRecurringBlockData(@Nullable PickerData RecurringBlockData);

  @Nullable
  public PickerData getRecurringBlockData() {
    return mRecurringBlockData;
  }

  /**
   * When a parent is given but attachToRoot is false, LayoutInflater still uses that parent for
   * the root's layout parameters but leaves attaching to the caller.
   */
  @NonNull
  public static EventGalleryMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventGalleryMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventGalleryMoreContentBinding>inflateInternal(inflater, R.layout.event_gallery_more_content, root, attachToRoot, component);
  }

  @NonNull
  public static EventGalleryMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the overload above, which supplies DataBindingUtil.getDefaultComponent(), this
   * deprecated form lets the caller pass a specific binding component, and it inflates with no
   * parent.
   */
  @Deprecated
  @NonNull
  public static EventGalleryMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventGalleryMoreContentBinding>inflateInternal(inflater, R.layout.event_gallery_more_content, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default binding component.
   */
  @NonNull
  public static EventGalleryMoreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventGalleryMoreContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view passed in was inflated from event_gallery_more_content.
    return (EventGalleryMoreContentBinding)bind(component, view, R.layout.event_gallery_more_content);
  }
}
