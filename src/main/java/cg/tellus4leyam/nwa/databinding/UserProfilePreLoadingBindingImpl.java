/*
 * Shows either the loading views or the retry views of the profile pre-loading layout from one
 * boolean: setIsLoading stores it, sets dirty bit 0x1 and schedules a pass, and executeBindings
 * gives the two pairs of views opposite visibilities. mDirtyFlags, guarded by synchronized(this),
 * links the setter and invalidateAll to that pass. The constructor resolves all five views with
 * mapBindings and ends with invalidateAll so the first pass always runs.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserProfilePreLoadingBindingImpl extends UserProfilePreLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no includes and no view is looked up by id, so
        // mapBindings fills all five slots without them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserProfilePreLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserProfilePreLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: unreachableText is slot 1, profileTryAgain 2,
        // loadingProgressbar 3 and loadingText 4.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.loadingProgressbar.setTag(null);
        this.loadingText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileTryAgain.setTag(null);
        this.unreachableText.setTag(null);
        setRootTag(root);
        // With isLoading still false, the first pass hides the progress bar and loading text and
        // shows profileTryAgain and unreachableText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because executeBindings checks the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // A null variable throws NullPointerException on the (boolean) unboxing; other ids return
        // false.
        if (88 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // notifyPropertyChanged uses the same id 88 that setVariable routes here.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under one lock keeps a concurrent setIsLoading from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isLoading
        boolean isLoading = mIsLoading;

        int viewBtViewGONE = 0;

        int viewVISIBLEViewGONE = 0;


        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // val viewBtViewGONE = if(isLoading) View.GONE else View.VISIBLE
                viewBtViewGONE = ((isLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // val viewVISIBLEViewGONE = if(isLoading) View.VISIBLE else View.GONE
                viewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Exactly one pair is visible: isLoading true shows loadingProgressbar and loadingText
            // and hides the other two, and false reverses that.
            this.loadingProgressbar.setVisibility(viewVISIBLEViewGONE);
            this.loadingText.setVisibility(viewVISIBLEViewGONE);
            this.profileTryAgain.setVisibility(viewBtViewGONE);
            this.unreachableText.setVisibility(viewBtViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
        flag 2 (0x4L): isLoading ? View.GONE : View.VISIBLE
        flag 3 (0x8L): isLoading ? View.GONE : View.VISIBLE
        flag 4 (0x10L): isLoading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
