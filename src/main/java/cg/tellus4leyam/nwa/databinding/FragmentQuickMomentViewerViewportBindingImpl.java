/*
 * Fills the quick-moment viewport from a CommonSharable and a showCaption flag. Setters and
 * child-change callbacks set bits in mDirtyFlags. executeBindings takes a snapshot, derives values
 * only for the groups whose bits are set, and pushes them to the caption, expand button,
 * private-comment icon and the two included section bindings, then runs those sections' bindings.
 * The connected user's id from AppHome is compared with the owner's id to decide private-comment
 * visibility and the relayed state shown in the social bar.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class FragmentQuickMomentViewerViewportBindingImpl extends FragmentQuickMomentViewerViewportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root; 1 to 3 are the tagged caption, expand button and
        // private-comment views; 4 and 5 are the included owner and social layouts under the root;
        // 6 to 13 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"calendar_feed_top_view", "calendar_feed_social_action"}
            , new int[] {4, 5}
            , new int[] {R.layout.calendar_feed_top_view, R.layout.calendar_feed_social_action});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guide, 6);
        sViewsWithIds.put(R.id.end_guide, 7);
        sViewsWithIds.put(R.id.palette_bg, 8);
        sViewsWithIds.put(R.id.previous_mask, 9);
        sViewsWithIds.put(R.id.next_mask, 10);
        sViewsWithIds.put(R.id.moment_image, 11);
        sViewsWithIds.put(R.id.video_view, 12);
        sViewsWithIds.put(R.id.video_buffer_indicator, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuickMomentViewerViewportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQuickMomentViewerViewportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameters, which are in alphabetical field order;
        // for example, caption is slot 1 and endGuide is slot 7. The field count of 2 covers the
        // two included sections.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedTopViewBinding) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[12]
            );
        // Clears the tags by which mapBindings found the root and the views in slots 1 to 3.
        this.caption.setTag(null);
        this.expandBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privateCmt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh flag. It is part of both the 0x14 and 0x18 masks and
                // alone triggers the dark-mode calls, so every bound value is recomputed.
                mDirtyFlags = 0x10L;
        }
        // Both included sections are invalidated as well, so their own views refresh in the same
        // pass.
        ownerSection.invalidateAll();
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
        // Work pending in either section counts, because executeBindings runs both sections'
        // bindings.
        if (ownerSection.hasPendingBindings()) {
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
        // The ids match the outer viewer: 155 is sharable and 157 is showCaption. Any other id
        // leaves variableSet false.
        if (155 == variableId) {
            setSharable((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else if (157 == variableId) {
            setShowCaption((boolean) variable);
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
            // Bit 0x4 selects the whole sharable group (mask 0x14) in executeBindings. The 0x8 set
            // by setShowCaption selects only the caption visibility (mask 0x18).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setShowCaption(boolean ShowCaption) {
        this.mShowCaption = ShowCaption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so both included sections observe with the same lifecycle as this binding.
        ownerSection.setLifecycleOwner(lifecycleOwner);
        socialActionSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the owner section and local field 1 is the social section.
        switch (localFieldId) {
            case 0 :
                return onChangeOwnerSection((cg.tellus4leyam.nwa.databinding.CalendarFeedTopViewBinding) object, fieldId);
            case 1 :
                return onChangeSocialActionSection((cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOwnerSection(cg.tellus4leyam.nwa.databinding.CalendarFeedTopViewBinding OwnerSection, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the section dirty and returns true; any other field id returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSocialActionSection(cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding SocialActionSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable sharable = mSharable;
        java.lang.String sharableOwnerInfoPseudo = null;
        long sharableLikeCount = 0;
        int connectedUserId = 0;
        boolean sharableIsEvent = false;
        boolean sharableHasLiked = false;
        boolean sharableOwnerInfoIdNotConnectedUserId = false;
        boolean showCaption = mShowCaption;
        boolean sharableHasRelayed = false;
        boolean hasRelayedOrIsOwner = false;
        java.lang.String sharableOwnerInfoPhoto = null;
        java.lang.String sharableDescriptionTrim = null;
        java.lang.String sharableDescription = null;
        cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts sharableContext = null;
        int privateCmtVisibility = 0;
        boolean descriptionIsEmpty = false;
        boolean descriptionIsNotEmpty = false;
        int expandBtVisibility = 0;
        cg.tellus4leyam.nwa.room.entity.OwnerInfo sharableOwnerInfo = null;
        int sharableOwnerInfoId = 0;
        int captionVisibility = 0;

        // Mask 0x14 (sharable 0x4 or full refresh 0x10) gates the whole sharable group. When it is
        // clear, none of these locals is computed, and none is pushed below.
        if ((dirtyFlags & 0x14L) != 0) {

                // read AppHome.getConnectedUser().getId()
                connectedUserId = cg.tellus4leyam.nwa.uiController.home.AppHome.getConnectedUser().getId();

                // A null sharable leaves the defaults: false flags, a like count and owner id of
                // zero, and a null description and context.
                if (sharable != null) {
                    // read sharable.isEvent()
                    sharableIsEvent = sharable.isEvent();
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


                // The branch bits recorded here and below go only into the local copy, never back
                // into mDirtyFlags. Of them, only 0x80 (not relayed) is read later, by
                // hasRelayedOrIsOwner.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (sharableHasRelayed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // A null owner leaves the owner id at 0, so the id comparison below is made
                // against 0.
                if (sharableOwnerInfo != null) {
                    // read sharable.ownerInfo.pseudo
                    sharableOwnerInfoPseudo = sharableOwnerInfo.getPseudo();
                    // read sharable.ownerInfo.photo
                    sharableOwnerInfoPhoto = sharableOwnerInfo.getPhoto();
                    // read sharable.ownerInfo.id
                    sharableOwnerInfoId = sharableOwnerInfo.getId();
                }
                // read sharable.description.trim()
                sharableDescriptionTrim = (sharableDescription != null) ? sharableDescription.trim() : null;
                // read sharable.ownerInfo.id != AppHome.getConnectedUser().getId()
                sharableOwnerInfoIdNotConnectedUserId = (sharableOwnerInfoId) != (connectedUserId);
                // Example: owner id 12 with connected id 12 gives false, so the private-comment
                // icon is GONE; owner 12 with connected id 30 makes it VISIBLE.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (sharableOwnerInfoIdNotConnectedUserId) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read description.isEmpty()
                descriptionIsEmpty = (sharableDescriptionTrim != null) ? sharableDescriptionTrim.isEmpty() : false;
                // read sharable.ownerInfo.id != AppHome.getConnectedUser().getId() ? View.VISIBLE : View.GONE
                privateCmtVisibility = sharableOwnerInfoIdNotConnectedUserId ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !description.isEmpty()
                descriptionIsNotEmpty = !descriptionIsEmpty;
                // The description is trimmed before the empty test. A description of only spaces
                // counts as empty and hides the expand button, while "hi " shows it.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (descriptionIsNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !description.isEmpty() ? View.VISIBLE : View.GONE
                expandBtVisibility = descriptionIsNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }

        // Mask 0x18 (showCaption 0x8 or full refresh 0x10) gates the caption visibility.
        if ((dirtyFlags & 0x18L) != 0) {



                if ((dirtyFlags & 0x18L) != 0) {
                    if (showCaption) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read showCaption ? View.VISIBLE : View.GONE
                captionVisibility = showCaption ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // read sharable.hasRelayed ? true : sharable.ownerInfo.id == AppHome.getConnectedUser().getId()
        hasRelayedOrIsOwner = ((dirtyFlags & 0x14L) != 0) ? ((sharableHasRelayed) ? (true) : (((dirtyFlags & 0x80L) != 0) && ((sharableOwnerInfoId) == (connectedUserId)))) : false;
        // hasRelayedOrIsOwner, computed just above, is true when the sharable was relayed, or when
        // it was not (bit 0x80) and the owner is the connected user. For example, not relayed with
        // owner 5 and user 5 gives true. It stays false whenever the sharable group is not dirty.
        if ((dirtyFlags & 0x18L) != 0) {

            this.caption.setVisibility(captionVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The caption text comes from the untrimmed description; the trimmed copy only decides
            // the expand button.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.updateText(this.caption, sharableDescription, true, Integer.MIN_VALUE);
            this.expandBt.setVisibility(expandBtVisibility);
            this.ownerSection.setIsEvent(sharableIsEvent);
            this.ownerSection.setPhoto(sharableOwnerInfoPhoto);
            this.ownerSection.setUsername(sharableOwnerInfoPseudo);
            this.ownerSection.setUserId(sharableOwnerInfoId);
            this.ownerSection.setContext(sharableContext);
            // The private-comment icon gets its action from the same sharable before its
            // visibility is set.
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.goToPrivateComment(this.privateCmt, sharable);
            this.privateCmt.setVisibility(privateCmtVisibility);
            this.socialActionSection.setHasLiked(sharableHasLiked);
            // The relayed state shown is hasRelayedOrIsOwner rather than the raw hasRelayed, so a
            // moment owned by the connected user shows as relayed.
            this.socialActionSection.setHasRelayed(hasRelayedOrIsOwner);
            this.socialActionSection.setLikeCount(sharableLikeCount);
        }
        // Dark mode is constant, so it is set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ownerSection.setDarkMode(true);
            this.socialActionSection.setDarkMode(true);
        }
        // The sections run their bindings now, so the values set above reach their views in this
        // same pass.
        executeBindingsOn(ownerSection);
        executeBindingsOn(socialActionSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ownerSection
        flag 1 (0x2L): socialActionSection
        flag 2 (0x4L): sharable
        flag 3 (0x8L): showCaption
        flag 4 (0x10L): null
        flag 5 (0x20L): sharableOwnerInfoId != AppHome.getConnectedUser().getId() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): sharableOwnerInfoId != AppHome.getConnectedUser().getId() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): sharable.hasRelayed ? true : sharableOwnerInfoId == AppHome.getConnectedUser().getId()
        flag 8 (0x100L): sharable.hasRelayed ? true : sharableOwnerInfoId == AppHome.getConnectedUser().getId()
        flag 9 (0x200L): showCaption ? View.VISIBLE : View.GONE
        flag 10 (0x400L): showCaption ? View.VISIBLE : View.GONE
        flag 11 (0x800L): !description.isEmpty() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !description.isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
