/*
 * Fills the form binding and turns its one variable into text. Slots 0 to 2 hold the root,
 * welcomeMsg and inputDescription, which are found by tag; slots 3 to 5 hold the three included
 * layouts; slots 6 to 10 hold the views listed by id. Dirty bits 0x1, 0x2 and 0x4 follow the
 * nested bindings, 0x8 follows genedUserName, and 0x10 asks for a full pass. executeBindings takes
 * and clears the bits under the lock and sets the fixed hints, drawables and description on a full
 * pass. It then rebuilds the welcome message when the name or a full pass is pending, and finally
 * runs the nested bindings' pending work.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.BR;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class UserRegisterFormBindingImpl extends UserRegisterFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the includes sit inside the view in slot 0 and land in slots 3, 4 and 5,
        // with their layouts listed in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"user_register_artwork_block", "user_register_input_item", "user_register_input_item"},
            new int[] {3, 4, 5},
            new int[] {cg.tellus4leyam.nwa.R.layout.user_register_artwork_block, cg.tellus4leyam.nwa.R.layout.user_register_input_item, cg.tellus4leyam.nwa.R.layout.user_register_input_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_bg, 6);
        sViewsWithIds.put(R.id.input_title, 7);
        sViewsWithIds.put(R.id.no_caption_img, 8);
        sViewsWithIds.put(R.id.update_username, 9);
        sViewsWithIds.put(R.id.sign_up, 10);
    }

    public UserRegisterFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserRegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching onFieldChange: 0 is fullName, 1 is password and 2 is
        // bottomArt.
        super(bindingComponent, root, 3
            , (cg.tellus4leyam.nwa.databinding.UserRegisterArtworkBlockBinding) bindings[3]
            , (cg.tellus4leyam.nwa.databinding.UserRegisterInputItemBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (cg.tellus4leyam.nwa.databinding.UserRegisterInputItemBinding) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // These views have no id entry, so mapBindings found them by tag; clearing the tag once
        // mapping is done leaves it free.
        this.inputDescription.setTag(null);
        this.rootScene.setTag(null);
        this.welcomeMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: the full-pass bit alone covers every fixed value and, through
                // mask 0x18, the welcome text.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are reset too, and their rebind requests come back to this binding.
        bottomArt.invalidateAll();
        fullName.invalidateAll();
        password.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding or any nested binding still has some.
        if (bottomArt.hasPendingBindings()) {
            return true;
        }
        if (fullName.hasPendingBindings()) {
            return true;
        }
        if (password.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the same property id that setGenedUserName reports; any other id is left unset and
        // returns false.
        if (64 == variableId) {
            // A non-null value that is not a String throws ClassCastException here.
            setGenedUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenedUserName(@Nullable String GenedUserName) {
        this.mGenedUserName = GenedUserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of property 64 before the rebind is scheduled.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomArt.setLifecycleOwner(lifecycleOwner);
        fullName.setLifecycleOwner(lifecycleOwner);
        password.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFullName((cg.tellus4leyam.nwa.databinding.UserRegisterInputItemBinding) object, fieldId);
            case 1 :
                return onChangePassword((cg.tellus4leyam.nwa.databinding.UserRegisterInputItemBinding) object, fieldId);
            case 2 :
                return onChangeBottomArt((cg.tellus4leyam.nwa.databinding.UserRegisterArtworkBlockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFullName(cg.tellus4leyam.nwa.databinding.UserRegisterInputItemBinding FullName, int fieldId) {
        // Only a whole-object change marks the nested part dirty; a notice about a single field
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(cg.tellus4leyam.nwa.databinding.UserRegisterInputItemBinding Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomArt(cg.tellus4leyam.nwa.databinding.UserRegisterArtworkBlockBinding BottomArt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String genedUserName = mGenedUserName;
        java.lang.String welcomePlainText = null;

        // Mask 0x18 is the name bit 0x8 plus the full-pass bit 0x10. A name of abc gives "Welcome
        // on Telles, @abc, we have been expecting you. Your account is ready to be used", and a
        // null name concatenates as "@null".
        if ((dirtyFlags & 0x18L) != 0) {
                java.lang.String genedUserNameWelcomePart = "Welcome on Telles, @" + genedUserName;
            welcomePlainText = genedUserNameWelcomePart + ", we have been expecting you. Your account is ready to be used";
        }
        // Bit 0x10 comes from invalidateAll or from the initial all-ones value, so these constant
        // values are applied on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            fullName.setOutInputDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.final_viewfinder));
            fullName.setInInputDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.person_crop_circle));
            fullName.setInputHint("Full name");
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.updateText(this.inputDescription, this.inputDescription.getResources().getString(cg.tellus4leyam.nwa.R.string.term_of_service_n_privacy_policy), false, 250);
            password.setOutInputDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.final_shield));
            password.setInInputDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.lock_fill));
            password.setInputHint("Password");
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ResLoaderConverter.updateText(this.welcomeMsg, welcomePlainText, true, 250);
        }
        // Runs the nested bindings' pending work in this same pass, so the hints and drawables set
        // above reach their views now.
        executeBindingsOn(bottomArt);
        executeBindingsOn(fullName);
        executeBindingsOn(password);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullName
        flag 1 (0x2L): password
        flag 2 (0x4L): bottomArt
        flag 3 (0x8L): genedUserName
        flag 4 (0x10L): null
    flag mapping end*/
}
