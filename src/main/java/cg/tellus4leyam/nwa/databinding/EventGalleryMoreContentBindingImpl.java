/*
 * Binds an event's data onto a layout that holds a leave-or-participate button, a subtitle, a
 * "more" view, a terminated marker and two included child bindings, one for invitations and one
 * for live settings. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * inputs changed. It also passes the event, live settings, user and recurring data to the children
 * and runs their bindings in the same pass. Changes inside either child reach onFieldChange and
 * mark this binding dirty, and comparing the connected user's id with the event owner's id decides
 * which controls show.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.R;

public class EventGalleryMoreContentBindingImpl extends EventGalleryMoreContentBinding  {

    /**
     * Describes the two layouts included inside view slot 5, which are stored at binding slots 6
     * and 7; the size 14 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"event_read_invitation_block", "event_read_settings_more_live"},
            new int[] {6, 7},
            new int[] {R.layout.event_read_invitation_block,
                R.layout.event_read_settings_more_live});
        // Maps view ids that have no binding expressions to slots 8 to 13, so mapBindings puts
        // them in the same array as the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guide, 8);
        sViewsWithIds.put(R.id.mid_guide, 9);
        sViewsWithIds.put(R.id.end_guide, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.line_separator, 12);
        sViewsWithIds.put(R.id.scroller, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 14-slot array whose indices the private
     * constructor reads below.
     */
    public EventGalleryMoreContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EventGalleryMoreContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields watched for changes, one for each included child;
        // the slot indices used here must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (Guideline) bindings[10]
            , (cg.tellus4leyam.nwa.databinding.EventReadSettingsMoreLiveBinding) bindings[7]
            , (cg.tellus4leyam.nwa.databinding.EventReadInvitationBlockBinding) bindings[6]
            , (android.view.View) bindings[12]
            , (Guideline) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[13]
            , (Guideline) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find each bound view, so the layout's marker
        // strings do not stay on the views.
        this.btLeaveOrParticipate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.more.setTag(null);
        this.subTitle.setTag(null);
        this.terminated.setTag(null);
        // Stores this binding on the root view so it can be found from that view later;
        // invalidateAll then marks every input dirty so the first pass fills all views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x80 replaces any earlier bits, and every mask in executeBindings includes 0x80,
     * so each branch runs on the next pass; the children are invalidated as well so their own
     * views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        invitationBlock.invalidateAll();
        eventSettings.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child still has changes that have not been
     * applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (invitationBlock.hasPendingBindings()) {
            return true;
        }
        if (eventSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by numeric id to its typed setter, which passes the same id to
     * notifyPropertyChanged. It returns false for an id this layout does not declare, and a value
     * of the wrong type for a matched id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setLiveSettings((cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings) variable);
        }
        else if (43 == variableId) {
            setEvent((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else if (138 == variableId) {
            setRecurringBlockData((cg.tellus4leyam.nwa.general.PickerData) variable);
        }
        else if (185 == variableId) {
            setUserPrecis((cg.tellus4leyam.nwa.room.entity.UserPrecis) variable);
        }
        else if (58 == variableId) {
            setFirstSharable((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one pattern: store the field, set its own dirty bit under the lock (0x4
     * live settings, 0x8 event, 0x10 recurring data, 0x20 user), notify observers of the property,
     * and request a rebind.
     */
    public void setLiveSettings(@Nullable cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings LiveSettings) {
        this.mLiveSettings = LiveSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setEvent(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setRecurringBlockData(@Nullable cg.tellus4leyam.nwa.general.PickerData RecurringBlockData) {
        this.mRecurringBlockData = RecurringBlockData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setUserPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserPrecis UserPrecis) {
        this.mUserPrecis = UserPrecis;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public void setFirstSharable(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable FirstSharable) {
        this.mFirstSharable = FirstSharable;
    }

    /**
     * Passes the lifecycle owner to both children so the data they observe follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        invitationBlock.setLifecycleOwner(lifecycleOwner);
        eventSettings.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the invitation child and 1 is the settings child. Only field id 0 from
     * either child sets a bit (0x1 or 0x2) and returns true; any other property change inside a
     * child returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInvitationBlock((cg.tellus4leyam.nwa.databinding.EventReadInvitationBlockBinding) object, fieldId);
            case 1 :
                return onChangeEventSettings((cg.tellus4leyam.nwa.databinding.EventReadSettingsMoreLiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvitationBlock(cg.tellus4leyam.nwa.databinding.EventReadInvitationBlockBinding InvitationBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventSettings(cg.tellus4leyam.nwa.databinding.EventReadSettingsMoreLiveBinding EventSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter that runs during this pass marks
     * bits for the next pass instead of losing them. Each mask pairs one input bit with 0x80: 0x88
     * event, 0x84 live settings, 0xa0 user, 0x90 recurring data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals so the whole pass works on one consistent set of values.
        cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings liveSettings = mLiveSettings;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable event = mEvent;
        cg.tellus4leyam.nwa.general.PickerData recurringBlockData = mRecurringBlockData;
        int connectedUserId = 0;
        cg.tellus4leyam.nwa.room.entity.OwnerInfo eventGetOwnerInfo = null;
        boolean eventPrecisIsParticipating = false;
        int eventGetOwnerInfoGetId = 0;
        java.lang.String eventGetEventName = null;
        java.lang.String participatingButton = null;
        boolean isNotOwner = false;
        java.lang.String subTitleText = null;
        cg.tellus4leyam.nwa.room.entity.UserPrecis userPrecis = mUserPrecis;
        boolean eventIsTerminated = false;
        cg.tellus4leyam.nwa.room.entity.EventPrecis eventGetEventPrecis = null;
        boolean isOwner = false;
        boolean showTerminated = false;
        boolean hideButton = false;
        int moreVisibility = 0;
        int buttonVisibility = 0;
        int terminatedVisibility = 0;


        // Runs when the event changed or everything was invalidated. Example: connected user 7 and
        // owner 7 give isOwner true, so "more" is VISIBLE. Owner 9 gives isNotOwner true, so
        // "more" is GONE. With a null event the owner id stays 0 and the name stays null, so the
        // subtitle ends in the text "null".
        if ((dirtyFlags & 0x88L) != 0) {



                // read AppHome.getConnectedUser().getId()
                connectedUserId = cg.tellus4leyam.nwa.uiController.home.AppHome.getConnectedUser().getId();
            if (event != null) {
                // read event.getOwnerInfo()
                eventGetOwnerInfo = event.getOwnerInfo();
                // read event.getEventName()
                eventGetEventName = event.getEventName();
                // read event.getEventPrecis()
                eventGetEventPrecis = event.getEventPrecis();
            }


            // read ("Here you will see more features and preferences from " + event.getEventName())
            subTitleText = ("Here you will see more features and preferences from " + eventGetEventName);
            // A missing precis leaves participation false, so the button shows the participate
            // string.
            if (eventGetEventPrecis != null) {
                // read eventPrecis.isParticipating()
                eventPrecisIsParticipating = eventGetEventPrecis.isParticipating();
            }
            // These bits change only the local copy and record which branch of each condition was
            // taken.
            if((dirtyFlags & 0x88L) != 0) {
                if(eventPrecisIsParticipating) {
                        dirtyFlags |= 0x8000L;
                }
                else  {
                        dirtyFlags |= 0x4000L;
                }
            }
            if (eventGetOwnerInfo != null) {
                // read event.getOwnerInfo().getId()
                eventGetOwnerInfoGetId = eventGetOwnerInfo.getId();
            }


            // read (eventPrecisIsParticipating) ? (@string/leave_event) : (@string/bt_participate)
            participatingButton = eventPrecisIsParticipating ? btLeaveOrParticipate.getResources().getString(R.string.leave_event) : btLeaveOrParticipate.getResources().getString(R.string.bt_participate);
            // Both flags come from one comparison, so exactly one of them is true.
            isOwner = (connectedUserId == eventGetOwnerInfoGetId);
            isNotOwner = (connectedUserId != eventGetOwnerInfoGetId);
            if((dirtyFlags & 0x88L) != 0) {
                if(isOwner) {
                        dirtyFlags |= 0x2000L;
                }
                else  {
                        dirtyFlags |= 0x1000L;
                }
            }
            // When the user is not the owner, 0x800 and 0x80000 are set. 0x800 falls inside the
            // 0x1800 mask tested below, which decides whether isTerminated is read.
            if((dirtyFlags & 0x88L) != 0) {
                if(isNotOwner) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else  {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }


            // read (isNotOwner) ? (View.GONE) : (View.VISIBLE)
            moreVisibility = isNotOwner ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // the terminated state is only read once ownership has been resolved
        if (((dirtyFlags & 0x1800L) != 0) && (event != null)) {
            // read event.isTerminated()
            eventIsTerminated = event.isTerminated();
        }

        // Example: a non-owner with a terminated event gets showTerminated and hideButton both
        // true, so the terminated view shows and the button hides. An owner gets hideButton true
        // and showTerminated false whatever the terminated state, which is never read for an
        // owner.
        if ((dirtyFlags & 0x88L) != 0) {


            // read isNotOwner ? event.isTerminated() : false
            showTerminated = isNotOwner ? eventIsTerminated : false;
            // read isOwner ? true : event.isTerminated()
            hideButton = isOwner ? true : eventIsTerminated;
            if((dirtyFlags & 0x88L) != 0) {
                if(showTerminated) {
                        dirtyFlags |= 0x200L;
                }
                else  {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x88L) != 0) {
                if(hideButton) {
                        dirtyFlags |= 0x20000L;
                }
                else  {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read (showTerminated) ? (View.VISIBLE) : (View.GONE)
            terminatedVisibility = (showTerminated) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (hideButton) ? (View.GONE) : (View.VISIBLE)
            buttonVisibility = (hideButton) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are updated only under the same mask that computed their values. Otherwise the
        // defaults (visibility 0, null text) would overwrite them when only another input changed.
        if ((dirtyFlags & 0x88L) != 0) {


                this.btLeaveOrParticipate.setVisibility(buttonVisibility);
                this.eventSettings.setEventPrecis(eventGetEventPrecis);
                this.invitationBlock.setEvent(event);
                this.more.setVisibility(moreVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, subTitleText);
                this.terminated.setVisibility(terminatedVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btLeaveOrParticipate, participatingButton);
        }
        // Live settings go to both children.
        if ((dirtyFlags & 0x84L) != 0) {


                this.eventSettings.setLiveSettings(liveSettings);
                this.invitationBlock.setLiveSettings(liveSettings);
        }
        // User data and recurring data go only to the settings child.
        if ((dirtyFlags & 0xa0L) != 0) {


                this.eventSettings.setUserPrecis(userPrecis);
        }
        if ((dirtyFlags & 0x90L) != 0) {


                this.eventSettings.setRecurringBlockData(recurringBlockData);
        }
        // Runs the children's pending bindings now, after their inputs have been set, so the whole
        // tree updates in this one pass.
        executeBindingsOn(invitationBlock);
        executeBindingsOn(eventSettings);
    }
}
