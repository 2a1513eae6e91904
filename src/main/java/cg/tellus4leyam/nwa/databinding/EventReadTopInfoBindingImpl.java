/*
 * Binds the top section of an event read screen: a ConstraintLayout root that includes six child
 * layouts for the title, time, invitation, caption, attendees and a calendar feed item. Three
 * inputs (an event, a live-settings object and a first sharable item) arrive through their setters
 * or setVariable. Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags, pushes only the inputs whose bits are set
 * into the child bindings, and finally runs each child's own pending bindings. Lifecycle owner and
 * invalidation are forwarded to all six children, and hasPendingBindings asks every child as well.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class EventReadTopInfoBindingImpl extends EventReadTopInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, and indexes 1 to 6 receive the included layouts below,
        // pairing the layout names, binding indexes and resource ids position by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"event_read_top_info_title", "event_read_time_block", "event_read_invitation_block", "event_read_caption_block", "event_read_attendees_block", "calendar_feed_item"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {cg.tellus4leyam.nwa.R.layout.event_read_top_info_title, cg.tellus4leyam.nwa.R.layout.event_read_time_block, cg.tellus4leyam.nwa.R.layout.event_read_invitation_block, cg.tellus4leyam.nwa.R.layout.event_read_caption_block, cg.tellus4leyam.nwa.R.layout.event_read_attendees_block, cg.tellus4leyam.nwa.R.layout.calendar_feed_item});
        // No extra views outside the includes need an id lookup, so no id table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventReadTopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a seven-slot array using the include
        // table above; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventReadTopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local fields the base class observes, one per included child binding;
        // the array entries are passed in the order the base constructor declares its children,
        // which is not index order.
        super(bindingComponent, root, 6
            , (cg.tellus4leyam.nwa.databinding.EventReadCaptionBlockBinding) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedItemBinding) bindings[6]
            , (cg.tellus4leyam.nwa.databinding.EventReadInvitationBlockBinding) bindings[3]
            , (cg.tellus4leyam.nwa.databinding.EventReadAttendeesBlockBinding) bindings[5]
            , (cg.tellus4leyam.nwa.databinding.EventReadTimeBlockBinding) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.EventReadTopInfoTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Starts with every input marked dirty, so the first pass binds all children even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidate bit, and every mask tested in executeBindings
                // (0x280, 0x300, 0x240, 0x200) contains it, so setting it alone reapplies every
                // input. During construction this replaces the all-ones initial value of the
                // field.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated too, because their pending work is run from this binding's
        // executeBindings.
        titleBlock.invalidateAll();
        timeBlock.invalidateAll();
        invitationBlock.invalidateAll();
        captionBlock.invalidateAll();
        rsvpBlock.invalidateAll();
        firstSharableBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each child in turn, because a child
            // with pending work still needs this binding to execute.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBlock.hasPendingBindings()) {
            return true;
        }
        if (timeBlock.hasPendingBindings()) {
            return true;
        }
        if (invitationBlock.hasPendingBindings()) {
            return true;
        }
        if (captionBlock.hasPendingBindings()) {
            return true;
        }
        if (rsvpBlock.hasPendingBindings()) {
            return true;
        }
        if (firstSharableBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter and returns false for ids this layout does not
        // declare, so callers can tell the value was ignored; a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (106 == variableId) {
            setLiveSettings((cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings) variable);
        }
        else if (58 == variableId) {
            setFirstSharable((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else if (43 == variableId) {
            setEvent((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of the property id, then schedule a rebind. The bit is 0x40 here, 0x80 for
     * the first sharable and 0x100 for the event; null values are accepted and bound as they are.
     */
    public void setLiveSettings(@Nullable cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings LiveSettings) {
        this.mLiveSettings = LiveSettings;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setFirstSharable(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable FirstSharable) {
        this.mFirstSharable = FirstSharable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setEvent(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to every included child so LiveData in their layouts observes the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBlock.setLifecycleOwner(lifecycleOwner);
        timeBlock.setLifecycleOwner(lifecycleOwner);
        invitationBlock.setLifecycleOwner(lifecycleOwner);
        captionBlock.setLifecycleOwner(lifecycleOwner);
        rsvpBlock.setLifecycleOwner(lifecycleOwner);
        firstSharableBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 are the child bindings registered with the base class. Each
        // handler marks its own bit, from 0x1 to 0x20, only for fieldId 0, and returns true to
        // request a rebind. Other field ids and unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeBlock((cg.tellus4leyam.nwa.databinding.EventReadTimeBlockBinding) object, fieldId);
            case 1 :
                return onChangeTitleBlock((cg.tellus4leyam.nwa.databinding.EventReadTopInfoTitleBinding) object, fieldId);
            case 2 :
                return onChangeInvitationBlock((cg.tellus4leyam.nwa.databinding.EventReadInvitationBlockBinding) object, fieldId);
            case 3 :
                return onChangeCaptionBlock((cg.tellus4leyam.nwa.databinding.EventReadCaptionBlockBinding) object, fieldId);
            case 4 :
                return onChangeFirstSharableBlock((cg.tellus4leyam.nwa.databinding.CalendarFeedItemBinding) object, fieldId);
            case 5 :
                return onChangeRsvpBlock((cg.tellus4leyam.nwa.databinding.EventReadAttendeesBlockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeBlock(cg.tellus4leyam.nwa.databinding.EventReadTimeBlockBinding TimeBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBlock(cg.tellus4leyam.nwa.databinding.EventReadTopInfoTitleBinding TitleBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvitationBlock(cg.tellus4leyam.nwa.databinding.EventReadInvitationBlockBinding InvitationBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptionBlock(cg.tellus4leyam.nwa.databinding.EventReadCaptionBlockBinding CaptionBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstSharableBlock(cg.tellus4leyam.nwa.databinding.CalendarFeedItemBinding FirstSharableBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsvpBlock(cg.tellus4leyam.nwa.databinding.EventReadAttendeesBlockBinding RsvpBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so the whole pass uses one consistent set of values.
        cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings liveSettings = mLiveSettings;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable firstSharable = mFirstSharable;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable event = mEvent;
        boolean firstSharableIsHidden = false;
        int firstSharableBlockVisibility = 0;

        // Runs when the first sharable changed (0x80) or on full invalidation (0x200).
        if ((dirtyFlags & 0x280L) != 0) {
                // a negative id hides the first sharable block
                firstSharableIsHidden = (((firstSharable) != (null)) ? (firstSharable.getId()) : (0)) < 0;
            if((dirtyFlags & 0x280L) != 0) {
                if(firstSharableIsHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: an id of -3 gives GONE; an id of 5, or a null sharable (treated as id 0),
            // gives VISIBLE.
            firstSharableBlockVisibility = firstSharableIsHidden ? View.GONE : View.VISIBLE;
        }
        // When the event changed (0x100) or on full invalidation, the same event goes to five
        // children; the feed item block does not receive it.
        if ((dirtyFlags & 0x300L) != 0) {
            captionBlock.setEvent(event);
            invitationBlock.setEvent(event);
            rsvpBlock.setEvent(event);
            timeBlock.setEvent(event);
            titleBlock.setEvent(event);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The feed item gets the sharable even when it is hidden; the block is shown or hidden
            // through its root view's visibility.
            firstSharableBlock.setFeed(firstSharable);
            firstSharableBlock.getRoot().setVisibility(firstSharableBlockVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Only on full invalidation is the feed item told it is not hidden.
            firstSharableBlock.setIsHidden(false);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Live settings go only to the invitation block, on bit 0x40 or 0x200.
            invitationBlock.setLiveSettings(liveSettings);
        }
        // Children run after the setters above, so each child binds the values it has just been
        // given.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBlock);
        androidx.databinding.ViewDataBinding.executeBindingsOn(timeBlock);
        androidx.databinding.ViewDataBinding.executeBindingsOn(invitationBlock);
        androidx.databinding.ViewDataBinding.executeBindingsOn(captionBlock);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rsvpBlock);
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstSharableBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
