/*
 * Gives the event info-window binding a body: it finds the views by slot index, records what
 * changed in a two-bit dirty mask and, on each rebind, feeds the event's description and its
 * owner's photo to ResLoaderConverter helpers. setEvent and invalidateAll set a bit and request a
 * rebind. executeBindings later takes and clears the mask under the object lock and refreshes all
 * four bound views when either bit is set. The constructor ends with invalidateAll, so the first
 * pass always binds, even before any event arrives.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class LayoutEventInfoWindowsBindingImpl extends LayoutEventInfoWindowsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go into slots 5 and 6 of the array that mapBindings returns, and the
        // bound views take slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 5);
        sViewsWithIds.put(R.id.halfVertical, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutEventInfoWindowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering slots 0 through 6 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutEventInfoWindowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 the avatar, 2 the join message, 3 the date, 4 the
        // duration, 5 the main view and 6 the guideline. The 0 passed means no observable local
        // fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags are only needed while mapBindings locates the views, so they are cleared once
        // the references are held.
        this.date.setTag(null);
        this.duration.setTag(null);
        this.eventJoinMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerAvatar.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x2, so the first executeBindings reads a possibly null event
        // and still pushes values into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which loses nothing because 0x2
                // alone triggers every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 43 is accepted. A value that is not an EventPrecis throws ClassCastException,
        // and any other id returns false so the caller knows this layout has no such variable.
        if (43 == variableId) {
            setEvent((cg.tellus4leyam.nwa.room.entity.EventPrecis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable cg.tellus4leyam.nwa.room.entity.EventPrecis Event) {
        // The field is written outside the lock, and only the dirty-bit update is synchronized.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 43, the same id setVariable accepts, then schedules a rebind.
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
            // Copying and zeroing the mask in one locked step means a setEvent that arrives during
            // the update sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.room.entity.EventPrecis event = mEvent;
        java.lang.String ownerPhoto = null;
        java.lang.String eventDescription = null;
        cg.tellus4leyam.nwa.room.entity.OwnerInfo eventOwner = null;

        // 0x3 covers both the event bit (0x1) and the full-refresh bit (0x2). With a null event or
        // a null owner, the description and photo stay null and the helpers receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (event != null) {
                    // read event.owner
                    eventOwner = event.getOwner();
                    // read event.description
                    eventDescription = event.getDescription();
                }


                if (eventOwner != null) {
                    // read event.owner.photo
                    ownerPhoto = eventOwner.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.extractSDateFromDescription(this.date, eventDescription);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.extractDurationFromDescription(this.duration, eventDescription);
            // The same helper is called with 100 instead of 80 by the map-summary binding for its
            // summary text.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.getEventDescription(this.eventJoinMessage, eventDescription, true, 80);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.ownerAvatar, ownerPhoto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
