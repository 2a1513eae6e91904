/*
 * Applies the vertical item values. Url, user id, context and username are forwarded to the nested
 * image block, the username is also written to the text view, and the admin flag shows or hides
 * the badge. Invalidation, the pending-binding check and the lifecycle owner all reach the nested
 * binding too. executeBindings ends by running the nested binding's own pass, so the nested views
 * update in the same pass as this item.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class UserlistVerticalItemBindingImpl extends UserlistVerticalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has four binding slots. The image block layout is included inside root slot 0
        // and stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"userlist_image_block"},
            new int[] {3},
            new int[] {R.layout.userlist_image_block});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 nested binding change, 0x2 url, 0x4 user id, 0x8 admin flag, 0x10 username, 0x20
     * context; 0x40 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    public UserlistVerticalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserlistVerticalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the nested binding observable as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (cg.tellus4leyam.nwa.databinding.UserlistImageBlockBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userBadge.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The nested binding is invalidated as well, so a full rebind redraws the image and the
        // profile navigation too.
        profileCircleImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this item.
        if (profileCircleImage.hasPendingBindings()) {
            return true;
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
            setUserId((int) variable);
        }
        else if (77 == variableId) {
            // Casting to boolean unboxes a Boolean, so a null variable throws
            // NullPointerException.
            setIsAdmin((boolean) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setUserId(int UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    public void setContext(@Nullable cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setIsAdmin(boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so both share one lifecycle.
        profileCircleImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileCircleImage((cg.tellus4leyam.nwa.databinding.UserlistImageBlockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileCircleImage(cg.tellus4leyam.nwa.databinding.UserlistImageBlockBinding ProfileCircleImage, int fieldId) {
        switch (fieldId) {
            // Field id 0 of the nested binding sets bit 0x1 and reports the change as handled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter racing with this pass keeps its bit
            // for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        int userId = mUserId;
        boolean isAdmin = mIsAdmin;
        java.lang.String username = mUsername;
        cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts context = mContext;

        // Each forward uses its own bit plus the all bit 0x40. For example, setting only the url
        // gives flags 0x2, so only this branch runs.
        if ((dirtyFlags & 0x42L) != 0) {
            this.profileCircleImage.setUrl(url);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.profileCircleImage.setUserId(userId);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.profileCircleImage.setContext(context);
        }
        // Mask 0x50: the username feeds both the nested binding and this item's text view.
        if ((dirtyFlags & 0x50L) != 0) {
            this.profileCircleImage.setUsername(username);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, username);
        }
        // Mask 0x48. For example, isAdmin true shows the badge and false removes it from the
        // layout with GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            this.userBadge.setVisibility(((isAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Runs the nested binding's pass at this point, so the values forwarded above reach its
        // views now.
        executeBindingsOn(profileCircleImage);
    }
}
