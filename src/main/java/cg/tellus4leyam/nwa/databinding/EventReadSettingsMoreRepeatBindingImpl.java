/*
 * Fills the repeat picker from a PickerData object. Labels for the five option rows come from its
 * set list by position, and the save label shows only while selection and tmpSelection differ.
 * setData stores the value, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, updates the rows and the save label, then runs each row's
 * pending work. invalidateAll sets the full-pass bit, which also applies a one-time image mode
 * setting to every row.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

import java.util.List;

public class EventReadSettingsMoreRepeatBindingImpl extends EventReadSettingsMoreRepeatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the MotionLayout holding the rows, 2 the save label, 3 to
        // 7 the rows, and 8 to 10 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The five rows are included under slot 1, not under the root. The constructor's casts put
        // them in slot order never 3, daily 4, weekly 5, monthly 6, yearly 7.
        sIncludes.setIncludes(1, 
            new String[] {"general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repeat_label, 8);
        sViewsWithIds.put(R.id.picker_background, 9);
        sViewsWithIds.put(R.id.selector_bg, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventReadSettingsMoreRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-entry array from the two static tables; the private constructor
        // casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EventReadSettingsMoreRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, one per row. Their ids follow onFieldChange (0 daily, 1
        // yearly, 2 never, 3 weekly, 4 monthly), not the slot order.
        super(bindingComponent, root, 5
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[5]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motionRoot.setTag(null);
        this.saveChanges.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone passes both the 0x60 and 0x40 checks, so the labels, save label
                // and row image mode are all set. Each row is also invalidated so its own views
                // refresh.
                mDirtyFlags = 0x40L;
        }
        never.invalidateAll();
        daily.invalidateAll();
        weekly.invalidateAll();
        monthly.invalidateAll();
        yearly.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or if any row has unapplied changes, checked in
        // that order and stopping at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (never.hasPendingBindings()) {
            return true;
        }
        if (daily.hasPendingBindings()) {
            return true;
        }
        if (weekly.hasPendingBindings()) {
            return true;
        }
        if (monthly.hasPendingBindings()) {
            return true;
        }
        if (yearly.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 34 is recognised here and goes to setData; any other id returns false and
            // changes nothing.
            if (34 == variableId) {
                setData((cg.tellus4leyam.nwa.general.PickerData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cg.tellus4leyam.nwa.general.PickerData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 marks the data as changed; executeBindings reads it through the 0x60 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All five rows get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        never.setLifecycleOwner(lifecycleOwner);
        daily.setLifecycleOwner(lifecycleOwner);
        weekly.setLifecycleOwner(lifecycleOwner);
        monthly.setLifecycleOwner(lifecycleOwner);
        yearly.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldId outside 0 to 4 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDaily((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 1 :
                return onChangeYearly((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 2 :
                return onChangeNever((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 3 :
                return onChangeWeekly((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 4 :
                return onChangeMonthly((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDaily(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding Daily, int fieldId) {
        // Only fieldId 0 sets the row's bit and returns true, which leads to a rebind request. The
        // bits are 0x1 daily, 0x2 yearly, 0x4 never, 0x8 weekly and 0x10 monthly; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYearly(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding Yearly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNever(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding Never, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeekly(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding Weekly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthly(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding Monthly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a setData during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.general.PickerData mData = this.mData;
        java.lang.String weeklyPckText = null;
        java.lang.String stringRepeatPckText = null;
        java.lang.String stringYearlyPckText = null;
        List<java.lang.String> set = null;
        java.lang.String stringDailyPckText = null;
        java.lang.String stringMonthlyPckText = null;
        java.lang.String dataTmpSelection = null;
        java.lang.String dataSelection = null;
        boolean dataSelectionChanged = false;
        int saveChangesVisibility = 0;

        // Runs when the data changed or on a full pass. With null data all three reads stay null,
        // so the selections compare equal, the save label is GONE and every row label is set to
        // null.
        if ((dirtyFlags & 0x60L) != 0L) {
            if (mData != null) {
                // read data.tmpSelection
                dataTmpSelection = mData.getTmpSelection();
                // read data.selection
                dataSelection = mData.getSelection();
                // read data.set
                set = mData.getSet();
            }
            // reference comparison of the two selections
            dataSelectionChanged = dataSelection != dataTmpSelection;
            dirtyFlags |= dataSelectionChanged ? 0x100L : 0x80L;
            // getFromList returns null when the index is past the end. So a set with three entries
            // labels never, daily and weekly, and leaves monthly and yearly with null text.
            if (set != null) {
                stringRepeatPckText = getFromList(set, 0);
                stringDailyPckText = getFromList(set, 1);
                weeklyPckText = getFromList(set, 2);
                stringMonthlyPckText = getFromList(set, 3);
                stringYearlyPckText = getFromList(set, 4);
            }
            // read data.selection != data.tmpSelection ? View.VISIBLE : View.GONE
            saveChangesVisibility = dataSelectionChanged ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the full pass reaches here, so image mode is turned off on each row once per
            // invalidateAll, not on every data change.
            this.never.setImageMode(false);
            this.daily.setImageMode(false);
            this.weekly.setImageMode(false);
            this.monthly.setImageMode(false);
            this.yearly.setImageMode(false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Rows receive their labels before their own bindings run below, so the new text shows
            // in this same pass.
            this.daily.setPckText(stringDailyPckText);
            this.monthly.setPckText(stringMonthlyPckText);
            this.never.setPckText(stringRepeatPckText);
            this.saveChanges.setVisibility(saveChangesVisibility);
            this.weekly.setPckText(weeklyPckText);
            this.yearly.setPckText(stringYearlyPckText);
        }
        // Rows execute their pending bindings last, in slot order never, daily, weekly, monthly,
        // yearly.
        executeBindingsOn(never);
        executeBindingsOn(daily);
        executeBindingsOn(weekly);
        executeBindingsOn(monthly);
        executeBindingsOn(yearly);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
