/*
 * Binds one UserLightPrecis onto a user card: the photo, prenom and pseudo fill the image, bio and
 * username views, and the whole user is handed to the included follow button. setUser sets a bit
 * and requests a rebind, and executeBindings reads the user's fields only when that bit or the
 * full-refresh bit is set. Change notices from the follow button arrive through onFieldChange and
 * only cause the follow button's own bindings to run again. invalidateAll and setLifecycleOwner
 * are passed down to the follow button so the child stays in step with the card.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class DiscoveryUserSingleCardBindingImpl extends DiscoveryUserSingleCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, photo 1, username 2, bio 3, the follow-button include 4, the two
        // guidelines 5 and 6, and the profile icon 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"general_user_follow_button"},
            new int[] {4},
            new int[] { R.layout.general_user_follow_button});
        sViewsWithIds = new SparseIntArray();
        // These three views carry no bindings and are found by id, taking slots 5 to 7.
        sViewsWithIds.put(R.id.card_top_guide, 5);
        sViewsWithIds.put(R.id.card_second_top_guide, 6);
        sViewsWithIds.put(R.id.open_profile_icon, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DiscoveryUserSingleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiscoveryUserSingleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the follow-button include, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (cg.tellus4leyam.nwa.databinding.GeneralUserFollowButtonBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userBio.setTag(null);
        this.userPrecisImg.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; together with setUser's 0x2 it makes up the mask
                // 0x6 that gates all user-driven steps.
                mDirtyFlags = 0x4L;
        }
        // The follow button is refreshed too, so a full rebind of the card also redraws the child.
        followBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (followBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 182 is the id setUser passes to notifyPropertyChanged; any other id returns false.
        if (182 == variableId) {
            setUser((cg.tellus4leyam.nwa.room.entity.UserLightPrecis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cg.tellus4leyam.nwa.room.entity.UserLightPrecis User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x6, so any setUser call, even with the same user, redoes
            // every view step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        followBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowBt((cg.tellus4leyam.nwa.databinding.GeneralUserFollowButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which is outside mask 0x6, so only executeBindingsOn(followBt) does
     * real work afterwards; other ids return false.
     */
    private boolean onChangeFollowBt(cg.tellus4leyam.nwa.databinding.GeneralUserFollowButtonBinding FollowBt, int fieldId) {
        switch (fieldId) {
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
            // The bits are copied and cleared under the lock, so a setUser during the bind leads
            // to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.room.entity.UserLightPrecis user = mUser;
        java.lang.String userPhoto = null;
        java.lang.String userPrenom = null;
        java.lang.String userPseudo = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null user leaves all three strings null, so the bio, image and username views
            // receive nulls and the follow button receives null.
            if (user != null) {
                    // read user.photo
                    userPhoto = user.getPhoto();
                    // read user.prenom
                    userPrenom = user.getPrenom();
                    // read user.pseudo
                    userPseudo = user.getPseudo();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getBio receives the user's prenom value with both flags false.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.getBio(this.userBio, userPrenom, false, false);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.userPrecisImg, userPhoto);
            // The follow button gets the whole user; its bindings then run in this same pass
            // through executeBindingsOn below.
            this.followBt.setPrecis(user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, userPseudo);
        }
        executeBindingsOn(followBt);
    }
}
