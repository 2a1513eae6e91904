/*
 * Binds one option row made of an icon, a label, an arrow and a separate destructive label, driven
 * by an action name, a drawable and a destructive switch. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings then writes only the views those bits touch.
 * The switch swaps which views show, using INVISIBLE rather than GONE so hidden views keep their
 * space. It observes no fields, so changes arrive only through the setters or setVariable.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class NewSharableOptionItemBindingImpl extends NewSharableOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the separator has an id without a bound expression,
        // giving it slot 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_separator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewSharableOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root at 0, the four bound views at 1 to 4 and the separator at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewSharableOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: arrow is slot 4 and
        // destructiveActionLabel slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.actionImg.setTag(null);
        this.actionLabel.setTag(null);
        this.arrow.setTag(null);
        this.destructiveActionLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x9, 0xc, 0xa) includes 0x8, so this one bit
                // makes the next pass write every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter reports; unknown ids return false, and id 79 needs a
        // non-null Boolean because the cast unboxes.
        if (79 == variableId) {
            setIsDestructive((boolean) variable);
        }
        else if (8 == variableId) {
            setActionName((java.lang.String) variable);
        }
        else if (142 == variableId) {
            setResDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDestructive(boolean IsDestructive) {
        // Bit 0x1 drives the four visibility writes.
        this.mIsDestructive = IsDestructive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setActionName(@Nullable java.lang.String ActionName) {
        // Bit 0x2 writes the same text to both labels, so whichever label is visible shows the
        // name.
        this.mActionName = ActionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setResDrawable(@Nullable android.graphics.drawable.Drawable ResDrawable) {
        // Bit 0x4 updates only the icon.
        this.mResDrawable = ResDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent setter's bit is
            // kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDestructive = mIsDestructive;
        java.lang.String actionName = mActionName;
        android.graphics.drawable.Drawable resDrawable = mResDrawable;
        int isDestructiveViewINVISIBLEViewVISIBLE = 0;
        int isDestructiveViewVISIBLEViewINVISIBLE = 0;

        // Worked example: isDestructive true gives INVISIBLE for the icon, label and arrow and
        // VISIBLE for the destructive label; false gives the reverse. The two ints are only read
        // under this same mask.
        if ((dirtyFlags & 0x9L) != 0) {
                // read isDestructive ? View.INVISIBLE : View.VISIBLE
                isDestructiveViewINVISIBLEViewVISIBLE = ((isDestructive) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read isDestructive ? View.VISIBLE : View.INVISIBLE
                isDestructiveViewVISIBLEViewINVISIBLE = ((isDestructive) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionImg, resDrawable);
        }
        // Both labels get the text whatever the destructive state, so toggling the switch alone
        // needs no text rewrite.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionLabel, actionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destructiveActionLabel, actionName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.actionImg.setVisibility(isDestructiveViewINVISIBLEViewVISIBLE);
            this.actionLabel.setVisibility(isDestructiveViewINVISIBLEViewVISIBLE);
            this.arrow.setVisibility(isDestructiveViewINVISIBLEViewVISIBLE);
            this.destructiveActionLabel.setVisibility(isDestructiveViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        0x1L: isDestructive
        0x2L: actionName
        0x4L: resDrawable
        0x8L: invalidate all
    */
}
