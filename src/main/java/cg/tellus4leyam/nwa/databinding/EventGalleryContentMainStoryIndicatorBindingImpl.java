/*
 * Implements the story indicator binding by recording changed values in a bit mask and refreshing
 * only the affected views when the framework runs executeBindings. Each setter stores its value,
 * sets one dirty bit, notifies property listeners and requests a rebind, while invalidateAll sets
 * a bit that forces every view to refresh. executeBindings takes and clears the mask under a lock.
 * It then derives the center profile's background from the consulted flag and the first profile,
 * loads the second and third profiles into the right and left images, and sets the update text.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class EventGalleryContentMainStoryIndicatorBindingImpl extends EventGalleryContentMainStoryIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_guide, 5);
        sViewsWithIds.put(R.id.conversation_target_username_card, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public EventGalleryContentMainStoryIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views, slots 0 to 6, which the private constructor casts
        // into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventGalleryContentMainStoryIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags of the bound views once mapBindings has located them.
        this.centerProfile.setTag(null);
        this.leftProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rightProfile.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough because every branch in executeBindings tests a mask
                // containing it (0x38, 0x24, 0x22, 0x21). Assigning instead of OR-ing drops
                // earlier bits, and 0x20 already covers all of them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x20 set by invalidateAll, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setProfileTwo((String) variable);
        }
        else if (103 == variableId) {
            setLatestUpdateText((String) variable);
        }
        else if (136 == variableId) {
            setProfileThree((String) variable);
        }
        else if (135 == variableId) {
            setProfileOne((String) variable);
        }
        else if (11 == variableId) {
            setAreAllUpdateConsulted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileTwo(@Nullable String ProfileTwo) {
        this.mProfileTwo = ProfileTwo;
        synchronized(this) {
            // Bit 0x1 marks the second profile, and executeBindings reloads rightProfile only when
            // 0x1 or 0x20 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setLatestUpdateText(@Nullable String LatestUpdateText) {
        this.mLatestUpdateText = LatestUpdateText;
        synchronized(this) {
            // Bit 0x2 marks the update text, which is reapplied on 0x2 or 0x20.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setProfileThree(@Nullable String ProfileThree) {
        this.mProfileThree = ProfileThree;
        synchronized(this) {
            // Bit 0x4 marks the third profile, which feeds leftProfile.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setProfileOne(@Nullable String ProfileOne) {
        this.mProfileOne = ProfileOne;
        synchronized(this) {
            // Bit 0x8 marks the first profile, which affects only the center background through
            // the 0x38 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setAreAllUpdateConsulted(boolean AreAllUpdateConsulted) {
        this.mAreAllUpdateConsulted = AreAllUpdateConsulted;
        synchronized(this) {
            // Bit 0x10 marks the consulted flag, which also feeds only the center background.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed up is 0, so there
        // is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask inside the lock, so a setter that runs during this pass
            // sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each value into a local once, so the rest of the pass works from the values read
        // here.
        java.lang.String profileTwo = mProfileTwo;
        java.lang.String latestUpdateText = mLatestUpdateText;
        java.lang.String profileThree = mProfileThree;
        java.lang.String profileOne = mProfileOne;
        boolean areAllUpdateConsulted = mAreAllUpdateConsulted;
        boolean notAllConsulted = false;
        boolean hasProfileOne = false;
        boolean profileOneNotBlank = false;
        boolean showNewContent = false;
        Drawable profileBackground = null;

        // 0x38 combines the first-profile (0x8), consulted (0x10) and invalidate (0x20) bits,
        // which are the only inputs to the center background. Bits 0x40 to 0x800 are set only
        // inside this method, to record which branch was taken.
        if ((dirtyFlags & 0x38L) != 0) {
            notAllConsulted = !areAllUpdateConsulted;
            if (notAllConsulted) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        // Bit 0x200 is set only while updates remain unconsulted, so a non-null first profile
        // counts only in that case.
        if ((dirtyFlags & 0x200L) != 0 && profileOne != null) {
            hasProfileOne = true;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Forces hasProfileOne to false once everything is consulted; the else branch does the
            // same when the background inputs are unchanged and the background is left as it is.
            if (!notAllConsulted) {
                hasProfileOne = false;
            }
            if (hasProfileOne) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        else {
            hasProfileOne = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: " img " trims to "img" and gives true, while "   " trims to "" and gives
            // false. Null cannot reach this line because bit 0x80 is set only when hasProfileOne
            // is true.
            java.lang.String trimmedProfileOne = profileOne != null ? profileOne.trim() : null;
            profileOneNotBlank = !(trimmedProfileOne != null ? trimmedProfileOne.isEmpty() : false);
        }
        // highlight the center profile while updates remain unseen and a profile image is set
        if ((dirtyFlags & 0x38L) != 0) {
            // Worked example: consulted false with profileOne " a " gives notAllConsulted true,
            // hasProfileOne true and profileOneNotBlank true, so showNewContent is true. Consulted
            // true gives false whatever the profile holds.
            if (hasProfileOne) {
                showNewContent = profileOneNotBlank;
            }
            dirtyFlags |= showNewContent ? 0x800L : 0x400L;
            // The drawable is resolved with the center image's own context and is applied to
            // centerProfile just below.
            profileBackground = AppCompatResources.getDrawable(this.centerProfile.getContext(),
                    showNewContent ? R.drawable.new_content_circle_user_2 : R.drawable.normal_circle_user_2);
        }

        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setBackground(this.centerProfile, profileBackground);
        }
        // leftProfile shows the third profile and is reloaded on bit 0x4 or 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            ResLoaderConverter.loadRoundImage(this.leftProfile, profileThree);
        }
        // The TextView at slot 4 shows the update text on bit 0x2 or 0x20, and a null text is
        // passed to the adapter unchanged.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, latestUpdateText);
        }
        // rightProfile shows the second profile and is reloaded on bit 0x1 or 0x20.
        if ((dirtyFlags & 0x21L) != 0) {
            ResLoaderConverter.loadRoundImage(this.rightProfile, profileTwo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
