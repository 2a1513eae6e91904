/*
 * Applies the onFeed and isLoading flags to the discovery user page: onFeed picks the text color
 * of connectWithId and hides or shows trendText, while isLoading swaps a progress bar in place of
 * the ViewPager2. Each setter sets its own bit and requests a rebind. executeBindings then takes
 * the bits and updates only the views tied to the flags that changed. No fields are observed, so
 * onFieldChange never marks anything, and the pager padding helper runs only on a full refresh.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class DiscoveryUserPageBindingImpl extends DiscoveryUserPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only discovery_type is found by id, at slot 5; slots 1 to 4 are the views that carry
        // bindings in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discovery_type, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DiscoveryUserPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DiscoveryUserPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.connectWithId.setTag(null);
        this.discoveryUserPages.setTag(null);
        this.loadingProgressbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trendText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and each mask in executeBindings includes it: 0x5
                // for onFeed, 0x6 for isLoading, and 0x4 alone for the padding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both ids take a Boolean that is unboxed, so a null value throws NullPointerException;
        // ids other than 124 and 88 return false.
        if (124 == variableId) {
            setOnFeed((boolean) variable);
        }
        else if (88 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnFeed(boolean OnFeed) {
        this.mOnFeed = OnFeed;
        synchronized(this) {
            // Bit 0x1 feeds the color and trend-text step (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 feeds the pager and progress-bar step (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, only the setters and invalidateAll can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs mid-bind is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean onFeed = mOnFeed;
        boolean isLoading = mIsLoading;
        int connectWithIdTextColor = 0;
        int trendTextVisibility = 0;
        int loadingProgressbarVisibility = 0;
        int discoveryUserPagesVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    if (onFeed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
            }
                // getColorFromResource resolves the color through connectWithId's context.
                // Example: onFeed true gives appWhiteBackground and trendText GONE; false gives
                // darkModeColor and trendText VISIBLE.
                connectWithIdTextColor = getColorFromResource(connectWithId, onFeed ? R.color.appWhiteBackground :
                        R.color.darkModeColor);
                trendTextVisibility = ((onFeed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
            }
                // Example: isLoading true shows the progress bar and makes the pager INVISIBLE
                // rather than GONE, so the pager keeps its place in the layout; false reverses
                // both.
                loadingProgressbarVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                discoveryUserPagesVisibility = ((isLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.connectWithId.setTextColor(connectWithIdTextColor);
            this.trendText.setVisibility(trendTextVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.discoveryUserPages.setVisibility(discoveryUserPagesVisibility);
            this.loadingProgressbar.setVisibility(loadingProgressbarVisibility);
        }
        // No setter sets 0x4, so the padding helper runs only from the constructor or an explicit
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.setCardPaddings(this.discoveryUserPages, true);
        }
    }
}
