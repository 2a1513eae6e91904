/*
 * Concrete binding for the caption block. Each setter stores its value, sets its own dirty bit and
 * requests a rebind, and executeBindings rewrites only the views whose bits are set. Bit 0x1
 * (caption) or bit 0x4 (full rebind) refreshes the text and the hint/caption visibility pair. Bit
 * 0x2 (privacy) or bit 0x4 refreshes the switch. No fields are observed, so onFieldChange never
 * requests a rebind.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MomentMediaSharableCaptionBindingImpl extends MomentMediaSharableCaptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped. All three views are reached by their binding tags at slots 1 to
        // 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MomentMediaSharableCaptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MomentMediaSharableCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the hint, slot 2 the caption and slot 1 the switch. There are no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.captionHint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.momentCaption.setTag(null);
        this.momentPrivacy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, so both mask tests in executeBindings pass and
                // every view is written from the stored values.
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
        boolean variableSet = true;
        // 16 routes to setCaption and 83 to setIsEventPrivate, the same ids those setters
        // announce. A null with id 83 fails when unboxed to boolean.
        if (16 == variableId) {
            setCaption((String) variable);
        }
        else if (83 == variableId) {
            setIsEventPrivate((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaption(String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            // Each setter sets its own bit under the lock, so a caption change and a privacy
            // change made before one pass are both applied in it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIsEventPrivate(boolean IsEventPrivate) {
        this.mIsEventPrivate = IsEventPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caption = mCaption;
        java.lang.String captionCaptionNullStringJavaLangStringNull = null;
        java.lang.String captionTrim = null;
        boolean isEmptyTextView = false;
        int captionHintViewVISIBLEViewGONE = 0;
        int momentCaptionViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the caption bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {

            captionCaptionNullStringJavaLangStringNull = caption;
            // A null caption stays null here instead of throwing from trim().
            captionTrim = ((captionCaptionNullStringJavaLangStringNull) != (null)) ? captionCaptionNullStringJavaLangStringNull.trim() : null;
            // Null counts as not empty. For example, null gives false, so the caption shows and
            // the hint hides, while "  " trims to "" and gives true, showing the hint instead.
            isEmptyTextView = (captionTrim != null) ? captionTrim.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                    if(isEmptyTextView) {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
            }
            // the hint shows only while the caption is blank
            captionHintViewVISIBLEViewGONE = (isEmptyTextView) ? android.view.View.VISIBLE : android.view.View.GONE;
            momentCaptionViewVISIBLEViewGONE = (isEmptyTextView) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        boolean isEventPrivate1 = mIsEventPrivate;

        if ((dirtyFlags & 0x5L) != 0) {
            this.captionHint.setVisibility(captionHintViewVISIBLEViewGONE);
            this.momentCaption.setVisibility(momentCaptionViewVISIBLEViewGONE);
            // Passes the untrimmed caption, so leading and trailing spaces still reach the text
            // view.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.updateText(this.momentCaption, captionCaptionNullStringJavaLangStringNull, true, 1100);
        }
        // Mask 0x6 is the privacy bit plus full rebind, so a caption-only change (0x1) leaves the
        // switch's current checked state alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.momentPrivacy, isEventPrivate1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caption
        flag 1 (0x2L): isEventPrivate
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
