/*
 * Keeps a compact user row in step with three bound values: showModifier, newContent and a
 * UserLightPrecis whose pseudo, photo, isDiscovered and isFollowing drive the views. Each setter
 * stores its value, ORs one bit into mDirtyFlags, signals the property id and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and recomputes only what
 * depends on them. invalidateAll sets the separate bit 0x8, which every mask in executeBindings
 * contains, so a full refresh redraws every bound view.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cg.tellus4leyam.nwa.R;

public class LayoutUserPrecisBindingImpl extends LayoutUserPrecisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by their id instead of a binding tag: right_space lands in slot 4 and
        // left_space in slot 5 of the array that mapBindings fills and the private constructor
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_space, 4);
        sViewsWithIds.put(R.id.left_space, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for a 6-entry array, enough for the slots 0 to 5 that the private
     * constructor reads, and hands it on.
     */
    public LayoutUserPrecisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Tells the superclass it tracks 0 observable fields, which is why onFieldChange has nothing
     * to handle; the order of the casts must match the parameter order of the
     * LayoutUserPrecisBinding constructor.
     */
    private LayoutUserPrecisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags on bound views are cleared once their references are held; the two guidelines found
        // by id are not touched.
        this.bottomPseudo.setTag(null);
        this.btAddRemoveId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userPrecisImg.setTag(null);
        // Links the root view back to this binding so a later lookup of the binding from the root
        // finds this object.
        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout defaults until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any bits a setter left; nothing is lost
                // because 0x8 is in every mask of executeBindings, so the next pass recomputes
                // everything.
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

    /**
     * Routes a value by its variable id to the typed setter and returns false for any other id
     * without touching state. A wrong type makes the cast throw ClassCastException, and a null
     * passed for either boolean throws NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (162 == variableId) {
            setShowModifier((boolean) variable);
        }
        else if (118 == variableId) {
            setNewContent((boolean) variable);
        }
        else if (184 == variableId) {
            setUserLightPrecis((cg.tellus4leyam.nwa.room.entity.UserLightPrecis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so the rebind it requests sees the new value; the
     * id given to notifyPropertyChanged is the one setVariable maps to this setter.
     */
    public void setShowModifier(boolean ShowModifier) {
        this.mShowModifier = ShowModifier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2, which only reaches the photo border computed under mask 0xa.
     */
    public void setNewContent(boolean NewContent) {
        this.mNewContent = NewContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Null is accepted: executeBindings then leaves pseudo and photo null and treats isDiscovered
     * and isFollowing as false. Bit 0x4 feeds both masks 0xc and 0xd.
     */
    public void setUserLightPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserLightPrecis UserLightPrecis) {
        this.mUserLightPrecis = UserLightPrecis;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    /**
     * Returns false for every change, since no observable field is registered to this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the dirty bits, computes each derived value only when one of its inputs changed,
     * then writes to the views under the same masks. Masks used: 0xd for showModifier, user or
     * full refresh; 0xc for user or full refresh; 0xa for newContent or full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setter running during this pass leaves a
        // fresh bit and causes another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showModifier = mShowModifier;
        boolean newContent = mNewContent;
        cg.tellus4leyam.nwa.room.entity.UserLightPrecis userLightPrecis = mUserLightPrecis;
        int ifShowButton = 0;
        java.lang.String userLightPrecisPseudo = null;
        java.lang.String userLightPrecisPhoto = null;
        boolean userLightPrecisIsDiscovered = false;
        boolean showModBtn = false;
        android.graphics.drawable.Drawable btBackGnd_androidAppCompatResourcesGetDrawableBtAddRemoveIdContextNonNullnbspBtAddRemoveIdContext2gardeBoolean = null;
        android.graphics.drawable.Drawable btIcon_androidAppCompatResourcesGetDrawableBtAddRemoveIdContext2bt_follow_blackBoolean_androidAppCompatResourcesGetDrawableBtAddRemoveIdContext2bt_unfollow_black = null;
        android.graphics.drawable.Drawable newContentImg_androidAppCompatResourcesGetDrawableUserPrecisImgContextNonNullnbspUserPrecisImgContext2new_content_circle_user_2Boolean_androidAppCompatResourcesGetDrawableUserPrecisImgContext2normal_circle_user = null;
        boolean userLightPrecisIsFollowing = false;

        // Example: after only setShowModifier(true) the bits are 0x1, so this block runs but the
        // inner 0xc part is skipped; the button's visibility is recomputed while its drawables,
        // the photo and the pseudo stay as they were.
        if ((dirtyFlags & 0xdL) != 0) {


            if((dirtyFlags & 0xcL) != 0) {

                // With a null user the locals keep their defaults: null pseudo and photo,
                // isDiscovered false.
                if (userLightPrecis 
            != null)
            {
                    // read userLightPrecis.pseudo
                    userLightPrecisPseudo = userLightPrecis.getPseudo();
                    // read userLightPrecis.isDiscovered
                    userLightPrecisIsDiscovered = userLightPrecis.isDiscovered();
                    // read userLightPrecis.photo
                    userLightPrecisPhoto = userLightPrecis.getPhoto();
            }
                // isDiscovered true picks the remove background and remove icon for the button;
                // false, including a null user, picks the add ones.
                if(userLightPrecisIsDiscovered) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }


                // read AppCompatResources.getDrawable(btAddRemoveId.getContext(), userLightPrecisIsDiscovered ? R.drawable.custom_remove_background : R.drawable.custom_add_background)
                btBackGnd_androidAppCompatResourcesGetDrawableBtAddRemoveIdContextNonNullnbspBtAddRemoveIdContext2gardeBoolean = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btAddRemoveId.getContext(), userLightPrecisIsDiscovered ? cg.tellus4leyam.nwa.R.drawable.custom_remove_background : cg.tellus4leyam.nwa.R.drawable.custom_add_background);
                // read userLightPrecisIsDiscovered ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btAddRemoveId.getContext(), cg.tellus4leyam.nwa.R.drawable.ic_remove_disco_black_24dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btAddRemoveId.getContext(), cg.tellus4leyam.nwa.R.drawable.ic_add_disco_black_24dp)
                btIcon_androidAppCompatResourcesGetDrawableBtAddRemoveIdContext2bt_follow_blackBoolean_androidAppCompatResourcesGetDrawableBtAddRemoveIdContext2bt_unfollow_black = userLightPrecisIsDiscovered ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btAddRemoveId.getContext(), cg.tellus4leyam.nwa.R.drawable.ic_remove_disco_black_24dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btAddRemoveId.getContext(), cg.tellus4leyam.nwa.R.drawable.ic_add_disco_black_24dp);
            }



                // isFollowing is read on every pass of the 0xd block, even when only showModifier
                // changed, because the button's visibility needs it.
                if (userLightPrecis 
            != null)
            {
                    // read userLightPrecis.isFollowing
                    userLightPrecisIsFollowing = userLightPrecis.isFollowing();
            }




                // read showModifier & !(userLightPrecis.isFollowing)
                showModBtn = (showModifier) & (!(userLightPrecisIsFollowing));
            if((dirtyFlags & 0xdL) != 0) {
                // showModBtn is true only when showModifier is on and the user is not followed.
                // Example: showModifier true and isFollowing true gives GONE; showModifier true
                // with a null user gives VISIBLE.
                if(showModBtn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read showModifier & !(userLightPrecis.isFollowing) ? View.VISIBLE : View.GONE
                ifShowButton = showModBtn ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(newContent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read android:background="@{         androidx.appcompat.content.res.AppCompatResources.getDrawable(userPrecisImg.getContext(), newContent ? R.drawable.new_content_circle_user_2 : R.drawable.normal_circle_user_2)         }"
                newContentImg_androidAppCompatResourcesGetDrawableUserPrecisImgContextNonNullnbspUserPrecisImgContext2new_content_circle_user_2Boolean_androidAppCompatResourcesGetDrawableUserPrecisImgContext2normal_circle_user = androidx.appcompat.content.res.AppCompatResources.getDrawable(userPrecisImg.getContext(), newContent ? cg.tellus4leyam.nwa.R.drawable.new_content_circle_user_2 : cg.tellus4leyam.nwa.R.drawable.normal_circle_user_2);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // read android:background="@{btBackGnd}"
            ViewBindingAdapter.setBackground(this.btAddRemoveId, btBackGnd_androidAppCompatResourcesGetDrawableBtAddRemoveIdContextNonNullnbspBtAddRemoveIdContext2gardeBoolean);
            // read android:src="@{btIcon}"
            ImageViewBindingAdapter.setImageDrawable(this.btAddRemoveId, btIcon_androidAppCompatResourcesGetDrawableBtAddRemoveIdContext2bt_follow_blackBoolean_androidAppCompatResourcesGetDrawableBtAddRemoveIdContext2bt_unfollow_black);
            // read bindingConverters.loadRoundImage(userPrecisImg, userLightPrecisPhoto)
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.userPrecisImg, userLightPrecisPhoto);
            // read android:text="@{userLightPrecisPseudo}"
            TextViewBindingAdapter.setText(this.bottomPseudo, userLightPrecisPseudo);
        }
        // Visibility uses the wider 0xd mask because it also depends on showModifier, unlike the
        // drawables, photo and text written under 0xc.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btAddRemoveId.setVisibility(ifShowButton);
        }
        // Only a newContent change or a full refresh rewrites the photo's border; a new user alone
        // leaves it as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter.setBackground(this.userPrecisImg, newContentImg_androidAppCompatResourcesGetDrawableUserPrecisImgContextNonNullnbspUserPrecisImgContext2new_content_circle_user_2Boolean_androidAppCompatResourcesGetDrawableUserPrecisImgContext2normal_circle_user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showModifier
        flag 1 (0x2L): newContent
        flag 2 (0x4L): userLightPrecis
        flag 3 (0x8L): null
        flag 4 (0x10L): newContentImg_androidAppCompatResourcesGetDrawableUserPrecisImgContextNonNullnbspUserPrecisImgContext2new_content_circle_user_2Boolean_androidAppCompatResourcesGetDrawableUserPrecisImgContext2normal_circle_user
        flag 5 (0x20L): newContentImg_androidAppCompatResourcesGetDrawableUserPrecisImgContextNonNullnbspUserPrecisImgContext2new_content_circle_user_2Boolean_androidAppCompatResourcesGetDrawableUserPrecisImgContext2normal_circle_user
        flag 6 (0x40L): ifShowButton
        flag 7 (0x80L): ifShowButton
        flag 8 (0x100L): btIcon
        flag 9 (0x200L): btIcon
        flag 10 (0x400L): btBackGnd
        flag 11 (0x800L): btBackGnd
    flag mapping end*/
}
