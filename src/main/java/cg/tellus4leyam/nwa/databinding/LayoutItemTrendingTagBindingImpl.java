/*
 * Binds one trending-tag row: a tag string becomes the text of a TextView, and a boolean switches
 * that view between two background drawables and two text colors. Each setter stores its value,
 * ORs a bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the view properties whose bits were set. The
 * constructor marks everything dirty through invalidateAll, so the first pass applies background,
 * color and text together.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cg.tellus4leyam.nwa.R;

public class LayoutItemTrendingTagBindingImpl extends LayoutItemTrendingTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutItemTrendingTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the two bound views into an array: index 0 is the root
        // ConstraintLayout and index 1 is the TextView handed to the base class as tagText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemTrendingTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This is View.setTag on the TextView, not the binding's setTag(String) variable setter
        // further down.
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits rather than adding to them; 0x4 lies
                // inside both executeBindings masks (0x5 and 0x6), so one pass redoes background,
                // color and text.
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
        // Returns false for any id other than the two that the setters also pass to
        // notifyPropertyChanged. A null value for the boolean id fails on unboxing, and a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setChangeBackground((boolean) variable);
        }
        else if (169 == variableId) {
            setTag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeBackground(boolean ChangeBackground) {
        this.mChangeBackground = ChangeBackground;
        synchronized(this) {
            // The bit is ORed in under the lock so a concurrent executeBindings that is clearing
            // the flags cannot lose it. Bit 0x1 alone makes the next pass redo only the background
            // and text color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable String Tag) {
        // For example, after only this call the flags are 0x2. Since 0x2 & 0x5 is 0, background
        // and color are skipped, and since 0x2 & 0x6 is 2, the text is set.
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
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
            // Reading and zeroing in one locked step means a setter that runs while the views are
            // being updated sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean changeBackground = mChangeBackground;
        String tag = mTag;
        int colorFromResourceTagTextTagColorColorAppWhiteBackgroundMChangeBackground3 = 0;
        Drawable mChangeBackgroundTagTextContextGetDrawableRNwaRDrawableTrendingTagBackgroundTagTextContextGetDrawableRNwaRDrawableNearby_tag_background = null;
        Drawable mChangeBackgroundTagTextContextGetDrawableRNwaRDrawableTrendingTagBackgroundTagTextContextGetDrawableRNwaRDrawableNearby_tag_background1 = null;

        // Background and color depend only on changeBackground, so they are recomputed when bit
        // 0x1 (that variable) or bit 0x4 (invalidateAll) is set.
        if ((dirtyFlags & 0x5L) != 0) {



                if (changeBackground) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Only the drawable that will be used is loaded: true picks nearby_tag_background,
                // false picks trending_tag_background.
                if(changeBackground) {
                        mChangeBackgroundTagTextContextGetDrawableRNwaRDrawableTrendingTagBackgroundTagTextContextGetDrawableRNwaRDrawableNearby_tag_background = AppCompatResources.getDrawable(tagText.getContext(), R.drawable.nearby_tag_background);
                }
                else {
                        mChangeBackgroundTagTextContextGetDrawableRNwaRDrawableTrendingTagBackgroundTagTextContextGetDrawableRNwaRDrawableNearby_tag_background1 = AppCompatResources.getDrawable(tagText.getContext(), R.drawable.trending_tag_background);
                }
            }
            mChangeBackgroundTagTextContextGetDrawableRNwaRDrawableTrendingTagBackgroundTagTextContextGetDrawableRNwaRDrawableNearby_tag_background = changeBackground ? mChangeBackgroundTagTextContextGetDrawableRNwaRDrawableTrendingTagBackgroundTagTextContextGetDrawableRNwaRDrawableNearby_tag_background : mChangeBackgroundTagTextContextGetDrawableRNwaRDrawableTrendingTagBackgroundTagTextContextGetDrawableRNwaRDrawableNearby_tag_background1;

            // The text color follows the same switch: true gives appWhiteBackground and false
            // gives tagColor, resolved through the TextView.
            colorFromResourceTagTextTagColorColorAppWhiteBackgroundMChangeBackground3 = ViewDataBinding.getColorFromResource(tagText, changeBackground ? R.color.appWhiteBackground : R.color.tagColor);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.tagText, mChangeBackgroundTagTextContextGetDrawableRNwaRDrawableTrendingTagBackgroundTagTextContextGetDrawableRNwaRDrawableNearby_tag_background);
            this.tagText.setTextColor(colorFromResourceTagTextTagColorColorAppWhiteBackgroundMChangeBackground3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tagText, tag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeBackground
        flag 1 (0x2L): tag
        flag 2 (0x4L): null
        flags 3 to 6 (0x8L to 0x40L): changeBackground branches
    flag mapping end*/
}
