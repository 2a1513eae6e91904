/*
 * Relays the event creation form's six bindable variables down to three included form sections.
 * Each setter stores its value, sets its own bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings takes and clears the bits and forwards only the changed
 * values. Start date goes to the top block, caption to the middle block, duration unit, location
 * and picker data to the bottom block, and write mode to both the top and bottom blocks. Child
 * change reports, invalidateAll, hasPendingBindings and setLifecycleOwner also reach all three
 * sections.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.PickerData;
import cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment;

public class EventCreateFormBindingImpl extends EventCreateFormBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 is the root ScrollView, and 1 is the ConstraintLayout that includes
    // the top, middle and bottom layouts in slots 2, 3 and 4. Slot 5 is the caption_title
    // TextView, found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1,
        new String[]{"event_create_form_top", "event_create_form_middle", "event_create_form_bottom"},
        new int[]{2, 3, 4},
        new int[]{R.layout.event_create_form_top, R.layout.event_create_form_middle, R.layout.event_create_form_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.caption_title, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final ScrollView mboundView0;

  /**
   * Bit map: 0x1, 0x2 and 0x4 mean the top, bottom and middle block changed. 0x8 is caption, 0x10
   * create mode, 0x20 data, 0x40 start date, 0x80 location and 0x100 duration unit. 0x200 means
   * invalidate everything. The value starts as all ones until the constructor's invalidateAll sets
   * 0x200, and it is accessed only under this object's lock.
   */
  private long mDirtyFlags = -1L;

  public EventCreateFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EventCreateFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of local field ids, one per included section handled in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[5]
        , (cg.tellus4leyam.nwa.databinding.EventCreateFormBottomBinding) bindings[4]
        , (cg.tellus4leyam.nwa.databinding.EventCreateFormMiddleBinding) bindings[3]
        , (cg.tellus4leyam.nwa.databinding.EventCreateFormTopBinding) bindings[2]
        );
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flags to 0x200 alone is enough for a full refresh, because every mask tested
      // in executeBindings includes 0x200.
      mDirtyFlags = 0x200L;
    }
    createTopBlock.invalidateAll();
    createMiddleBlock.invalidateAll();
    createBottomBlock.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (createTopBlock.hasPendingBindings()) {
      return true;
    }
    if (createMiddleBlock.hasPendingBindings()) {
      return true;
    }
    if (createBottomBlock.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each id is the one the matching setter passes to notifyPropertyChanged, for example 107 for
    // location. An unknown id returns false and changes nothing.
    boolean variableSet = true;
    if (16 == variableId) {
      setCaption((String) variable);
    }
    else if (27 == variableId) {
      setCreateMode((cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode) variable);
    }
    else if (34 == variableId) {
      setData((cg.tellus4leyam.nwa.general.PickerData) variable);
    }
    else if (49 == variableId) {
      setEventStartDate((String) variable);
    }
    else if (107 == variableId) {
      setLocation((String) variable);
    }
    else if (41 == variableId) {
      setDurationUnit((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCaption(@Nullable String Caption) {
    // The value is stored before the lock is taken, and executeBindings reads the latest one, so
    // repeated calls before a rebind collapse into one update.
    this.mCaption = Caption;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setCreateMode(@Nullable EventWriteFragment.EventWriteMode CreateMode) {
    this.mCreateMode = CreateMode;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable PickerData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setEventStartDate(@Nullable String EventStartDate) {
    this.mEventStartDate = EventStartDate;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setLocation(@Nullable String Location) {
    this.mLocation = Location;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  public void setDurationUnit(@Nullable String DurationUnit) {
    this.mDurationUnit = DurationUnit;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    createTopBlock.setLifecycleOwner(lifecycleOwner);
    createMiddleBlock.setLifecycleOwner(lifecycleOwner);
    createBottomBlock.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the top block, 1 the bottom block and 2 the middle block. Each handler
    // marks a bit only for fieldId 0 and otherwise returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCreateTopBlock((cg.tellus4leyam.nwa.databinding.EventCreateFormTopBinding) object, fieldId);
      case 1 :
        return onChangeCreateBottomBlock((cg.tellus4leyam.nwa.databinding.EventCreateFormBottomBinding) object, fieldId);
      case 2 :
        return onChangeCreateMiddleBlock((cg.tellus4leyam.nwa.databinding.EventCreateFormMiddleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCreateTopBlock(
      cg.tellus4leyam.nwa.databinding.EventCreateFormTopBinding CreateTopBlock, int fieldId) {
    // This bit keeps hasPendingBindings true but triggers no forwarding, since executeBindings
    // runs the children on every pass anyway.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCreateBottomBlock(
      cg.tellus4leyam.nwa.databinding.EventCreateFormBottomBinding CreateBottomBlock, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCreateMiddleBlock(
      cg.tellus4leyam.nwa.databinding.EventCreateFormMiddleBinding CreateMiddleBlock, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock means a setter called during this
      // pass sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String caption = mCaption;
    EventWriteFragment.EventWriteMode createMode = mCreateMode;
    PickerData data = mData;
    String eventStartDate = mEventStartDate;
    String location = mLocation;
    String durationUnit = mDurationUnit;
    // Each mask pairs one variable bit with 0x200. Worked case: after only setLocation, dirtyFlags
    // is 0x80, so only the 0x280 test passes and just createBottomBlock.setLocation runs. After
    // invalidateAll, 0x200 makes every test pass and all six values are pushed.
    if ((dirtyFlags & 0x300L) != 0) {

      this.createBottomBlock.setDurationUnit(durationUnit);
    }
    if ((dirtyFlags & 0x280L) != 0) {

      this.createBottomBlock.setLocation(location);
    }
    if ((dirtyFlags & 0x220L) != 0) {

      this.createBottomBlock.setData(data);
    }
    if ((dirtyFlags & 0x210L) != 0) {

      // Create mode feeds both the bottom and top sections from the same snapshot.
      this.createBottomBlock.setCreateMode(createMode);
      this.createTopBlock.setCreateMode(createMode);
    }
    if ((dirtyFlags & 0x208L) != 0) {

      // The caption goes to the middle section only; captionTitle is not set from it here.
      this.createMiddleBlock.setCaption(caption);
    }
    if ((dirtyFlags & 0x240L) != 0) {

      this.createTopBlock.setEventStartDate(eventStartDate);
    }
    // The children run after their inputs are set, so each section binds the values just passed to
    // it within the same pass.
    executeBindingsOn(createTopBlock);
    executeBindingsOn(createMiddleBlock);
    executeBindingsOn(createBottomBlock);
  }
}
