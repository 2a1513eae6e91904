/*
 * Concrete binding for the onboarding tip page. setTipDescription, setTipActionText and
 * setTipTitle set bits 0x1, 0x2 and 0x4 in mDirtyFlags and request a rebind, and invalidateAll
 * sets 0x8. executeBindings takes and clears the mask under the lock. It then writes each string
 * to its TextView only when that string's bit or the refresh bit is set, so changing one string
 * leaves the other two views alone.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutOnboardItemBindingImpl extends LayoutOnboardItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tip_lottie_animation needs an id lookup, and it goes into slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.tip_lottie_animation, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills 5 slots for the private constructor.
     */
    public LayoutOnboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slot mapping is: 2 tipActionText, 3 tipDescription, 4 tipLottieAnimation, 1 tipTitle and
     * 0 the root ConstraintLayout. A wrong index would cast the wrong view.
     */
    private LayoutOnboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipActionText.setTag(null);
        this.tipDescription.setTag(null);
        // The animation view is found by id and gets no setTag call, unlike the other mapped
        // views.
        this.tipTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind with bit 0x8, so all three texts are written once even before any
        // setter runs.
        invalidateAll();
    }

    /**
     * Setting 0x8 alone is enough, because each of the masks 0xa, 0x9 and 0xc includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; executeBindings resets the mask to zero.
     */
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
     * Ids 174, 173 and 175 match the ids that the setters announce, and an unknown id returns
     * false. A non-String variable for a known id throws ClassCastException, while null is
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setTipDescription((String) variable);
        }
        else if (173 == variableId) {
            setTipActionText((String) variable);
        }
        else if (175 == variableId) {
            setTipTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, announces property 174 and queues a rebind.
     */
    @Override
    public void setTipDescription(@Nullable String TipDescription) {
        this.mTipDescription = TipDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 and announces property 173.
     */
    @Override
    public void setTipActionText(@Nullable String TipActionText) {
        this.mTipActionText = TipActionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4 and announces property 175.
     */
    @Override
    public void setTipTitle(@Nullable String TipTitle) {
        this.mTipTitle = TipTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits set meanwhile carry over to the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String tipDescription = mTipDescription;
        java.lang.String tipActionText = mTipActionText;
        java.lang.String tipTitle = mTipTitle;

        // Example: after setTipActionText the mask is 0x2, so 0x2 & 0xa is non-zero while 0x2 &
        // 0x9 and 0x2 & 0xc are zero. Only tipActionText is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipActionText, tipActionText);
        }
        // This group runs only when 0x1 (description) or 0x8 (refresh) was set.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipDescription, tipDescription);
        }
        // This group runs only when 0x4 (title) or 0x8 (refresh) was set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTitle, tipTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipDescription
        flag 1 (0x2L): tipActionText
        flag 2 (0x4L): tipTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
