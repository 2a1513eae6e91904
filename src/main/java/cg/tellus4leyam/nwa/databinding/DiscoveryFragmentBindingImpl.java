/*
 * Binds the discovery screen layout: a coordinator root, a content layout that includes a
 * discovery_user_page sub-binding, and an app bar, collapsing toolbar, search field, constraint
 * layout and trending RecyclerView located by id. The static tables tell mapBindings which of
 * eight slots each view lands in, and the private constructor hands those slots to the superclass.
 * Bit 0x2 of mDirtyFlags comes from invalidateAll and bit 0x1 from a change in the included page;
 * executeBindings consumes them, turns the page's onFeed off on 0x2, then runs the page's own
 * pending work.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DiscoveryFragmentBindingImpl extends DiscoveryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; slot 1, the content layout, holds an include whose binding goes
        // into slot 2 and is inflated from discovery_user_page.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"discovery_user_page"},
            new int[] {2},
            new int[] {cg.tellus4leyam.nwa.R.layout.discovery_user_page});
        // Views that are only found by id, placed in slots 3 to 7; these numbers must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.user_presentation_bar, 3);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.search_bar, 5);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.user_sharable_constraint_layout, 6);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.trending_events, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public DiscoveryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiscoveryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1, because the included page binding is the only observed field,
        // handled as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (CollapsingToolbarLayout) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.DiscoveryUserPageBinding) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass sees bit 0x2 and the included page is refreshed as
        // well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with just 0x2,
                // the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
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
        this.discoveryCards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the included page, is watched; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoveryCards((cg.tellus4leyam.nwa.databinding.DiscoveryUserPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscoveryCards(cg.tellus4leyam.nwa.databinding.DiscoveryUserPageBinding DiscoveryCards, int fieldId) {
        // Field id 0 is the data binding id for a whole-object change; returning true requests a
        // rebind, and that pass runs the child's bindings even though no setter here depends on
        // 0x1.
        if (fieldId == 0) {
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
            // Copied and cleared under the lock, so bits set by another thread during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, so onFeed is set to false; after only a
        // child change they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.discoveryCards.setOnFeed(false);
        }
        executeBindingsOn(discoveryCards);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
