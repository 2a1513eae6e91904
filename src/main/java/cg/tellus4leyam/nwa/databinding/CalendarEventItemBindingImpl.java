/*
 * Renders one CommonSharable event into a row. setEvent stores the event, marks bit 0x1 and
 * requests a rebind. executeBindings then reads the event's description, name, start date and day,
 * precis state and owner. The precis state chooses the type icon, and the owner id, compared with
 * the connected user from AppHome, decides whether the person image shows. Each pass rewrites all
 * six bound views together, and the constructor's invalidateAll makes the first pass run even
 * before an event is set.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class CalendarEventItemBindingImpl extends CalendarEventItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the day background and separator are found by id (slots 7 and 8). Slots 0 to 6 come
        // from binding tags and get setTag(null) in the constructor.
        sViewsWithIds.put(R.id.event_day_bg, 7);
        sViewsWithIds.put(R.id.event_separator, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    public CalendarEventItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CalendarEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
        );
        this.caption.setTag(null);
        this.eventDate.setTag(null);
        this.eventDay.setTag(null);
        this.eventName.setTag(null);
        this.eventTypeIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside mask 0x3 used by executeBindings.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            // null is accepted, but a value that is not a CommonSharable throws
            // ClassCastException.
            setEvent((CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setEvent(@Nullable CommonSharable Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setEvent that arrives during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonSharable event = mEvent;
        Drawable eventTypeIconDrawable = null;
        String eventDescription = null;
        String eventEventName = null;
        String eventEventStartDate = null;
        String eventEventStartDayTrim = null;
        int personImgVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // The connected user is read on every pass, and getId is called on it unchecked,
                // so a connected user must exist whenever a row binds.
                int authId = AppHome.getConnectedUser().getId();
                EventPrecis eventEventPrecis = null;
                OwnerInfo eventOwnerInfo = null;
                String eventEventStartDay = null;
                String eventEventPrecisState = null;
                int ownerId = 0;

                // Each read is null-guarded. A null event leaves every text null, the state null
                // and ownerId 0.
                if (event != null) {
                    eventDescription = event.getDescription();
                    eventEventName = event.getEventName();
                    eventEventStartDate = event.getEventStartDate();
                    eventEventPrecis = event.getEventPrecis();
                    eventOwnerInfo = event.getOwnerInfo();
                    eventEventStartDay = event.getEventStartDay();
                }

                if (eventEventPrecis != null) {
                    eventEventPrecisState = eventEventPrecis.getState();
                }

                if (eventOwnerInfo != null) {
                    ownerId = eventOwnerInfo.getId();
                }

                if (eventEventStartDay != null) {
                    eventEventStartDayTrim = eventEventStartDay.trim();
                }

                // Example: a state of "10001" gives the gift icon, and any other state or a null
                // state gives the hourglass.
                boolean eventEventPrecisStateEquals10001 = eventEventPrecisState != null && eventEventPrecisState.equals("10001");
                dirtyFlags |= eventEventPrecisStateEquals10001 ? 0x8L : 0x4L;

                // the person icon is only shown on events owned by the connected user
                boolean authIdEqualsOwnerId = authId == ownerId;
                dirtyFlags |= authIdEqualsOwnerId ? 0x20L : 0x10L;

                eventTypeIconDrawable = AppCompatResources.getDrawable(eventTypeIcon.getContext(),
                        eventEventPrecisStateEquals10001 ? R.drawable.gift_alt_fill : R.drawable.hourglass);
                // With a null event or missing owner info, ownerId stays 0, so the image shows
                // only when the connected user's id is also 0.
                personImgVisibility = authIdEqualsOwnerId ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The caption goes through ResLoaderConverter.updateText with false and 250 instead of
            // a plain setText; the other texts use the standard adapter.
            ResLoaderConverter.updateText(this.caption, eventDescription, false, 250);
            TextViewBindingAdapter.setText(this.eventDate, eventEventStartDate);
            TextViewBindingAdapter.setText(this.eventDay, eventEventStartDayTrim);
            TextViewBindingAdapter.setText(this.eventName, eventEventName);
            ImageViewBindingAdapter.setImageDrawable(this.eventTypeIcon, eventTypeIconDrawable);
            this.personImg.setVisibility(personImgVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
