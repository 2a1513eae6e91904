/*
 * Applies the image block values to its single image view. Each setter stores its value, sets its
 * bit, notifies observers and requests a rebind. executeBindings then reloads the round image only
 * when the url changed. It re-registers the profile navigation when any value changed, because
 * that call takes all four values together. The invalidateAll bit makes the constructor's first
 * pass run both calls.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts;

public class UserlistImageBlockBindingImpl extends UserlistImageBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 url, 0x2 user id, 0x4 username, 0x8 context; 0x10 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    public UserlistImageBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: index 0 is the root layout and index 1 is the owner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserlistImageBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sharableOwnerImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (181 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (183 == variableId) {
            // Casting the Object to int unboxes an Integer, so a null variable throws
            // NullPointerException here.
            setUserId((int) variable);
        }
        else if (186 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setContext((cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    public void setUserId(int UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setContext(@Nullable SharableListContexts Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass remain flagged
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        int userId = mUserId;
        java.lang.String username = mUsername;
        SharableListContexts context = mContext;

        // Mask 0x11 covers the url bit 0x1 and the all bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.sharableOwnerImg, url);
        }
        // Mask 0x1f includes every bit, so a change to any one value passes the current four
        // values again.
        if ((dirtyFlags & 0x1fL) != 0) {
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.goToProfile(this.sharableOwnerImg, userId, context, username, url);
        }
    }
}
