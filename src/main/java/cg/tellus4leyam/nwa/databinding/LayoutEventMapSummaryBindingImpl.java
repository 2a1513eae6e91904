/*
 * Gives the map-summary binding a body. It keeps four dirty bits: a change inside eventCal, a
 * selected-tag change, a description change and a full refresh. The setters and invalidateAll set
 * bits and request a rebind. executeBindings then picks which views to update by masking the bits
 * it took: dark mode is set only on a full refresh, the date and summary follow the description,
 * and the header follows either string. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach the included eventCal binding.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class LayoutEventMapSummaryBindingImpl extends LayoutEventMapSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The included layout_event_date sits under root index 0 and is
        // placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_event_date"},
            new int[] {3},
            new int[] {R.layout.layout_event_date});
        sViewsWithIds = new android.util.SparseIntArray();
        // The expand indicator is found by id and stored in slot 4.
        sViewsWithIds.put(R.id.expand_indicator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutEventMapSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEventMapSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds txtAbout, 2 the summary, 3 eventCal and 4 the indicator. The single
        // observable local field, field 0, is eventCal.
        super(bindingComponent, root, 1
            , (cg.tellus4leyam.nwa.databinding.LayoutEventDateBinding) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summary.setTag(null);
        this.txtAbout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. eventCal is invalidated as well, so it redraws
                // completely.
                mDirtyFlags = 0x8L;
        }
        eventCal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventCal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted: 151 for the tag and 36 for the description. Any other id returns
        // false, and a non-String value throws ClassCastException.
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
            // Bit 0x2 is tested only by the 0xe mask, so a tag change rebinds just the header
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xc and 0xe masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.eventCal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventCal((cg.tellus4leyam.nwa.databinding.LayoutEventDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventCal(cg.tellus4leyam.nwa.databinding.LayoutEventDateBinding EventCal, int fieldId) {
        // Only fieldId 0 from eventCal marks bit 0x1, and no mask in executeBindings tests that
        // bit.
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

        // Dark mode is forced off only when the full-refresh bit is set, not on every description
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.eventCal.setDarkMode(false);
        }
        // For example, setDescription sets 0x4, so 0x4 & 0xc is nonzero and both eventCal and the
        // summary receive the new text, possibly null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.eventCal.setEventDescription(description);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.getEventDescription(this.summary, description, true, 100);
        }
        // 0xe is 0x2, 0x4 or 0x8. A tag-only change sets 0x2, which passes this test but fails
        // 0xc, so only txtAbout is rebound.
        if ((dirtyFlags & 0xeL) != 0) {

            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.eventHeaderSummary(this.txtAbout, description, selectedTag);
        }
        // eventCal runs its own bindings after receiving the new description and dark-mode values.
        executeBindingsOn(eventCal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventCal
        flag 1 (0x2L): selectedTag
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
