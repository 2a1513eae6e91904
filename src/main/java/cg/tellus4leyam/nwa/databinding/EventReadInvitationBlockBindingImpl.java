/*
 * Binds the invitation block, whose root ConstraintLayout is shown only when inviting is allowed
 * and the event is still running. setLiveSettings and setEvent record their value, set dirty bit
 * 0x1 or 0x2 and request a rebind; executeBindings reads and clears the bits and recomputes
 * visibility when any of them or the full-rebind bit 0x4 is set. Inviting is allowed when
 * liveSettings reports participantsCanInvite, or otherwise when the connected user from AppHome
 * owns the event; a terminated event hides the block either way. The caption text is set only on a
 * full rebind, through ResLoaderConverter.updateText.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class EventReadInvitationBlockBindingImpl extends EventReadInvitationBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 are found by id; slot 0 (the root) and slot 1 (invitationText) are found
        // through their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.l_guide, 2);
        sViewsWithIds.put(R.id.r_guide, 3);
        sViewsWithIds.put(R.id.invitation_title, 4);
        sViewsWithIds.put(R.id.invitation_card, 5);
        sViewsWithIds.put(R.id.line_separator, 6);
        sViewsWithIds.put(R.id.people_image, 7);
        sViewsWithIds.put(R.id.send_invitation, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventReadInvitationBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EventReadInvitationBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.invitationText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains after this, and mask 0x7 includes it, so
                // visibility and caption are both redone.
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
        // Ids match those passed to notifyPropertyChanged in the setters; unknown ids return false
        // and change nothing.
        if (106 == variableId) {
            setLiveSettings((EventLiveSettings) variable);
        }
        else if (43 == variableId) {
            setEvent((CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveSettings(@Nullable EventLiveSettings LiveSettings) {
        this.mLiveSettings = LiveSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable CommonSharable Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // liveSettings
        EventLiveSettings LiveSettings = mLiveSettings;
        // event
        CommonSharable Event = mEvent;
        // event.ownerInfo
        OwnerInfo eventOwnerInfo = null;
        // liveSettings.participantsCanInvite
        boolean participantsCanInvite = false;
        // connected user is the event owner
        boolean isOwner = false;
        // participantsCanInvite || isOwner
        boolean canInvite = false;
        // !event.terminated
        boolean notTerminated = false;
        // canInvite && !event.terminated
        boolean showInvitation = false;
        // showInvitation ? View.VISIBLE : View.GONE
        int invitationVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null liveSettings leaves participantsCanInvite false, so the owner check below
                // decides.
                if (LiveSettings != null) {
                    // read liveSettings.participantsCanInvite
                    participantsCanInvite = LiveSettings.isParticipantsCanInvite();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                // These bits exist only in the local copy and choose which later branch runs; 0x8
                // enables the owner check.
                if (participantsCanInvite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the owner check only runs when participants cannot invite
        if ((dirtyFlags & 0x8L) != 0) {
            // A null event or a missing ownerInfo compares the user id with 0. Example: user id 12
            // and owner id 12 give isOwner true, while owner id 30 gives false.
            int connectedUserId = AppHome.getConnectedUser().getId();
            if (Event != null) {
                eventOwnerInfo = Event.getOwnerInfo();
            }
            isOwner = connectedUserId == (eventOwnerInfo != null ? eventOwnerInfo.getId() : 0);
        }
            if ((dirtyFlags & 0x7L) != 0) {
                // participantsCanInvite || isOwner
                canInvite = (participantsCanInvite) || (isOwner);
            if ((dirtyFlags & 0x7L) != 0) {
                // Bit 0x40 gates the terminated read below, so event.isTerminated is never read
                // when the user cannot invite.
                if (canInvite) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // A null event counts as not terminated, which makes notTerminated true.
        if ((dirtyFlags & 0x40L) != 0) {
            // read !event.terminated
            notTerminated = !(Event != null ? Event.isTerminated() : false);
        }
            // Example: participantsCanInvite false, isOwner true and a running event give VISIBLE;
            // the same event once terminated gives GONE.
            if ((dirtyFlags & 0x7L) != 0) {
                // canInvite && !event.terminated
                showInvitation = (canInvite) && (notTerminated);
            if ((dirtyFlags & 0x7L) != 0) {
                if (showInvitation) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // showInvitation ? View.VISIBLE : View.GONE
                invitationVisibility = ((showInvitation) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs only with the full-rebind bit, that is after the constructor or invalidateAll,
        // since neither setter sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            // read invitationText.getResources().getString(R.string.invitation_caption)
            String resourcesGetStringInvitationC32 = invitationText.getResources().getString(R.string.invitation_caption);
            ResLoaderConverter.updateText(invitationText, resourcesGetStringInvitationC32, false, 250);
        }
        // Because 0x7 includes the full-rebind bit, the first pass applies a visibility even
        // before any variable has been set.
        if ((dirtyFlags & 0x7L) != 0) {
            // read showInvitation ? View.VISIBLE : View.GONE
            this.mboundView0.setVisibility(invitationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): liveSettings
        flag 1 (0x2L): event
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): participantsCanInvite false
        flag 4 (0x10L): participantsCanInvite true
        flag 5 (0x20L): canInvite false
        flag 6 (0x40L): canInvite true
        flag 7 (0x80L): showInvitation false
        flag 8 (0x100L): showInvitation true
  flag mapping end*/
}
