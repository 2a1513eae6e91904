/*
 * Binds a CommonSharable feed and a hidden flag onto the calendar_feed_item views and its four
 * included sections. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under a lock and reads the feed once.
 * It pushes the derived values into bottomAction and into each section's own setters, then runs
 * the sections' pending bindings. Changes reported by a nested section only set that section's
 * bit, which keeps hasPendingBindings true until the next pass.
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

public class CalendarFeedItemBindingImpl extends CalendarFeedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has eight slots. The root ConstraintLayout at slot 0 hosts four
        // includes placed in slots 3 to 6, in the order top view, media, social action, caption.
        // The constructor reads those same slots back to hand each section to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_feed_top_view", "calendar_feed_media", "calendar_feed_social_action", "calendar_feed_caption"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.calendar_feed_top_view,
                R.layout.calendar_feed_media,
                R.layout.calendar_feed_social_action,
                R.layout.calendar_feed_caption});
        // The guideline is located by its id into slot 7. bottomAction and eventSeparator sit in
        // slots 1 and 2 and are not in this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_item_guideline, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an eight-element array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CalendarFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 is the number of observed local fields, matching the four section cases
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedCaptionBinding) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedMediaBinding) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) bindings[5]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedTopViewBinding) bindings[3]
            );
        // Clears the tags used while mapping the views. The root gets its own tag through
        // setRootTag.
        this.bottomAction.setTag(null);
        this.eventSeparator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass: invalidateAll replaces the all-ones initial flags with 0x40 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x50, 0x60 and 0x40) includes that bit. The sections are
                // invalidated too, so their own views rebind.
                mDirtyFlags = 0x40L;
        }
        topSection.invalidateAll();
        mediaSection.invalidateAll();
        socialActionSection.invalidateAll();
        captionSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topSection.hasPendingBindings()) {
            return true;
        }
        if (mediaSection.hasPendingBindings()) {
            return true;
        }
        if (socialActionSection.hasPendingBindings()) {
            return true;
        }
        if (captionSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 routes to setFeed and id 86 to setIsHidden, the same ids those setters pass to
        // notifyPropertyChanged. Any other id is ignored and reported with false. For id 86, a
        // null value throws when the Boolean is unboxed.
        if (53 == variableId) {
            setFeed((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else if (86 == variableId) {
            setIsHidden((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Feed) {
        // There is no equality check, so setting the same feed again still marks 0x10 and triggers
        // a rebind.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsHidden(boolean IsHidden) {
        // Likewise, any call marks 0x20 and requests a rebind, even when the flag is unchanged.
        this.mIsHidden = IsHidden;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the four sections observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        topSection.setLifecycleOwner(lifecycleOwner);
        mediaSection.setLifecycleOwner(lifecycleOwner);
        socialActionSection.setLifecycleOwner(lifecycleOwner);
        captionSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 are social action, caption, media and top, in that order. Each
        // handler marks its bit only when the whole section reports a change (BR._all). Any other
        // field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSocialActionSection((cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) object, fieldId);
            case 1 :
                return onChangeCaptionSection((cg.tellus4leyam.nwa.databinding.CalendarFeedCaptionBinding) object, fieldId);
            case 2 :
                return onChangeMediaSection((cg.tellus4leyam.nwa.databinding.CalendarFeedMediaBinding) object, fieldId);
            case 3 :
                return onChangeTopSection((cg.tellus4leyam.nwa.databinding.CalendarFeedTopViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocialActionSection(cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding SocialActionSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptionSection(cg.tellus4leyam.nwa.databinding.CalendarFeedCaptionBinding CaptionSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaSection(cg.tellus4leyam.nwa.databinding.CalendarFeedMediaBinding MediaSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopSection(cg.tellus4leyam.nwa.databinding.CalendarFeedTopViewBinding TopSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedDescription = null;
        boolean feedIsEvent = false;
        int ownerInfoId = 0;
        java.lang.String feedIsEventEventUOI = null;
        boolean feedHasRelayed = false;
        long feedIsEventCreatedAt = 0;
        boolean feedHasLiked = false;
        java.lang.String ownerInfoPseudo = null;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable feed = mFeed;
        cg.tellus4leyam.nwa.room.entity.OwnerInfo feedOwnerInfo = null;
        boolean isHidden = mIsHidden;
        int isHiddenViewGONEViewVISIBLE = 0;
        long feedLikeCountParseLong = 0;
        java.lang.String ownerInfoPhoto = null;
        cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts ResLoaderConverterFeedContext = null;
        boolean feedHasRelayedCurrentUserBoolean = false;

        // Runs when the feed changed or on a full pass. With a null feed every local keeps its
        // default, so the sections get null text, false flags, zero counts and null owner data.
        if ((dirtyFlags & 0x50L) != 0) {
            if (feed != null) {
                // read feed.description
                feedDescription = feed.getDescription();
                // read feed.isEvent
                feedIsEvent = feed.isEvent();
                // read feed.eventUOI
                feedIsEventEventUOI = feed.getEventUOI();
                // read feed.hasRelayed
                feedHasRelayed = feed.getHasRelayed();
                // read feed.createdAt
                feedIsEventCreatedAt = feed.getCreatedAt();
                // read feed.hasLiked
                feedHasLiked = feed.getHasLiked();
                // read feed.likeCount
                feedLikeCountParseLong = feed.getLikeCount();
                // read feed.ownerInfo
                feedOwnerInfo = feed.getOwnerInfo();
                // read feed.context
                ResLoaderConverterFeedContext = feed.getContext();
            }
                // Bits 0x400 and 0x200 only record which branch of the relay expression applies.
                // Only 0x200 (not relayed) leads to the owner-id comparison below.
                if((dirtyFlags & 0x50L) != 0) {
                    if(feedHasRelayed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


            // A feed without owner info leaves ownerInfoId at 0, and 0 is then what gets compared
            // with the connected user's id.
            if (feedOwnerInfo != null) {
                // read feed.ownerInfo.pseudo
                ownerInfoPseudo = feedOwnerInfo.getPseudo();
                // read feed.ownerInfo.id
                ownerInfoId = feedOwnerInfo.getId();
                // read feed.ownerInfo.photo
                ownerInfoPhoto = feedOwnerInfo.getPhoto();
            }


            // read (feed.ownerInfo.id == AppHome.getConnectedUser().id), only when feed.hasRelayed is false
            if ((dirtyFlags & 0x200L) != 0) {
                // For a feed that is not relayed, relay is shown as true when the feed's owner is
                // the connected user. For example, owner id 12 against user id 12 gives true, and
                // against 30 gives false. The next statement folds this into feedHasRelayed, which
                // is the value passed to socialActionSection.setHasRelayed.
                feedHasRelayedCurrentUserBoolean = (ownerInfoId) == (cg.tellus4leyam.nwa.uiController.home.AppHome.getConnectedUser().getId());
            }
            // read feed.hasRelayed ? true : (feed.ownerInfo.id == AppHome.getConnectedUser().id)
            feedHasRelayed = feedHasRelayed ? true : feedHasRelayedCurrentUserBoolean;
        }
        // Runs when isHidden changed or on a full pass. true maps to View.GONE and false to
        // View.VISIBLE. The 0x80 and 0x100 bits only record the branch.
        if ((dirtyFlags & 0x60L) != 0) {



                if(isHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(isHidden) {
                        isHiddenViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                        isHiddenViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
        }

        if ((dirtyFlags & 0x50L) != 0) {

            // Both static helpers receive the feed for bottomAction, even when the feed is null.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.setUpMomentAction(this.bottomAction, feed);
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.goToPrivateComment(this.bottomAction, feed);
            // Each section receives only the values it displays. The media section gets the whole
            // feed and works out its own state from it.
            this.captionSection.setCaption(feedDescription);
            this.captionSection.setEventUOI(feedIsEventEventUOI);
            this.captionSection.setIsEvent(feedIsEvent);
            this.captionSection.setTime(feedIsEventCreatedAt);
            this.mediaSection.setFeed(feed);
            this.socialActionSection.setHasLiked(feedHasLiked);
            this.socialActionSection.setHasRelayed(feedHasRelayed);
            this.socialActionSection.setLikeCount(feedLikeCountParseLong);
            this.topSection.setIsEvent(feedIsEvent);
            this.topSection.setPhoto(ownerInfoPhoto);
            this.topSection.setUsername(ownerInfoPseudo);
            this.topSection.setUserId(ownerInfoId);
            this.topSection.setContext(ResLoaderConverterFeedContext);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same visibility goes to bottomAction, the separator and the root of every
            // section. With isHidden true, everything inside the item collapses and only the root
            // ConstraintLayout remains.
            this.bottomAction.setVisibility(isHiddenViewGONEViewVISIBLE);
            this.captionSection.getRoot().setVisibility(isHiddenViewGONEViewVISIBLE);
            this.eventSeparator.setVisibility(isHiddenViewGONEViewVISIBLE);
            this.mediaSection.getRoot().setVisibility(isHiddenViewGONEViewVISIBLE);
            this.socialActionSection.getRoot().setVisibility(isHiddenViewGONEViewVISIBLE);
            this.topSection.getRoot().setVisibility(isHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Dark mode is fixed to false and set only on a full pass, since no setter here marks
            // 0x40.
            this.socialActionSection.setDarkMode(false);
            this.topSection.setDarkMode(false);
        }
        // The sections run after their setters above, so each binds the values just pushed into
        // it.
        executeBindingsOn(topSection);
        executeBindingsOn(mediaSection);
        executeBindingsOn(socialActionSection);
        executeBindingsOn(captionSection);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll call replaces this with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialActionSection
        flag 1 (0x2L): captionSection
        flag 2 (0x4L): mediaSection
        flag 3 (0x8L): topSection
        flag 4 (0x10L): feed
        flag 5 (0x20L): isHidden
        flag 6 (0x40L): invalidate all (also binds darkMode)
        flag 7 (0x80L): isHidden ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isHidden ? View.GONE : View.VISIBLE
        flag 9 (0x200L): feed.hasRelayed ? true : (feed.ownerInfo.id == AppHome.getConnectedUser().id)
        flag 10 (0x400L): feed.hasRelayed ? true : (feed.ownerInfo.id == AppHome.getConnectedUser().id)
      flag mapping end*/
}
