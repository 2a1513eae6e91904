/*
 * Renders the caption row from four values. Each setter stores its value, sets its dirty bit
 * (caption 0x1, isEvent 0x2, eventUOI 0x4, time 0x8), notifies listeners and requests a rebind.
 * executeBindings then takes and clears the flags under a lock and updates only the views whose
 * inputs changed; 0x10 is the invalidate-all bit, and it is part of every mask. The time view is
 * visible only when isEvent is true, and the eventParticipants view only when isEvent is true and
 * eventUOI is non-null.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

@SuppressWarnings("unchecked")
public class CalendarFeedCaptionBindingImpl extends CalendarFeedCaptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarFeedCaptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts below: 0 is the root, 1 is eventParticipants, 2 is
        // caption and 3 is time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CalendarFeedCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find the bound views are cleared once the views are mapped.
        this.caption.setTag(null);
        this.eventParticipants.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough to redraw everything, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Ids 16, 82, 50 and 172 select the caption, isEvent, eventUOI and time setters, the same
        // ids each setter passes to notifyPropertyChanged. A null for 82 or 172 throws
        // NullPointerException when it is unboxed, and any other id returns false.
        if (16 == variableId) {
            setCaption((String) variable);
        }
        else if (82 == variableId) {
            setIsEvent((Boolean) variable);
        }
        else if (50 == variableId) {
            setEventUOI((String) variable);
        }
        else if (172 == variableId) {
            setTime((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCaption(@Nullable String Caption) {
        // The value is stored before the flag is set, so a pass triggered by the flag reads the
        // new value.
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIsEvent(boolean IsEvent) {
        this.mIsEvent = IsEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setEventUOI(@Nullable String EventUOI) {
        this.mEventUOI = EventUOI;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setTime(long Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags in one locked step means a setter that runs during
            // the pass marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caption = mCaption;
        boolean isEvent = mIsEvent;
        java.lang.String eventUOI = mEventUOI;
        long time = mTime;
        int eventParticipantsVISIBILITY = 0;
        int timeVISIBILITY = 0;

        // 0x16 is invalidate-all 0x10 plus isEvent 0x2 plus eventUOI 0x4, the inputs the two
        // visibilities depend on.
        if ((dirtyFlags & 0x16L) != 0) {
                if ((dirtyFlags & 0x12L) != 0) {
                    if(isEvent) {
                            // Bits 0x20, 0x40, 0x80 and 0x100 are added only to the local copy and
                            // are not tested again in this method.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if((dirtyFlags & 0x12L) != 0) {
                    if(isEvent) {
                        timeVISIBILITY = 0;
                    }
                    else {
                        // 8 is View.GONE and 0 is View.VISIBLE, so a non-event row hides its time.
                        timeVISIBILITY = 8;
                    }
                }
                // isEvent is overwritten only after the time visibility is computed. For example,
                // isEvent true with eventUOI null gives false here, so participants are GONE while
                // the time stays VISIBLE.
                isEvent = (isEvent) & (eventUOI != null);
                if ((dirtyFlags & 0x16L) != 0) {
                    if(isEvent) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if(isEvent) {
                    eventParticipantsVISIBILITY = 0;
                }
                else {
                    eventParticipantsVISIBILITY = 8;
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs when the caption bit 0x1 or the all bit 0x10 is set; false and 250 are passed
            // to ResLoaderConverter.updateText as they stand.
            ResLoaderConverter.updateText(this.caption, caption, false, 250);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The participants view displays the eventUOI string itself, whether or not the view
            // is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventParticipants, eventUOI);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.eventParticipants.setVisibility(eventParticipantsVISIBILITY);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The long time is handed to ResLoaderConverter.displayTimeLapse whenever bit 0x8 or
            // 0x10 is set.
            ResLoaderConverter.displayTimeLapse(this.time, time);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.time.setVisibility(timeVISIBILITY);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
