/*
 * Fills twelve picker items from a PickerData list and keeps them in step with this parent
 * binding. The static tables describe the layout: a root in slot 0 holding twelve includes of one
 * item layout in slots 1 to 12, plus two views found by id in slots 13 and 14. mapBindings fills a
 * fifteen-slot array, which the private constructor casts into the parent's fields. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then gives item k
 * the entry at index k-1 of data.set, pushes text and image mode into each item, and flushes every
 * item's own pending bindings. Invalidation, the lifecycle owner and pending-binding checks are
 * forwarded to all twelve items.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class EventCreatePicker12BindingImpl extends EventCreatePicker12Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: the root, twelve included items and two views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All includes hang under slot 0 and use the same item layout. The constructor casts make
        // slot 1 first, slot 2 second and so on, up to slot 12 as end.
        sIncludes.setIncludes(0, 
            new String[] {"general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item});
        // Slots 13 and 14 are only stored in the parent's fields and are never written to during
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picker_background, 13);
        sViewsWithIds.put(R.id.selector_bg, 14);
    }

    public EventCreatePicker12BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings place child bindings, not raw views, in slots 1 to
        // 12, which the constructor's casts to GeneralPrickerItemBinding rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EventCreatePicker12BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve local fields correspond to the twelve items handled by onFieldChange. The
        // arguments follow the parent constructor's alphabetical parameter order, so the slot
        // numbers jump around: eighth is slot 8, eleventh 11, end 12, fifth 5, first 1, and
        // motionRoot 0.
        super(bindingComponent, root, 12
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[8]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[11]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[12]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[5]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[1]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[9]
            , (android.view.View) bindings[13]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[2]
            , (android.view.View) bindings[14]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[7]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[6]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[10]
            , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[3]
            );
        // The root's tag is cleared after mapping, and setRootTag then ties root to this binding.
        this.motionRoot.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings set image mode and
        // text on every item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any per-item or data bits are replaced by the
                // full-refresh bit 0x2000, which selects both the text update and the image-mode
                // reset.
                mDirtyFlags = 0x2000L;
        }
        // Each item is invalidated too, so its own bindings rerun in full when the parent flushes
        // it.
        this.first.invalidateAll();
        this.second.invalidateAll();
        this.third.invalidateAll();
        this.fourth.invalidateAll();
        this.fifth.invalidateAll();
        this.sixth.invalidateAll();
        this.seventh.invalidateAll();
        this.eighth.invalidateAll();
        this.ninth.invalidateAll();
        this.tenth.invalidateAll();
        this.eleventh.invalidateAll();
        this.end.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true at the first source of pending work, checking its own flags first and
        // then each item from first to end. It returns false only when all thirteen are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (first.hasPendingBindings()) {
            return true;
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        if (third.hasPendingBindings()) {
            return true;
        }
        if (fourth.hasPendingBindings()) {
            return true;
        }
        if (fifth.hasPendingBindings()) {
            return true;
        }
        if (sixth.hasPendingBindings()) {
            return true;
        }
        if (seventh.hasPendingBindings()) {
            return true;
        }
        if (eighth.hasPendingBindings()) {
            return true;
        }
        if (ninth.hasPendingBindings()) {
            return true;
        }
        if (tenth.hasPendingBindings()) {
            return true;
        }
        if (eleventh.hasPendingBindings()) {
            return true;
        }
        if (end.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34: variable id of data
        if (34 == variableId) {
            // A value that is not a PickerData throws ClassCastException here, while null is
            // accepted and clears the items' text.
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
            // Bit 0x1000 selects the text update in executeBindings but not the image-mode reset,
            // which needs 0x2000.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to every item as well, so each one uses the same lifecycle owner as
        // this binding. A null owner is forwarded unchanged.
        super.setLifecycleOwner(lifecycleOwner);
        this.first.setLifecycleOwner(lifecycleOwner);
        this.second.setLifecycleOwner(lifecycleOwner);
        this.third.setLifecycleOwner(lifecycleOwner);
        this.fourth.setLifecycleOwner(lifecycleOwner);
        this.fifth.setLifecycleOwner(lifecycleOwner);
        this.sixth.setLifecycleOwner(lifecycleOwner);
        this.seventh.setLifecycleOwner(lifecycleOwner);
        this.eighth.setLifecycleOwner(lifecycleOwner);
        this.ninth.setLifecycleOwner(lifecycleOwner);
        this.tenth.setLifecycleOwner(lifecycleOwner);
        this.eleventh.setLifecycleOwner(lifecycleOwner);
        this.end.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId numbering follows the flag mapping (0 sixth, 1 eleventh, up to 11 third),
        // not the on-screen order, and any other id returns false. A true return reports that this
        // binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSixth((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 1 :
                return onChangeEleventh((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 2 :
                return onChangeNinth((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 3 :
                return onChangeSecond((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 4 :
                return onChangeFifth((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 5 :
                return onChangeEnd((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 6 :
                return onChangeFourth((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 7 :
                return onChangeEighth((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 8 :
                return onChangeFirst((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 9 :
                return onChangeTenth((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 10 :
                return onChangeSeventh((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
            case 11 :
                return onChangeThird((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the item's bit; every other field id is reported as no change. The same
     * pattern repeats for each of the twelve items with its own bit.
     */
    private boolean onChangeSixth(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding SixthObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEleventh(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding EleventhObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNinth(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding NinthObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecond(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding SecondObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifth(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding FifthObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnd(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding EndObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourth(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding FourthObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEighth(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding EighthObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirst(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding FirstObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTenth(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding TenthObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeventh(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding SeventhObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the highest per-item bit, just below the data bit 0x1000. The per-item bits
     * select no work in executeBindings, and they keep hasPendingBindings true until that pass
     * clears them.
     */
    private boolean onChangeThird(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding ThirdObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass cause
            // a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pckTeValueFifth = null;
        java.lang.String pckTeValueEnd = null;
        // The field is read once, so all twelve texts come from the same PickerData reference.
        cg.tellus4leyam.nwa.general.PickerData data = mData;
        java.lang.String pckTeValueEleventh = null;
        java.lang.String pckTeValueEighth = null;
        java.lang.String pckTeValueSecond = null;
        java.lang.String pckTeValueFirst = null;
        java.lang.String pckTeValueNinth = null;
        java.lang.String pckTeValueTenth = null;
        java.lang.String pckTeValueFourth = null;
        java.lang.String pckTeValueSeventh = null;
        java.lang.String pckTeValueSixth = null;
        java.util.List<java.lang.String> dataSet = null;
        java.lang.String pckTeValueThird = null;

        // Mask 0x3000 means the data changed (0x1000) or a full refresh is pending (0x2000). If
        // data or its set is null, every text stays null and the items are cleared.
        if ((dirtyFlags & 0x3000L) != 0) {



                if (data != null) {
                    // read data.set
                    dataSet = data.getSet();
                }


                // getFromList returns null for an index outside the list. A set with five entries
                // therefore fills first to fifth and leaves sixth to end null, because item k
                // reads index k-1 and end reads index 11.
                if (dataSet != null) {
                    // read data.set[4]
                    pckTeValueFifth = getFromList(dataSet, 4);
                    // read data.set[11]
                    pckTeValueEnd = getFromList(dataSet, 11);
                    // read data.set[10]
                    pckTeValueEleventh = getFromList(dataSet, 10);
                    // read data.set[7]
                    pckTeValueEighth = getFromList(dataSet, 7);
                    // read data.set[1]
                    pckTeValueSecond = getFromList(dataSet, 1);
                    // read data.set[0]
                    pckTeValueFirst = getFromList(dataSet, 0);
                    // read data.set[8]
                    pckTeValueNinth = getFromList(dataSet, 8);
                    // read data.set[9]
                    pckTeValueTenth = getFromList(dataSet, 9);
                    // read data.set[3]
                    pckTeValueFourth = getFromList(dataSet, 3);
                    // read data.set[6]
                    pckTeValueSeventh = getFromList(dataSet, 6);
                    // read data.set[5]
                    pckTeValueSixth = getFromList(dataSet, 5);
                    // read data.set[2]
                    pckTeValueThird = getFromList(dataSet, 2);
                }
        }
        // Only a full refresh forces text mode on every item. A setData alone leaves each item's
        // image mode as it was.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.eighth.setImageMode(false);
            this.eleventh.setImageMode(false);
            this.end.setImageMode(false);
            this.fifth.setImageMode(false);
            this.first.setImageMode(false);
            this.fourth.setImageMode(false);
            this.ninth.setImageMode(false);
            this.second.setImageMode(false);
            this.seventh.setImageMode(false);
            this.sixth.setImageMode(false);
            this.tenth.setImageMode(false);
            this.third.setImageMode(false);
        }
        // This uses the same mask as the read above, so texts are pushed only in a pass that just
        // computed them.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.eighth.setPckText(pckTeValueEighth);
            this.eleventh.setPckText(pckTeValueEleventh);
            this.end.setPckText(pckTeValueEnd);
            this.fifth.setPckText(pckTeValueFifth);
            this.first.setPckText(pckTeValueFirst);
            this.fourth.setPckText(pckTeValueFourth);
            this.ninth.setPckText(pckTeValueNinth);
            this.second.setPckText(pckTeValueSecond);
            this.seventh.setPckText(pckTeValueSeventh);
            this.sixth.setPckText(pckTeValueSixth);
            this.tenth.setPckText(pckTeValueTenth);
            this.third.setPckText(pckTeValueThird);
        }
        // Each item is flushed after its values were set, so its views update in this same pass.
        // The flush runs on every pass, even when none of this binding's own bits were set.
        executeBindingsOn(first);
        executeBindingsOn(second);
        executeBindingsOn(third);
        executeBindingsOn(fourth);
        executeBindingsOn(fifth);
        executeBindingsOn(sixth);
        executeBindingsOn(seventh);
        executeBindingsOn(eighth);
        executeBindingsOn(ninth);
        executeBindingsOn(tenth);
        executeBindingsOn(eleventh);
        executeBindingsOn(end);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sixth
        flag 1 (0x2L): eleventh
        flag 2 (0x4L): ninth
        flag 3 (0x8L): second
        flag 4 (0x10L): fifth
        flag 5 (0x20L): end
        flag 6 (0x40L): fourth
        flag 7 (0x80L): eighth
        flag 8 (0x100L): first
        flag 9 (0x200L): tenth
        flag 10 (0x400L): seventh
        flag 11 (0x800L): third
        flag 12 (0x1000L): data
        flag 13 (0x2000L): null
    flag mapping end*/
}
