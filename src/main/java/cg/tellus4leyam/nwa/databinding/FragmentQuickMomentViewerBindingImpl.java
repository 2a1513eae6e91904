/*
 * Implements the quick-moment viewer binding as a thin shell that forwards its two variables into
 * the included viewport binding. Setters record a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, pushes only the changed values to the viewport,
 * then runs the viewport's own bindings in the same pass. invalidateAll and setLifecycleOwner are
 * also passed down, which keeps the outer and inner bindings in step.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class FragmentQuickMomentViewerBindingImpl extends FragmentQuickMomentViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the MotionLayout root, and slot 1 receives the included viewport
        // layout, declared as a child of slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"fragment_quick_moment_viewer_viewport"}
            , new int[] {1}
            , new int[] {R.layout.fragment_quick_moment_viewer_viewport});
        sViewsWithIds = null;
    }

    public FragmentQuickMomentViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentQuickMomentViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the viewport, which onFieldChange sees as local field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (cg.tellus4leyam.nwa.databinding.FragmentQuickMomentViewerViewportBinding) bindings[1]
            );
        // Clears the tag on the root once mapBindings has located it.
        this.motionBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag. Both masks in executeBindings include it, so a
                // full refresh pushes showCaption and sharable to the viewport again.
                mDirtyFlags = 0x8L;
        }
        // The viewport is invalidated too, so its own views refresh even when neither forwarded
        // value changed.
        viewport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still waiting inside the viewport counts as pending here, because this binding
        // runs the viewport's bindings.
        if (viewport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 157 carries showCaption and 155 carries sharable. Any other id leaves
        // variableSet false. For 157 the value is unboxed to a boolean.
        if (157 == variableId) {
            setShowCaption((boolean) variable);
        }
        else if (155 == variableId) {
            setSharable((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCaption(boolean ShowCaption) {
        this.mShowCaption = ShowCaption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's property are told before the rebind is requested.
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setSharable(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Sharable) {
        this.mSharable = Sharable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewport((cg.tellus4leyam.nwa.databinding.FragmentQuickMomentViewerViewportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewport(cg.tellus4leyam.nwa.databinding.FragmentQuickMomentViewerViewportBinding Viewport, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets the viewport bit, so hasPendingBindings reports work.
                        // executeBindings tests no mask containing 0x1; it runs the viewport's
                        // bindings on every pass.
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
            // Copying and then clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showCaption = mShowCaption;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable sharable = mSharable;
        // 0xa is showCaption (0x2) or full refresh (0x8). 0xc below is sharable (0x4) or full
        // refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            this.viewport.setShowCaption(showCaption);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.viewport.setSharable(sharable);
        }
        // Runs the viewport's pending bindings now, so the values just forwarded reach its views
        // in this same pass.
        executeBindingsOn(viewport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewport
        flag 1 (0x2L): showCaption
        flag 2 (0x4L): sharable
        flag 3 (0x8L): null
    flag mapping end*/
}
