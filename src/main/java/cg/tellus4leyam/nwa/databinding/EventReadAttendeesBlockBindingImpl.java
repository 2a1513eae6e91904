/*
 * Shows the event's owner in the included profile item. Whenever the event changes,
 * executeBindings reads the owner's photo, pseudo and id and passes them to the nested profile
 * binding as url, username and user id. A full refresh also marks the profile as admin and gives
 * it the event-moment list context. Dirty bits come from setEvent, invalidateAll and change
 * notifications from the nested binding, and are read and cleared under this object's lock at the
 * start of each pass. The guidelines, RSVP label and RSVP list are only located and exposed;
 * nothing here writes to them.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class EventReadAttendeesBlockBindingImpl extends EventReadAttendeesBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included profile item, and 2 to 5 the guidelines, RSVP
        // label and RSVP list, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"userlist_vertical_item"},
            new int[] {1},
            new int[] {R.layout.userlist_vertical_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_guide, 2);
        sViewsWithIds.put(R.id.r_guide, 3);
        sViewsWithIds.put(R.id.rsvp_text, 4);
        sViewsWithIds.put(R.id.rsvp_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventReadAttendeesBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventReadAttendeesBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, lGuide is
        // slot 2 but is passed first, and the profile item from slot 1 is second.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.UserlistVerticalItemBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-refresh bit only; the nested profile binding keeps
                // its own flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        managerProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (managerProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 maps to setEvent, matching the id that setEvent notifies; any other
        // id returns false.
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
            // Bit 0x2 makes the next pass re-read the owner and push it into the profile item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        managerProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManagerProfile((cg.tellus4leyam.nwa.databinding.UserlistVerticalItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerProfile(cg.tellus4leyam.nwa.databinding.UserlistVerticalItemBinding ManagerProfile, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true asks the base class for a rebind; bit 0x1 is not tested in
                    // executeBindings, which runs the profile binding in every pass.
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
        // Defaults used when the event or its owner is null: the profile item then receives a null
        // url, a null username and user id 0.
        java.lang.String managerProfileUrl = null;
        int managerProfileUserId = 0;
        int eventOwnerInfoId = 0;
        java.lang.String managerProfileUsername = null;
        cg.tellus4leyam.nwa.room.entity.OwnerInfo eventOwnerInfo = null;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable event = mEvent;
        java.lang.String eventOwnerInfoPhoto = null;
        java.lang.String eventOwnerInfoPseudo = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Null-safe chain: a null event leaves the owner null, and a null owner leaves
                // photo, pseudo and id at their defaults.
                if (event != null) {
                    // read event.ownerInfo
                    eventOwnerInfo = event.getOwnerInfo();
                }


                if (eventOwnerInfo != null) {
                    // read event.ownerInfo.photo
                    eventOwnerInfoPhoto = eventOwnerInfo.getPhoto();
                    // read event.ownerInfo.pseudo
                    eventOwnerInfoPseudo = eventOwnerInfo.getPseudo();
                    // read event.ownerInfo.id
                    eventOwnerInfoId = eventOwnerInfo.getId();
                }
            managerProfileUrl = eventOwnerInfoPhoto;
            managerProfileUserId = eventOwnerInfoId;
            managerProfileUsername = eventOwnerInfoPseudo;
        }
        // Owner values are pushed only when the event bit 0x2 or the full-refresh bit 0x4 is set;
        // a pass that only has 0x1 from the nested binding skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            this.managerProfile.setUrl(managerProfileUrl);
            this.managerProfile.setUserId(managerProfileUserId);
            this.managerProfile.setUsername(managerProfileUsername);
        }
        // Only a full refresh reapplies these constants. For example, after setEvent the flags are
        // 0x2, and 0x2 & 0x4 = 0, so the admin flag and context are not set again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.managerProfile.setIsAdmin(true);
            this.managerProfile.setContext(cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts.EVENT_MOMENT_LIST);
        }
        // Runs the profile binding now, so the values just set reach its views in this same pass.
        executeBindingsOn(managerProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managerProfile
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
