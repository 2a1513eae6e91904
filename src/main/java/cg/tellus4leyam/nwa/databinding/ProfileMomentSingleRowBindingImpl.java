/*
 * Binds one profile moment row that holds two included big-card layouts, a left card and a right
 * card, and shows exactly one of them. Callers set commonS, left and darkMode through the typed
 * setters or through setVariable. Each setter records a dirty bit under the object lock and
 * requests a rebind. executeBindings later snapshots and clears those bits, passes the shared item
 * and dark mode to both cards, and sets the cards' visibility from left. It then runs the cards'
 * own pending bindings, and invalidateAll forces every branch to run and also invalidates both
 * cards.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class ProfileMomentSingleRowBindingImpl extends ProfileMomentSingleRowBinding  {

    /**
     * Describes the layouts included in the root (slot 0): the right card fills binding slot 1 and
     * the left card slot 2, out of 3 slots in total, and the constructor reads them back from
     * exactly those slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"profile_right_big_card", "profile_left_big_card"},
            new int[] {1, 2},
            new int[] {R.layout.profile_right_big_card,
                R.layout.profile_left_big_card});
        // No view in this layout is tracked by id alone, so there is no id table to pass to
        // mapBindings.
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, taken from binding slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 3-slot array with the root view and
     * the two included bindings, as sIncludes describes.
     */
    public ProfileMomentSingleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileMomentSingleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two watched local fields, which onFieldChange numbers 0 for the left card
        // and 1 for the right card; the argument order is left card then right card, the reverse
        // of their slot numbers.
        super(bindingComponent, root, 2
            , (cg.tellus4leyam.nwa.databinding.ProfileLeftBigCardBinding) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.ProfileRightBigCardBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located this view, so its tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass pushes every value, including the unset
        // defaults false and null, into the cards.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the dirty set with bit 0x20, which every mask in executeBindings
     * includes, so the next pass rebinds everything; both cards are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        rightDiscoveryEvent.invalidateAll();
        leftDiscoveryEvent.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding still has dirty bits or either card has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rightDiscoveryEvent.hasPendingBindings()) {
            return true;
        }
        if (leftDiscoveryEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter; these are the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false so the caller knows the variable is not on
     * this layout. The boolean casts unbox, so a null or non-Boolean value for 104 or 33 throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setCommonS((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else if (104 == variableId) {
            setLeft((boolean) variable);
        }
        else if (33 == variableId) {
            setDarkMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit (commonS 0x4, left 0x8, darkMode 0x10) inside
     * the lock so a concurrent snapshot in executeBindings cannot lose it, notifies observers and
     * schedules a rebind.
     */
    @Override
    public void setCommonS(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable CommonS) {
        this.mCommonS = CommonS;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setLeft(boolean Left) {
        this.mLeft = Left;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Gives both cards the same lifecycle owner as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rightDiscoveryEvent.setLifecycleOwner(lifecycleOwner);
        leftDiscoveryEvent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true result asks the base class to rebind; only field id 0 of either card produces one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftDiscoveryEvent((cg.tellus4leyam.nwa.databinding.ProfileLeftBigCardBinding) object, fieldId);
            case 1 :
                return onChangeRightDiscoveryEvent((cg.tellus4leyam.nwa.databinding.ProfileRightBigCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The bit set here (0x1), like 0x2 for the right card, is in none of the masks in
     * executeBindings, so such a change leads only to the executeBindingsOn calls at the end of
     * the pass.
     */
    private boolean onChangeLeftDiscoveryEvent(cg.tellus4leyam.nwa.databinding.ProfileLeftBigCardBinding LeftDiscoveryEvent, int fieldId) {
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
    private boolean onChangeRightDiscoveryEvent(cg.tellus4leyam.nwa.databinding.ProfileRightBigCardBinding RightDiscoveryEvent, int fieldId) {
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit for the next pass instead of having it cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable commonS = mCommonS;
        boolean left = mLeft;
        boolean darkMode = mDarkMode;
        int ldiscoveryEventVISGONE = 0;
        int rdiscoveryEventVISGONE = 0;

        // Mask 0x28 means left changed (0x8) or a full invalidate (0x20). Example: left = true
        // gives the left card VISIBLE and the right card GONE; left = false gives the reverse.
        if ((dirtyFlags & 0x28L) != 0) {



                if ((dirtyFlags & 0x28L) != 0) {
                    if(left) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read left ? View.GONE : View.VISIBLE
            rdiscoveryEventVISGONE = ((left) ? (View.GONE) : (View.VISIBLE));
                    // read left ? View.VISIBLE : View.GONE
            ldiscoveryEventVISGONE = ((left) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x24 means commonS changed or a full invalidate; both cards receive the same item,
        // which may be null.
        if ((dirtyFlags & 0x24L) != 0) {

            this.leftDiscoveryEvent.setEvent(commonS);
            this.rightDiscoveryEvent.setEvent(commonS);
        }
        // Bit 0x20 is set only by invalidateAll, so showCaption is pushed as true only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.leftDiscoveryEvent.setShowCaption(true);
            this.rightDiscoveryEvent.setShowCaption(true);
        }
        // Mask 0x30 means darkMode changed or a full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {

            this.leftDiscoveryEvent.setDarkMode(darkMode);
            this.rightDiscoveryEvent.setDarkMode(darkMode);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.leftDiscoveryEvent.getRoot().setVisibility(ldiscoveryEventVISGONE);
            this.rightDiscoveryEvent.getRoot().setVisibility(rdiscoveryEventVISGONE);
        }
        // Runs the cards' bindings in this same pass, right after their variables were set above.
        executeBindingsOn(rightDiscoveryEvent);
        executeBindingsOn(leftDiscoveryEvent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftDiscoveryEvent
        flag 1 (0x2L): rightDiscoveryEvent
        flag 2 (0x4L): commonS
        flag 3 (0x8L): left
        flag 4 (0x10L): darkMode
        flag 5 (0x20L): null
        flag 6 (0x40L): left ? View.GONE : View.VISIBLE (false)
        flag 7 (0x80L): left ? View.GONE : View.VISIBLE (true)
        flag 8 (0x100L): left ? View.VISIBLE : View.GONE (false)
        flag 9 (0x200L): left ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
