/*
 * Concrete binding for the upcoming-event row. It maps nine views and records changes to
 * birthEventType, eventColor and eventPrecis as bits 0x1, 0x2 and 0x4 of mDirtyFlags, with 0x8
 * marking a full refresh. The setters and invalidateAll only set bits and request a rebind, so the
 * views change only inside executeBindings. That method takes and clears the mask under the lock
 * and then updates three groups separately. The groups are the visibility of the two name views
 * (mask 0x9), the texts, time and avatar from eventPrecis (0xc), and the sharableImage background
 * from eventColor (0xa).
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.room.entity.EventPrecis;

public class LayoutNotifUpcomingEventBindingImpl extends LayoutNotifUpcomingEventBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only sharable_image_layout needs an id lookup, and it goes into slot 8 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.sharable_image_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills 9 slots for the private constructor.
     */
    public LayoutNotifUpcomingEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot mapping is: 3 birthEventName, 2 eventName, 7 notifTime, 6 notificationMessage, 5
     * notificationType, 1 sharableImage, 8 sharableImageLayout, 4 userAvatar and 0 the root. A
     * wrong index would cast the wrong view.
     */
    private LayoutNotifUpcomingEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags of the mapped views are cleared; sharableImageLayout is found by id and gets no
        // setTag call.
        this.birthEventName.setTag(null);
        this.eventName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifTime.setTag(null);
        this.notificationMessage.setTag(null);
        this.notificationType.setTag(null);
        this.sharableImage.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // The first bind is queued through invalidateAll, whose bit 0x8 falls inside all three
        // group masks.
        invalidateAll();
    }

    /**
     * Setting only 0x8 is enough, because 0x9, 0xc and 0xa each include it, so one bit refreshes
     * every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; executeBindings resets the mask to zero.
     */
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
     * Ids 14, 44 and 48 match the ids that the setters pass to notifyPropertyChanged, and an
     * unknown id returns false. For ids 14 and 44, a null variable throws NullPointerException
     * when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setBirthEventType((boolean) variable);
        }
        else if (44 == variableId) {
            setEventColor((int) variable);
        }
        else if (48 == variableId) {
            setEventPrecis((EventPrecis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, announces property 14 and queues a rebind; repeated calls before the rebind
     * merge into one pass.
     */
    @Override
    public void setBirthEventType(boolean BirthEventType) {
        this.mBirthEventType = BirthEventType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 and announces property 44. The value is only turned into a drawable later, in
     * executeBindings.
     */
    @Override
    public void setEventColor(int EventColor) {
        this.mEventColor = EventColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4 and announces property 48; null is allowed.
     */
    @Override
    public void setEventPrecis(@Nullable EventPrecis EventPrecis) {
        this.mEventPrecis = EventPrecis;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Nothing is observed (the local field count is 0), so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits set by a concurrent setter stay
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean birthEventType = mBirthEventType;
        int eventColor = mEventColor;
        cg.tellus4leyam.nwa.room.entity.EventPrecis eventPrecis = mEventPrecis;
        java.lang.String eventPrecisDescription = null;
        cg.tellus4leyam.nwa.room.entity.OwnerInfo eventPrecisOwner = null;
        long eventPrecisCreatedAt = 0;
        int birthEventNameVisibility = 0;
        int eventNameVisibility = 0;
        java.lang.String eventPrecisOwnerPhoto = null;
        android.graphics.drawable.Drawable sharableImageAndroidBackgroundR0Context = null;

        // Runs for a birthEventType change or a refresh. Example: with true, birthEventName
        // becomes VISIBLE and eventName GONE; with false, they swap.
        if ((dirtyFlags & 0x9L) != 0) {



                if (birthEventType) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            // read birthEventType ? View.VISIBLE : View.GONE
            birthEventNameVisibility = (birthEventType) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read birthEventType ? View.GONE : View.VISIBLE
            eventNameVisibility = (birthEventType) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs for an eventPrecis change or a refresh. A null eventPrecis leaves the description,
        // owner and photo null and createdAt at 0, and a null owner leaves the photo null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (eventPrecis != null) {
                    // read eventPrecis.description
                    eventPrecisDescription = eventPrecis.getDescription();
                    // read eventPrecis.owner
                    eventPrecisOwner = eventPrecis.getOwner();
                    // read eventPrecis.createdAt
                    eventPrecisCreatedAt = eventPrecis.getCreatedAt();
                }


                // read eventPrecis.owner.photo
                eventPrecisOwnerPhoto = (eventPrecisOwner) != null ? eventPrecisOwner.getPhoto() : null;
        }
        // Runs for an eventColor change or a refresh. The int is used as a resource id, so a value
        // that does not name a drawable makes getDrawable throw Resources.NotFoundException.
        if ((dirtyFlags & 0xaL) != 0) {



                // read context.getResources().getDrawable(eventColor)
                sharableImageAndroidBackgroundR0Context = getRoot().getContext().getResources().getDrawable(eventColor);
        }
        // Both name views receive the same description, and the 0x9 group decides which one is
        // visible. The same description also feeds the message and the notification type text.
        if ((dirtyFlags & 0xcL) != 0) {

            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.setEventName(this.birthEventName, eventPrecisDescription);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.setEventName(this.eventName, eventPrecisDescription);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayTimeLapse(this.notifTime, eventPrecisCreatedAt);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.getEventDescription(this.notificationMessage, eventPrecisDescription, false, 100);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.extractSDateFromDescription(this.notificationType, eventPrecisDescription);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.userAvatar, eventPrecisOwnerPhoto);
        }
        // The visibilities computed above are applied only when 0x1 or 0x8 was set in this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            this.birthEventName.setVisibility(birthEventNameVisibility);
            this.eventName.setVisibility(eventNameVisibility);
        }
        // The background is applied through ViewBindingAdapter only when 0x2 or 0x8 was set.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sharableImage, sharableImageAndroidBackgroundR0Context);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): birthEventType
        flag 1 (0x2L): eventColor
        flag 2 (0x4L): eventPrecis
        flag 3 (0x8L): null
        flag 4 (0x10L): birthEventType ? View.VISIBLE : View.GONE
        flag 5 (0x20L): birthEventType ? View.VISIBLE : View.GONE
        flag 6 (0x40L): birthEventType ? View.GONE : View.VISIBLE
        flag 7 (0x80L): birthEventType ? View.GONE : View.VISIBLE
    flag mapping end*/
}
