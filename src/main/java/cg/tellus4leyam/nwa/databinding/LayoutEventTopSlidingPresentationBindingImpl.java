/*
 * Binds the top sliding event layout. presentEvent switches between an included event card and an
 * included management panel. Whether the user takes part in or owns the current event decides the
 * main button text and the location button's visibility. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings reads and clears the bits under the lock,
 * derives visibilities and text, forwards the user and event to the included bindings and flushes
 * them. Bit 0x1 and 0x2 mark included-binding changes, 0x4 the user, 0x8 the event, 0x10
 * presentEvent and 0x20 a full invalidation.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutEventTopSlidingPresentationBindingImpl extends LayoutEventTopSlidingPresentationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 and 2 the location and top buttons, 3 and 4 the
        // included event card and management panel, and 5 and 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_event", "layout_event_top_sliding_management"},
            new int[] {3, 4},
            new int[] {cg.tellus4leyam.nwa.R.layout.layout_event,
                cg.tellus4leyam.nwa.R.layout.layout_event_top_sliding_management});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.sharing_loading_indicator, 5);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.terminated_flag, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutEventTopSlidingPresentationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutEventTopSlidingPresentationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed local fields are the included bindings, handled as ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cg.tellus4leyam.nwa.databinding.LayoutEventTopSlidingManagementBinding) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.LayoutEventBinding) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.eventLocationBt.setTag(null);
        this.eventTopButtonIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20. Every mask in
        // executeBindings contains 0x20, so the first pass sets every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Both includes are invalidated too, because their dirty flags are separate from this
        // object's.
        eventAbove.invalidateAll();
        directContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventAbove.hasPendingBindings()) {
            return true;
        }
        if (directContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (185 == variableId) {
            setUserPrecis((cg.tellus4leyam.nwa.room.entity.UserPrecis) variable);
        }
        else if (31 == variableId) {
            setCurrentEvent((cg.tellus4leyam.nwa.room.entity.EventPrecis) variable);
        }
        else if (132 == variableId) {
            // A null variable under this id throws NullPointerException when it is unboxed to
            // boolean.
            setPresentEvent((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserPrecis UserPrecis) {
        this.mUserPrecis = UserPrecis;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public void setCurrentEvent(@Nullable cg.tellus4leyam.nwa.room.entity.EventPrecis CurrentEvent) {
        this.mCurrentEvent = CurrentEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setPresentEvent(boolean PresentEvent) {
        this.mPresentEvent = PresentEvent;
        synchronized(this) {
            // presentEvent affects the container swap (mask 0x30) and the location button (mask
            // 0x3c). It does not affect the button text, whose mask 0x2c leaves out 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eventAbove.setLifecycleOwner(lifecycleOwner);
        directContainer.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventAbove((cg.tellus4leyam.nwa.databinding.LayoutEventBinding) object, fieldId);
            case 1 :
                return onChangeDirectContainer((cg.tellus4leyam.nwa.databinding.LayoutEventTopSlidingManagementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventAbove(cg.tellus4leyam.nwa.databinding.LayoutEventBinding EventAbove, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding marks this one dirty.
        if (fieldId != cg.tellus4leyam.nwa.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeDirectContainer(cg.tellus4leyam.nwa.databinding.LayoutEventTopSlidingManagementBinding DirectContainer, int fieldId) {
        if (fieldId != cg.tellus4leyam.nwa.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter whose bit lands after this copy-and-clear is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userPrecisIdInt0Id = 0;
        cg.tellus4leyam.nwa.room.entity.UserPrecis userPrecis = mUserPrecis;
        int eventAboveVisibility = 0;
        int directContainerVisibility = 0;
        int currentEventOwnerId = 0;
        boolean currentEventParticipating = false;
        boolean currentEventOwnerIdUserPrecisId = false;
        boolean participatingOrOwner = false;
        cg.tellus4leyam.nwa.room.entity.EventPrecis currentEvent = mCurrentEvent;
        cg.tellus4leyam.nwa.room.entity.OwnerInfo currentEventOwner = null;
        boolean presentEvent = mPresentEvent;
        java.lang.String eventTopButtonText = null;
        int visIntEventLocationBtVisible = 0;

        // Participation is read on any change of user, event or presentEvent, or on a full
        // invalidation, because the location button depends on all of them.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read currentEvent != null ? currentEvent.participating : false
            if (currentEvent != null) {
                currentEventParticipating = currentEvent.isParticipating();
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                // Bit 0x400 (not participating) is the only trigger for the owner comparison
                // below. A participant skips it, which is harmless because the OR is already true.
                if (currentEventParticipating) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (presentEvent) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }

            // read presentEvent ? View.GONE : View.VISIBLE
            directContainerVisibility = ((presentEvent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read presentEvent ? View.VISIBLE : View.GONE
            eventAboveVisibility = ((presentEvent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A missing event, owner or user each counts as id 0, so a null event with a null user
        // compares equal and is treated as owned.
        if ((dirtyFlags & 0x400L) != 0) {
            // read currentEvent != null ? currentEvent.owner : null
            if (currentEvent== null) {
                currentEventOwner = null;
            } else {
                currentEventOwner = currentEvent.getOwner();
            }

            // read currentEvent != null ? currentEvent.owner.id : 0
            if (currentEventOwner != null) {
                currentEventOwnerId = currentEventOwner.getId();
            }
            // read userPrecis != null ? userPrecis.id : 0
            if (userPrecis != null) {
                userPrecisIdInt0Id = userPrecis.getId();
            }
            // read currentEvent.owner.id==userPrecis.id
            currentEventOwnerIdUserPrecisId = (currentEventOwnerId) == (userPrecisIdInt0Id);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // read currentEvent.participating ? true : currentEvent.owner.id==userPrecis.id
            participatingOrOwner = currentEventParticipating || currentEventOwnerIdUserPrecisId;
            if ((dirtyFlags & 0x2cL) != 0) {
                if (participatingOrOwner) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                if (participatingOrOwner) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x8000L) != 0 && (dirtyFlags & 0x30L) != 0) {
            if (presentEvent) {
                    dirtyFlags |= 0x80L | 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L | 0x100L;
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // read (currentEvent.participating || currentEvent.owner.id==userPrecis.id) ? presentEvent : false
            boolean presentEventParticipatingOrOwner = false;
            if (participatingOrOwner) {
                presentEventParticipatingOrOwner = presentEvent;
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                if (presentEventParticipatingOrOwner) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // read ... ? View.VISIBLE : View.INVISIBLE
            visIntEventLocationBtVisible = ((presentEventParticipatingOrOwner) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0x3cL) != 0) {
            this.eventLocationBt.setVisibility(visIntEventLocationBtVisible);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // read (currentEvent.participating || currentEvent.owner.id==userPrecis.id) ? @string/bt_hash_add_moment : @string/bt_participate
            if ((participatingOrOwner)) {
                // The text is resolved from the button's own resources each time the user, the
                // event or a full invalidation is dirty.
                eventTopButtonText = eventTopButtonIndicator.getResources().getString(cg.tellus4leyam.nwa.R.string.bt_hash_add_moment);
            }
            else {
                eventTopButtonText = eventTopButtonIndicator.getResources().getString(cg.tellus4leyam.nwa.R.string.bt_participate);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.directContainer.getRoot().setVisibility(directContainerVisibility);
            this.eventAbove.getRoot().setVisibility(eventAboveVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The user and the event are pushed into the management panel separately, each only
            // when its own bit or a full invalidation is set.
            this.directContainer.setUserPrecis(userPrecis);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.directContainer.setEventPrecis(currentEvent);
            // The same event goes to both the management panel and the event card.
            this.eventAbove.setEvent(currentEvent);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The event card is forced to light mode on full invalidation only, since the value is
            // constant.
            this.eventAbove.setDarkMode(false);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTopButtonIndicator, eventTopButtonText);
        }
        // The included bindings are flushed last, so they apply the values just pushed in the same
        // pass.
        executeBindingsOn(eventAbove);
        executeBindingsOn(directContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
