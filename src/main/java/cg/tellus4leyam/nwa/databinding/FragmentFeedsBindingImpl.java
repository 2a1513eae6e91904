/*
 * Concrete binding for fragment_feeds that switches between the feed list and an empty-state view.
 * The constructor maps four slots: the root ConstraintLayout in 0, the SwipeRefreshLayout in 1,
 * the included empty-feed binding in 2 and all_feeds in 3. setIsEmpty, invalidateAll and changes
 * reported by the included binding each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock. When isEmpty or a full refresh
 * is pending it sets the two visibilities, and it finally runs the included binding's own pass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cg.tellus4leyam.nwa.R;

public class FragmentFeedsBindingImpl extends FragmentFeedsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the slot count. setIncludes(0, ...) says the include sits inside the
        // view in slot 0 and that its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_feed_empty_feed"},
            new int[] {2},
            new int[] {R.layout.calendar_feed_empty_feed});
        sViewsWithIds = new SparseIntArray();
        // The swipe widget has no entry here; it reaches slot 1 through the view tag that the
        // constructor later clears.
        sViewsWithIds.put(R.id.all_feeds, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFeedsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the included binding, watched as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (CalendarFeedEmptyFeedBinding) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshFeedWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so a full refresh also redraws the empty-state
        // content.
        feedEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the binding id of the isEmpty variable
        if (81 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Marks bit 0x2 before notifying id 81 and requesting a rebind, so the pass that
            // follows sees the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        feedEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedEmptyView((CalendarFeedEmptyFeedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedEmptyView(CalendarFeedEmptyFeedBinding FeedEmptyView, int fieldId) {
        switch (fieldId) {
            // 0 stands for "all properties changed"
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
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets its bit in the fresh field. That setter then causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = mIsEmpty;
        int isEmptyViewVISIBLEIsEmptyViewGONE = 0;
        int isEmptyViewGONEIsEmptyViewVISIBLE = 0;

        // 0x6 covers isEmpty (0x2) and full invalidation (0x4). For example, after
        // setIsEmpty(true) the flags are 0x2, and 0x2 & 0x6 is nonzero, so the empty view becomes
        // VISIBLE and the swipe widget GONE. A change from the included binding alone gives 0x1;
        // 0x1 & 0x6 is 0, so both visibilities stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            // read IsEmpty ? View.VISIBLE : View.GONE
            isEmptyViewVISIBLEIsEmptyViewGONE = ((isEmpty) ? (View.VISIBLE) : (View.GONE));
            // read IsEmpty ? View.GONE : View.VISIBLE
            isEmptyViewGONEIsEmptyViewVISIBLE = ((isEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.feedEmptyView.getRoot().setVisibility(isEmptyViewVISIBLEIsEmptyViewGONE);
            this.refreshFeedWidget.setVisibility(isEmptyViewGONEIsEmptyViewVISIBLE);
        }
        // Runs on every pass, whichever bits were set, so pending work in the included binding is
        // flushed too.
        executeBindingsOn(feedEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedEmptyView
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
