/*
 * Declares the binding for the event_read_invitation_block layout: final references to its card,
 * texts, guidelines, separator and image, plus the bindable event and liveSettings values whose
 * setters a subclass supplies. The static inflate and bind methods fill in the default component
 * from DataBindingUtil, then inflate the layout or attach to an existing view by this layout's id,
 * returning this type.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class EventReadInvitationBlockBinding extends ViewDataBinding {
  @NonNull
  public final View invitationCard;

  @NonNull
  public final TextView invitationText;

  @NonNull
  public final TextView invitationTitle;

  @NonNull
  public final Guideline lGuide;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final ImageView peopleImage;

  @NonNull
  public final Guideline rGuide;

  @NonNull
  public final TextView sendInvitation;

  /**
   * Written only through subclass setters; getEvent returns it unchanged, so it is null until
   * setEvent is called.
   */
  @Bindable
  protected CommonSharable mEvent;

  @Bindable
  protected EventLiveSettings mLiveSettings;

  /**
   * The views arrive already resolved; _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected EventReadInvitationBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View invitationCard, TextView invitationText, TextView invitationTitle, Guideline lGuide,
      View lineSeparator, ImageView peopleImage, Guideline rGuide, TextView sendInvitation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitationCard = invitationCard;
    this.invitationText = invitationText;
    this.invitationTitle = invitationTitle;
    this.lGuide = lGuide;
    this.lineSeparator = lineSeparator;
    this.peopleImage = peopleImage;
    this.rGuide = rGuide;
    this.sendInvitation = sendInvitation;
  }

  public abstract void setEvent(@Nullable CommonSharable event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  public abstract void setLiveSettings(@Nullable EventLiveSettings liveSettings);

  /**
   * Returns the last value passed to setLiveSettings, or null before any call.
   */
  @Nullable
  public EventLiveSettings getLiveSettings() {
    return mLiveSettings;
  }

  @NonNull
  public static EventReadInvitationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional component allowing to setup custom bindings.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static EventReadInvitationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<EventReadInvitationBlockBinding>inflateInternal(inflater, R.layout.event_read_invitation_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EventReadInvitationBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method requires a component.
   * @deprecated use {@link #inflate(LayoutInflater)} if there is no component needed
   */
  @Deprecated
  @NonNull
  public static EventReadInvitationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is inflated detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<EventReadInvitationBlockBinding>inflateInternal(inflater, R.layout.event_read_invitation_block, null, false, bindingComponent);
  }

  @NonNull
  public static EventReadInvitationBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional component allowing to setup custom bindings.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static EventReadInvitationBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout's id so the returned binding matches the view tree; the view is expected
    // to be the root of that layout.
    return (EventReadInvitationBlockBinding)bind(bindingComponent, view, R.layout.event_read_invitation_block);
  }
}
