/*
 * Binds one notification item to a SharableNotifData. setNotifData sets bit 0x1 and requests a
 * rebind. executeBindings then reads every needed property once, turns the isAVideo, isAnEvent and
 * isAllEnabled booleans into VISIBLE or GONE, and hands text, time and images to
 * TextViewBindingAdapter and ResLoaderConverter. A background drawable from the static
 * SharableNotifData.getEventColor() is applied only when bit 0x2 is set, which invalidateAll does.
 * No observable fields are tracked, so a change inside the data object needs another setNotifData
 * or invalidateAll to show.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutNotifSharableItemBindingImpl extends LayoutNotifSharableItemBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the frame around the image lacks a binding expression, so it is found by id into
        // slot 9; slots 1 to 8 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sharable_image_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNotifSharableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutNotifSharableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; arguments follow the superclass parameter order, so slots are
        // passed as 7, 2, 8, 6, 5, 4, 1, 9, 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            );
        this.btSeeAll.setTag(null);
        this.btVideoIdentifier.setTag(null);
        this.eventName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifTime.setTag(null);
        this.notificationMessage.setTag(null);
        this.notificationType.setTag(null);
        this.sharableImage.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the invalidate-all bit: it intersects mask 0x3 for the data-driven views and mask 0x2
     * for the background.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 121 is accepted; anything else returns false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setNotifData((cg.tellus4leyam.nwa.viewModel.data.SharableNotifData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the field before setting 0x1 ensures the rebind pass reads the new data; id 121 is
     * reported to property listeners.
     */
    @Override
    public void setNotifData(@Nullable cg.tellus4leyam.nwa.viewModel.data.SharableNotifData NotifData) {
        this.mNotifData = NotifData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    /**
     * No slots are observed, so change notifications from the data object are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setNotifData that runs during the pass
        // is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        long notifDataNotifTime = 0;
        int notifDataIsAVideoViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable sharableImageEventColor = null;
        java.lang.String notifDataNotificationMessage = null;
        boolean notifDataIsAVideo = false;
        java.lang.String notifDataNotificationType = null;
        java.lang.String notifDataEventName = null;
        boolean notifDataIsAnEvent = false;
        boolean notifDataIsAllEnabled = false;
        cg.tellus4leyam.nwa.viewModel.data.SharableNotifData notifData = mNotifData;
        int notifDataIsAllEnabledViewVISIBLEViewGONE = 0;
        int notifDataIsAnEventViewVISIBLEViewGONE = 0;
        java.lang.String notifDataMomentImageUrl = null;
        java.lang.String notifDataNotifSourceImage = null;

        // Runs only on 0x2 because the drawable comes from a static getter and does not depend on
        // notifData; a plain setNotifData (0x1) leaves the background as it was.
        if ((dirtyFlags & 0x2L) != 0) {

                // read SharableNotifData.eventColor as a drawable resource
                sharableImageEventColor = getRoot().getContext().getResources().getDrawable(cg.tellus4leyam.nwa.viewModel.data.SharableNotifData.getEventColor());
        }
        // Mask 0x3 is notifData or invalidate-all; every data-driven view is updated together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults remain: time 0, null strings and false flags, so the
                // see-all button, video identifier and event name all become GONE.
                if (notifData != null) {
                    // read notifData.notifTime
                    notifDataNotifTime = notifData.getNotifTime();
                    // read notifData.eventName
                    notifDataEventName = notifData.getEventName();
                    // read notifData.notifSourceImage
                    notifDataNotifSourceImage = notifData.getNotifSourceImage();
                    // read notifData.aVideo
                    notifDataIsAVideo = notifData.isAVideo();
                    // read notifData.anEvent
                    notifDataIsAnEvent = notifData.isAnEvent();
                    // read notifData.momentImageUrl
                    notifDataMomentImageUrl = notifData.getMomentImageUrl();
                    // read notifData.notificationType
                    notifDataNotificationType = notifData.getNotificationType();
                    // read notifData.notificationMessage
                    notifDataNotificationMessage = notifData.getNotificationMessage();
                    // read notifData.allEnabled
                    notifDataIsAllEnabled = notifData.isAllEnabled();
                }


                // These branch bits are set in the local copy only and record which side of each
                // boolean was taken.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(notifDataIsAVideo) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(notifDataIsAnEvent) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(notifDataIsAllEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read notifData.allEnabled ? View.VISIBLE : View.GONE
                notifDataIsAllEnabledViewVISIBLEViewGONE = ((notifDataIsAllEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read notifData.anEvent ? View.VISIBLE : View.GONE
                notifDataIsAnEventViewVISIBLEViewGONE = ((notifDataIsAnEvent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read notifData.aVideo ? View.VISIBLE : View.GONE
                notifDataIsAVideoViewVISIBLEViewGONE = ((notifDataIsAVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every data-driven view is written in one block, so no view keeps a value from a previous
        // item when the binding is reused.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btSeeAll.setVisibility(notifDataIsAllEnabledViewVISIBLEViewGONE);
            this.btVideoIdentifier.setVisibility(notifDataIsAVideoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, notifDataEventName);
            this.eventName.setVisibility(notifDataIsAnEventViewVISIBLEViewGONE);
            // The raw time value is handed to ResLoaderConverter, which formats it on the view.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayTimeLapse(this.notifTime, notifDataNotifTime);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.updateText(this.notificationMessage, notifDataNotificationMessage, false, 70);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationType, notifDataNotificationType);
            // The isAnEvent flag is passed along with the URL, so image loading can differ for
            // events.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadNotifMainImage(this.sharableImage, notifDataMomentImageUrl, notifDataIsAnEvent);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.userAvatar, notifDataNotifSourceImage);
        }
        // On the first pass the flags are 0x2, so both this block and the 0x3 block run;
        // afterwards this block runs only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sharableImage, sharableImageEventColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifData
        flag 1 (0x2L): null
        flag 2 (0x4L): notifData.aVideo ? View.VISIBLE : View.GONE
        flag 3 (0x8L): notifData.aVideo ? View.VISIBLE : View.GONE
        flag 4 (0x10L): notifData.allEnabled ? View.VISIBLE : View.GONE
        flag 5 (0x20L): notifData.allEnabled ? View.VISIBLE : View.GONE
        flag 6 (0x40L): notifData.anEvent ? View.VISIBLE : View.GONE
        flag 7 (0x80L): notifData.anEvent ? View.VISIBLE : View.GONE
    flag mapping end*/
}
