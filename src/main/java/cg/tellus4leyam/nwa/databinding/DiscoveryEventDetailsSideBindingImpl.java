/*
 * Spreads one CommonSharable and a dark-mode flag across two included bindings: description and
 * creation time go to the moment caption, like and relay state and the like count to the social
 * action section, and the dark-mode flag to both. Each setter sets its own bit in mDirtyFlags and
 * requests a rebind; executeBindings snapshots and clears the bits, updates only the children
 * whose inputs changed, then runs both children's pending bindings. The children are observed as
 * local fields 0 and 1, and invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded
 * to both.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class DiscoveryEventDetailsSideBindingImpl extends DiscoveryEventDetailsSideBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, social action at 1, caption at 2, with both includes declared on
        // the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"calendar_feed_social_action", "profile_single_moment_caption"}
            , new int[] {1, 2}
            , new int[] { R.layout.calendar_feed_social_action,  R.layout.profile_single_moment_caption});
        // Null because every view except the root comes from an include.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiscoveryEventDetailsSideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiscoveryEventDetailsSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields; the casts follow the parent order, caption then social action, the
        // reverse of the slot order.
        super(bindingComponent, root, 2
            , (cg.tellus4leyam.nwa.databinding.ProfileSingleMomentCaptionBinding) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in both masks 0x18 and 0x14, so a full invalidate re-reads the
                // event and reapplies dark mode.
                mDirtyFlags = 0x10L;
        }
        socialActionSection.invalidateAll();
        momentCaption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has work.
        if (socialActionSection.hasPendingBindings()) {
            return true;
        }
        if (momentCaption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 routes to setDarkMode and 43 to setEvent; a null value for 33 fails the unboxing
        // with NullPointerException.
        if (33 == variableId) {
            setDarkMode((boolean) variable);
        }
        else if (43 == variableId) {
            setEvent((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            // Bit 0x4 is only in the dark-mode mask 0x14, so toggling dark mode does not re-read
            // the event.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setEvent(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 is only in the event mask 0x18, so a new event leaves the dark-mode writes
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        socialActionSection.setLifecycleOwner(lifecycleOwner);
        momentCaption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is handled as the caption binding and field 1 as the social action binding; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentCaption((cg.tellus4leyam.nwa.databinding.ProfileSingleMomentCaptionBinding) object, fieldId);
            case 1 :
                return onChangeSocialActionSection((cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentCaption(cg.tellus4leyam.nwa.databinding.ProfileSingleMomentCaptionBinding MomentCaption, int fieldId) {
        // Bit 0x1 is in neither mask below, so a caption change only reruns the children's pending
        // bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialActionSection(cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding SocialActionSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String eventDescription = null;
        boolean eventHasLiked = false;
        // Read unconditionally; it is only written to the children when a dark-mode bit is set.
        boolean darkMode = mDarkMode;
        boolean eventHasRelayed = false;
        long eventLikeCount = 0L;
        long eventCreatedAt = 0L;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event = mEvent;

        // Example: setEvent then setDarkMode before a pass give 0x8 | 0x4 = 0xC; 0xC & 0x18 and
        // 0xC & 0x14 are both non-zero, so both blocks run in one pass.
        if (((dirtyFlags & 0x18L) != 0)) {
                if (Event != null) {
                    // read Event.description
                    eventDescription = Event.getDescription();
                    // read Event.hasLiked
                    eventHasLiked = Event.getHasLiked();
                    // read Event.hasRelayed
                    eventHasRelayed = Event.getHasRelayed();
                    // read Event.likeCount
                    eventLikeCount = Event.getLikeCount();
                    // read Event.createdAt
                    eventCreatedAt = Event.getCreatedAt();
                }
        }
        // With a null event: null caption, time 0, not liked, not relayed, count 0.
        if ((dirtyFlags & 0x18L) != 0) {
                this.momentCaption.setCaption(eventDescription);
                this.momentCaption.setCreatedAt(eventCreatedAt);
                this.socialActionSection.setHasLiked(eventHasLiked);
                this.socialActionSection.setHasRelayed(eventHasRelayed);
                this.socialActionSection.setLikeCount(eventLikeCount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.momentCaption.setDarkMode(darkMode);
                this.socialActionSection.setDarkMode(darkMode);
        }
        // Children run after their setters above, social action first, then the caption.
        executeBindingsOn(socialActionSection);
        executeBindingsOn(momentCaption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentCaption
        flag 1 (0x2L): socialActionSection
        flag 2 (0x4L): darkMode
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
