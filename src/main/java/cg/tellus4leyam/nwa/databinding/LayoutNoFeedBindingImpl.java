/*
 * Binds the no-feed layout to three variables: top text, a no-content message and a dark-mode
 * flag. The setters set bits 0x1, 0x2 and 0x4 and request a rebind. executeBindings snapshots the
 * bits and recomputes only what depends on them. Dark mode selects colorAccent or gray_textColor
 * for both text views and is also passed to ResLoaderConverter.updateText with the message, while
 * the top text is set directly. No observable fields are tracked, so only the setters and
 * invalidateAll trigger rebinding.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutNoFeedBindingImpl extends LayoutNoFeedBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The loader indicator and refresh button have no binding expressions, so they are located
        // by id into slots 3 and 4; slots 1 and 2 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader_indicator, 3);
        sViewsWithIds.put(R.id.bt_refresh, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNoFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNoFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: none of the variables is observed for its own change notifications.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noFeedsText.setTag(null);
        this.shortContentTopText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 lies inside every mask tested in executeBindings (0xc, 0xe, 0x9), so all three outputs
     * are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 178, 119 and 33 select topText, noContentMessage and darkMode; the (boolean) cast
     * unboxes, so a null passed for dark mode throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (178 == variableId) {
            setTopText((java.lang.String) variable);
        }
        else if (119 == variableId) {
            setNoContentMessage((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setDarkMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopText(@Nullable java.lang.String TopText) {
        this.mTopText = TopText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setNoContentMessage(@Nullable java.lang.String NoContentMessage) {
        this.mNoContentMessage = NoContentMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Setting dark mode marks 0x4, which affects both the text colors and the message text.
     */
    @Override
    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No slots are observed, so every change notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so that bits set during the pass survive to
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String topText = mTopText;
        java.lang.String noContentMessage = mNoContentMessage;
        boolean darkMode = mDarkMode;
        int darkModeNoFeedsTextColorAccentNoFeedsTextGrayTextColor = 0;
        int darkModeShortContentTopTextColorAccentShortContentTopTextGrayTextColor = 0;

        // Mask 0xe is noContentMessage, darkMode or invalidate-all, because the colors and the
        // message both depend on darkMode.
        if ((dirtyFlags & 0xeL) != 0) {





                // These bits record which branch darkMode took in the local copy of the flags
                // only; mDirtyFlags is unaffected.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(darkMode) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // Each color is resolved through its own view's resources. For example, darkMode
                // true gives colorAccent for both views, and false gives gray_textColor for both.
                if ((dirtyFlags & 0xcL) != 0) {
                    // read darkMode ? @color/colorAccent : @color/gray_textColor
                    darkModeNoFeedsTextColorAccentNoFeedsTextGrayTextColor = ((darkMode) ? (getColorFromResource(noFeedsText, R.color.colorAccent)) : (getColorFromResource(noFeedsText, R.color.gray_textColor)));
                    // read darkMode ? @color/colorAccent : @color/gray_textColor
                    darkModeShortContentTopTextColorAccentShortContentTopTextGrayTextColor = ((darkMode) ? (getColorFromResource(shortContentTopText, R.color.colorAccent)) : (getColorFromResource(shortContentTopText, R.color.gray_textColor)));
                }
        }
        // Example: after setTopText alone, flags are 0x1, and 0x1 & 0xc = 0, so the colors are
        // left untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.noFeedsText.setTextColor(darkModeNoFeedsTextColorAccentNoFeedsTextGrayTextColor);
            this.shortContentTopText.setTextColor(darkModeShortContentTopTextColorAccentShortContentTopTextGrayTextColor);
        }
        // Example: toggling darkMode gives 0x4, and 0x4 & 0xe = 0x4, so the message is re-rendered
        // with the new mode even though its text did not change.
        if ((dirtyFlags & 0xeL) != 0) {
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.updateText(noFeedsText, noContentMessage, darkMode);
        }
        // Mask 0x9 is topText or invalidate-all; with flags 0x1 this is the only output updated.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortContentTopText, topText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topText
        flag 1 (0x2L): noContentMessage
        flag 2 (0x4L): darkMode
        flag 3 (0x8L): null
        flag 4 (0x10L): darkMode ? @color/colorAccent : @color/gray_textColor
        flag 5 (0x20L): darkMode ? @color/colorAccent : @color/gray_textColor
        flag 6 (0x40L): darkMode ? @color/colorAccent : @color/gray_textColor
        flag 7 (0x80L): darkMode ? @color/colorAccent : @color/gray_textColor
    flag mapping end*/
}
