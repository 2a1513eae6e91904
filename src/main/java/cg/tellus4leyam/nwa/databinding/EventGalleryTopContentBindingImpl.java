/*
 * Fills the event gallery top layout from one shared event item and a collapsed flag. The title
 * joins the event name and its privacy, the subtitle joins the start and end dates, and the flag
 * shows or hides the included caption and attendee blocks. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, updates only the
 * views whose inputs changed, then runs both children's bindings in the same pass. Changes inside
 * either child reach onFieldChange and mark this binding dirty.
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

public class EventGalleryTopContentBindingImpl extends EventGalleryTopContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both included layouts sit directly in the root view (slot 0) and are stored at slots 3
        // and 4 of the 10-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"event_read_caption_block", "event_read_attendees_block"},
            new int[] {3, 4},
            new int[] {R.layout.event_read_caption_block,
                R.layout.event_read_attendees_block});
        // Views without binding expressions take slots 5 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guide, 5);
        sViewsWithIds.put(R.id.end_guide, 6);
        sViewsWithIds.put(R.id.mid_guide, 7);
        sViewsWithIds.put(R.id.more_chevron_bg, 8);
        sViewsWithIds.put(R.id.iv_chevron, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public EventGalleryTopContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 and 2 are the text views that receive the title and subtitle; the 2 passed up is the
     * number of watched child bindings.
     */
    private EventGalleryTopContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (cg.tellus4leyam.nwa.databinding.EventReadCaptionBlockBinding) bindings[3]
            , (Guideline) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (Guideline) bindings[7]
            , (android.view.View) bindings[8]
            , (cg.tellus4leyam.nwa.databinding.EventReadAttendeesBlockBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (Guideline) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shortDescription.setTag(null);
        this.shortDescriptionSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is part of both masks used in executeBindings (0x14 and 0x18), so the next pass
     * recomputes and applies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        captionBlock.invalidateAll();
        rsvpBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (captionBlock.hasPendingBindings()) {
            return true;
        }
        if (rsvpBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 78 unboxes a Boolean, so a null value for that id throws NullPointerException; an unknown
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setSharable((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else if (78 == variableId) {
            setIsCollapsed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks the item and 0x8 marks the collapsed flag. Each setter notifies observers with
     * the id used in setVariable, then requests a rebind.
     */
    public void setSharable(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Sharable) {
        this.mSharable = Sharable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public void setIsCollapsed(boolean IsCollapsed) {
        this.mIsCollapsed = IsCollapsed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        captionBlock.setLifecycleOwner(lifecycleOwner);
        rsvpBlock.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field id 0 from the caption child (local field 0) or the attendee child (local field 1)
     * sets a bit (0x1 or 0x2); any other change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCaptionBlock((cg.tellus4leyam.nwa.databinding.EventReadCaptionBlockBinding) object, fieldId);
            case 1 :
                return onChangeRsvpBlock((cg.tellus4leyam.nwa.databinding.EventReadAttendeesBlockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaptionBlock(cg.tellus4leyam.nwa.databinding.EventReadCaptionBlockBinding CaptionBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRsvpBlock(cg.tellus4leyam.nwa.databinding.EventReadAttendeesBlockBinding RsvpBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock lets a setter called during this pass schedule
     * another pass instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable sharable = mSharable;
        java.lang.String sharableGetEventStartDate = null;
        boolean isCollapsed = mIsCollapsed;
        java.lang.String privacy = null;
        java.lang.String sharableGetEventName = null;
        java.lang.String subTitle = null;
        java.lang.String sharableGetEventEndDate = null;
        boolean sharableIsPrivate = false;
        java.lang.String titlePrefix = null;
        int isCollapsedViewVISIBLEGONE = 0;
        java.lang.String fromSharableGetEventStartDate = null;
        java.lang.String title = null;



        // Example: name Picnic, private, start Sat and end Sun give the title "Picnic • Private"
        // and the subtitle "From Sat to Sun". A null item leaves privacy false and the strings
        // null, giving "null • Public" and "From null to null".
        if ((dirtyFlags & 0x14L) != 0) {



                if (sharable != null) {
                    // read sharable.isPrivate()
                    sharableIsPrivate = sharable.isPrivate();
                    // read sharable.getEventEndDate()
                    sharableGetEventEndDate = sharable.getEventEndDate();
                    // read sharable.getEventName()
                    sharableGetEventName = sharable.getEventName();
                    // read sharable.getEventStartDate()
                    sharableGetEventStartDate = sharable.getEventStartDate();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(sharableIsPrivate) {
                        dirtyFlags |= 0x100L;
                }
                else  {
                        dirtyFlags |= 0x80L;
                }
            }


            // read (sharableIsPrivate) ? ("Private") : ("Public")
            privacy = sharableIsPrivate ? "Private" : "Public";


            // read (sharable.getEventName() + " \u2022 ")
            titlePrefix = (sharableGetEventName + " \u2022 ");


            // read ("From " + sharable.getEventStartDate())
            fromSharableGetEventStartDate = ("From " + sharableGetEventStartDate);


            // read ((sharable.getEventName() + " \u2022 ") + ((sharableIsPrivate) ? ("Private") : ("Public")))
            title = (titlePrefix + privacy);


            // read (("From " + sharable.getEventStartDate()) + " to ")
            subTitle = (fromSharableGetEventStartDate + " to ");


            // read ((("From " + sharable.getEventStartDate()) + " to ") + sharable.getEventEndDate())
            subTitle = (subTitle + sharableGetEventEndDate);
        }
        // The visibility value is computed on every pass but applied only under the 0x18 mask
        // below. Collapsed true makes both child roots VISIBLE; false makes them GONE.
        if((dirtyFlags & 0x18L) != 0) {
            if(isCollapsed) {
                    dirtyFlags |= 0x40L;
            }
            else  {
                    dirtyFlags |= 0x20L;
            }
        }


        // read (isCollapsed) ? (View.VISIBLE) : (View.GONE)
        isCollapsedViewVISIBLEGONE = (isCollapsed) ? android.view.View.VISIBLE : android.view.View.GONE;
        // The same item feeds both children and both text views. This block uses the same mask
        // that computed the strings, so null defaults never overwrite the text when only the flag
        // changed.
        if ((dirtyFlags & 0x14L) != 0) {

            this.captionBlock.setEvent(sharable);
            this.rsvpBlock.setEvent(sharable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescription, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescriptionSub, subTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.captionBlock.getRoot().setVisibility(isCollapsedViewVISIBLEGONE);
            this.rsvpBlock.getRoot().setVisibility(isCollapsedViewVISIBLEGONE);
        }
        // Runs the children's bindings after their inputs have been set, so they update in this
        // same pass.
        executeBindingsOn(captionBlock);
        executeBindingsOn(rsvpBlock);
    }
}
