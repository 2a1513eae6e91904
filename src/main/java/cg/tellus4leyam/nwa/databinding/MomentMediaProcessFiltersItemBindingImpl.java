/*
 * A concrete binding for one filter list item that only locates its views and binds no values.
 * mapBindings places the MotionLayout root in slot 0 and the ten id-bearing views in slots 1 to
 * 10. The constructor then hands these to the superclass in its parameter order. Its only state is
 * one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class MomentMediaProcessFiltersItemBindingImpl extends MomentMediaProcessFiltersItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because the item layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root has no entry here because mapBindings always puts it in slot 0, while the
        // listed ids take slots 1 to 10.
        sViewsWithIds.put(R.id.top_guide, 1);
        sViewsWithIds.put(R.id.bottom_guide, 2);
        sViewsWithIds.put(R.id.left_guide, 3);
        sViewsWithIds.put(R.id.right_guide, 4);
        sViewsWithIds.put(R.id.filter_item, 5);
        sViewsWithIds.put(R.id.filter_preview, 6);
        sViewsWithIds.put(R.id.filter_preview_background, 7);
        sViewsWithIds.put(R.id.filter_name, 8);
        sViewsWithIds.put(R.id.selection_check_background, 9);
        sViewsWithIds.put(R.id.selection_check, 10);
    }
    private long mDirtyFlags = -1L;

    public MomentMediaProcessFiltersItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots means the root plus the ten views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MomentMediaProcessFiltersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order. For example,
        // bottomGuide comes from slot 2, motionRoot from slot 0 and topGuide from slot 1.
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (Guideline) bindings[3]
            , (MotionLayout) bindings[0]
            , (Guideline) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (Guideline) bindings[1]
            );
        // Only the root's tag is cleared, since the other views are found by id rather than by
        // tag.
        this.motionRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set, although the item has no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass only clears the flag, and after it
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
