/*
 * Binds one shared event object and a left/right flag onto a ConstraintLayout that includes two
 * child layouts, a left event card and a right event card, and shows only one of them at a time.
 * Setters record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, sets each child's visibility from the flag, hands the event to both
 * children and then runs the children's own pending bindings. Change notices from the children
 * arrive through onFieldChange and set their own bits, and invalidateAll cascades to both children
 * so a full refresh redraws the whole tree.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class DiscoveryTopMediaBindingImpl extends DiscoveryTopMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at 0 and the two included layouts at 1 and 2; setIncludes
        // ties the includes found inside view 0 to those slots and layouts in array order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"discovery_left_event", "discovery_right_event"},
            new int[] {1, 2},
            new int[] { R.layout.discovery_left_event,
                R.layout.discovery_right_event});
        // No views are looked up by id here; only the root and the two includes are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public DiscoveryTopMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 3-entry array indexed as laid
        // out in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiscoveryTopMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching the two included bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (cg.tellus4leyam.nwa.databinding.DiscoveryLeftEventBinding) bindings[1]
            , (cg.tellus4leyam.nwa.databinding.DiscoveryRightEventBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view after the root's own tag has been
        // cleared.
        setRootTag(root);
        // Schedules a first full bind so the views match the current flag and event even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and both masks in executeBindings (0x14 and 0x18)
                // include it, so every step runs; plain assignment drops earlier bits because the
                // full refresh covers them.
                mDirtyFlags = 0x10L;
        }
        leftDiscoveryEvent.invalidateAll();
        rightDiscoveryEvent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftDiscoveryEvent.hasPendingBindings()) {
            return true;
        }
        if (rightDiscoveryEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id matched here is the one setLeft passes to notifyPropertyChanged, and 43 likewise
        // for setEvent; any other id returns false. A null value for the flag id throws
        // NullPointerException when unboxed.
        if (104 == variableId) {
            setLeft((boolean) variable);
        }
        else if (43 == variableId) {
            setEvent((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeft(boolean Left) {
        this.mLeft = Left;
        synchronized(this) {
            // Bit 0x4 feeds only the visibility step (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 feeds only the event hand-off step (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftDiscoveryEvent.setLifecycleOwner(lifecycleOwner);
        rightDiscoveryEvent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the left and right included bindings in constructor order; true
        // means this binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftDiscoveryEvent((cg.tellus4leyam.nwa.databinding.DiscoveryLeftEventBinding) object, fieldId);
            case 1 :
                return onChangeRightDiscoveryEvent((cg.tellus4leyam.nwa.databinding.DiscoveryRightEventBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftDiscoveryEvent(cg.tellus4leyam.nwa.databinding.DiscoveryLeftEventBinding LeftDiscoveryEvent, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; other ids return false. Since 0x1 is in neither mask,
            // it leads executeBindings to re-run the children without touching this binding's own
            // steps.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRightDiscoveryEvent(cg.tellus4leyam.nwa.databinding.DiscoveryRightEventBinding RightDiscoveryEvent, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a setter that runs during the bind
        // starts a fresh round instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean left = mLeft;
        int leftEventVisibility = 0;
        int rightEventVisibility = 0;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable event = mEvent;

        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                    if (left) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
            }
                // Example: left true gives left VISIBLE and right GONE, false gives the reverse,
                // so exactly one card takes space.
                leftEventVisibility = ((left) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rightEventVisibility = ((left) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.leftDiscoveryEvent.getRoot().setVisibility(leftEventVisibility);
            this.rightDiscoveryEvent.getRoot().setVisibility(rightEventVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both children get the same event, including null; only the visible one is seen.
            this.leftDiscoveryEvent.setEvent(event);
            this.rightDiscoveryEvent.setEvent(event);
        }
        // Children execute after receiving the event, so they draw it in the same pass.
        executeBindingsOn(leftDiscoveryEvent);
        executeBindingsOn(rightDiscoveryEvent);
    }
}
