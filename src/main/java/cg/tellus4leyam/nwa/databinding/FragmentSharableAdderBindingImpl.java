/*
 * Concrete binding for fragment_sharable_adder, which has no variables. The constructor maps the
 * tree into 8 slots, passes the views to the base class, clears the root's lookup tag and
 * schedules a bind. Bit 0x1 is set when shareResult reports a change and 0x2 by invalidateAll.
 * executeBindings only clears them and runs shareResult's bindings, so all view updates happen in
 * the included layout. The lifecycle owner and pending-work checks are forwarded to shareResult as
 * well.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.BR;
import cg.tellus4leyam.nwa.R;

@SuppressWarnings("deprecation")
public class FragmentSharableAdderBindingImpl extends FragmentSharableAdderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root view (slot 0), and its binding goes into slot 1.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_alert_flag"},
            new int[] {1},
            new int[] {R.layout.layout_alert_flag});
        // Slots 2 to 7 are located by view id, and the super call reads them back by the same
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 2);
        sViewsWithIds.put(R.id.sharable_add_type, 3);
        sViewsWithIds.put(R.id.bt_add_moment, 4);
        sViewsWithIds.put(R.id.bt_add_event, 5);
        sViewsWithIds.put(R.id.privacy_box, 6);
        sViewsWithIds.put(R.id.sharable_adder_pager, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSharableAdderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSharableAdderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (cg.tellus4leyam.nwa.databinding.LayoutAlertFlagBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // The root ConstraintLayout is kept here privately because the base class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag used to find the root once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing pending bits with 0x2. This makes
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        shareResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts as pending here.
        if (shareResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as accepted but stores nothing, since this layout has no variable to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included alert layout observes with the same lifecycle.
        shareResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareResult((cg.tellus4leyam.nwa.databinding.LayoutAlertFlagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareResult(cg.tellus4leyam.nwa.databinding.LayoutAlertFlagBinding ShareResult, int fieldId) {
        switch (fieldId) {
            // Any child change sets 0x1, and returning true lets the base class schedule a rebind.
            case BR._all: {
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
        synchronized(this) {
            // Clears the bits without reading them. With no bound views of its own, they only
            // drive hasPendingBindings and scheduling.
            mDirtyFlags = 0;
        }
        // Runs the included layout's bindings on every pass.
        executeBindingsOn(shareResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareResult
        flag 1 (0x2L): null
    flag mapping end*/
}
