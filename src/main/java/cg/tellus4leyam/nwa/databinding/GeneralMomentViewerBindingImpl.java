/*
 * Fills the moment viewer from one CommonSharable. It writes the caption text and the visibility
 * of an ImageView. It also passes owner data to the owner section, like and relay state to the
 * social section, and the whole object to the viewport. Dirty bits record what changed: bits 0x1
 * to 0x10 are the five included bindings, 0x20 is the sharable and 0x40 a full refresh. During a
 * pass, 0x80 to 0x400 record which side of a branch was taken. executeBindings copies and clears
 * the bits under the lock, computes the values, calls the section setters, then runs each child's
 * pending bindings in turn.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class GeneralMomentViewerBindingImpl extends GeneralMomentViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the MotionLayout root, 1 the caption, 2 an ImageView, 3 to 7 the included
        // layouts in the listed order, and 8 to 14 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"general_moment_viewer_viewport", "general_moment_story_progress", "calendar_feed_top_view", "general_moment_viewer_options", "calendar_feed_social_action"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.general_moment_viewer_viewport, R.layout.general_moment_story_progress, R.layout.calendar_feed_top_view, R.layout.general_moment_viewer_options, R.layout.calendar_feed_social_action});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guide, 8);
        sViewsWithIds.put(R.id.mid_guide, 9);
        sViewsWithIds.put(R.id.end_guide, 10);
        sViewsWithIds.put(R.id.background, 11);
        sViewsWithIds.put(R.id.bt_prev, 12);
        sViewsWithIds.put(R.id.bt_next, 13);
        sViewsWithIds.put(R.id.iv_paperplane, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    public GeneralMomentViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GeneralMomentViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per included binding. This matches the
        // field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (cg.tellus4leyam.nwa.databinding.GeneralMomentViewerOptionsBinding) bindings[6]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedTopViewBinding) bindings[5]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (cg.tellus4leyam.nwa.databinding.GeneralMomentStoryProgressBinding) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.GeneralMomentViewerViewportBinding) bindings[3]
            );
        this.caption.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        // Clearing the tags on the bound views removes the markers used to find them while
        // mapping.
        this.mboundView2.setTag(null);
        this.motionBase.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass writes every section and the dark
        // mode even without a sharable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 drops the other pending bits, because a full refresh recomputes
                // everything. Each child is then invalidated as well.
                mDirtyFlags = 0x40L;
        }
        viewport.invalidateAll();
        storyProgress.invalidateAll();
        ownerSection.invalidateAll();
        options.invalidateAll();
        socialActionSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the lock. The five children are asked afterwards, in the
        // same order in which they are bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewport.hasPendingBindings()) {
            return true;
        }
        if (storyProgress.hasPendingBindings()) {
            return true;
        }
        if (ownerSection.hasPendingBindings()) {
            return true;
        }
        if (options.hasPendingBindings()) {
            return true;
        }
        if (socialActionSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 155 is the id setSharable passes to notifyPropertyChanged. Any other id returns false so
        // a caller can tell that nothing was stored.
        if (155 == variableId) {
            setSharable((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharable(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Sharable) {
        this.mSharable = Sharable;
        synchronized(this) {
            // 0x20 is the sharable bit, which the binding pass tests together with the
            // full-refresh bit 0x40 as 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this one.
        viewport.setLifecycleOwner(lifecycleOwner);
        storyProgress.setLifecycleOwner(lifecycleOwner);
        ownerSection.setLifecycleOwner(lifecycleOwner);
        options.setLifecycleOwner(lifecycleOwner);
        socialActionSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field ids follow the order in which the included bindings were registered: story
        // progress 0, owner 1, social action 2, options 3, viewport 4.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryProgress((cg.tellus4leyam.nwa.databinding.GeneralMomentStoryProgressBinding) object, fieldId);
            case 1 :
                return onChangeOwnerSection((cg.tellus4leyam.nwa.databinding.CalendarFeedTopViewBinding) object, fieldId);
            case 2 :
                return onChangeSocialActionSection((cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) object, fieldId);
            case 3 :
                return onChangeOptions((cg.tellus4leyam.nwa.databinding.GeneralMomentViewerOptionsBinding) object, fieldId);
            case 4 :
                return onChangeViewport((cg.tellus4leyam.nwa.databinding.GeneralMomentViewerViewportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryProgress(cg.tellus4leyam.nwa.databinding.GeneralMomentStoryProgressBinding StoryProgress, int fieldId) {
        // Only a whole-binding change of a child sets its bit. The pass never tests bits 0x1 to
        // 0x10, so they only keep hasPendingBindings true until the next pass.
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnerSection(cg.tellus4leyam.nwa.databinding.CalendarFeedTopViewBinding OwnerSection, int fieldId) {
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialActionSection(cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding SocialActionSection, int fieldId) {
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptions(cg.tellus4leyam.nwa.databinding.GeneralMomentViewerOptionsBinding Options, int fieldId) {
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewport(cg.tellus4leyam.nwa.databinding.GeneralMomentViewerViewportBinding Viewport, int fieldId) {
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step leaves any bit set during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable sharable = mSharable;
        boolean ownerIdOwnerIdInfoGetIdConnectedUserId = false;
        int connectedUserIdGetId = 0;
        java.lang.String ownerInfoPhoto = null;
        boolean isEvent = false;
        cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts sharableContext = null;
        java.lang.String sharableDescription = null;
        java.lang.String ownerInfoPseudo = null;
        boolean sharableHasLiked = false;
        int ownerIdOwnerIdInfoGetIdConnectedUserIdViewVISIBLEViewGONE = 0;
        long sharableLikeCount = 0;
        boolean sharableHasRelayed = false;
        int ownerId = 0;
        boolean ownerIdOwnerIdInfoGetIdConnectedUserIdSharableHasRelayed = false;
        cg.tellus4leyam.nwa.room.entity.OwnerInfo sharableOwnerInfo = null;

        // 0x60 means the sharable changed or a full refresh is due. Only then is the connected
        // user's id read and the sharable's fields copied.
        if ((dirtyFlags & 0x60L) != 0) {

                // read AppHome.getConnectedUser().getId()
                connectedUserIdGetId = cg.tellus4leyam.nwa.uiController.home.AppHome.getConnectedUser().getId();

                // With a null sharable, every local keeps its default: false, 0 or null.
                if (sharable != null) {
                    // read sharable.event
                    isEvent = sharable.isEvent();
                    // read sharable.hasLiked
                    sharableHasLiked = sharable.getHasLiked();
                    // read sharable.context
                    sharableContext = sharable.getContext();
                    // read sharable.likeCount
                    sharableLikeCount = sharable.getLikeCount();
                    // read sharable.ownerInfo
                    sharableOwnerInfo = sharable.getOwnerInfo();
                    // read sharable.description
                    sharableDescription = sharable.getDescription();
                    // read sharable.hasRelayed
                    sharableHasRelayed = sharable.getHasRelayed();
                }

                if((dirtyFlags & 0x60L) != 0) {
                    // Records which relay branch applies in the local copy only. 0x400 means
                    // already relayed and 0x200 means not relayed.
                    if(sharableHasRelayed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // A missing owner leaves ownerId at 0, so the comparison below uses 0 against the
                // connected id.
                if (sharableOwnerInfo != null) {
                    // read ownerInfo.pseudo
                    ownerInfoPseudo = sharableOwnerInfo.getPseudo();
                    // read ownerInfo.photo
                    ownerInfoPhoto = sharableOwnerInfo.getPhoto();
                    // read ownerInfo.id
                    ownerId = sharableOwnerInfo.getId();
                }

                // read ownerInfo.id != AppHome.getConnectedUser().getId()
                ownerIdOwnerIdInfoGetIdConnectedUserId = (ownerId) != (connectedUserIdGetId);

            // 0x100 means the owner is another user and 0x80 means the owner is the connected
            // user. Example: owner 12, connected 12 gives 0x80 and ImageView GONE; owner 12,
            // connected 9 gives 0x100 and VISIBLE.
            if((dirtyFlags & 0x60L) != 0) {
                if(ownerIdOwnerIdInfoGetIdConnectedUserId) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read ownerId != connectedUserId ? View.VISIBLE : View.GONE
            ownerIdOwnerIdInfoGetIdConnectedUserIdViewVISIBLEViewGONE = (ownerIdOwnerIdInfoGetIdConnectedUserId) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: not relayed, owner 7 and connected 7 gives true; owner 7 and connected 9 gives
        // false.
        if ((dirtyFlags & 0x200L) != 0) {
                // the connected user's own moments are shown as relayed
                ownerIdOwnerIdInfoGetIdConnectedUserIdSharableHasRelayed = ownerId == connectedUserIdGetId;
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // A relayed sharable overrides the owner comparison. Whenever hasRelayed is true,
                // the social section gets true.
                if (sharableHasRelayed) {
                        ownerIdOwnerIdInfoGetIdConnectedUserIdSharableHasRelayed = true;
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The caption text, visibility and section values are written only on a sharable
            // change or a full refresh. Example: a sharable with likeCount 3 passes 3 to the
            // social section.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.updateText(this.caption, sharableDescription, true, java.lang.Integer.MIN_VALUE);
            this.mboundView2.setVisibility(ownerIdOwnerIdInfoGetIdConnectedUserIdViewVISIBLEViewGONE);
            this.ownerSection.setIsEvent(isEvent);
            this.ownerSection.setPhoto(ownerInfoPhoto);
            this.ownerSection.setUsername(ownerInfoPseudo);
            this.ownerSection.setUserId(ownerId);
            this.ownerSection.setContext(sharableContext);
            this.socialActionSection.setHasLiked(sharableHasLiked);
            this.socialActionSection.setHasRelayed(ownerIdOwnerIdInfoGetIdConnectedUserIdSharableHasRelayed);
            this.socialActionSection.setLikeCount(sharableLikeCount);
            this.viewport.setSharable(sharable);
        }
        // Dark mode is set only on a full refresh; a later sharable change does not set it again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ownerSection.setDarkMode(true);
            this.socialActionSection.setDarkMode(true);
        }
        // Children run after their setters have been called, so new values reach their views in
        // this same pass.
        executeBindingsOn(viewport);
        executeBindingsOn(storyProgress);
        executeBindingsOn(ownerSection);
        executeBindingsOn(options);
        executeBindingsOn(socialActionSection);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
