/*
 * Binds one event entry's views from three inputs: an EventPrecis, the relayer's user name and a
 * dark-mode switch. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. Two included layouts, the date block (eventCal) and the state bar
 * (sharableStateBar), are held as child bindings. Invalidation, pending checks, the lifecycle
 * owner and dark mode are passed on to them, and their own bindings run at the end of each pass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class LayoutEventBindingImpl extends LayoutEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 to 8 are views tagged in the layout, 9 and 10 are the two included
        // layouts, and 11 to 14 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Both includes hang under slot 0, the root: the date layout lands in slot 9 and the state
        // bar in slot 10, so the three arrays must stay in matching order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_event_date", "layout_state_bar"},
            new int[] {9, 10},
            new int[] {R.layout.layout_event_date,
                R.layout.layout_state_bar});
        // These id-only views get fields but no binding expressions, so executeBindings never
        // touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_separator, 11);
        sViewsWithIds.put(R.id.event_join_message, 12);
        sViewsWithIds.put(R.id.event_name_dot_linker, 13);
        sViewsWithIds.put(R.id.about_dot_linker, 14);
    }

    public LayoutEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 15-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings; onFieldChange
        // numbers them 0 for the state bar and 1 for the date block.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (cg.tellus4leyam.nwa.databinding.LayoutEventDateBinding) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (cg.tellus4leyam.nwa.databinding.LayoutStateBarBinding) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout placed on each bound view; setRootTag then ties the root view
        // to this binding.
        this.duration.setTag(null);
        this.eventName.setTag(null);
        this.eventTime.setTag(null);
        this.mainView.setTag(null);
        this.ownerAvatar.setTag(null);
        this.pseudo.setTag(null);
        this.relayText.setTag(null);
        this.summary.setTag(null);
        this.txtAbout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask tested in executeBindings includes it, so
                // the next pass refreshes every view; the children are invalidated as well.
                mDirtyFlags = 0x20L;
        }
        eventCal.invalidateAll();
        sharableStateBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or either included binding still has unapplied changes; the
        // children are checked outside this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventCal.hasPendingBindings()) {
            return true;
        }
        if (sharableStateBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (43 == variableId) {
            setEvent((cg.tellus4leyam.nwa.room.entity.EventPrecis) variable);
        }
        else if (139 == variableId) {
            setRelayerUserName((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable cg.tellus4leyam.nwa.room.entity.EventPrecis Event) {
        // The field is written before the bit is set under the lock, so the pass that clears bit
        // 0x4 reads the new event.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives only the relay label's text and visibility.
     */
    @Override
    public void setRelayerUserName(@Nullable java.lang.String RelayerUserName) {
        this.mRelayerUserName = RelayerUserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Bit 0x10 recolors the texts, swaps the background, forwards the mode to both included
     * layouts and rebuilds the summary.
     */
    @Override
    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included bindings run with the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        eventCal.setLifecycleOwner(lifecycleOwner);
        sharableStateBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed child reports a change; returning true asks for a rebind, and
        // any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSharableStateBar((cg.tellus4leyam.nwa.databinding.LayoutStateBarBinding) object, fieldId);
            case 1 :
                return onChangeEventCal((cg.tellus4leyam.nwa.databinding.LayoutEventDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharableStateBar(cg.tellus4leyam.nwa.databinding.LayoutStateBarBinding SharableStateBar, int fieldId) {
        // fieldId 0 means the whole child changed, so bit 0x1 is set and hasPendingBindings
        // reports true; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventCal(cg.tellus4leyam.nwa.databinding.LayoutEventDateBinding EventCal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter called during this pass marks a
        // fresh set and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.room.entity.EventPrecis event = mEvent;
        java.lang.String relayerUserName = mRelayerUserName;
        boolean darkMode = mDarkMode;
        int eventTimeColorFilter = 0;
        long eventCreatedAt = 0;
        int durationColorTime = 0;
        int relayTextVisibility = 0;
        java.lang.String pseudoEventOwner = null;
        java.lang.String photoEventOwner = null;
        int eventNameColorFilter = 0;
        int pseudoColorFilter = 0;
        int txtAboutColorFilter = 0;
        android.graphics.drawable.Drawable mainViewBackground = null;
        java.lang.String descriptionEvent = null;

        // 0x34 means the event, dark mode or a full refresh changed. For example, after
        // setDarkMode(true) only 0x10 is set: colors and the background are recomputed and the
        // owner branch (0x24) is skipped, but the description is still read so the summary at the
        // end is rebuilt with the new mode.
        if ((dirtyFlags & 0x34L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (darkMode) {
                    dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                cg.tellus4leyam.nwa.room.entity.OwnerInfo eventOwner = null;
                // A null event, or an event with a null owner, leaves photo and pseudo null and
                // the creation time 0; these values reach the views unchanged.
                if (event != null) {
                    eventOwner = event.getOwner();
                    eventCreatedAt = event.getCreatedAt();
                }
                if (eventOwner != null) {
                    photoEventOwner = eventOwner.getPhoto();
                    pseudoEventOwner = eventOwner.getPseudo();
                }
            }
            if (event != null) {
                descriptionEvent = event.getDescription();
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // Dark mode gives the accent color to the pseudo, name, time and duration and
                // white to the about text; light mode uses gray for those four and the accent
                // color for the about text.
                pseudoColorFilter = ((darkMode) ? (getColorFromResource(this.pseudo, R.color.colorAccent)) : (getColorFromResource(this.pseudo, R.color.gray_textColor)));
                mainViewBackground = ((darkMode) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mainView.getContext(), R.drawable.event_dark_background)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mainView.getContext(), R.drawable.event_light_background)));
                txtAboutColorFilter = ((darkMode) ? (getColorFromResource(this.txtAbout, R.color.appWhiteBackground)) : (getColorFromResource(this.txtAbout, R.color.colorAccent)));
                eventNameColorFilter = ((darkMode) ? (getColorFromResource(this.eventName, R.color.colorAccent)) : (getColorFromResource(this.eventName, R.color.gray_textColor)));
                eventTimeColorFilter = ((darkMode) ? (getColorFromResource(this.eventTime, R.color.colorAccent)) : (getColorFromResource(this.eventTime, R.color.gray_textColor)));
                durationColorTime = ((darkMode) ? (getColorFromResource(this.duration, R.color.colorAccent)) : (getColorFromResource(this.duration, R.color.gray_textColor)));
            }
        }
        // 0x28 means the relayer name changed or a full refresh. For example, a null name gives
        // GONE and any non-null name gives VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean relayerUserNameNull = relayerUserName == null;
            if (relayerUserNameNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // the relay label is only shown when there is a relayer
            relayTextVisibility = relayerUserNameNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Owner, time and description-based views are redrawn only on an event change or a full
        // refresh. The date include receives the description through its setter and applies it
        // when executeBindingsOn runs below.
        if ((dirtyFlags & 0x24L) != 0) {
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.extractDurationFromDescription(this.duration, descriptionEvent);
            this.eventCal.setEventDescription(descriptionEvent);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.setEventName(this.eventName, descriptionEvent);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayTimeLapse(this.eventTime, eventCreatedAt);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.ownerAvatar, photoEventOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pseudo, pseudoEventOwner);
        }
        // Applies the values picked from dark mode above; the two children only store the mode
        // here until their own pass.
        if ((dirtyFlags & 0x30L) != 0) {
            this.duration.setTextColor(durationColorTime);
            this.eventCal.setDarkMode(darkMode);
            this.eventName.setTextColor(eventNameColorFilter);
            this.eventTime.setTextColor(eventTimeColorFilter);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainView, mainViewBackground);
            this.pseudo.setTextColor(pseudoColorFilter);
            this.sharableStateBar.setDarkMode(darkMode);
            this.txtAbout.setTextColor(txtAboutColorFilter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.setRelayer(this.relayText, relayerUserName);
            this.relayText.setVisibility(relayTextVisibility);
        }
        // Bit 0x20 is set only by invalidateAll, so the state bar is switched to event mode on the
        // first pass and after each full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
        this.sharableStateBar.setForEvent(true);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The summary depends on both the description and the mode, so a change to either
            // re-runs it; 250 is passed through as given.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.getEventDescription(this.summary, descriptionEvent, darkMode, 250);
        }
        // The included bindings run last, so the values set on them above are applied in this same
        // pass.
        executeBindingsOn(eventCal);
        executeBindingsOn(sharableStateBar);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharableStateBar
        flag 1 (0x2L): eventCal
        flag 2 (0x4L): event
        flag 3 (0x8L): relayerUserName
        flag 4 (0x10L): darkMode
        flag 5 (0x20L): null
    flag mapping end*/
}
