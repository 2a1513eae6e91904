/*
 * Concrete binding that keeps the See all button's visibility in step with the showMore flag.
 * Setting showMore stores it, sets dirty bit 0x1, notifies observers and requests a rebind, while
 * invalidateAll sets bit 0x4. On either bit, executeBindings reads the flag and shows the button
 * when it is true or hides it with GONE when it is false. Views are looked up once in the
 * constructor through mapBindings into an eight-slot array: slot 0 is the root and slot 1 is the
 * See all button, which is absent from the id table.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutPreviewUpcomingEventsBindingImpl extends LayoutPreviewUpcomingEventsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are filled by id, and slots 0 and 1 are the root and the See all button, so
        // mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.more_upcoming_event, 2);
        sViewsWithIds.put(R.id.text_t_hub, 3);
        sViewsWithIds.put(R.id.bt_refresh_upcoming_events, 4);
        sViewsWithIds.put(R.id.event_separator, 5);
        sViewsWithIds.put(R.id.upcoming_event_refresh_layout, 6);
        sViewsWithIds.put(R.id.upcoming_events, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPreviewUpcomingEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPreviewUpcomingEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The button and the root both have their tags cleared once the lookup into bindings is
        // done.
        this.btSeeAll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh; executeBindings tests the mask 0x5, so this bit
                // alone still reapplies the button's visibility.
                mDirtyFlags = 0x4L;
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
        // Ids must match the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false so the caller can tell the variable was not taken. A null value for the showMore
        // id throws when it is unboxed to boolean.
        if (163 == variableId) {
            setShowMore((boolean) variable);
        }
        else if (114 == variableId) {
            setMomentDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowMore(boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            // Bit 0x1 marks a showMore change; the lock keeps this update from racing with
            // executeBindings copying and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public void setMomentDescription(@Nullable String MomentDescription) {
        this.mMomentDescription = MomentDescription;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen in one locked step, so a setter that runs during the
            // rest of this method sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean showMore = false;
        int btSeeAllVISIBLEGONE = 0;

        // The mask 0x5 combines the showMore bit 0x1 and the full refresh bit 0x4; other bits
        // leave the button untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // read showMore
                showMore = mShowMore;
            if((dirtyFlags & 0x5L) != 0) {
                if(!showMore) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read showMore ? View.VISIBLE : View.GONE
                btSeeAllVISIBLEGONE = ((showMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setShowMore(false), dirtyFlags is 0x1, showMore is false and the
            // button gets View.GONE, so it takes no layout space.
            this.btSeeAll.setVisibility(btSeeAllVISIBLEGONE);
        }
    }
}
