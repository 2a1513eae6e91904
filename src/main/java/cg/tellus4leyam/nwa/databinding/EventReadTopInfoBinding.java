/*
 * Declares the binding for the event_read_top_info layout: six included block bindings, each
 * registered as a contained binding, and three bindable values with abstract setters and plain
 * getters. Callers get an instance from inflate, which inflates the layout, or from bind, which
 * attaches to a view that is already inflated. Both routes use the same layout resource and cast
 * the result to this type. The setters are abstract, so a subclass must implement them. The
 * getters return the protected fields those setters write.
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
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

@SuppressWarnings("unchecked")
public abstract class EventReadTopInfoBinding extends ViewDataBinding {
  /**
   * Each block field holds the binding object of an included layout, not a plain view; that
   * block's own views and variables are reached through it.
   */
  @NonNull
  public final EventReadCaptionBlockBinding captionBlock;

  @NonNull
  public final CalendarFeedItemBinding firstSharableBlock;

  @NonNull
  public final EventReadInvitationBlockBinding invitationBlock;

  @NonNull
  public final EventReadAttendeesBlockBinding rsvpBlock;

  @NonNull
  public final EventReadTimeBlockBinding timeBlock;

  @NonNull
  public final EventReadTopInfoTitleBinding titleBlock;

  @Bindable
  protected CommonSharable mEvent;

  @Bindable
  protected EventLiveSettings mLiveSettings;

  @Bindable
  protected CommonSharable mFirstSharable;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged and sets how many observable local
   * fields a subclass can track.
   */
  protected EventReadTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventReadCaptionBlockBinding captionBlock, CalendarFeedItemBinding firstSharableBlock,
      EventReadInvitationBlockBinding invitationBlock, EventReadAttendeesBlockBinding rsvpBlock,
      EventReadTimeBlockBinding timeBlock, EventReadTopInfoTitleBinding titleBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionBlock = captionBlock;
    // setContainedBinding ties the included binding to this one as its parent. It reads the field
    // that was just assigned, so each call must come after that block's assignment.
    setContainedBinding(this.captionBlock);
    this.firstSharableBlock = firstSharableBlock;
    setContainedBinding(this.firstSharableBlock);
    this.invitationBlock = invitationBlock;
    setContainedBinding(this.invitationBlock);
    this.rsvpBlock = rsvpBlock;
    setContainedBinding(this.rsvpBlock);
    this.timeBlock = timeBlock;
    setContainedBinding(this.timeBlock);
    this.titleBlock = titleBlock;
    setContainedBinding(this.titleBlock);
  }

  public abstract void setEvent(@Nullable CommonSharable event);

  /**
   * Returns the field as stored, so it stays null until a subclass setter has stored an event; the
   * other two getters behave the same way.
   */
  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  public abstract void setLiveSettings(@Nullable EventLiveSettings liveSettings);

  @Nullable
  public EventLiveSettings getLiveSettings() {
    return mLiveSettings;
  }

  public abstract void setFirstSharable(@Nullable CommonSharable firstSharable);

  @Nullable
  public CommonSharable getFirstSharable() {
    return mFirstSharable;
  }

  @NonNull
  public static EventReadTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last given to
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil#setDefaultComponent to avoid link dependency on the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventReadTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.event_read_top_info into root, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated root.
    return ViewDataBinding.<EventReadTopInfoBinding>inflateInternal(inflater, R.layout.event_read_top_info, root, attachToRoot, component);
  }

  @NonNull
  public static EventReadTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil#setDefaultComponent to avoid link dependency on the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventReadTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the layout on its own, without parent layout params, and the
    // caller must add the root view to a parent.
    return ViewDataBinding.<EventReadTopInfoBinding>inflateInternal(inflater, R.layout.event_read_top_info, null, false, component);
  }

  public static EventReadTopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBindingUtil#setDefaultComponent to avoid link dependency on the DataBindingComponent.
   */
  @Deprecated
  public static EventReadTopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // This works on a view already inflated from this layout; the layout id tells the base bind
    // which layout the view belongs to, and the result is cast to this type.
    return (EventReadTopInfoBinding)bind(component, view, R.layout.event_read_top_info);
  }
}
