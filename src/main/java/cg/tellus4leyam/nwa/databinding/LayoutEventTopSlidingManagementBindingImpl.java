/*
 * Binds the event management panel: three views shown only to the event's owner, and an included
 * quit-event area shown only to a participating non-owner. It also binds an included path summary,
 * which it forces into dark mode. Setting UserPrecis or EventPrecis stores the value, sets a dirty
 * bit and requests a rebind. executeBindings then reads and clears the bits under the lock,
 * compares the owner id with the user id, applies visibilities, hands the user to the quit area
 * and flushes both included bindings. Bit 0x1 marks a change in the path summary, 0x2 in the quit
 * area, 0x4 the user, 0x8 the event and 0x10 a full invalidation.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutEventTopSlidingManagementBindingImpl extends LayoutEventTopSlidingManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: 0 is the root, 1 to 3 are the views the constructor later
        // untags, 4 and 5 are the two included layouts, and 6 and 7 are the views found by id. The
        // include indexes given here must match the casts of bindings[4] and bindings[5] in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_x_path_summary", "layout_exit_event"},
            new int[] {4, 5},
            new int[] {cg.tellus4leyam.nwa.R.layout.layout_x_path_summary,
                cg.tellus4leyam.nwa.R.layout.layout_exit_event});
        // Views found only by id (the separator and the moment alert switch) go to slots 6 and 7
        // and receive no bound values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.search_separator, 6);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.moment_alert_switch, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutEventTopSlidingManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEventTopSlidingManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, the two included bindings, which
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[7]
            , (cg.tellus4leyam.nwa.databinding.LayoutXPathSummaryBinding) bindings[4]
            , (android.widget.Switch) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.LayoutExitEventBinding) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find these views; setRootTag then tags
        // the root with this binding.
        this.autoAcceptParticipations.setTag(null);
        this.externalInvitation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postConstraint.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to 0x10. Every
        // mask tested in executeBindings contains 0x10, so the first pass still sets every bound
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is needed; the separate 0x4 and 0x8 bits would
                // add nothing, because every mask in executeBindings also contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, since their dirty state is kept apart
        // from this object's mDirtyFlags.
        participants.invalidateAll();
        quitEventArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work may sit here or in either included binding; the first one found ends
            // the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (participants.hasPendingBindings()) {
            return true;
        }
        if (quitEventArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave state untouched; each accepted id matches the one its
        // setter passes to notifyPropertyChanged.
        if (185 == variableId) {
            setUserPrecis((cg.tellus4leyam.nwa.room.entity.UserPrecis) variable);
        }
        else if (48 == variableId) {
            setEventPrecis((cg.tellus4leyam.nwa.room.entity.EventPrecis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserPrecis UserPrecis) {
        this.mUserPrecis = UserPrecis;
        synchronized(this) {
            // The user bit makes executeBindings recompute both visibilities (mask 0x1c) and the
            // quit area's user (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public void setEventPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.EventPrecis EventPrecis) {
        this.mEventPrecis = EventPrecis;
        synchronized(this) {
            // The event bit triggers the visibility pass but not setUserLightPrecis, whose mask
            // 0x14 leaves out 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        participants.setLifecycleOwner(lifecycleOwner);
        quitEventArea.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two included bindings are observed; any other local field id is reported as
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeParticipants((cg.tellus4leyam.nwa.databinding.LayoutXPathSummaryBinding) object, fieldId);
            case 1 :
                return onChangeQuitEventArea((cg.tellus4leyam.nwa.databinding.LayoutExitEventBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParticipants(cg.tellus4leyam.nwa.databinding.LayoutXPathSummaryBinding Participants, int fieldId) {
        // Only a whole-object change of the included binding (BR._all) marks this binding dirty; a
        // change to one of its single properties is ignored here.
        if (fieldId != cg.tellus4leyam.nwa.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeQuitEventArea(cg.tellus4leyam.nwa.databinding.LayoutExitEventBinding QuitEventArea, int fieldId) {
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
            // Copying and clearing under the lock means a setter whose bit lands after this point
            // leaves it for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visIntLeaderEventsNQuitVisque = 0;
        cg.tellus4leyam.nwa.room.entity.EventPrecis eventPrecis = mEventPrecis;
        int eventPrecisOwnerId = 0;
        cg.tellus4leyam.nwa.room.entity.OwnerInfo eventPrecisOwner = null;
        int userPrecisIdInt0Id = 0;
        int visIntNoLeaderEventsQuitVisque = 0;
        cg.tellus4leyam.nwa.room.entity.UserPrecis userPrecis = mUserPrecis;
        boolean eventPrecisOwnerIdNotUserPrecisId = false;
        boolean eventPrecisParticipating = false;

        // A missing user, event or owner counts as id 0. With no user and no owner, both ids are 0
        // and compare equal, so the owner-only views show and the quit area hides.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read userPrecis != null ? userPrecis.id : 0
            if (userPrecis == null) {
                userPrecisIdInt0Id = 0;
            } else {
                userPrecisIdInt0Id = userPrecis.getId();
            }


            // read eventPrecis != null ? eventPrecis.owner : null
            if (eventPrecis== null) {
                eventPrecisOwner = null;
            } else {
                eventPrecisOwner = eventPrecis.getOwner();
            }

            // read eventPrecis != null ? eventPrecis.owner.id : 0
            if (eventPrecisOwner == null) {
                eventPrecisOwnerId = 0;
            } else {
                eventPrecisOwnerId = eventPrecisOwner.getId();
            }
            // read eventPrecis.owner.id==userPrecis.id
            boolean eventPrecisOwnerIdUserPrecisId = (eventPrecisOwnerId) == (userPrecisIdInt0Id);
            // read eventPrecis.owner.id!=userPrecis.id
            eventPrecisOwnerIdNotUserPrecisId = (eventPrecisOwnerId) != (userPrecisIdInt0Id);
            // Bits 0x20 to 0x400 are local to this pass and record which branch was taken. Of
            // these, 0x40 (owner differs from user) is the bit read later to decide whether
            // participating is fetched.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (eventPrecisOwnerIdUserPrecisId) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (eventPrecisOwnerIdNotUserPrecisId) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read eventPrecis.owner.id==userPrecis.id?View.VISIBLE:View.GONE
            visIntLeaderEventsNQuitVisque = ((eventPrecisOwnerIdUserPrecisId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isParticipating is read only when the owner id differs from the user id; an owner never
        // sees the quit area, so the value is not needed otherwise.
        if ((dirtyFlags & 0x40L) != 0) {
            // read eventPrecis != null ? eventPrecis.participating : false
            if (eventPrecis != null) {
                eventPrecisParticipating = eventPrecis.isParticipating();
            }
        }
        // Example: owner id 7, user id 3 and participating true makes the quit area VISIBLE and
        // the three owner views GONE. With participating false, both end up GONE.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read eventPrecis.owner.id!=userPrecis.id ? eventPrecis.participating : false
            boolean eventPrecisOwnerIdNotUserPrecisIdEventPrecisParticipating = false;
            if ((eventPrecisOwnerIdNotUserPrecisId)) {
                eventPrecisOwnerIdNotUserPrecisIdEventPrecisParticipating = eventPrecisParticipating;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (eventPrecisOwnerIdNotUserPrecisIdEventPrecisParticipating) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read eventPrecis.owner.id!=userPrecis.id ? eventPrecis.participating : false ? View.VISIBLE : View.GONE
            visIntNoLeaderEventsQuitVisque = ((eventPrecisOwnerIdNotUserPrecisIdEventPrecisParticipating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Dark mode is a constant, so it is pushed only on a full invalidation, not on each
        // variable change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.participants.setDarkMode(true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.autoAcceptParticipations.setVisibility(visIntLeaderEventsNQuitVisque);
            this.externalInvitation.setVisibility(visIntLeaderEventsNQuitVisque);
            this.postConstraint.setVisibility(visIntLeaderEventsNQuitVisque);
            // Only the quit area's root view is hidden; its binding still receives values and is
            // flushed below.
            this.quitEventArea.getRoot().setVisibility(visIntNoLeaderEventsQuitVisque);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.quitEventArea.setUserLightPrecis(userPrecis);
        }
        // The included bindings are flushed after this binding has pushed values into them, so
        // they apply those values in the same pass.
        executeBindingsOn(participants);
        executeBindingsOn(quitEventArea);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
