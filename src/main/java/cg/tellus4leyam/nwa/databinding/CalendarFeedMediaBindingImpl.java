/*
 * Shows one of two media sections for a CommonSharable feed: event media when feed.isEvent() is
 * true, and the image-moment section otherwise. setFeed stores the feed and sets bit 0x4, while
 * invalidateAll sets 0x8. executeBindings runs its block when either bit is present. It hands the
 * feed to both sections and sets their root visibilities, then runs each section's own bindings.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.BR;
import cg.tellus4leyam.nwa.R;

public class CalendarFeedMediaBindingImpl extends CalendarFeedMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has three slots: the root ConstraintLayout at 0 includes the image moment at 1
        // and the event media at 2. sViewsWithIds is null because no view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_feed_media_image_moment", "calendar_feed_event_media"},
            new int[] {1, 2},
            new int[] {R.layout.calendar_feed_media_image_moment,
                R.layout.calendar_feed_event_media});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarFeedMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarFeedMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to eventMediaSection and slot 1 to mediaSection, matching the include order
        // above. The count of 2 matches the two section cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedEventMediaBinding) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedMediaImageMomentBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full pass, because the only mask tested in executeBindings
                // is 0xc, which covers both 0x4 and 0x8.
                mDirtyFlags = 0x8L;
        }
        mediaSection.invalidateAll();
        eventMediaSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or either section still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediaSection.hasPendingBindings()) {
            return true;
        }
        if (eventMediaSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53 is accepted, the same id setFeed reports. Any other id returns false.
        if (53 == variableId) {
            setFeed((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // There is no equality check, so re-setting the same feed still forces a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mediaSection.setLifecycleOwner(lifecycleOwner);
        eventMediaSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the image-moment section and 1 is the event media. Only a whole-section
        // change (BR._all) sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaSection((cg.tellus4leyam.nwa.databinding.CalendarFeedMediaImageMomentBinding) object, fieldId);
            case 1 :
                return onChangeEventMediaSection((cg.tellus4leyam.nwa.databinding.CalendarFeedEventMediaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaSection(cg.tellus4leyam.nwa.databinding.CalendarFeedMediaImageMomentBinding MediaSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventMediaSection(cg.tellus4leyam.nwa.databinding.CalendarFeedEventMediaBinding EventMediaSection, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing in one locked step means a setter that runs during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean feedIsEvent = false;
        int feedIsEventViewVISIBLEViewGONE = 0;
        int feedIsEventViewGONEViewVISIBLE = 0;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable feed = mFeed;

        if ((dirtyFlags & 0xcL) != 0) {
            // With a null feed, isEvent stays false, so the image-moment section is shown and the
            // event section is hidden.
            if (feed != null) {
                // read feed.isEvent
                feedIsEvent = feed.isEvent();
            }
            // The 0x10 to 0x80 bits only record which branch was taken and are not read
            // afterwards.
            if((dirtyFlags & 0xcL) != 0) {
                if(feedIsEvent) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read feed.isEvent() ? View.GONE : View.VISIBLE
            feedIsEventViewVISIBLEViewGONE = ((feedIsEvent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read feed.isEvent() ? View.VISIBLE : View.GONE
            feedIsEventViewGONEViewVISIBLE = ((feedIsEvent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The value named feedIsEventViewVISIBLEViewGONE holds GONE for an event and goes to
        // mediaSection. Its counterpart holds VISIBLE for an event and goes to eventMediaSection.
        // So an event feed shows event media and hides the image moment.
        if ((dirtyFlags & 0xcL) != 0) {
            // Both sections receive the feed whichever one is visible, so the hidden one still
            // binds it.
            this.eventMediaSection.setFeed(feed);
            this.eventMediaSection.getRoot().setVisibility(feedIsEventViewGONEViewVISIBLE);
            this.mediaSection.setSharable(feed);
            this.mediaSection.getRoot().setVisibility(feedIsEventViewVISIBLEViewGONE);
        }
        // The sections run after their setters above, so they bind the feed just passed in.
        executeBindingsOn(mediaSection);
        executeBindingsOn(eventMediaSection);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll call replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaSection
        flag 1 (0x2L): eventMediaSection
        flag 2 (0x4L): feed
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): feed.isEvent() is false
        flag 5 (0x20L): feed.isEvent() is true
        flag 6 (0x40L): feed.isEvent() is false
        flag 7 (0x80L): feed.isEvent() is true
      flag mapping end*/
}
