/*
 * Declares the view fields and bindable variables of the live-settings section layout, along with
 * static inflate and bind entry points that return a binding for it. The constructor fills each
 * final field once. It registers the two included layouts, the empty-list placeholder and the
 * recurring-repeat picker, as contained bindings so that their rebind requests go through this
 * binding. Each bindable variable has an abstract setter and a getter that returns the protected
 * field the setter stores into. All inflate overloads end in inflateInternal with the same layout
 * id.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.PickerData;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.event.read.EventCommentSummaryPack;

public abstract class EventReadSettingsMoreLiveBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat autoAcceptParticipations;

    @NonNull
    public final SwitchCompat externalInvitation;

    @NonNull
    public final Guideline lGuide;

    @NonNull
    public final SwitchCompat momentAlertSwitch;

    @Bindable
    protected EventLiveSettings mLiveSettings;

    @Bindable
    protected UserPrecis mUserPrecis;

    @Bindable
    protected EventPrecis mEventPrecis;

    @Bindable
    protected PickerData mRecurringBlockData;

    @Bindable
    protected EventCommentSummaryPack mSummary;

    @Bindable
    protected Boolean mIsLoadingComments;

    @NonNull
    public final cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding noSettingSection;

    @NonNull
    public final SwitchCompat postConstraint;

    @NonNull
    public final TextView prefTitle;

    @NonNull
    public final View preferenceCard;

    @NonNull
    public final Guideline rGuide;

    @NonNull
    public final cg.tellus4leyam.nwa.databinding.EventReadSettingsMoreRepeatBinding recurringBlock;

    @NonNull
    public final View recurringSeparator;

    @NonNull
    public final View spacer;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks, and it is
   * passed straight to ViewDataBinding.
   */
  protected EventReadSettingsMoreLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat autoAcceptParticipations,
      SwitchCompat externalInvitation, Guideline lGuide, SwitchCompat momentAlertSwitch,
      cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding noSettingSection,
      SwitchCompat postConstraint, TextView prefTitle, View preferenceCard, Guideline rGuide,
      cg.tellus4leyam.nwa.databinding.EventReadSettingsMoreRepeatBinding recurringBlock,
      View recurringSeparator, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAcceptParticipations = autoAcceptParticipations;
    this.externalInvitation = externalInvitation;
    this.lGuide = lGuide;
    this.momentAlertSwitch = momentAlertSwitch;
    this.noSettingSection = noSettingSection;
    // Registering the include as contained ties it to this binding, so its rebind requests are
    // routed through this one.
    setContainedBinding(this.noSettingSection);
    this.postConstraint = postConstraint;
    this.prefTitle = prefTitle;
    this.preferenceCard = preferenceCard;
    this.rGuide = rGuide;
    this.recurringBlock = recurringBlock;
    // The recurring-repeat picker is registered in the same way as the placeholder.
    setContainedBinding(this.recurringBlock);
    this.recurringSeparator = recurringSeparator;
    this.spacer = spacer;
  }

  public abstract void setLiveSettings(@Nullable EventLiveSettings liveSettings);

  /**
   * Returns null until setLiveSettings has stored a value.
   */
  public EventLiveSettings getLiveSettings() {
    return mLiveSettings;
  }

  public abstract void setUserPrecis(@Nullable UserPrecis userPrecis);

  public UserPrecis getUserPrecis() {
    return mUserPrecis;
  }

  public abstract void setEventPrecis(@Nullable EventPrecis eventPrecis);

  public EventPrecis getEventPrecis() {
    return mEventPrecis;
  }

  public abstract void setRecurringBlockData(@Nullable PickerData data);

  public PickerData getRecurringBlockData() {
    return mRecurringBlockData;
  }

  public abstract void setSummary(@Nullable EventCommentSummaryPack summary);

  public EventCommentSummaryPack getSummary() {
    return mSummary;
  }

  public abstract void setIsLoadingComments(@Nullable Boolean isLoading);

  public Boolean getIsLoadingComments() {
    return mIsLoadingComments;
  }

  @NonNull
  public static EventReadSettingsMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added under
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventReadSettingsMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; component may be
    // null.
    return ViewDataBinding.<EventReadSettingsMoreLiveBinding>inflateInternal(inflater, R.layout.event_read_settings_more_live, root, attachToRoot, component);
  }

  @NonNull
  public static EventReadSettingsMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventReadSettingsMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventReadSettingsMoreLiveBinding>inflateInternal(inflater, R.layout.event_read_settings_more_live, null, false, component);
  }

  public static EventReadSettingsMoreLiveBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventReadSettingsMoreLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binder pick the matching binding class; the cast holds only if view
    // is the root of the live-settings layout.
    return (EventReadSettingsMoreLiveBinding)bind(component, view, R.layout.event_read_settings_more_live);
  }
}
