/*
 * Binds one right-hand big card: the moment image, its video indicator and an included
 * side-details header, all driven by a CommonSharable event and a dark mode flag. The event and
 * dark mode setters record dirty bits and request a rebind. executeBindings snapshots those bits
 * and derives the image scale type, background color and indicator visibility from the event. It
 * also loads the event's media and wires the image click. It then forwards event and dark mode to
 * the header and runs the header's own bindings. The header is the only child binding, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to it.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class ProfileRightBigCardBindingImpl extends ProfileRightBigCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, image 1, video indicator 2 and the included header 3, plus the
        // guideline in slot 4, which is added by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"discovery_event_details_side"},
            new int[] {3},
            new int[] {R.layout.discovery_event_details_side});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline carries no binding expression, so it is found by its R.id rather than by a
        // tag.
        sViewsWithIds.put(R.id.center_guide, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileRightBigCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileRightBigCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the watched header binding, which onFieldChange numbers 0; the arguments pick
        // the guideline, image, header and indicator out of their slots.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (cg.tellus4leyam.nwa.databinding.DiscoveryEventDetailsSideBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // mapBindings has already located these views, so their tags are cleared.
        this.latestMediaOne.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.momentVideoIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is in both masks 0x18 and 0x14 of executeBindings, so a full invalidate rebinds the
     * image, the indicator and both header values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mediaHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediaHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 157, 33 and 43 go to the caption, dark mode and event setters; any other id returns
     * false. The boolean casts unbox, so a null or non-Boolean value for 157 or 33 throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (157 == variableId) {
            setShowCaption((boolean) variable);
        }
        else if (33 == variableId) {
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

    /**
     * Only stores the value: executeBindings reads nothing from mShowCaption, and this setter sets
     * no dirty bit and requests no rebind.
     */
    @Override
    public void setShowCaption(boolean ShowCaption) {
        this.mShowCaption = ShowCaption;
    }
    /**
     * ORs bit 0x4 under the lock, notifies observers and schedules a rebind, which reaches only
     * the header's dark mode.
     */
    @Override
    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * ORs bit 0x8 under the lock, notifies observers and schedules a rebind of every event-driven
     * view.
     */
    @Override
    public void setEvent(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mediaHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true result asks the base class to rebind; only field id 0 of the header produces one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaHeader((cg.tellus4leyam.nwa.databinding.DiscoveryEventDetailsSideBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in neither mask of executeBindings, so a header change leads only to the
     * executeBindingsOn call at the end of the pass.
     */
    private boolean onChangeMediaHeader(cg.tellus4leyam.nwa.databinding.DiscoveryEventDetailsSideBinding MediaHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean darkMode = mDarkMode;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable event = mEvent;
        int eventPolaroidViewTransparentViewTransparent = 0;
        java.lang.String eventMedia = null;
        android.widget.ImageView.ScaleType eventPolaroidCENTERFITCENTERCENTERCROP = null;
        int eventVideoMomentVideoIndicatorVISIBLEMomentVideoIndicatorGONE = 0;
        boolean eventVideo = false;
        boolean eventPolaroid = false;

        // Mask 0x18 means the event changed or a full invalidate; a null event leaves media null
        // and polaroid and video false.
        if ((dirtyFlags & 0x18L) != 0) {


                if (event != null) {
                    // read event.media
                    eventMedia = event.getMedia();
                    // read event.polaroid
                    eventPolaroid = event.isPolaroid();
                    // read event.video
                    eventVideo = event.isVideo();
                }


            // A polaroid image is fitted whole inside the view; any other image is cropped to fill
            // it.
            if((dirtyFlags & 0x18L) != 0) {
                    // read event.polaroid ? FIT_CENTER : CENTER_CROP
                eventPolaroidCENTERFITCENTERCENTERCROP = ((eventPolaroid) ? (android.widget.ImageView.ScaleType.FIT_CENTER) : (android.widget.ImageView.ScaleType.CENTER_CROP));
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(eventPolaroid) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(eventVideo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read event.polaroid ? @color/white : @android:color/transparent
                eventPolaroidViewTransparentViewTransparent = getColorFromResource(this.latestMediaOne, (eventPolaroid) ? (R.color.white) : (android.R.color.transparent));

                 // read event.video ? VISIBLE : GONE
                eventVideoMomentVideoIndicatorVISIBLEMomentVideoIndicatorGONE = ((eventVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a polaroid event without video gets FIT_CENTER on a white background with the
        // indicator GONE, while a non-polaroid video gets CENTER_CROP on a transparent background
        // with the indicator VISIBLE. The color comes from getColorFromResource through the image
        // view's context and is wrapped as a drawable.
        if ((dirtyFlags & 0x18L) != 0) {

            // The media string may be null here, as may the event passed to the click binding and
            // to the header.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadImage(this.latestMediaOne, eventMedia);
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.onMomentImageClicked(this.latestMediaOne, event);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.latestMediaOne, androidx.databinding.adapters.Converters.convertColorToDrawable(eventPolaroidViewTransparentViewTransparent));
            this.latestMediaOne.setScaleType(eventPolaroidCENTERFITCENTERCENTERCROP);
            this.mediaHeader.setEvent(event);
            this.momentVideoIndicator.setVisibility(eventVideoMomentVideoIndicatorVISIBLEMomentVideoIndicatorGONE);
        }
        // Mask 0x14 means dark mode changed or a full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mediaHeader.setDarkMode(darkMode);
        }
        // Runs the header's bindings in this same pass, right after its event and dark mode were
        // set.
        executeBindingsOn(mediaHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaHeader
        flag 1 (0x2L): showCaption
        flag 2 (0x4L): darkMode
        flag 3 (0x8L): event
        flag 4 (0x10L): null
        flag 5 (0x20L): event.video ? VISIBLE : GONE (false)
        flag 6 (0x40L): event.video ? VISIBLE : GONE (true)
        flag 7 (0x80L): event.polaroid ? @color/white : @android:color/transparent (false)
        flag 8 (0x100L): event.polaroid ? @color/white : @android:color/transparent (true)
        flag 9 (0x200L): event.polaroid ? FIT_CENTER : CENTER_CROP (false)
        flag 10 (0x400L): event.polaroid ? FIT_CENTER : CENTER_CROP (true)
    flag mapping end*/
}
