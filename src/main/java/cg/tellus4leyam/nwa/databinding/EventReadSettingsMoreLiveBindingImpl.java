/*
 * Binds an event's live-settings section. Three switches take their checked state from the live
 * settings object. Ownership of the event decides whether the setting controls or the included
 * empty-state block are shown, and picker data goes to the included recurrence block. Each of the
 * six setters stores its value, sets its own dirty bit and schedules a rebind. executeBindings
 * tests the copied bits against masks that each include the full-rebind bit, so after
 * invalidateAll every block runs. The two included bindings share this binding's invalidation,
 * pending check, lifecycle owner and execution pass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Live settings block of an event: switches, recurrence picker and an empty-state section.
 * Dirty bits: 0x1L liveSettings, 0x2L userPrecis, 0x4L eventPrecis, 0x8L recurringBlockData, 0x10L summary, 0x20L isLoadingComments, 0x40L full rebind.
 */
public class EventReadSettingsMoreLiveBindingImpl extends EventReadSettingsMoreLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots, numbered 0 to 12. The two includes are declared under the root at slot 0 and
    // land at 5 and 10, which the constructor casts to the empty-list and repeat bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"general_empty_list", "event_read_settings_more_repeat"},
        new int[] {5, 10},
        new int[] {R.layout.general_empty_list, R.layout.event_read_settings_more_repeat});
    // The other id'd views fill the remaining slots. Their numbers must match the casts in the
    // constructor, or construction throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auto_accept_participations, 1);
    sViewsWithIds.put(R.id.external_invitation, 2);
    sViewsWithIds.put(R.id.l_guide, 3);
    sViewsWithIds.put(R.id.moment_alert_switch, 4);
    sViewsWithIds.put(R.id.post_constraint, 6);
    sViewsWithIds.put(R.id.pref_title, 7);
    sViewsWithIds.put(R.id.preference_card, 8);
    sViewsWithIds.put(R.id.r_guide, 9);
    sViewsWithIds.put(R.id.recurring_separator, 11);
    sViewsWithIds.put(R.id.spacer, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All ones until the constructor's invalidateAll sets just 0x40L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EventReadSettingsMoreLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private EventReadSettingsMoreLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (cg.tellus4leyam.nwa.databinding.EventReadSettingsMoreRepeatBinding) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Scheduled last, once every view reference and the root tag are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending variable bits with the full-rebind bit, which every mask in
      // executeBindings contains.
      mDirtyFlags = 0x40L;
    }
    // Both included blocks are marked dirty, so the executeBindingsOn calls refresh them too.
    noSettingSection.invalidateAll();
    recurringBlock.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks the own bits under the lock first, then each included block. Any one of them pending
    // makes the answer true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (noSettingSection.hasPendingBindings()) {
      return true;
    }
    if (recurringBlock.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id maps to one setter. A wrong type throws ClassCastException, while null passes
    // through because every setter here takes a nullable reference. Unknown ids return false.
    if (106 == variableId) {
      setLiveSettings((cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings) variable);
    }
    else if (185 == variableId) {
      setUserPrecis((cg.tellus4leyam.nwa.room.entity.UserPrecis) variable);
    }
    else if (48 == variableId) {
      setEventPrecis((cg.tellus4leyam.nwa.room.entity.EventPrecis) variable);
    }
    else if (138 == variableId) {
      setRecurringBlockData((cg.tellus4leyam.nwa.general.PickerData) variable);
    }
    else if (168 == variableId) {
      setSummary((cg.tellus4leyam.nwa.uiController.event.read.EventCommentSummaryPack) variable);
    }
    else if (89 == variableId) {
      setIsLoadingComments((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveSettings(@Nullable cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings liveSettings) {
    // Stores the value, sets bit 0x1L, notifies on the id setVariable uses for it, then schedules
    // a rebind. The five setters below follow the same order, each with its own bit.
    this.mLiveSettings = liveSettings;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setUserPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserPrecis userPrecis) {
    this.mUserPrecis = userPrecis;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(185);
    super.requestRebind();
  }

  @Override
  public void setEventPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.EventPrecis eventPrecis) {
    this.mEventPrecis = eventPrecis;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setRecurringBlockData(@Nullable cg.tellus4leyam.nwa.general.PickerData recurringBlockData) {
    this.mRecurringBlockData = recurringBlockData;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(138);
    super.requestRebind();
  }

  @Override
  public void setSummary(@Nullable cg.tellus4leyam.nwa.uiController.event.read.EventCommentSummaryPack summary) {
    this.mSummary = summary;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(168);
    super.requestRebind();
  }

  @Override
  public void setIsLoadingComments(@Nullable java.lang.Boolean isLoadingComments) {
    // Takes a boxed Boolean, so null is accepted and stored.
    this.mIsLoadingComments = isLoadingComments;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included blocks get the same owner, so their observers follow this binding's lifecycle.
    noSettingSection.setLifecycleOwner(lifecycleOwner);
    recurringBlock.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered: included bindings rebind through setContainedBinding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock. A setter that runs after this point leaves its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read once into locals, so every block below works from the same values.
    cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings liveSettings = mLiveSettings;
    cg.tellus4leyam.nwa.room.entity.UserPrecis userPrecis = mUserPrecis;
    cg.tellus4leyam.nwa.room.entity.EventPrecis eventPrecis = mEventPrecis;
    cg.tellus4leyam.nwa.general.PickerData recurringBlockData = mRecurringBlockData;
    cg.tellus4leyam.nwa.uiController.event.read.EventCommentSummaryPack summary = mSummary;
    java.lang.Boolean isLoadingComments = mIsLoadingComments;
    // 0x41L is the liveSettings bit 0x1L plus the full-rebind bit 0x40L. For example, after only
    // setUserPrecis the word is 0x2L, 0x2L & 0x41L is 0, and the switches are left alone.
    if ((dirtyFlags & 0x41L) != 0) {
      // With null settings, the switches keep whatever checked state they already had.
      if (liveSettings != null) {
          this.externalInvitation.setChecked(liveSettings.isParticipantsCanInvite());
          this.autoAcceptParticipations.setChecked(liveSettings.isAutoAcceptParticipation());
          this.postConstraint.setChecked(liveSettings.isStrictSharingMode());
      }
    }
    // 0x46L combines userPrecis 0x2L, eventPrecis 0x4L and full rebind 0x40L, because the owner
    // test reads both objects. A user id of 7 against an owner id of 7 gives true. When both the
    // user and the event owner are absent, both sides read 0 and the test is also true.
    if ((dirtyFlags & 0x46L) != 0) {
      // read userPrecis.getId() == eventPrecis.getOwner().getId(), a null read giving 0
      boolean isOwner = ((userPrecis != null) ? userPrecis.getId() : 0) == ((eventPrecis != null && eventPrecis.getOwner() != null) ? eventPrecis.getOwner().getId() : 0);
      // The owner sees the six setting controls, and a non-owner sees the empty-state block
      // instead. The two visibilities are always opposite.
      int ownerVisibility = (isOwner) ? android.view.View.VISIBLE : android.view.View.GONE;
      this.autoAcceptParticipations.setVisibility(ownerVisibility);
      this.externalInvitation.setVisibility(ownerVisibility);
      this.momentAlertSwitch.setVisibility(ownerVisibility);
      this.postConstraint.setVisibility(ownerVisibility);
      this.recurringBlock.getRoot().setVisibility(ownerVisibility);
      this.recurringSeparator.setVisibility(ownerVisibility);
      this.noSettingSection.getRoot().setVisibility((isOwner) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    // 0x48L is the recurringBlockData bit 0x8L plus full rebind. Null data is handed to the repeat
    // block unchanged.
    if ((dirtyFlags & 0x48L) != 0) {
      this.recurringBlock.setData(recurringBlockData);
    }
    // The included blocks run after this binding's own views are set, within the same pass.
    executeBindingsOn(noSettingSection);
    executeBindingsOn(recurringBlock);
  }
}
