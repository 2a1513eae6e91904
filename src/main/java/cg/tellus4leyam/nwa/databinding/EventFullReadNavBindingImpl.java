/*
 * Concrete binding for the event_full_read_nav layout. It maps the root and the bottom navigation
 * view, and it stores the live settings and event values. Neither value is read while binding: the
 * setters only assign fields, and executeBindings only clears the pending flags.
 * hasPendingBindings reports true from construction until the first executeBindings.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class EventFullReadNavBindingImpl extends EventFullReadNavBinding {

    /**
     * The layout includes no other layouts, so nothing extra is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only bottom_nav is found by id, and it goes into slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_nav, 1);
    }

    /**
     * Starts with every bit set, so the binding is pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventFullReadNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the bottom navigation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private EventFullReadNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
        );
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout ) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked pending so a rebind is requested once it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit is never tested elsewhere; it only makes mDirtyFlags nonzero until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are accepted and stored, but they change nothing on screen. Any other id
        // returns false.
        if (106 == variableId) {
            setLiveSettings((cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings) variable);
        }
        else if (43 == variableId) {
            setEvent((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveSettings(@Nullable cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings LiveSettings) {
        // The value is stored without setting a dirty bit, notifying listeners or requesting a
        // rebind, so getLiveSettings returns it but no view reflects it.
        this.mLiveSettings = LiveSettings;
    }
    public void setEvent(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event) {
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
