/*
 * Binds one CommonSharable event onto a constraint layout of image views: its complement media, a
 * video indicator, a palette-loaded image, and the owner's round photo with a profile click
 * action. The constructor maps the inflated views into a nine-slot array, passes the typed views
 * to the parent and then marks everything dirty. setEvent and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and pushes the event's values into the views. Nothing here observes the
 * event itself, so the views refresh only after a new setEvent call or invalidateAll.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter;

public class DiscoveryEventBottomMediaBindingImpl extends DiscoveryEventBottomMediaBinding {

    /**
     * Null because the layout has no included layouts, so no child bindings are tracked or
     * forwarded to.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps id-only views to their slots in the bindings array; slots 5 to 8 come from this
        // table, slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_guide, 5);
        sViewsWithIds.put(R.id.second_guide, 6);
        sViewsWithIds.put(R.id.user_precis_img_background, 7);
        sViewsWithIds.put(R.id.add_sharable_bt, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiscoveryEventBottomMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array, so every slot index used below and in
        // sViewsWithIds must stay under 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiscoveryEventBottomMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can answer false for every id; the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the lookup tag each bound view carried, leaving the tag free for other code.
        this.eventSecondMedia.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.momentVideoIndicator.setTag(null);
        this.participateBt.setTag(null);
        this.userPrecisImg.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views show the current, possibly null, event rather than
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags with 0x2; because executeBindings tests the
                // mask 0x3, this bit alone makes it redo every event read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set by a
        // concurrent setter is seen.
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
        // Only variable id 43 is applied; any other id returns false so the caller knows it was
        // ignored, and a value of the wrong type fails the cast with ClassCastException.
        if (43 == variableId) {
            setEvent((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event) {
        // The event is stored before bit 0x1 is set, so the pass triggered by requestRebind reads
        // the new value; a null event is allowed and leads to null strings, false and 0 in
        // executeBindings.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, as no local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setEvent arriving during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String eventUserMedia = null;
        cg.tellus4leyam.nwa.room.entity.OwnerInfo eventOwnerInfo = null;
        java.lang.String userOwnerPic = null;
        boolean eventIsVideo = false;
        cg.tellus4leyam.nwa.room.entity.OwnerInfo eventOwner = null;
        cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts eventContext = null;
        java.lang.String eventComplementMedia = null;
        java.lang.String userOwnerName = null;
        int eventIsVideoVISIBLEGONE = 0;
        // Local snapshot so every read below uses the same event even if setEvent replaces mEvent
        // meanwhile.
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event = mEvent;
        int ownerId = 0;

        // Mask 0x3 covers the event bit and the full-invalidate bit; after the constructor the
        // flags are 0x2, and 0x2 & 0x3 is non-zero, so the first pass always reads the event.
        if (((dirtyFlags & 0x3L) != 0)) {
                // With a null event each value keeps its default: null media, owner and context,
                // isVideo false, owner id 0.
                if (Event != null) {
                    // read Event.media
                    eventUserMedia = Event.getMedia();
                    // read Event.ownerInfo
                    eventOwnerInfo = Event.getOwnerInfo();
                    // read Event.isVideo
                    eventIsVideo = Event.isVideo();
                    // read Event.owner
                    eventOwner = Event.getOwner();
                    // read Event.context
                    eventContext = Event.getContext();
                    // read Event.complementMedia
                    eventComplementMedia = Event.getComplementMedia();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventIsVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Event.owner.pseudo
                userOwnerName = ((eventOwner != null) ? eventOwner.getPseudo() : null);
                // VISIBLE for a video, GONE otherwise
                eventIsVideoVISIBLEGONE = ((eventIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Event.owner.id
                ownerId = ((eventOwner) != null ? eventOwner.getId() : 0);

                // Owner and ownerInfo are separate getters, so a name and id can be present while
                // the photo stays null.
                if (eventOwnerInfo != null) {
                    // read Event.ownerInfo.photo
                    userOwnerPic = eventOwnerInfo.getPhoto();
                }
        }
        // Same mask as the read block, so views are written exactly when their values were
        // recomputed and left untouched otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadImage(this.eventSecondMedia, eventComplementMedia);
            BindingActionAdapter.onMomentImageClicked(this.eventSecondMedia, Event);
            this.momentVideoIndicator.setVisibility(eventIsVideoVISIBLEGONE);
            // participateBt gets the complement media URI, then a palette load from the main
            // media, both on the same view.
            ImageViewBindingAdapter.setImageUri(this.participateBt, eventComplementMedia);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadPalette(this.participateBt, eventUserMedia);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.userPrecisImg, userOwnerPic);
            // Receives owner id 0 and a null name and photo when the event has no owner.
            BindingActionAdapter.goToProfile(this.userPrecisImg, ownerId, eventContext, userOwnerName, userOwnerPic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
        flag 2 (0x4L): event.isVideo? VISIBLE :  GONE
        flag 3 (0x8L): event.isVideo? VISIBLE :  GONE
    flag mapping end*/
}
