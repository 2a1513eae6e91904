/*
 * Shows the start and end dates of one event as two text lines, "From ..." and "to ...", inside a
 * ConstraintLayout that also holds two guidelines. setEvent stores the event, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock. When the event bit
 * or the full-refresh bit 0x2 is set, it reads both dates and writes both views together. The
 * constructor calls invalidateAll, so the first pass fills the views even before an event is set.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public class EventReadTimeBlockBindingImpl extends EventReadTimeBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guidelines are found by view id and go into slots 3 and 4 of the bindings array,
        // which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.l_guide, 3);
        sViewsWithIds.put(R.id.r_guide, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EventReadTimeBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EventReadTimeBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order fixes the slot layout: 0 is the root, 1 startDate, 2 endDate, and 3 and 4
        // the left and right guidelines.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (TextView) bindings[1]
        );
        // Only the two text views and the root have their tags cleared; the guidelines keep
        // theirs.
        this.endDate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; together with the event bit 0x1 it forms the 0x3 mask
            // tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 is the same id that setEvent passes to notifyPropertyChanged; any other id returns
        // false and sets nothing.
        if (43 == variableId) {
            setEvent((CommonSharable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable CommonSharable Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock means a setEvent call made during this pass leaves
            // its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String endDateMToStringEvent = null;
        CommonSharable event = mEvent;
        java.lang.String eventEndDate = null;
        java.lang.String eventStartDate = null;
        java.lang.String startDateMFromEventEndDate = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // With a null event both dates stay null, and string concatenation turns them into
                // "From null" and "to null", which are still written to the views.
                if (event != null) {
                    // read event.eventEndDate
                    eventEndDate = event.getEventEndDate();
                    // read event.eventStartDate
                    eventStartDate = event.getEventStartDate();
                }


                // read ("to ") + (event.eventEndDate)
                endDateMToStringEvent = ("to ") + (eventEndDate);


                // read ("From ") + (event.eventStartDate)
                startDateMFromEventEndDate = ("From ") + (eventStartDate);
            }
        }
        // Both views are always written together. For an event whose dates are S and E, startDate
        // shows "From S" and endDate shows "to E". The start text is held in the local named
        // startDateMFromEventEndDate, even though it is built from eventStartDate.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, endDateMToStringEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, startDateMFromEventEndDate);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
