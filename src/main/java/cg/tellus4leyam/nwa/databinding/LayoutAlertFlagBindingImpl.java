/*
 * Binds an alert banner layout from four variables: a result message, a success flag, a closable
 * flag and a refresh flag. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later writes only the dirty values to the message text, the visibility of the
 * two action buttons and the root background colour. The setters, invalidateAll and
 * executeBindings share mDirtyFlags under the object's lock. The constructor maps the views and
 * then calls invalidateAll, so the first pass writes every view.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutAlertFlagBindingImpl extends LayoutAlertFlagBinding  {

    /**
     * Both lookup tables are null: this layout has no included layouts and no id table, so
     * mapBindings locates all four views without one.
     */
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
    private final ConstraintLayout rootLayout;

    public LayoutAlertFlagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: slot 0 is the root ConstraintLayout, and slots 1 to 3
        // are the views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAlertFlagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views; from here on the
        // fields hold the references.
        this.alertAction.setTag(null);
        this.alertMessage.setTag(null);
        this.alertRefreshAction.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 0x10 instead of ORing it in. Every mask tested in executeBindings (0x11, 0x12,
     * 0x14, 0x18) contains 0x10, so a full pass rewrites all four views from the current fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed, including bits added by setters since the last
     * pass.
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
     * Routes a generic variable id to its typed setter and returns false for any id this layout
     * doesn't declare. A non-null value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setResultMessage((String) variable);
        }
        else if (166 == variableId) {
            setSuccess((Boolean) variable);
        }
        else if (18 == variableId) {
            setClosable((Boolean) variable);
        }
        else if (96 == variableId) {
            setIsRefresh((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its own bit under the lock, notify
     * listeners of that variable id, then request a rebind. Bit 0x1 drives only the message text.
     */
    public void setResultMessage(@Nullable String ResultMessage) {
        this.mResultMessage = ResultMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only the background colour; a null is stored as is and read as false by
     * safeUnbox.
     */
    public void setSuccess(@Nullable Boolean Success) {
        this.mSuccess = Success;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the visibility of alertAction.
     */
    public void setClosable(@Nullable Boolean Closable) {
        this.mClosable = Closable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives only the visibility of alertRefreshAction.
     */
    public void setIsRefresh(@Nullable Boolean IsRefresh) {
        this.mIsRefresh = IsRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and resets it in one locked step. A setter that runs after this adds
        // its bit to the fresh zero and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultMessage = mResultMessage;
        java.lang.Boolean success = mSuccess;
        int successViewBackgroundColor = 0;
        java.lang.Boolean closable = mClosable;
        int closableViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean isRefresh = mIsRefresh;
        int isRefreshViewVISIBLEViewGONE = 0;

        // Example: after setSuccess(true) alone the snapshot is 0x2, and 0x2 & 0x12 is nonzero, so
        // the colour becomes alertSuccess. A false or null success gives alertFailed.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean safeUnboxSuccess = ViewDataBinding.safeUnbox(success);
            if ((dirtyFlags & 0x12L) != 0) {
                if (safeUnboxSuccess) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            successViewBackgroundColor = (safeUnboxSuccess) ? (getColorFromResource(this.rootLayout, R.color.alertSuccess)) : (getColorFromResource(this.rootLayout, R.color.alertFailed));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            boolean safeUnboxClosable = ViewDataBinding.safeUnbox(closable);
            if ((dirtyFlags & 0x14L) != 0) {
                if (safeUnboxClosable) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // A non-closable alert hides the close button with INVISIBLE, which keeps its space in
            // the layout. The refresh button below uses GONE, which gives its space up.
            closableViewVISIBLEViewINVISIBLE = (safeUnboxClosable) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            boolean safeUnboxIsRefresh = ViewDataBinding.safeUnbox(isRefresh);
            if ((dirtyFlags & 0x18L) != 0) {
                if (safeUnboxIsRefresh) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            isRefreshViewVISIBLEViewGONE = (safeUnboxIsRefresh) ? (View.VISIBLE) : (View.GONE);
        }
        // A view is written only when its block is dirty, so a clean block keeps what the view
        // already shows, and the zero defaults above are never applied.
        if ((dirtyFlags & 0x14L) != 0) {
            this.alertAction.setVisibility(closableViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertMessage, resultMessage);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.alertRefreshAction.setVisibility(isRefreshViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Wraps the chosen colour int as a drawable and sets it as the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(successViewBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultMessage
        flag 1 (0x2L): success
        flag 2 (0x4L): closable
        flag 3 (0x8L): isRefresh
        flag 4 (0x10L): null
    flag mapping end*/
}
