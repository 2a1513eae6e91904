/*
 * Binds the empty-feed screen: a scroll view whose constraint layout holds welcome texts, a share
 * button and an included discovery_user_page layout, exposed as discoveryCards. The constructor
 * maps the view tree into an 11-slot array, hands the slots to the base class, clears their tags
 * and calls invalidateAll, so the first binding pass runs with the full-refresh flag. That pass
 * switches the included page into feed mode and then flushes the page's own pending bindings.
 * Later changes reported by the included page only repeat that flush. Dirty state lives in
 * mDirtyFlags and is read and cleared under the object's lock.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class CalendarFeedEmptyFeedBindingImpl extends CalendarFeedEmptyFeedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the scroll view root, 1 the constraint layout, 2 the included page
        // and 3 to 10 the views mapped by id below. The include is declared on slot 1 and its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"discovery_user_page"},
            new int[] {2},
            new int[] {R.layout.discovery_user_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_first_half, 3);
        sViewsWithIds.put(R.id.welcome_second_half, 4);
        sViewsWithIds.put(R.id.welcome_third_half, 5);
        sViewsWithIds.put(R.id.welcome_message, 6);
        sViewsWithIds.put(R.id.bottom_background, 7);
        sViewsWithIds.put(R.id.welcome_share_title, 8);
        sViewsWithIds.put(R.id.welcome_share_message, 9);
        sViewsWithIds.put(R.id.welcome_share_bt, 10);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CalendarFeedEmptyFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CalendarFeedEmptyFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (cg.tellus4leyam.nwa.databinding.DiscoveryUserPageBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag that mapBindings read to place this view in the array, so the view
        // keeps no binding tag of its own.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Assigning rather than OR-ing replaces the all-ones
                // starting value, which keeps it distinct from the child-change bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The included page is invalidated too, so its own values are recomputed when
        // executeBindings flushes it.
        discoveryCards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included page counts as pending here, because executeBindings
        // is what runs it.
        if (discoveryCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included page observes the same lifecycle owner as this binding.
        discoveryCards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included page. It is the single observed field, matching the count
        // of 1 passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoveryCards((cg.tellus4leyam.nwa.databinding.DiscoveryUserPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscoveryCards(cg.tellus4leyam.nwa.databinding.DiscoveryUserPageBinding DiscoveryCards, int fieldId) {
        // Only a whole-binding change of the included page sets bit 0x1. Any other field id is
        // reported as unhandled with false.
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh (0x2) sets feed mode. A pass triggered solely by the included page
        // (0x1) skips this step and just flushes that page.
        if ((dirtyFlags & 0x2L) != 0) {
            this.discoveryCards.setOnFeed(true);
        }
        executeBindingsOn(discoveryCards);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
