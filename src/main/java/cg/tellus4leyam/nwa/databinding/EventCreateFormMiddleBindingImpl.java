/*
 * Binds one caption string onto the middle form section. A blank caption shows the hint and hides
 * the caption view; any other caption does the reverse, and the caption is handed to
 * ResLoaderConverter.updateText. No child objects are observed, so rebinding comes only from
 * setCaption and invalidateAll, each recording a bit in mDirtyFlags for executeBindings to
 * consume.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class EventCreateFormMiddleBindingImpl extends EventCreateFormMiddleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills just the three tagged
        // views: root, caption and hint.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventCreateFormMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventCreateFormMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.captionHint.setTag(null);
        this.eventCaption.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; mask 0x3 in executeBindings covers both it and the
                // caption bit 0x1.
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
        // 16 is the caption id, the same value setCaption passes to notifyPropertyChanged.
        if (16 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaption(@Nullable java.lang.String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared together under the lock, so a caption set during binding
        // marks a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String caption = mCaption;
        int captionHintVisibility = 0;
        int eventCaptionVisibility = 0;
        java.lang.String captionJavaLangStringTrim = null;
        boolean captionJavaLangStringTrimIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null caption leaves the empty flag false, so the hint is GONE and the caption
                // view stays VISIBLE. A caption of "   " shows the hint and hides the caption.
                captionJavaLangStringTrim = ((caption) != null) ? (caption.trim()) : null;

            if (captionJavaLangStringTrim != null) {
                captionJavaLangStringTrimIsEmpty = captionJavaLangStringTrim.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(captionJavaLangStringTrimIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read caption.trim().isEmpty() ? View.VISIBLE : View.GONE
                captionHintVisibility = ((captionJavaLangStringTrimIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read caption.trim().isEmpty() ? View.GONE : View.VISIBLE
                eventCaptionVisibility = ((captionJavaLangStringTrimIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.captionHint.setVisibility(captionHintVisibility);
            this.eventCaption.setVisibility(eventCaptionVisibility);
            // The untrimmed caption is passed even when the caption view has just been hidden, so
            // its text is still updated.
            ResLoaderConverter.updateText(eventCaption, caption, false, 1100);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caption
        flag 1 (0x2L): null
    flag mapping end*/
}
