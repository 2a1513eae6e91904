/*
 * Binds a ConstraintLayout root that holds an included EventFullReadNavBinding and a ViewPager2,
 * and forwards the one bound event to the included nav binding. setEvent sets a dirty bit and asks
 * for a rebind. executeBindings then reads and clears the bits under this object's lock, and
 * pushes the event into the nav binding when the event bit or the full-refresh bit is set. The nav
 * binding is also watched as local field 0, so its own change notifications mark this binding
 * dirty as well.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class EventGlobalReadBindingImpl extends EventGlobalReadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 is the included nav layout and 2 is the pager
        // found by id. The include is declared on slot 0, with its child at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"event_full_read_nav"},
            new int[] {1},
            new int[] {R.layout.event_full_read_nav});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.read_event_pager, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventGlobalReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 3-element array indexed by those
        // slot numbers, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventGlobalReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields; only the nested nav binding, as
        // field 0, is watched.
        super(bindingComponent, root, 1
            , (cg.tellus4leyam.nwa.databinding.EventFullReadNavBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit before first use, so the first executeBindings forwards the
        // initial event to the nav binding even when that event is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone; executeBindings' 0x6 test treats this
                // full-refresh bit like an event change, while the nested binding is invalidated
                // separately below.
                mDirtyFlags = 0x4L;
        }
        eventNavBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings is
        // what drives it.
        if (eventNavBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted, the same id setEvent reports through
        // notifyPropertyChanged; any other id returns false so the caller can tell it was not
        // handled.
        if (43 == variableId) {
            setEvent((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The event bit is set under the same lock executeBindings uses to read and clear the
            // flags, so a rebind running at the same time cannot drop it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eventNavBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so every other id falls through to
                // false.
                return onChangeEventNavBlock((cg.tellus4leyam.nwa.databinding.EventFullReadNavBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventNavBlock(cg.tellus4leyam.nwa.databinding.EventFullReadNavBinding EventNavBlock, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class a rebind is needed; bit 0x1 itself is
                    // not tested in executeBindings, which runs the nested binding in every pass
                    // anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so setters that run during this pass
            // set fresh bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable eventRead = mEvent;
        // Mask 0x6 covers the event bit 0x2 and the full-refresh bit 0x4. For example, after
        // invalidateAll the flags are 0x4, 0x4 & 0x6 = 0x4, which is nonzero, so the event is
        // forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            eventNavBlock.setEvent(eventRead);
        }
        // Runs in every pass, so pending changes in the nav binding are applied in this same pass.
        executeBindingsOn(eventNavBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventNavBlock
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
