/*
 * Binds one left-side profile card: a media image, a video indicator and an included event-details
 * header, all driven by one event object and a dark-mode flag. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits to
 * decide which views to update. The included header binding is a child: invalidation, pending
 * checks, lifecycle owner and execution are forwarded to it, and its own changes are observed
 * through onFieldChange.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class ProfileLeftBigCardBindingImpl extends ProfileLeftBigCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; slot 0 is the root, and the include below places the header binding
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"discovery_event_details_side"},
            new int[] {3},
            new int[] {R.layout.discovery_event_details_side});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding expression, so it is found by its id and stored in slot 4.
        sViewsWithIds.put(R.id.center_guide, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileLeftBigCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileLeftBigCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included header, which
        // onFieldChange routes to onChangeMediaHeader.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (cg.tellus4leyam.nwa.databinding.DiscoveryEventDetailsSideBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags left by mapBindings keeps them from being read as binding tags later.
        this.latestMediaOne.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.momentVideoIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 forces a full rebind: both masks in executeBindings contain it, for
                // example 0x10 & 0x18 = 0x10, which is non-zero.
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
        // Pending work in the included header also counts as pending here.
        if (mediaHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (157 == variableId) {
            // The cast unboxes the value, so a null or non-Boolean value for this id throws.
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

    public void setShowCaption(boolean ShowCaption) {
        // No dirty bit is set and no rebind is requested, and executeBindings does not read this
        // value.
        this.mShowCaption = ShowCaption;
    }
    public void setDarkMode(boolean DarkMode) {
        super.mDarkMode = DarkMode;
        synchronized(this) {
            // Bit 0x4 is matched only by the 0x14 mask, which forwards dark mode to the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setEvent(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event) {
        super.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 is matched by the 0x18 mask, which refreshes every event-derived view and
            // the header's event.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaHeader((cg.tellus4leyam.nwa.databinding.DiscoveryEventDetailsSideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaHeader(cg.tellus4leyam.nwa.databinding.DiscoveryEventDetailsSideBinding MediaHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in neither mask, so a header change only schedules a pass in
                        // which executeBindingsOn(mediaHeader) runs.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean darkMode = mDarkMode;
        boolean eventPolaroid = false;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable event = mEvent;
        java.lang.String eventMedia = null;
        int androidColorDef = 0;
        android.widget.ImageView.ScaleType androidStretchScaleType = null;
        boolean eventIsVideo = false;
        int momentVideoIndicatorVisibility = 0;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null event the defaults stay: no media URL, not polaroid, not video, so
                // the image gets a transparent background and CENTER_CROP and the indicator is
                // GONE.
                if (event != null) {
                    // read event.media
                    eventMedia = event.getMedia();
                    // read event.polaroid
                    eventPolaroid = event.isPolaroid();
                    // read event.video
                    eventIsVideo = event.isVideo();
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
                if(eventIsVideo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // A polaroid event gets a white background with FIT_CENTER, so the whole image is
                // shown; any other event gets a transparent background with CENTER_CROP.
                if (eventPolaroid) {
                    androidColorDef = getColorFromResource(this.latestMediaOne, R.color.white);
                } else {
                    androidColorDef = getColorFromResource(this.latestMediaOne, android.R.color.transparent);
                }
                if (eventPolaroid) {
                    androidStretchScaleType = android.widget.ImageView.ScaleType.FIT_CENTER;
                } else {
                    androidStretchScaleType = android.widget.ImageView.ScaleType.CENTER_CROP;
                }
                // read event.video ? View.VISIBLE : View.GONE
                momentVideoIndicatorVisibility = eventIsVideo ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.latestMediaOne, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorDef));
            this.latestMediaOne.setScaleType(androidStretchScaleType);
            // The click handler is rebound with every event change, so it always receives the
            // current event, which may be null.
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.onMomentImageClicked(this.latestMediaOne, event);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadImage(this.latestMediaOne, eventMedia);
                this.mediaHeader.setEvent(event);
            this.momentVideoIndicator.setVisibility(momentVideoIndicatorVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.mediaHeader.setDarkMode(darkMode);
        }
        // The child's pending bindings run at the end of every pass, after its variables have been
        // set above.
        executeBindingsOn(mediaHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
