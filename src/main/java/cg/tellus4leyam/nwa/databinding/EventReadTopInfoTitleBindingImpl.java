/*
 * Turns one event into the title row: the event name, the text and visibility of a
 * leave-or-participate button, and the visibility of a more control and a terminated label.
 * setEvent stores the event and marks bit 0x1, and invalidateAll marks 0x2. executeBindings
 * recomputes everything whenever either bit is set. The button text follows whether the user
 * participates. The visibilities follow whether the connected user from AppHome owns the event and
 * whether the event is terminated.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;
import cg.tellus4leyam.nwa.uiController.home.AppHome;

public class EventReadTopInfoTitleBindingImpl extends EventReadTopInfoTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need an id lookup but receive no bound values: the two guidelines and the
        // location text, in slots 5 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.l_guide, 5);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.r_guide, 6);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.event_location, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventReadTopInfoTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 button, 2 more, 3 terminated, 4 event name, 5 and 6 guidelines, 7
        // location, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventReadTopInfoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the views that receive values, because they were only needed to find
        // those views during mapping.
        this.btLeaveOrParticipate.setTag(null);
        this.eventName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.terminated.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-invalidate bit; together with the event bit 0x1 it forms the
                // 0x3 mask that every step in executeBindings tests.
                mDirtyFlags = 0x2L;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonSharable event = mEvent;
        String eventEventName = null;
        EventPrecis eventEventPrecis = null;
        OwnerInfo eventOwnerInfo = null;
        boolean eventEventPrecisIsParticipating = false;
        int eventOwnerInfoId = 0;
        boolean connectedUserIsOwner = false;
        boolean connectedUserIsNotOwner = false;
        String leaveOrParticipateButtonText = null;
        int moreVisibility = 0;
        boolean eventIsTerminated = false;
        int terminatedVisibility = 0;
        int btLeaveOrParticipateVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // The connected user's id is read afresh on each pass and is not observed, so a change
            // of connected user shows only after setEvent or invalidateAll.
            int connectedUserId = AppHome.getConnectedUser().getId();
            // With a null event, the name, precis and owner stay null, the owner id stays 0 and
            // participation stays false.
            if (event != null) {
                eventEventName = event.getEventName();
                eventEventPrecis = event.getEventPrecis();
                eventOwnerInfo = event.getOwnerInfo();
            }
            if (eventEventPrecis != null) {
                eventEventPrecisIsParticipating = eventEventPrecis.isParticipating();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventEventPrecisIsParticipating) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (eventOwnerInfo != null) {
                eventOwnerInfoId = eventOwnerInfo.getId();
            }
            // Participating picks leave_event, otherwise bt_participate, read from the button's
            // resources.
            leaveOrParticipateButtonText = ((eventEventPrecisIsParticipating) ? (btLeaveOrParticipate.getResources().getString(R.string.leave_event)) : (btLeaveOrParticipate.getResources().getString(R.string.bt_participate)));
            // Example: connected id 12 and owner id 12 make the user the owner, while owner id 7
            // makes them not the owner. With no owner info the owner id is 0.
            connectedUserIsOwner = connectedUserId == eventOwnerInfoId;
            connectedUserIsNotOwner = connectedUserId != eventOwnerInfoId;
            if((dirtyFlags & 0x3L) != 0) {
                if(connectedUserIsOwner) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(connectedUserIsNotOwner) {
                        dirtyFlags |= 0x20L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x1000L;
                }
            }
            // The more control shows only for the owner.
            moreVisibility = ((connectedUserIsNotOwner) ? (View.GONE) : (View.VISIBLE));
        }
        // Bits 0x20 and 0x40 are set above only when the user is not the owner, so isTerminated is
        // asked only for non-owners; for the owner it stays false.
        if ((dirtyFlags & 0x60L) != 0 && event != null) {
            eventIsTerminated = event.isTerminated();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the terminated label shows only to other users; the button hides for the owner or once terminated
            boolean showTerminated = connectedUserIsNotOwner && eventIsTerminated;
            boolean hideButton = connectedUserIsOwner || eventIsTerminated;
            if((dirtyFlags & 0x3L) != 0) {
                if(showTerminated) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideButton) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Worked cases: for the owner, the button and the label are both GONE. For a non-owner
            // on a terminated event, the label is VISIBLE and the button GONE. For a non-owner on
            // a running event, the label is GONE and the button VISIBLE.
            terminatedVisibility = ((showTerminated) ? (View.VISIBLE) : (View.GONE));
            btLeaveOrParticipateVisibility = ((hideButton) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written together, and only when the event changed or everything was
            // invalidated; eventLocation is not written here.
            TextViewBindingAdapter.setText(this.btLeaveOrParticipate, leaveOrParticipateButtonText);
            this.btLeaveOrParticipate.setVisibility(btLeaveOrParticipateVisibility);
            TextViewBindingAdapter.setText(this.eventName, eventEventName);
            this.more.setVisibility(moreVisibility);
            this.terminated.setVisibility(terminatedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
