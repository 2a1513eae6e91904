/*
 * Binds a registration input row from five values: two drawables, a success text, a hint and an
 * error text. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings later writes only the views whose bits are set. The error
 * text controls the error label, the input's text and hint colors and the background frame. The
 * success text controls the success label, and the two drawables go to the two image views. The
 * invalidateAll bit 0x20 forces every branch to run, and the constructor relies on this for its
 * first full pass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cg.tellus4leyam.nwa.R;

public class UserRegisterInputItemBindingImpl extends UserRegisterInputItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * One bit per value: 0x1 out drawable, 0x2 in drawable, 0x4 success text, 0x8 hint, 0x10 error
     * text; 0x20 means rebind everything. The initial -1 is replaced by 0x20 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UserRegisterInputItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, and the private constructor reads all of them, indices 0
        // to 6, so the count must cover the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserRegisterInputItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // The views have already been captured from the bindings array, so their tags are cleared
        // at this point.
        this.errorMessage.setTag(null);
        this.gleInput.setTag(null);
        this.goodMessage.setTag(null);
        this.inputBackground.setTag(null);
        this.inputGlImg.setTag(null);
        this.inputImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the all-values bit so that the first executeBindings applies every view, including
        // the defaults for values never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setter or invalidateAll has run since the last
            // executeBindings took and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id selects the matching setter. An unknown id returns false so the caller
        // can tell the variable was not handled. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (126 == variableId) {
            setOutInputDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (73 == variableId) {
            setInInputDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (167 == variableId) {
            setSuccessMessage((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setInputHint((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setErrMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters never touch views directly. The view update is deferred until executeBindings sees
     * bit 0x1.
     */
    public void setOutInputDrawable(@Nullable android.graphics.drawable.Drawable OutInputDrawable) {
        this.mOutInputDrawable = OutInputDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setInInputDrawable(@Nullable android.graphics.drawable.Drawable InInputDrawable) {
        this.mInInputDrawable = InInputDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setSuccessMessage(@Nullable java.lang.String SuccessMessage) {
        this.mSuccessMessage = SuccessMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public void setInputHint(@Nullable java.lang.String InputHint) {
        this.mInputHint = InputHint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setErrMessage(@Nullable java.lang.String ErrMessage) {
        this.mErrMessage = ErrMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Nothing in this layout is an observed field, so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the pass
        // either lands in this snapshot or leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable outInputDrawable = mOutInputDrawable;
        android.graphics.drawable.Drawable inInputDrawable = mInInputDrawable;
        java.lang.String successMessage = mSuccessMessage;
        java.lang.String inputHint = mInputHint;
        java.lang.String errMessage = mErrMessage;
        Drawable inputBackgroundDrawable = null;
        boolean successMessageNull = false;
        boolean successMessageTrimIsEmpty = false;
        boolean errMessageNull = false;
        boolean errMessageTrimIsEmpty = false;
        int goodMessageVisibility = 0;
        int errorMessageVisibility = 0;
        int gleInputTextColor = 0;
        int gleInputHintTextColor = 0;

        // Mask 0x24 combines the success bit 0x4 and the all bit 0x20. For example, a success text
        // of "  " trims to empty and yields GONE, while "Saved" yields VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            successMessageNull = (successMessage) == (null);
            if (!successMessageNull) {
                successMessageTrimIsEmpty = successMessage.trim().isEmpty();
            }
            // a missing or blank success message hides its text view
            goodMessageVisibility = ((successMessageNull || successMessageTrimIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x30 combines the error bit 0x10 and the all bit 0x20. A null or blank error gives
        // a grey frame, darkModeColor text, a grey400 hint and a hidden label. Any other text,
        // such as "Bad", makes all three red and shows the label.
        if ((dirtyFlags & 0x30L) != 0) {
            errMessageNull = (errMessage) == (null);
            if (!errMessageNull) {
                errMessageTrimIsEmpty = errMessage.trim().isEmpty();
            }
            // without an error the input keeps its normal look, otherwise it is shown in red
            boolean noError = errMessageNull || errMessageTrimIsEmpty;
            inputBackgroundDrawable = AppCompatResources.getDrawable(inputBackground.getContext(),
                    noError ? R.drawable.rect_grey_thin_stroke : R.drawable.rect_red_thin_stroke);
            gleInputTextColor = noError ? getColorFromResource(gleInput, R.color.darkModeColor)
                    : getColorFromResource(gleInput, R.color.quantum_googred);
            gleInputHintTextColor = getColorFromResource(gleInput, noError ? R.color.quantum_grey400 : R.color.quantum_googred);
            errorMessageVisibility = ((noError) ? (View.GONE) : (View.VISIBLE));
        }
        // This uses the same mask as the computation above, so the zero defaults of the locals
        // never reach the views when the error text did not change.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.errorMessage, errMessage);
            this.errorMessage.setVisibility(errorMessageVisibility);
            this.gleInput.setTextColor(gleInputTextColor);
            this.gleInput.setHintTextColor(gleInputHintTextColor);
            ViewBindingAdapter.setBackground(this.inputBackground, inputBackgroundDrawable);
        }
        // Mask 0x28 covers the hint bit 0x8 and the all bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            this.gleInput.setHint(inputHint);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.goodMessage, successMessage);
            this.goodMessage.setVisibility(goodMessageVisibility);
        }
        // The out drawable (bit 0x1) goes to inputGlImg, and the in drawable (bit 0x2) goes to
        // inputImg below.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.inputGlImg, outInputDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.inputImg, inInputDrawable);
        }
    }
}
