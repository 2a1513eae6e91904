/*
 * Binds one calendar event row: start date, title, duration, a lock icon for privacy, and two
 * included sections, at most one of which is visible. setFeed stores the feed and sets bit 0x2,
 * invalidateAll sets 0x4 and also invalidates both includes, and a whole change reported by the
 * empty-event section sets 0x1. When 0x2 or 0x4 is set, executeBindings recomputes every value and
 * forwards the same feed to both includes. It then always flushes the two includes. An event with
 * media shows the latest-media section, an event without media shows the empty-event section, and
 * anything else hides both.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class CalendarFeedEventMediaBindingImpl extends CalendarFeedEventMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes hang off root slot 0: the latest-media layout fills slot 5 and the
        // empty-event layout fills slot 6. Slots 1 to 4 are the text and lock views whose tags are
        // cleared below, and slots 7 to 10 come from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_feed_event_latest_media", "calendar_feed_empty_event"},
            new int[] {5, 6},
            new int[] {R.layout.calendar_feed_event_latest_media,
                R.layout.calendar_feed_empty_event});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 7);
        sViewsWithIds.put(R.id.dummy_view2, 8);
        sViewsWithIds.put(R.id.feed_item_guideline, 9);
        sViewsWithIds.put(R.id.iv_chevron, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cg.tellus4leyam.nwa.databinding.CalendarFeedEventLatestMediaBinding mboundView01;

    public CalendarFeedEventMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CalendarFeedEventMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedEmptyEventBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.eventDuration.setTag(null);
        this.ivFeedCalendarUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cg.tellus4leyam.nwa.databinding.CalendarFeedEventLatestMediaBinding) bindings[5];
        // The latest-media include has no public field, so it is kept privately and linked as a
        // contained binding here. The empty-event include is linked by the base class.
        setContainedBinding(this.mboundView01);
        this.startDate.setTag(null);
        this.tvEventFeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Together with the feed bit 0x2 it forms the 0x6
                // mask that drives a complete rebind.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated so they also recompute when this binding flushes them at
        // the end of executeBindings.
        mboundView01.invalidateAll();
        emptyEventSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either include still has work, because executeBindings
        // is what runs that work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (emptyEventSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same variable id, 53, that setFeed announces. Unknown ids return false.
        if (53 == variableId) {
            setFeed((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeed(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        emptyEventSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the empty-event section, is observed. The latest-media include has
        // no local field, so it never arrives here.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyEventSection((cg.tellus4leyam.nwa.databinding.CalendarFeedEmptyEventBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyEventSection(cg.tellus4leyam.nwa.databinding.CalendarFeedEmptyEventBinding EmptyEventSection, int fieldId) {
        // A whole change of the empty-event section sets 0x1, which lies outside the 0x6 mask. The
        // next pass therefore only flushes the includes and leaves the row's own values untouched.
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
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
        java.lang.String feedEventStartDate = null;
        java.lang.String feedMedia = null;
        java.lang.String feedEventName = null;
        java.lang.String eventDurationValue = null;
        java.lang.String feedEventNameOn = null;
        Drawable feedPrivateLockDrawable = null;
        int latestMediaVisibility = 0;
        int emptyEventSectionVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setFeed made during this pass sets bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean feedMediaNull = false;
        boolean feedIsPrivate = false;
        boolean feedMediaNonNull = false;
        // With a null feed every string stays null and every flag false. Both includes become
        // GONE, the lock shows lock_open_fill, and Java string concatenation turns the title into
        // the text "null, on".
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable feed = mFeed;
        boolean feedIsEventWithMedia = false;
        boolean feedIsEventWithoutMedia = false;
        boolean feedIsEvent = false;

        if ((dirtyFlags & 0x6L) != 0) {

                if (feed != null) {
                    // read feed.eventStartDate
                    feedEventStartDate = feed.getEventStartDate();
                    // read feed.media
                    feedMedia = feed.getMedia();
                    // read feed.eventName
                    feedEventName = feed.getEventName();
                    // read feed.private
                    feedIsPrivate = feed.isPrivate();
                    // read feed.event
                    feedIsEvent = feed.isEvent();
                    // read feed.eventDuration
                    eventDurationValue = feed.getEventDuration();
                }


                // The lock drawable is looked up from the lock view's context on every full pass.
                // A private feed gets lock_fill, anything else gets lock_open_fill.
                if((dirtyFlags & 0x6L) != 0) {
                    if(feedIsPrivate) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read feed.media == null
                feedMediaNull = feedMedia == null;
                // read feed.media != null
                feedMediaNonNull = feedMedia != null;
                // read feed.eventName + ", on"
                feedEventNameOn = feedEventName + ", on";
                // read feed.private ? lock_fill : lock_open_fill
                feedPrivateLockDrawable = AppCompatResources.getDrawable(this.ivFeedCalendarUp.getContext(), ((feedIsPrivate) ? (R.drawable.lock_fill) : (R.drawable.lock_open_fill)));
                // read feed.event && feed.media == null
                feedIsEventWithoutMedia = (feedIsEvent) & (feedMediaNull);
                // read feed.event && feed.media != null
                feedIsEventWithMedia = (feedMediaNonNull) & (feedIsEvent);
            if((dirtyFlags & 0x6L) != 0) {
                if(feedIsEventWithoutMedia) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(feedIsEventWithMedia) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: isEvent true with media null makes feedIsEventWithoutMedia true and
                // feedIsEventWithMedia false, so the empty-event section is VISIBLE and the
                // latest-media section is GONE. With media present the two sections swap; for a
                // feed that is not an event both are GONE.
                emptyEventSectionVisibility = ((feedIsEventWithoutMedia) ? (View.VISIBLE) : (View.GONE));
                latestMediaVisibility = ((feedIsEventWithMedia) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is set on the include's root view. The feed is forwarded even when that
            // section is GONE, so the include holds the current feed if it becomes visible later.
            this.emptyEventSection.getRoot().setVisibility(emptyEventSectionVisibility);
            this.emptyEventSection.setFeed(feed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDuration, eventDurationValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFeedCalendarUp, feedPrivateLockDrawable);
            // The root layout gets the row's event action through goToReadEvent, bound to this
            // feed.
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.goToReadEvent(this.mboundView0, feed);
            this.mboundView01.getRoot().setVisibility(latestMediaVisibility);
            this.mboundView01.setFeed(feed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, feedEventStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventFeed, feedEventNameOn);
        }
        // Flushed on every pass, even when only 0x1 was set, so the work queued in each include by
        // the setFeed calls above runs now rather than in a later frame.
        executeBindingsOn(mboundView01);
        executeBindingsOn(emptyEventSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
