/*
 * Binds a constraint-layout screen holding a title, a message and two included option rows
 * (newEvent and newMoment) to seven settable values. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, then
 * pushes only the changed values into the views and into the two child bindings. It then runs the
 * children's own pending work. destructiveIndex picks which of the two rows is marked destructive,
 * and invalidateAll, hasPendingBindings and setLifecycleOwner also act on both children so the
 * three stay in step.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class NewSharableFragmentBindingImpl extends NewSharableFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers the 8 binding slots; slot 1, the inner constraint layout, hosts two
        // copies of the option-item layout, which land in slots 4 and 5 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,new String[]{"new_sharable_option_item", "new_sharable_option_item"},new int[]{4,5,},new int[]{R.layout.new_sharable_option_item,R.layout.new_sharable_option_item});
        // Views that have ids but no bound expression still get fixed slots: the separator goes to
        // 6 and the small text to 7, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_separator, 6);
        sViewsWithIds.put(R.id.small_text, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public NewSharableFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 8-element array indexed by the
        // slot numbers above, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewSharableFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included child bindings, which
        // onFieldChange knows as 0 (newMoment) and 1 (newEvent).
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.NewSharableOptionItemBinding) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.NewSharableOptionItemBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The tags only served to locate the bound views during mapping, so they are cleared here.
        this.inviteTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newSharableMessage.setTag(null);
        setRootTag(root);
        // Worked case: with no setter called yet, mDestructiveIndex is 0, so this first pass marks
        // newEvent destructive and newMoment not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is the invalidate-all bit and every mask in executeBindings contains it (0x204,
        // 0x210, 0x300 and so on), so this one bit makes every branch run on the next pass;
        // assigning rather than OR-ing drops earlier bits, which that bit already covers.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The children are fully invalidated as well, so their own views are rewritten when
        // executeBindingsOn runs them at the end of the next pass.
        newEvent.invalidateAll();
        newMoment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or either child has pending bindings;
            // the lock covers only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newEvent.hasPendingBindings()) {
            return true;
        }
        if (newMoment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id here is the one the matching setter passes to notifyPropertyChanged; an unknown
        // id returns false and changes nothing, and id 37 needs a non-null Integer because the
        // cast unboxes.
        boolean variableSet = true;
        if (37 == variableId) {
            setDestructiveIndex((int) variable);
        }
        else if (146 == variableId) {
            setSecondDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (39 == variableId) {
            setDialogTitle((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setFirstDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (145 == variableId) {
            setSecondActionName((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setDialogMessage((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setFirstActionName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDestructiveIndex(int DestructiveIndex) {
        // The value is stored before its bit is set, so the pass triggered by requestRebind reads
        // it; bit 0x4 drives the destructive state of both rows.
        this.mDestructiveIndex = DestructiveIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSecondDrawable(@Nullable android.graphics.drawable.Drawable SecondDrawable) {
        // Bit 0x8 reaches only newMoment's drawable (mask 0x208); the "second" values all go to
        // newMoment.
        this.mSecondDrawable = SecondDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setDialogTitle(@Nullable java.lang.String DialogTitle) {
        // Bit 0x10 updates inviteTitle only.
        this.mDialogTitle = DialogTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setFirstDrawable(@Nullable android.graphics.drawable.Drawable FirstDrawable) {
        // Bit 0x20 reaches only newEvent's drawable (mask 0x220); the "first" values all go to
        // newEvent.
        this.mFirstDrawable = FirstDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSecondActionName(@Nullable java.lang.String SecondActionName) {
        // Bit 0x40 sets newMoment's action name.
        this.mSecondActionName = SecondActionName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setDialogMessage(@Nullable java.lang.String DialogMessage) {
        // Bit 0x80 updates newSharableMessage only.
        this.mDialogMessage = DialogMessage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setFirstActionName(@Nullable java.lang.String FirstActionName) {
        // Bit 0x100 sets newEvent's action name.
        this.mFirstActionName = FirstActionName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so they follow the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        newEvent.setLifecycleOwner(lifecycleOwner);
        newMoment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is newMoment and 1 is newEvent; a true result means the change dirtied
        // this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeNewMoment((cg.tellus4leyam.nwa.databinding.NewSharableOptionItemBinding) object, fieldId);
            case 1 :
                return onChangeNewEvent((cg.tellus4leyam.nwa.databinding.NewSharableOptionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewMoment(cg.tellus4leyam.nwa.databinding.NewSharableOptionItemBinding NewMoment, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and no mask in executeBindings tests 0x1, so this bit only
        // makes hasPendingBindings report true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewEvent(cg.tellus4leyam.nwa.databinding.NewSharableOptionItemBinding NewEvent, int fieldId) {
        // Same as for newMoment, with bit 0x2, which likewise no branch in executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits that a setter sets meanwhile
        // survive for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass gets the same value.
        int destructiveIndex = mDestructiveIndex;
        android.graphics.drawable.Drawable secondDrawable = mSecondDrawable;
        java.lang.String dialogTitle = mDialogTitle;
        android.graphics.drawable.Drawable firstDrawable = mFirstDrawable;
        java.lang.String secondActionName = mSecondActionName;
        java.lang.String dialogMessage = mDialogMessage;
        java.lang.String firstActionName = mFirstActionName;
        boolean newEventIsDestructive = false;
        boolean destructiveIndex1 = false;

        // Worked example: destructiveIndex 1 gives destructiveIndex1 false and
        // newEventIsDestructive true, and despite its name the latter goes to newMoment; index 0
        // marks newEvent instead, and any other value leaves both rows non-destructive.
        if ((dirtyFlags & 0x204L) != 0) {
                // read destructiveIndex == 0
            destructiveIndex1 = (destructiveIndex) == (0);
                // read destructiveIndex == 1
                newEventIsDestructive = ((destructiveIndex) == (1)) ? true : false;
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteTitle, dialogTitle);
        }
        // Mask 0x300 is firstActionName's bit plus invalidate-all; each mask here likewise pairs
        // one value's bit with 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
            this.newEvent.setActionName(firstActionName);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.newEvent.setResDrawable(firstDrawable);
        }
        // Same mask as the computation above, so the two booleans are only used after they have
        // been computed.
        if ((dirtyFlags & 0x204L) != 0) {
            this.newEvent.setIsDestructive(destructiveIndex1);
            this.newMoment.setIsDestructive(newEventIsDestructive);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.newMoment.setActionName(secondActionName);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.newMoment.setResDrawable(secondDrawable);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newSharableMessage, dialogMessage);
        }
        // The children apply the values just pushed into them during this same pass.
        executeBindingsOn(newEvent);
        executeBindingsOn(newMoment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        0x1L: newMoment
        0x2L: newEvent
        0x4L: destructiveIndex
        0x8L: secondDrawable
        0x10L: dialogTitle
        0x20L: firstDrawable
        0x40L: secondActionName
        0x80L: dialogMessage
        0x100L: firstActionName
        0x200L: invalidate all
    */
}
