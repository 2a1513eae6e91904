/*
 * Connects the event creation fragment's values to its two included bindings. Each setter records
 * a bit in mDirtyFlags: 0x4 caption, 0x8 privacy, 0x10 create mode, 0x20 picker data, 0x40 event
 * name, 0x80 start date, 0x100 location, 0x200 duration unit. Bit 0x400 is a full invalidation.
 * executeBindings forwards each changed value to the top block, the form or both, then runs both
 * included bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach down into both children, so the three bindings act as one unit.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.R;

public class EventCreateFragmentBindingImpl extends EventCreateFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has three slots. Root slot 0 includes event_create_top at slot 1 and
        // event_create_form at slot 2. No other views need an id lookup, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"event_create_top", "event_create_form"},
            new int[] {1, 2},
            new int[] {R.layout.event_create_top, R.layout.event_create_form});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public EventCreateFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventCreateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the form binding and field 1 is the top block,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cg.tellus4leyam.nwa.databinding.EventCreateFormBinding) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.EventCreateTopBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask in executeBindings, so every value is pushed
                // again. Both children are also invalidated so they redraw all their own views.
                mDirtyFlags = 0x400L;
        }
        createTopBlock.invalidateAll();
        createEventForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if it has dirty bits or either child has pending work.
        if (createTopBlock.hasPendingBindings()) {
            return true;
        }
        if (createEventForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids map to variables: 16 caption, 83 isEventPrivate, 27 createMode, 34 data, 46
        // eventName, 49 eventStartDate, 107 location, 41 durationUnit. An unknown id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setCaption((String) variable);
        }
        else if (83 == variableId) {
            setIsEventPrivate((Boolean) variable);
        }
        else if (27 == variableId) {
            setCreateMode((cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode) variable);
        }
        else if (34 == variableId) {
            setData((cg.tellus4leyam.nwa.general.PickerData) variable);
        }
        else if (46 == variableId) {
            setEventName((String) variable);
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

    public void setCaption(@Nullable String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            // Each setter follows the same pattern: store the value, set its own bit under the
            // lock, notify the property id, then request a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIsEventPrivate(@Nullable Boolean IsEventPrivate) {
        this.mIsEventPrivate = IsEventPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setCreateMode(@Nullable cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode CreateMode) {
        this.mCreateMode = CreateMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setData(@Nullable cg.tellus4leyam.nwa.general.PickerData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setEventName(@Nullable String EventName) {
        this.mEventName = EventName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setEventStartDate(@Nullable String EventStartDate) {
        this.mEventStartDate = EventStartDate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setLocation(@Nullable String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setDurationUnit(@Nullable String DurationUnit) {
        this.mDurationUnit = DurationUnit;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to both included bindings, so all three follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        createTopBlock.setLifecycleOwner(lifecycleOwner);
        createEventForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the form binding and field 1 the top block. Each change sets its own dirty
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateEventForm((cg.tellus4leyam.nwa.databinding.EventCreateFormBinding) object, fieldId);
            case 1 :
                return onChangeCreateTopBlock((cg.tellus4leyam.nwa.databinding.EventCreateTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which tells the base class the change was
     * handled. Any other field id is ignored.
     */
    private boolean onChangeCreateEventForm(cg.tellus4leyam.nwa.databinding.EventCreateFormBinding CreateEventForm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This mirrors the form handler, using bit 0x2 for the top block.
     */
    private boolean onChangeCreateTopBlock(cg.tellus4leyam.nwa.databinding.EventCreateTopBinding CreateTopBlock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so values set during this pass are
        // bound in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caption = mCaption;
        java.lang.Boolean isEventPrivate = mIsEventPrivate;
        cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode createMode = mCreateMode;
        cg.tellus4leyam.nwa.general.PickerData data = mData;
        java.lang.String eventName = mEventName;
        java.lang.String eventStartDate = mEventStartDate;
        java.lang.String location = mLocation;
        java.lang.String durationUnit = mDurationUnit;

        // Each child setter runs only when its own bit or the full-invalidation bit is set. For
        // example, a new start date sets 0x80, which matches mask 0x480, and both the form and the
        // top block receive it.
        if ((dirtyFlags & 0x600L) != 0) {
                this.createEventForm.setDurationUnit(durationUnit);
        }
        if ((dirtyFlags & 0x500L) != 0) {
                this.createEventForm.setLocation(location);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                this.createEventForm.setEventStartDate(eventStartDate);
                this.createTopBlock.setEventStartDate(eventStartDate);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                this.createEventForm.setCaption(caption);
        }
        if ((dirtyFlags & 0x420L) != 0) {
                this.createEventForm.setData(data);
        }
        if ((dirtyFlags & 0x410L) != 0) {
                this.createEventForm.setCreateMode(createMode);
                this.createTopBlock.setCreateMode(createMode);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                this.createTopBlock.setEventName(eventName);
        }
        if ((dirtyFlags & 0x408L) != 0) {
                this.createTopBlock.setIsEventPrivate(isEventPrivate);
        }
        // The children run after all values have been pushed, top block first and then the form,
        // so they show the new values in this same pass.
        executeBindingsOn(createTopBlock);
        executeBindingsOn(createEventForm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
