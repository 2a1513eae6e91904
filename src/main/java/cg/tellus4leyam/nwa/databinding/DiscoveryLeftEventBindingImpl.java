/*
 * Fills one left-hand event row from a CommonSharable. setEvent stores the event and sets dirty
 * bit 0x2, invalidateAll sets 0x4, and a change reported by the nested social action binding sets
 * 0x1. executeBindings takes the bits, and when 0x2 or 0x4 is present it reads the event's name,
 * media, video flag, like and relay state, like count and creation time. It writes them to the
 * row's views and to the social action setters, then runs the nested binding in the same pass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public class DiscoveryLeftEventBindingImpl extends DiscoveryLeftEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, holds an include whose binding goes into slot 5 and
        // is inflated from calendar_feed_social_action.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_feed_social_action"},
            new int[] {5},
            new int[] {cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action});
        // The guideline and comment link have ids but no expressions, and they take slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.center_guide, 6);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.moment_comment_link, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public DiscoveryLeftEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array from the root's view tree using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiscoveryLeftEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 6 guideline, 3 name, 1 media image, 7 comment link, 2 video indicator, 5
        // social action, 4 time.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags of the views that receive bound values, since those tags are only
        // needed while mapping.
        this.eventName.setTag(null);
        this.latestMediaOne.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.momentVideoIndicator.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything; the nested binding gets its own full
                // invalidate on the next line.
                mDirtyFlags = 0x4L;
        }
        socialActionSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socialActionSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 is the only variable handled and goes to setEvent; any other id returns false.
        if (43 == variableId) {
            setEvent((CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable CommonSharable Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Sets the event bit before notifying and requesting, so the scheduled pass is sure to
            // see it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that id 43 changed; the views update later, when the requested
        // rebind runs.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.socialActionSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSocialActionSection((cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocialActionSection(cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding SocialActionSection, int fieldId) {
        // Whole-object change id 0 marks bit 0x1, which no view write here tests, but the rebind
        // still runs the nested binding.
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
            // Clearing inside the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String eventEventName = null;
        java.lang.String eventMedia = null;
        boolean eventIsVideo = false;
        boolean eventHasLiked = false;
        boolean eventHasRelayed = false;
        long eventCreatedAt = 0L;
        // Read once into a local, so every view in this pass sees the same event even if setEvent
        // runs at the same time.
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable event = mEvent;
        long eventLikeCount = 0L;
        int momentVideoIndicatorAndroidVisibilityVISIBLEMomentVideoIndicatorVisibilityGONE = 0;

        // Mask 0x6 is 0x2 plus 0x4, so either a new event or a full invalidate refreshes the row.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null event the defaults remain: null texts, false flags and 0 for the
                // count and time, which clears the row.
                if (event != null) {
                    // read event.eventName
                    eventEventName = event.getEventName();
                    // read event.media
                    eventMedia = event.getMedia();
                    // read event.isVideo()
                    eventIsVideo = event.isVideo();
                    // read event.hasLiked
                    eventHasLiked = event.getHasLiked();
                    // read event.hasRelayed
                    eventHasRelayed = event.getHasRelayed();
                    // read event.createdAt
                    eventCreatedAt = event.getCreatedAt();
                    // read event.likeCount
                    eventLikeCount = event.getLikeCount();
                }

            if((dirtyFlags & 0x6L) != 0) {
                // An event whose isVideo() is true makes the indicator VISIBLE; false, or a null
                // event, makes it GONE.
                if(eventIsVideo) {
                        // Bits 0x10 and 0x8 go only into the local copy and record which branch
                        // was taken; nothing later in this method reads them.
                        dirtyFlags |= 0x10L;
                        momentVideoIndicatorAndroidVisibilityVISIBLEMomentVideoIndicatorVisibilityGONE = android.view.View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x8L;
                        momentVideoIndicatorAndroidVisibilityVISIBLEMomentVideoIndicatorVisibilityGONE = android.view.View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, eventEventName);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadImage(this.latestMediaOne, eventMedia);
            // The click handler is given the current event on every refresh, so a tap acts on the
            // event now shown.
            BindingActionAdapter.onMomentImageClicked(this.latestMediaOne, event);
            this.momentVideoIndicator.setVisibility(momentVideoIndicatorAndroidVisibilityVISIBLEMomentVideoIndicatorVisibilityGONE);
            // These setters only schedule the nested binding; its views change when
            // executeBindingsOn runs below.
            this.socialActionSection.setHasLiked(eventHasLiked);
            this.socialActionSection.setHasRelayed(eventHasRelayed);
            this.socialActionSection.setLikeCount(eventLikeCount);
            // Receives 0 when the event is null.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayTimeLapse(this.time, eventCreatedAt);
        }
        // Runs the nested binding's pending work right after its setters, so the social section
        // updates in the same frame.
        executeBindingsOn(socialActionSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
