/*
 * Binds a CommonSharable's description, creation time and eventUOI into an included caption
 * binding that this binding owns and drives. Setting the event or invalidating sets bits in
 * mDirtyFlags and requests a rebind; executeBindings snapshots and clears them, pushes values into
 * captionSection and then runs that child's pending bindings. The child is also observed as local
 * field 0, so its change with field id 0 marks this binding dirty. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the child.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class DiscoveryEventCaptionSharableBindingImpl extends DiscoveryEventCaptionSharableBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, the include declared on the root lands in slot 1, and slots 2
        // and 3 hold the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"calendar_feed_caption"}
            , new int[] {1}
            , new int[] { R.layout.calendar_feed_caption});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_caption_ic, 2);
        sViewsWithIds.put(R.id.event_about, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiscoveryEventCaptionSharableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscoveryEventCaptionSharableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the caption section, observed as field 0.
        super(bindingComponent, root, 1
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedCaptionBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; it lies in both masks in executeBindings, so a full
                // invalidate re-reads the event and rewrites isEvent, and the child is invalidated
                // too.
                mDirtyFlags = 0x4L;
        }
        captionSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the nested caption is dirty.
        if (captionSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setEvent((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 re-reads the event but does not repeat the isEvent write, which only bit 0x4
            // triggers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        captionSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the caption section; any other id returns false.
                return onChangeCaptionSection((cg.tellus4leyam.nwa.databinding.CalendarFeedCaptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaptionSection(cg.tellus4leyam.nwa.databinding.CalendarFeedCaptionBinding CaptionSection, int fieldId) {
        // Only field id 0 dirties this binding; bit 0x1 is in neither mask below, so the pass it
        // schedules only runs executeBindingsOn(captionSection).
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        long eventCreatedAt = 0L;
        java.lang.String eventEventUOI = null;
        java.lang.String eventDescription = null;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event = mEvent;

        // Example: after setEvent alone the flags are 0x2; 0x2 & 0x6 is non-zero so the event is
        // re-read, while 0x2 & 0x4 is zero so setIsEvent is skipped.
        if (((dirtyFlags & 0x6L) != 0)) {
                if (Event != null) {
                    // read Event.createdAt
                    eventCreatedAt = Event.getCreatedAt();
                    // read Event.eventUOI
                    eventEventUOI = Event.getEventUOI();
                    // read Event.description
                    eventDescription = Event.getDescription();
                }
        }
        // With a null event the caption receives a null caption, time 0 and a null eventUOI.
        if ((dirtyFlags & 0x6L) != 0) {
                this.captionSection.setCaption(eventDescription);
                this.captionSection.setTime(eventCreatedAt);
                this.captionSection.setEventUOI(eventEventUOI);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // No setter here changes isEvent, so it is written only on a full invalidate.
                this.captionSection.setIsEvent(false);
        }
        // Runs last, after the setters above, so the child binds the values assigned in this same
        // pass.
        executeBindingsOn(captionSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): captionSection
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
