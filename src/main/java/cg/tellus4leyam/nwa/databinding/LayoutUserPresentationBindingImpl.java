/*
 * Keeps a user profile header in step with two bound values, ofConnectedUser and user. Setters
 * record a dirty bit (0x1 or 0x2) and request a rebind. executeBindings snapshots and clears the
 * bits, derives texts, drawables and visibilities only for the bits present, then writes them to
 * the views. ofConnectedUser decides which buttons show: btFollowAction in one case, btSettings
 * and newSharing in the other. user fills the avatar, names, counts, status text and the
 * add/remove button's look. invalidateAll sets 0x4, which each final write mask contains, so all
 * views refresh.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cg.tellus4leyam.nwa.R;

public class LayoutUserPresentationBindingImpl extends LayoutUserPresentationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top_space is found by id into slot 11, the last of the 12 slots; executeBindings never
        // writes to it.
        sViewsWithIds.put(R.id.top_space, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 12 entries cover slots 0 to 11 read by the private constructor.
     */
    public LayoutUserPresentationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Cast order follows the parameters of LayoutUserPresentationBinding: slot 2 becomes
     * btAddRemoveId, 8 btFollowAction, 9 btSettings, 7 folwgCount, 6 folwrCount, 10 newSharing, 11
     * topSpace, 1 userAvatar, 4 userBigPseudo, 5 userSmallName and 3 userStatus. The 0 passed
     * first means no observable field is tracked.
     */
    private LayoutUserPresentationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on bound views are cleared once referenced; topSpace, found by id, is left alone.
        this.btAddRemoveId.setTag(null);
        this.btFollowAction.setTag(null);
        this.btSettings.setTag(null);
        this.folwgCount.setTag(null);
        this.folwrCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newSharing.setTag(null);
        this.userAvatar.setTag(null);
        this.userBigPseudo.setTag(null);
        this.userSmallName.setTag(null);
        this.userStatus.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view gets its value before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it; each write mask at the end of executeBindings
                // contains 0x4, so the next pass rewrites every bound view.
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

    /**
     * Maps the two variable ids to their setters and returns false for any other id, leaving state
     * as it was. A null for the boolean throws NullPointerException on unboxing; a wrong type
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setOfConnectedUser((boolean) variable);
        }
        else if (182 == variableId) {
            setUser((cg.tellus4leyam.nwa.room.entity.UserPrecis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which falls in masks 0x7 and 0x5 but not 0x6, so visibilities are recomputed
     * while the user's texts and images are not.
     */
    public void setOfConnectedUser(boolean OfConnectedUser) {
        this.mOfConnectedUser = OfConnectedUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. A null user is accepted: texts become null, both counts 0, and isDiscovered
     * and isFollowing false.
     */
    public void setUser(@Nullable cg.tellus4leyam.nwa.room.entity.UserPrecis User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * Returns false for every change, since no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the bits, derives values only for bits present, then writes views.
     * Masks: 0x7 means any input or a full refresh, 0x5 ofConnectedUser or refresh, 0x6 user or
     * refresh; bit 0x80 is added during the pass to mark that ofConnectedUser is false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means a setter that runs mid-pass leaves a new bit and
            // triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ofConnectedUser = mOfConnectedUser;
        cg.tellus4leyam.nwa.room.entity.UserPrecis user = mUser;
        int userFollowingIntGoneVISIBLE = 0;
        int ofConnectedUserGONEVISIBLE10 = 0;
        java.lang.String userPrenom = null;
        boolean userIsDiscovered = false;
        android.graphics.drawable.Drawable androidButtonBackGroundAndroidAppCompatResourcesGetDrawableBtAddRemoveIdContext2garde = null;
        android.graphics.drawable.Drawable androidButtonBackGroundAndroidAppCompatResourcesGetDrawableBtAddRemoveIdContextNonNullnbspContext2ic_add_disco_black_24dp = null;
        java.lang.String userName = null;
        java.lang.String androidTextUserFollowingResourcesString = null;
        java.lang.String userPseudo = null;
        java.lang.String userPhoto = null;
        int userFollower = 0;
        int userFollowing = 0;
        boolean userFollowingIntOfConnectedUser2 = false;
        int ofConnectedUser1GoneVisible = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // When ofConnectedUser is false, bit 0x80 makes a later block read
                // user.isFollowing even if only ofConnectedUser changed; when true that read is
                // skipped because the add/remove button is hidden either way.
                if(ofConnectedUser) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(ofConnectedUser) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // btSettings and newSharing share this one value, the inverse of the value computed
            // just below for btFollowAction.
            if((dirtyFlags & 0x5L) != 0) {
                    // read ofConnectedUser ? View.VISIBLE : View.GONE
                    ofConnectedUserGONEVISIBLE10 = ofConnectedUser ? android.view.View.VISIBLE : android.view.View.GONE;
            }


                // read ofConnectedUser ? View.GONE : View.VISIBLE
                ofConnectedUser1GoneVisible = ofConnectedUser ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Only a user change or a full refresh reads the user's fields; the remove background, the
        // remove icon and the bt_unfollow text are chosen when isDiscovered or isFollowing
        // respectively is true.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user 
            != null)
            {
                    // read user.prenom
                    userPrenom = user.getPrenom();
                    // read user.isDiscovered
                    userIsDiscovered = user.isDiscovered();
                    // read user.name
                    userName = user.getName();
                    // read user.isFollowing
                    userFollowingIntOfConnectedUser2 = user.isFollowing();
                    // read user.pseudo
                    userPseudo = user.getPseudo();
                    // read user.photo
                    userPhoto = user.getPhoto();
                    // read user.follower
                    userFollower = user.getFollower();
                    // read user.following
                    userFollowing = user.getFollowing();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userIsDiscovered) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userFollowingIntOfConnectedUser2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read AppCompatResources.getDrawable(btAddRemoveId.getContext(), userIsDiscovered ? R.drawable.custom_remove_background : R.drawable.custom_add_background)
                androidButtonBackGroundAndroidAppCompatResourcesGetDrawableBtAddRemoveIdContext2garde = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btAddRemoveId.getContext(), userIsDiscovered ? cg.tellus4leyam.nwa.R.drawable.custom_remove_background : cg.tellus4leyam.nwa.R.drawable.custom_add_background);
                // read userIsDiscovered ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btAddRemoveId.getContext(), cg.tellus4leyam.nwa.R.drawable.ic_remove_disco_black_24dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btAddRemoveId.getContext(), cg.tellus4leyam.nwa.R.drawable.ic_add_disco_black_24dp)
                androidButtonBackGroundAndroidAppCompatResourcesGetDrawableBtAddRemoveIdContextNonNullnbspContext2ic_add_disco_black_24dp = userIsDiscovered ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btAddRemoveId.getContext(), cg.tellus4leyam.nwa.R.drawable.ic_remove_disco_black_24dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btAddRemoveId.getContext(), cg.tellus4leyam.nwa.R.drawable.ic_add_disco_black_24dp);
                // read user.isFollowing ? @string/bt_unfollow : @string/bt_follow
                androidTextUserFollowingResourcesString = userFollowingIntOfConnectedUser2 ? this.btFollowAction.getResources().getString(R.string.bt_unfollow) : this.btFollowAction.getResources().getString(R.string.bt_follow);
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                // Reached through bit 0x80. Covers the case where only ofConnectedUser changed to
                // false, so the 0x6 block above did not read isFollowing; with a null user the
                // value stays false.
                if (user 
            != null)
            {
                    // read user.isFollowing
                    userFollowingIntOfConnectedUser2 = user.isFollowing();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userFollowingIntOfConnectedUser2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Forcing the flag true when ofConnectedUser is set makes the add/remove button GONE for
        // the connected user. Example: ofConnectedUser false and isFollowing false gives VISIBLE;
        // either one true gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if(ofConnectedUser) {
                        userFollowingIntOfConnectedUser2 = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(userFollowingIntOfConnectedUser2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (ofConnectedUser || user.isFollowing) ? View.GONE : View.VISIBLE
                userFollowingIntGoneVISIBLE = userFollowingIntOfConnectedUser2 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // read android:background="@{androidButtonBackGround}"
            ViewBindingAdapter.setBackground(this.btAddRemoveId, androidButtonBackGroundAndroidAppCompatResourcesGetDrawableBtAddRemoveIdContext2garde);
            // read android:src="@{androidButtonBackGroundAndroid}"
            ImageViewBindingAdapter.setImageDrawable(this.btAddRemoveId, androidButtonBackGroundAndroidAppCompatResourcesGetDrawableBtAddRemoveIdContextNonNullnbspContext2ic_add_disco_black_24dp);
            // read android:text="@{androidTextUserFollowing}"
            TextViewBindingAdapter.setText(this.btFollowAction, androidTextUserFollowingResourcesString);
            // read bindingConverters.displayFollowing(folwgCount, user.following)
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayFollowing(this.folwgCount, userFollowing);
            // read bindingConverters.displayFollower(folwrCount, user.follower)
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayFollower(this.folwrCount, userFollower);
            // read bindingConverters.loadRoundImage(userAvatar, userPhoto)
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.userAvatar, userPhoto);
            // read android:text="@{userPseudo}"
            TextViewBindingAdapter.setText(this.userBigPseudo, userPseudo);
            // read android:text="@{userName}"
            TextViewBindingAdapter.setText(this.userSmallName, userName);
            // read bindingConverters.updateText(userStatus, userPrenom, true, 500)
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.updateText(this.userStatus, userPrenom, true, 500);
        }
        // Uses the widest mask because the button's visibility depends on both inputs.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btAddRemoveId.setVisibility(userFollowingIntGoneVISIBLE);
        }
        // btFollowAction gets the opposite value of btSettings and newSharing, so exactly one of
        // the two groups is visible.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btFollowAction.setVisibility(ofConnectedUser1GoneVisible);
            this.btSettings.setVisibility(ofConnectedUserGONEVISIBLE10);
            this.newSharing.setVisibility(ofConnectedUserGONEVISIBLE10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ofConnectedUser
        flag 1 (0x2L): user
        flag 2 (0x4L): null
        flag 3 (0x8L): userIsDiscovered
        flag 4 (0x10L): userIsDiscovered
        flag 5 (0x20L): userFollowingIntOfConnectedUser2
        flag 6 (0x40L): userFollowingIntOfConnectedUser2
        flag 7 (0x80L): ofConnectedUser
        flag 8 (0x100L): ofConnectedUser
        flag 9 (0x200L): user.isFollowing
        flag 10 (0x400L): user.isFollowing
        flag 11 (0x800L): ofConnectedUser
        flag 12 (0x1000L): ofConnectedUser
        flag 13 (0x2000L): ofConnectedUser
        flag 14 (0x4000L): ofConnectedUser
        flag 15 (0x8000L): userIsDiscovered
        flag 16 (0x10000L): userIsDiscovered
    flag mapping end*/
}
