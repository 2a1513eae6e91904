/*
 * Pushes two strings into the included event summary binding and keeps that child in step with
 * this one. The setters mark dirty bits 0x2 (selected tag) and 0x4 (description) and request a
 * rebind. executeBindings forwards only the changed strings to selectedEventSummary and then runs
 * the child's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * reach into the child. A change that the child reports at field 0 sets bit 0x1.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class LayoutTrendingEventsBindingImpl extends LayoutTrendingEventsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include found at root index 0 is placed in slot 1 of the bindings array. The table
        // size of 4 matches the four slots.
        sIncludes.setIncludes(0, 
            new String[] {"layout_event_map_summary"},
            new int[] {1},
            new int[] {R.layout.layout_event_map_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two lists take slots 2 and 3, and slot 0 is the root trendingEvent.
        sViewsWithIds.put(R.id.trending_tag_list, 2);
        sViewsWithIds.put(R.id.tagged_events_list, 3);
    }

    public LayoutTrendingEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root, the include and the two lists read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTrendingEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is watched as local field 0 and
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (cg.tellus4leyam.nwa.databinding.LayoutEventMapSummaryBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.trendingEvent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 lies inside both masks 0xc and 0xa, so the next pass pushes both
                // strings into the child, even when they are null.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own views rebind and not only the values this
        // layout pushes into it.
        selectedEventSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending for this layout as well.
        if (selectedEventSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 151 and 36 match the ids the two setters pass to notifyPropertyChanged. A non-String
        // value throws on the cast, while null is accepted.
        if (151 == variableId) {
            setSelectedTag((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedTag(@Nullable java.lang.String SelectedTag) {
        this.mSelectedTag = SelectedTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that both bindings observe under one lifecycle.
        selectedEventSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included summary binding covered by the constructor's field
                // count of 1.
                return onChangeSelectedEventSummary((cg.tellus4leyam.nwa.databinding.LayoutEventMapSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedEventSummary(cg.tellus4leyam.nwa.databinding.LayoutEventMapSummaryBinding SelectedEventSummary, int fieldId) {
        // Only fieldId 0, a change to all of the child's properties, sets flag 0x1. Returning true
        // asks for a rebind. Bit 0x1 is outside both masks in executeBindings, so it repushes no
        // strings; it only leads to executeBindingsOn running the child.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedTag = mSelectedTag;
        java.lang.String description = mDescription;

        // Mask 0xc is description (0x4) or invalidate-all (0x8). Example: after only
        // setDescription the flags are 0x4, so this branch runs and the 0xa branch (0x2 or 0x8) is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.selectedEventSummary.setDescription(description);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.selectedEventSummary.setSelectedTag(selectedTag);
        }
        // Runs after the strings are pushed, so the child binds the new values in the same pass.
        executeBindingsOn(selectedEventSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedEventSummary
        flag 1 (0x2L): selectedTag
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    */
}
