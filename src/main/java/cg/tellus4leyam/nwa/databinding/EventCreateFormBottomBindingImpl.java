/*
 * Binds the bottom part of the event creation form. It holds four variables: picker data,
 * location, duration unit and create mode. It derives label text and view visibility from them and
 * applies these to its own views and to three included picker bindings. Setters and child-change
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears that mask under the object lock, refreshes only the view groups whose bits are set,
 * then runs each included picker's pending bindings. invalidateAll sets bit 0x80, which every
 * group mask in executeBindings includes, so it forces a full refresh.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class EventCreateFormBottomBindingImpl extends EventCreateFormBottomBinding  {

    /**
     * Describes the three picker layouts included under the root view (index 0). Their bindings
     * land in slots 9, 10 and 11 of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array, the same count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
                new String[] {"event_create_picker_6", "event_create_picker_4", "event_create_picker_12"},
                new int[] {9, 10, 11},
                new int[] {R.layout.event_create_picker_6, R.layout.event_create_picker_4, R.layout.event_create_picker_12});
        // Maps the ids of views that carry no binding expression to slots 12 to 16, so the
        // constructor can still pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_name_separator, 12);
        sViewsWithIds.put(R.id.event_start_date_separator, 13);
        sViewsWithIds.put(R.id.event_type_label, 14);
        sViewsWithIds.put(R.id.event_type_separator, 15);
        sViewsWithIds.put(R.id.location_label, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated view tree under root into a 17-entry array. The private
     * constructor then casts each slot into the typed fields of the base class.
     */
    public EventCreateFormBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EventCreateFormBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of locally observed fields, the three picker bindings, matching cases 0
        // to 2 in onFieldChange. The casts must follow the base-class parameter order, because the
        // slot index alone decides which view becomes which field.
        super(bindingComponent, root, 3
                , (cg.tellus4leyam.nwa.databinding.EventCreatePicker6Binding) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[15]
                , (cg.tellus4leyam.nwa.databinding.EventCreatePicker12Binding) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (cg.tellus4leyam.nwa.databinding.EventCreatePicker4Binding) bindings[10]
                );
        // Tags on the bound views are cleared once mapBindings has located them in the array.
        this.durationLabel.setTag(null);
        this.durationUnitLabel.setTag(null);
        this.eventLocationName.setTag(null);
        this.eventType.setTag(null);
        this.leftChevron.setTag(null);
        this.locked.setTag(null);
        this.lockedScnd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightChevron.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll then schedules the
        // first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so earlier bits are replaced. That is
                // enough because 0x80 alone satisfies every group check in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // Each included picker keeps its own dirty state, so it must be invalidated separately to
        // refresh as well.
        datePicker.invalidateAll();
        weekPicker.invalidateAll();
        hourPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's mask is non-zero or if any of the three child
            // bindings still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (datePicker.hasPendingBindings()) {
            return true;
        }
        if (weekPicker.hasPendingBindings()) {
            return true;
        }
        if (hourPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here must match the id that the matching setter passes to notifyPropertyChanged:
        // 34 data, 107 location, 41 duration unit, 27 create mode. An unknown id returns false and
        // leaves every field untouched.
        if (34 == variableId) {
            setData((cg.tellus4leyam.nwa.general.PickerData) variable);
        }
        else if (107 == variableId) {
            setLocation((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setDurationUnit((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setCreateMode((cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cg.tellus4leyam.nwa.general.PickerData Data) {
        // Each setter stores the value, sets its bit under the lock, notifies observers of that
        // property id and schedules a rebind. Here bit 0x8 makes mask 0x88 match, which refreshes
        // the duration label and the data of all three pickers.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable java.lang.String Location) {
        this.mLocation = Location;
        synchronized(this) {
            // Bit 0x10 selects the location group (mask 0x90).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setDurationUnit(@Nullable java.lang.String DurationUnit) {
        this.mDurationUnit = DurationUnit;
        synchronized(this) {
            // Bit 0x20 selects the duration-unit group (mask 0xa0): the unit label and the three
            // picker visibilities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setCreateMode(@Nullable cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode CreateMode) {
        this.mCreateMode = CreateMode;
        synchronized(this) {
            // Bit 0x40 selects the create-mode group (mask 0xc0): event type text, chevrons and
            // lock icons.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the three included bindings, so their lifecycle-aware
        // observers follow the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        datePicker.setLifecycleOwner(lifecycleOwner);
        weekPicker.setLifecycleOwner(lifecycleOwner);
        hourPicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the week, date and hour picker slots. Returning true reports
        // that the change concerns this binding; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWeekPicker((cg.tellus4leyam.nwa.databinding.EventCreatePicker4Binding) object, fieldId);
            case 1 :
                return onChangeDatePicker((cg.tellus4leyam.nwa.databinding.EventCreatePicker6Binding) object, fieldId);
            case 2 :
                return onChangeHourPicker((cg.tellus4leyam.nwa.databinding.EventCreatePicker12Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeekPicker(cg.tellus4leyam.nwa.databinding.EventCreatePicker4Binding ViewInfo, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the child; any other field id returns
            // false and sets no bit.
            case cg.tellus4leyam.nwa.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDatePicker(cg.tellus4leyam.nwa.databinding.EventCreatePicker6Binding ViewInfo, int fieldId) {
        switch (fieldId) {
            case cg.tellus4leyam.nwa.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHourPicker(cg.tellus4leyam.nwa.databinding.EventCreatePicker12Binding ViewInfo, int fieldId) {
        switch (fieldId) {
            case cg.tellus4leyam.nwa.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed in one locked step. Bits set by a setter while binding runs
        // stay for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cg.tellus4leyam.nwa.general.PickerData data = mData;
        java.lang.String location = mLocation;
        boolean locationJavaLangStringTrimIsEmpty = false;
        java.lang.String javaLangStringDurationData = null;
        java.lang.String durationUnit = mDurationUnit;
        java.lang.String durationUnitJavaLangStringTrim = null;
        cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode createMode = mCreateMode;
        java.lang.String locationJavaLangStringTrim = null;

        boolean durationUnitJavaLangStringTrimEqualsDayS = false;
        boolean durationUnitJavaLangStringTrimEqualsWeekS = false;
        boolean durationUnitJavaLangStringTrimEqualsHourS = false;
        boolean createModeBirthdayCreationMode = false;
        java.lang.String eventTypeText = null;
        int datePickerVisibility = 0;
        int weekPickerVisibility = 0;
        int hourPickerVisibility = 0;
        int leftChevronVisibility = 0;
        int lockedVisibility = 0;
        int rightChevronVisibility = 0;

        // Mask 0x88 means data changed or a full refresh. With getTmpSelection() returning "3" the
        // label reads "Duration: 3"; null data yields "Duration: null" by string concatenation.
        if ((dirtyFlags & 0x88L) != 0) {
                javaLangStringDurationData = "Duration: " + ((data != null) ? (data.getTmpSelection()) : (null));
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // The empty flag becomes true only for a non-null location that is blank after
                // trimming. A null location keeps it false.
                locationJavaLangStringTrim = ((location) != null) ? (location.trim()) : null;

            if (locationJavaLangStringTrim != null) {
                locationJavaLangStringTrimIsEmpty = locationJavaLangStringTrim.isEmpty();
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(locationJavaLangStringTrimIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                durationUnitJavaLangStringTrim = ((durationUnit) != null) ? (durationUnit.trim()) : null;

            if (durationUnitJavaLangStringTrim != null) {
                // Matching ignores case after trimming, so " day(s) " selects the date picker. A
                // null or unmatched unit leaves all three flags false.
                durationUnitJavaLangStringTrimEqualsDayS = durationUnitJavaLangStringTrim.equalsIgnoreCase("Day(s)");
                durationUnitJavaLangStringTrimEqualsWeekS = durationUnitJavaLangStringTrim.equalsIgnoreCase("Week(s)");
                durationUnitJavaLangStringTrimEqualsHourS = durationUnitJavaLangStringTrim.equalsIgnoreCase("Hour(s)");
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(durationUnitJavaLangStringTrimEqualsDayS) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(durationUnitJavaLangStringTrimEqualsWeekS) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(durationUnitJavaLangStringTrimEqualsHourS) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read durationUnit.trim().equalsIgnoreCase("Day(s)") ? View.VISIBLE : View.INVISIBLE
                datePickerVisibility = ((durationUnitJavaLangStringTrimEqualsDayS) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read durationUnit.trim().equalsIgnoreCase("Week(s)") ? View.VISIBLE : View.GONE
                weekPickerVisibility = ((durationUnitJavaLangStringTrimEqualsWeekS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read durationUnit.trim().equalsIgnoreCase("Hour(s)") ? View.VISIBLE : View.GONE
                hourPickerVisibility = ((durationUnitJavaLangStringTrimEqualsHourS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null createMode compares unequal, so it is handled the same as any non-birthday mode.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read createMode == EventWriteMode.BIRTHDAY_CREATION_MODE
                createModeBirthdayCreationMode = (createMode) == (cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode.BIRTHDAY_CREATION_MODE);
            if((dirtyFlags & 0xc0L) != 0) {
                if(createModeBirthdayCreationMode) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // Birthday mode hides the left chevron (INVISIBLE), removes the right one (GONE),
                // shows the lock icons and sets the type text to "BIRTHDAY". Any other mode shows
                // both chevrons, hides the locks and sets "NORMAL".
                leftChevronVisibility = ((createModeBirthdayCreationMode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                eventTypeText = ((createModeBirthdayCreationMode) ? ("BIRTHDAY") : ("NORMAL"));
                lockedVisibility = ((createModeBirthdayCreationMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rightChevronVisibility = ((createModeBirthdayCreationMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventType, eventTypeText);
            this.leftChevron.setVisibility(leftChevronVisibility);
            this.locked.setVisibility(lockedVisibility);
            // Both lock icons share one visibility value, so they always appear together.
            this.lockedScnd.setVisibility(lockedVisibility);
            this.rightChevron.setVisibility(rightChevronVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // A location of "  " shows "Undefined". A location of " Park " is shown untrimmed, and
            // a null location is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventLocationName, locationJavaLangStringTrimIsEmpty ? "Undefined" : location);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.datePicker.getRoot().setVisibility(datePickerVisibility);
            // The unit label receives the raw, untrimmed durationUnit string, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationUnitLabel, durationUnit);
            this.hourPicker.getRoot().setVisibility(hourPickerVisibility);
            this.weekPicker.getRoot().setVisibility(weekPickerVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The same data object goes to all three pickers, whichever of them is currently
            // visible.
            this.datePicker.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationLabel, javaLangStringDurationData);
            this.hourPicker.setData(data);
            this.weekPicker.setData(data);
        }
        // The children run their bindings after their data and visibility were set above, so they
        // show the new values in this same pass.
        executeBindingsOn(datePicker);
        executeBindingsOn(weekPicker);
        executeBindingsOn(hourPicker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weekPicker
        flag 1 (0x2L): datePicker
        flag 2 (0x4L): hourPicker
        flag 3 (0x8L): data
        flag 4 (0x10L): location
        flag 5 (0x20L): durationUnit
        flag 6 (0x40L): createMode
        flag 7 (0x80L): null
    flag mapping end*/
}
