/*
 * Implements the latest-media binding. It shows the foreground image and the included story
 * indicator only when profileOne is a non-blank string, and forwards all five values to the
 * indicator. Setters record a dirty bit and request a rebind. executeBindings takes the bits,
 * derives one visibility from profileOne, applies it to both views, passes the changed values on
 * and then runs the indicator's own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the indicator.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventGalleryContentMainBindingImpl extends EventGalleryContentMainBinding {

    /**
     * Root slot 0 includes event_gallery_content_main_story_indicator into binding slot 2. The 4
     * matches the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only latest_media is found by id, at slot 3. Slot 1 (the foreground image) and slot 0 (the
     * root) are not listed, and their tags are cleared after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"event_gallery_content_main_story_indicator"},
            new int[] {2},
            new int[] {cg.tellus4leyam.nwa.R.layout.event_gallery_content_main_story_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.latest_media, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventGalleryContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventGalleryContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the indicator binding, which is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (cg.tellus4leyam.nwa.databinding.EventGalleryContentMainStoryIndicatorBinding) bindings[2]
            );
        this.latestMediaFg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and is part of every mask that gates a view or
                // indicator update, so one pass refreshes all of them.
                mDirtyFlags = 0x40L;
        }
        showTodayUpdate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (showTodayUpdate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the same variable ids the outer binding uses for these five values, and returns
        // false for any other id.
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
            setAreAllUpdateConsulted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value and sets its own bit under the lock, from 0x2 for profileTwo up
     * to 0x20 for areAllUpdateConsulted. It then notifies that property id and requests a rebind.
     */
    public void setProfileTwo(@Nullable String ProfileTwo) {
        this.mProfileTwo = ProfileTwo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setLatestUpdateText(@Nullable String LatestUpdateText) {
        this.mLatestUpdateText = LatestUpdateText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setProfileThree(@Nullable String ProfileThree) {
        this.mProfileThree = ProfileThree;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setProfileOne(@Nullable String ProfileOne) {
        this.mProfileOne = ProfileOne;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public void setAreAllUpdateConsulted(boolean AreAllUpdateConsulted) {
        this.mAreAllUpdateConsulted = AreAllUpdateConsulted;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        showTodayUpdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 from the indicator sets bit 0x1. That keeps hasPendingBindings true until
        // executeBindings clears the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeShowTodayUpdate((cg.tellus4leyam.nwa.databinding.EventGalleryContentMainStoryIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowTodayUpdate(cg.tellus4leyam.nwa.databinding.EventGalleryContentMainStoryIndicatorBinding ShowTodayUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the same lock the setters use, so a change made mid-pass
        // sets bits for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileTwo = mProfileTwo;
        java.lang.String latestUpdateText = mLatestUpdateText;
        java.lang.String profileThree = mProfileThree;
        java.lang.String profileOne = mProfileOne;
        boolean areAllUpdateConsulted = mAreAllUpdateConsulted;
        boolean profileOneEmptyBooleanFalseBooleanTrue = false;
        int profileOneEmptyBooleanFalseViewGONE = 0;
        boolean profileOneJavaLangObjectNull = false;

        // 0x50 is profileOne (0x10) plus invalidate-all (0x40). Only then is the null check redone
        // and branch bit 0x100 or 0x80 recorded.
        if ((dirtyFlags & 0x50L) != 0) {
            profileOneJavaLangObjectNull = (profileOne) != (null);
            if ((dirtyFlags & 0x50L) != 0) {
                if (profileOneJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Bit 0x100 means profileOne was non-null, so trim is called only on an actual string.
        // trim strips leading and trailing characters up to U+0020.
        if ((dirtyFlags & 0x100L) != 0) {
                if (profileOne != null) {
                    // read profileOne.trim().isEmpty()
                    profileOneEmptyBooleanFalseBooleanTrue = (profileOne.trim().isEmpty()) ? false : true;
                }
        }
        // Examples: null stays false, and "   " trims to empty and also gives false. "  x " gives
        // true. False maps to GONE and true maps to VISIBLE.
        if ((dirtyFlags & 0x50L) != 0) {
            if (!profileOneJavaLangObjectNull) {
                profileOneEmptyBooleanFalseBooleanTrue = false;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (profileOneEmptyBooleanFalseBooleanTrue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // the story indicator shows only for a non-blank profileOne
            profileOneEmptyBooleanFalseViewGONE = ((profileOneEmptyBooleanFalseBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // One visibility drives both the foreground image and the indicator's root, and profileOne
        // itself is forwarded under the same mask.
        if ((dirtyFlags & 0x50L) != 0) {
            this.latestMediaFg.setVisibility(profileOneEmptyBooleanFalseViewGONE);
            this.showTodayUpdate.setProfileOne(profileOne);
            this.showTodayUpdate.getRoot().setVisibility(profileOneEmptyBooleanFalseViewGONE);
        }
        // The other four values reach the indicator only when their own bit or the invalidate-all
        // bit is set, for example 0x42 for profileTwo.
        if ((dirtyFlags & 0x42L) != 0) {
            this.showTodayUpdate.setProfileTwo(profileTwo);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.showTodayUpdate.setProfileThree(profileThree);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.showTodayUpdate.setAreAllUpdateConsulted(areAllUpdateConsulted);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.showTodayUpdate.setLatestUpdateText(latestUpdateText);
        }
        // Runs the indicator's bindings after its setters, so its views catch up in this pass.
        executeBindingsOn(showTodayUpdate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: showTodayUpdate
        0x2L: profileTwo
        0x4L: latestUpdateText
        0x8L: profileThree
        0x10L: profileOne
        0x20L: areAllUpdateConsulted
        0x40L: invalidate all
        0x80L / 0x100L: profileOne != null false / true
        0x200L / 0x400L: profileOne blank / not blank
    */
}
