/*
 * Shows an event header: a lock icon for private or open, a button labelled for edit or create,
 * the event name with ", on" after it, and the start date. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies listeners and asks for a rebind. executeBindings then takes and
 * clears those bits in one step, works out only the values whose bits are set, and pushes them to
 * the views through binding adapters. The constructor maps the views, clears their tags and calls
 * invalidateAll, so the first pass fills every view.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment;

public class EventCreateTopBindingImpl extends EventCreateTopBinding {

    /**
     * No included layouts are mapped, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; middle_guide is looked up by id and lands
     * in slot 5, which the constructor casts to a Guideline.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middle_guide, 5);
    }

    /**
     * Bit 0x1 is the privacy flag, 0x2 the write mode, 0x4 the name, 0x8 the start date and 0x10 a
     * full refresh. The field starts with every bit set, so the binding counts as pending until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventCreateTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root ConstraintLayout and slots 1 to 5 are the views handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private EventCreateTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // The superclass takes 0 observable local fields, so onFieldChange never has anything to
        // watch.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
        // Each mapped view has its tag cleared once it has been located.
        this.createOrEdit.setTag(null);
        this.eventName.setTag(null);
        this.eventPrivacyIndicator.setTag(null);
        this.eventStartDate.setTag(null);
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout ) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets all four views, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps each of the masks 0x11, 0x12, 0x14 and 0x18 tested in
                // executeBindings, so a full refresh rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set by a setter on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException from the cast.
        if (83 == variableId) {
            setIsEventPrivate((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setCreateMode((cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode) variable);
        }
        else if (46 == variableId) {
            setEventName((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setEventStartDate((java.lang.String) variable);
        }
        else {
            // Unknown ids are ignored, and false tells the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEventPrivate(@Nullable java.lang.Boolean IsEventPrivate) {
        this.mIsEventPrivate = IsEventPrivate;
        synchronized(this) {
            // The field is written before the bit is set, so the next executeBindings reads the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setCreateMode(@Nullable cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode CreateMode) {
        this.mCreateMode = CreateMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setEventName(@Nullable java.lang.String EventName) {
        this.mEventName = EventName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setEventStartDate(@Nullable java.lang.String EventStartDate) {
        this.mEventStartDate = EventStartDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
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
            // The bits are copied and cleared in one locked step. A setter that runs during the
            // pass sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEventPrivate = mIsEventPrivate;
        cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode createMode = mCreateMode;
        java.lang.String eventName = mEventName;
        java.lang.String eventStartDate = mEventStartDate;
        boolean createModeEqualsEditMode = false;
        java.lang.String createModeCreateButtonTextCreate = null;
        android.graphics.drawable.Drawable IsEventPrivateEventPrivacyIndicatorAndroidGraphicsDrawableDrawableEventPrivacyIndicatorGetContextGetDrawableRDrawableLock_fillEventPrivacyIndicatorAndroidGraphicsDrawableDrawableEventPrivacyIndicatorGetContextGetDrawableRDrawableLock_open_fill = null;
        boolean isEventPrivateSafeUnbox = false;
        java.lang.String eventNameJavaLangStringOn = null;

        // 0x1f covers the four value bits and the full refresh bit. If none is set, no values are
        // computed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {
                    // read isEventPrivate, a null value counts as false
                    isEventPrivateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEventPrivate);

                    if((dirtyFlags & 0x11L) != 0) {
                        if(isEventPrivateSafeUnbox) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                // read isEventPrivate ? @drawable/lock_fill : @drawable/lock_open_fill
                IsEventPrivateEventPrivacyIndicatorAndroidGraphicsDrawableDrawableEventPrivacyIndicatorGetContextGetDrawableRDrawableLock_fillEventPrivacyIndicatorAndroidGraphicsDrawableDrawableEventPrivacyIndicatorGetContextGetDrawableRDrawableLock_open_fill = ((isEventPrivateSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(eventPrivacyIndicator.getContext(), R.drawable.lock_fill)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(eventPrivacyIndicator.getContext(), R.drawable.lock_open_fill)));
            }
            if ((dirtyFlags & 0x12L) != 0) {


                    // read createMode == EventWriteMode.EDIT_MODE
                    createModeEqualsEditMode = (createMode == EventWriteFragment.EventWriteMode.EDIT_MODE);
                    // read createMode == EventWriteMode.EDIT_MODE ? @string/bt_edit : @string/create
                    createModeCreateButtonTextCreate = ((createModeEqualsEditMode) ? (createOrEdit.getResources().getString(R.string.bt_edit)) : (createOrEdit.getResources().getString(R.string.create)));

                    if((dirtyFlags & 0x12L) != 0) {
                        if(createModeEqualsEditMode) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
        // Example: after setEventName("Gala") only bit 0x4 is set, so the text becomes "Gala, on".
        // A null name gives "null, on" through Java string concatenation.
        if ((dirtyFlags & 0x14L) != 0) {



                // read eventName + ", on"
                eventNameJavaLangStringOn = (eventName) + ", on";
        }
        }
        // Each view is written only when its own value bit or the full refresh bit is set. A
        // change of name alone, for example, leaves the button text untouched.
        if ((0x12L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createOrEdit, createModeCreateButtonTextCreate);
        }
        if ((0x14L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, eventNameJavaLangStringOn);
        }
        if ((0x11L & dirtyFlags) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.eventPrivacyIndicator, IsEventPrivateEventPrivacyIndicatorAndroidGraphicsDrawableDrawableEventPrivacyIndicatorGetContextGetDrawableRDrawableLock_fillEventPrivacyIndicatorAndroidGraphicsDrawableDrawableEventPrivacyIndicatorGetContextGetDrawableRDrawableLock_open_fill);
        }
        // The start date string goes to the view unchanged, with no formatting.
        if ((0x18L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventStartDate, eventStartDate);
        }
    }
}
