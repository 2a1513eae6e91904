/*
 * Binds the event-read fragment layout: a root ConstraintLayout, a ScrollView holding an included
 * top-info binding (eventEmptyView), a SwipeRefreshLayout and a feed RecyclerView. The setters for
 * liveSettings, isEmpty and event store the value, set one bit in mDirtyFlags under a lock, notify
 * the property id and request a rebind. executeBindings later copies and clears those bits and
 * does only the work they mark. Event and liveSettings are passed down to the included binding,
 * while isEmpty decides which of the ScrollView and the refresh widget is visible. Invalidation
 * and the lifecycle owner are forwarded to the included binding so both stay in step.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public class EventReadFragmentBindingImpl extends EventReadFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots match the view count given to mapBindings; the include sits inside the view
        // at slot 1 and its binding is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"event_read_top_info"},
            new int[] {3},
            new int[] {R.layout.event_read_top_info});
        // Only all_event_feeds is located by id; it fills slot 4 and is handed to the parent
        // constructor as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_event_feeds, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public EventReadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventReadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included binding handled in onFieldChange;
        // slot 2 is the refresh widget.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.EventReadTopInfoBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshFeedWidget.setTag(null);
        setRootTag(root);
        // Makes the first bind run with the full-rebind bit set, so every branch in
        // executeBindings applies once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the single full-rebind
                // bit 0x10, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        eventEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the included binding has work, so callers
        // see the child's state too.
        if (eventEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; any
        // other id changes nothing and returns false.
        if (106 == variableId) {
            setLiveSettings((EventLiveSettings) variable);
        }
        else if (81 == variableId) {
            // The value must be a non-null Boolean because it is unboxed into the primitive
            // parameter of setIsEmpty.
            setIsEmpty((Boolean) variable);
        }
        else if (43 == variableId) {
            setEvent((CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveSettings(@Nullable EventLiveSettings LiveSettings) {
        this.mLiveSettings = LiveSettings;
        synchronized(this) {
            // Bit 0x2 is part of the 0x12 mask, which re-sends liveSettings to the included
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable CommonSharable Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eventEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; only a change with field id 0 is acted
                // on, setting bit 0x1 so hasPendingBindings reports work.
                return onChangeEventEmptyView((cg.tellus4leyam.nwa.databinding.EventReadTopInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventEmptyView(cg.tellus4leyam.nwa.databinding.EventReadTopInfoBinding EventEmptyView, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // liveSettings
        EventLiveSettings LiveSettings = mLiveSettings;
        // isEmpty ? View.GONE : View.VISIBLE
        int booleanViewVISIBLEGONE = 0;
        // event
        CommonSharable Event = mEvent;
        // isEmpty ? View.VISIBLE : View.GONE
        int booleanViewVISIBLEGONE5 = 0;
        // isEmpty
        boolean IsEmpty = mIsEmpty;

        // Mask 0x14 is the isEmpty bit or full rebind; for example isEmpty true gives the
        // ScrollView VISIBLE and the refresh widget GONE, and false gives the reverse. The extra
        // bits set just below only change the local copy.
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (IsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // isEmpty ? View.VISIBLE : View.GONE
                booleanViewVISIBLEGONE5 = ((IsEmpty) ? (View.VISIBLE) : (View.GONE));
                // isEmpty ? View.GONE : View.VISIBLE
                booleanViewVISIBLEGONE = ((IsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Mask 0x18 is the event bit or full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.eventEmptyView.setEvent(Event);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // SHELL is pushed only on a full rebind, since no setter sets bit 0x10.
            this.eventEmptyView.setFirstSharable(CommonSharable.SHELL);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.eventEmptyView.setLiveSettings(LiveSettings);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read isEmpty ? View.VISIBLE : View.GONE
            this.mboundView1.setVisibility(booleanViewVISIBLEGONE5);
            // read isEmpty ? View.GONE : View.VISIBLE
            this.refreshFeedWidget.setVisibility(booleanViewVISIBLEGONE);
        }
        // Runs the included binding's pending work right after its values were set, in the same
        // pass.
        executeBindingsOn(eventEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): eventEmptyView
        flag 1 (0x2L): liveSettings
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): event
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): isEmpty false
        flag 6 (0x40L): isEmpty true
        flag 7 (0x80L): isEmpty false
        flag 8 (0x100L): isEmpty true
  flag mapping end*/
}
