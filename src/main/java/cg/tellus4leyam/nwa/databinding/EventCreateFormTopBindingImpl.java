/*
 * Binds the top of the event creation form. It writes the start date text into btEventStart. In
 * BIRTHDAY_CREATION_MODE it shows birthdayEventName and locked and hides editUsername; in any
 * other mode it does the reverse. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes a copy of the flags, clears them and updates only
 * the views whose bits are set. Bit 0x1 is the start date, 0x2 the create mode, and 0x4 a full
 * invalidation, which also reads the connected user from AppHome again.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;

public class EventCreateFormTopBindingImpl extends EventCreateFormTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // The views listed here have no binding expression. Their ids are mapped to slots 5 to 8
        // of the bindings array so mapBindings can still find them. Slots 0 to 4 are the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_name_separator, 5);
        sViewsWithIds.put(R.id.label_event_start, 6);
        sViewsWithIds.put(R.id.event_start_date_separator, 7);
        sViewsWithIds.put(R.id.event_privacy, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public EventCreateFormTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-slot array. The private
        // constructor then casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EventCreateFormTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable objects. The order of
        // the casts must match the superclass constructor's parameter order, or the fields get the
        // wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // mapBindings used the tags on these views to locate them. Now that the views are held in
        // fields, the tags are cleared.
        this.birthdayEventName.setTag(null);
        this.btEventStart.setTag(null);
        this.editUsername.setTag(null);
        this.locked.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here. Each mask tested in executeBindings (0x4, 0x6, 0x5)
                // contains 0x4, so a full invalidation rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter not yet bound, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 49 is eventStartDate and id 27 is createMode. Any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (49 == variableId) {
            setEventStartDate((String) variable);
        }
        else if (27 == variableId) {
            setCreateMode((cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventStartDate(@Nullable String EventStartDate) {
        this.mEventStartDate = EventStartDate;
        synchronized(this) {
            // The instance lock guards the flag update because executeBindings reads and clears
            // the same field under that lock.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 49 changed. The rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setCreateMode(@Nullable cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode CreateMode) {
        this.mCreateMode = CreateMode;
        synchronized(this) {
            // Bit 0x2 drives the three visibility updates (mask 0x6) but not the start date text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change is never handled and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. A setter that runs during this pass
        // then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventStartDate = mEventStartDate;
        cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode createMode = mCreateMode;
        int androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODEViewINVISIBLEViewVISIBLE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODEViewVISIBLEStringUserPrecis = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODE = false;
        int androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODEViewVISIBLEViewGONE = 0;

        // The connected user is read only on a full invalidation. A later change of user is not
        // shown until invalidateAll runs again. With no user, the pseudo is null and Java
        // concatenation gives "null's birthday".
        if ((dirtyFlags & 0x4L) != 0) {

                    // read AppHome.getConnectedUser()
                    UserPrecis connectedUser = AppHome.getConnectedUser();

                    androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODEViewVISIBLEStringUserPrecis = connectedUser != null ? connectedUser.getPseudo() : null;
                    // read (AppHome.getConnectedUser().getPseudo()) + ("'s birthday")
                    androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODEViewVISIBLEStringUserPrecis = (androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODEViewVISIBLEStringUserPrecis) + ("'s birthday");
        }
        // Runs when the create mode changed or on a full invalidation. For example, with
        // BIRTHDAY_CREATION_MODE, birthdayEventName and locked become VISIBLE and editUsername
        // becomes INVISIBLE. With any other mode, or null, the first two become GONE and
        // editUsername becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read CreateMode == cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode.BIRTHDAY_CREATION_MODE
                    androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODE = (createMode) == (cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode.BIRTHDAY_CREATION_MODE);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODE) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read CreateMode == cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode.BIRTHDAY_CREATION_MODE ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODEViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read CreateMode == cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment.EventWriteMode.BIRTHDAY_CREATION_MODE ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODEViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODE) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The birthday caption text is pushed only on a full invalidation, matching when it is
        // computed.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.birthdayEventName, androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODEViewVISIBLEStringUserPrecis);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // birthdayEventName and locked share one visibility value, so they always appear and
            // disappear together.
            this.birthdayEventName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODEViewVISIBLEViewGONE);
            this.editUsername.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODEViewINVISIBLEViewVISIBLE);
            this.locked.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCreateModeBIRTHDAYCREATIONMODEViewVISIBLEViewGONE);
        }
        // Mask 0x5 means the start date changed or a full invalidation ran. A null date is passed
        // straight to setText.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.btEventStart, eventStartDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
