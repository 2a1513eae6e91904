/*
 * Binds four values (a video flag, a muted flag, a selection index and a profile flag) onto the
 * icons and buttons of a bottom navigation layout that also includes a tab selector layout. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and touches only the views whose inputs changed. The included
 * tab selector binding is watched as local field 0, and invalidation, pending checks, the
 * lifecycle owner and rebinding are all passed on to it.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.R;

public class MomentMediaProcessBottomNavBindingImpl extends MomentMediaProcessBottomNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the bindings array that mapBindings fills, and the included tab
        // selector layout sits under the root (slot 0) at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_app_home_tab_selector"},
            new int[] {9},
            new int[] {R.layout.activity_app_home_tab_selector});
        // Views that carry an id but no binding expression are given slots 10 to 12, so the
        // constructor can read them out of the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_bgd, 10);
        sViewsWithIds.put(R.id.badge_img, 11);
        sViewsWithIds.put(R.id.separator, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // Dirty bits: 0x1 tabIndicator, 0x2 isVideo, 0x4 isMuted, 0x8 selection, 0x10 forProfile, 0x20 everything
    private long mDirtyFlags = -1L;

    public MomentMediaProcessBottomNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the 13 slots before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MomentMediaProcessBottomNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing tabIndicator. The casts follow
        // the superclass parameter order, not the slot order: for example, slot 10 is badge_bgd
        // and slot 1 is the last argument.
        super(bindingComponent, root, 1
            , (View) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (Button) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (View) bindings[12]
            , (Button) bindings[7]
            , (ImageView) bindings[4]
            , (ActivityAppHomeTabSelectorBinding) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        // Each mapped view's tag is reset to null once the view has been located, so the tag is
        // free for other use.
        this.crop.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.next.setTag(null);
        this.nextIcon.setTag(null);
        this.profileIcon.setTag(null);
        this.setAsProfile.setTag(null);
        this.sound.setTag(null);
        this.trim.setTag(null);
        this.wandRay.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first pending bind apply every expression,
        // including the ones for the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing works because every mask tested in
                // executeBindings (0x22, 0x24, 0x28, 0x30 and 0x32) contains 0x20, so this single
                // bit forces every branch.
                mDirtyFlags = 0x20L;
        }
        tabIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with no dirty bits of its own still counts as pending while the included tab
        // selector has work left.
        if (tabIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are generated variable ids. An unknown id leaves every field untouched and
        // returns false. A null for one of these ids throws NullPointerException when the cast
        // unboxes it.
        if (101 == variableId) {
            setIsVideo((boolean) variable);
        }
        else if (92 == variableId) {
            setIsMuted((boolean) variable);
        }
        else if (152 == variableId) {
            setSelection((int) variable);
        }
        else if (63 == variableId) {
            setForProfile((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideo(boolean IsVideo) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIsMuted(boolean IsMuted) {
        this.mIsMuted = IsMuted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setSelection(int Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setForProfile(boolean ForProfile) {
        this.mForProfile = ForProfile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the included tabIndicator binding, so
                // any other id reports no change.
                return onChangeTabIndicator((ActivityAppHomeTabSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabIndicator(ActivityAppHomeTabSelectorBinding TabIndicator, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding became dirty through the
            // nested binding.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // this pass marks bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVideo = mIsVideo;
        boolean isMuted = mIsMuted;
        int selection = mSelection;
        boolean forProfile = mForProfile;
        int trimVisibility = 0;
        Drawable soundDrawable = null;
        Drawable cropDrawable = null;
        Drawable trimDrawable = null;
        Drawable wandRayDrawable = null;
        int nextVisibility = 0;
        int profileIconVisibility = 0;
        int cropVisibility = 0;
        boolean notMuted = false;
        boolean wandRaySelected = false;
        boolean cropSelected = false;
        boolean notForProfile = false;
        boolean videoOrProfile = false;

        // 0x32 covers isVideo, forProfile and full invalidation. The trim bar is hidden only when
        // the media is not a video. For example, isVideo=false gives GONE; otherwise the value
        // stays 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if(isVideo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if(isVideo) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0 && !isVideo) {
                trimVisibility = View.GONE;
            }
        }

        // When isMuted=false the speaker drawable is used, and when isMuted=true the slashed
        // speaker drawable is used.
        if ((dirtyFlags & 0x24L) != 0) {
            notMuted = !isMuted;
            if (notMuted) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            } 
            if (notMuted) {
                soundDrawable = AppCompatResources.getDrawable(sound.getContext(), R.drawable.speaker_2_fill);
            }
            else {
                soundDrawable = AppCompatResources.getDrawable(sound.getContext(), R.drawable.speaker_slash_fill);
            }
        }

        // Selection 1 highlights only the wand icon, and selection 0 highlights both the crop and
        // trim icons. Any other value, for example 2, leaves all three with their unselected
        // drawables.
        if ((dirtyFlags & 0x28L) != 0) {
            wandRaySelected = selection == 1;
            cropSelected = selection == 0;
            if (wandRaySelected) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            } 
            if ((dirtyFlags & 0x28L) != 0) {
                if (cropSelected) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
                } 
            }
            if (wandRaySelected) {
                wandRayDrawable = AppCompatResources.getDrawable(wandRay.getContext(), R.drawable.wand_rays_selected);
            }
            else {
                wandRayDrawable = AppCompatResources.getDrawable(wandRay.getContext(), R.drawable.wand_rays);
            }

            if (cropSelected) {
                trimDrawable = AppCompatResources.getDrawable(trim.getContext(), R.drawable.selected_timeline_selection);
            }
            else {
                trimDrawable = AppCompatResources.getDrawable(trim.getContext(), R.drawable.timeline_selection);
            }

            if (cropSelected) {
                cropDrawable = AppCompatResources.getDrawable(crop.getContext(), R.drawable.crop_selected);
            }
            else {
                cropDrawable = AppCompatResources.getDrawable(crop.getContext(), R.drawable.crop);
            }
        }

        // When forProfile=true the next button, its icon and the tab selector become GONE while
        // the profile icon and the set-as-profile button become VISIBLE. When forProfile=false it
        // is the other way round.
        if ((dirtyFlags & 0x30L) != 0) {
                if (forProfile) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                } 
                if(forProfile) {
                        nextVisibility = View.GONE;
                } else {
                        nextVisibility = View.VISIBLE;
                }
                notForProfile = !forProfile;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (notForProfile) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    } 
                }
                if(notForProfile) {
                        profileIconVisibility = View.GONE;
                } else {
                        profileIconVisibility = View.VISIBLE;
                }
            }
        if (((dirtyFlags & 0x100000L) != 0) && ((dirtyFlags & 0x30L) != 0)) {
            if(forProfile) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // Crop and wand are made INVISIBLE, which keeps their layout space, when either flag
            // is set. For example, isVideo=false with forProfile=true gives INVISIBLE, and only
            // false/false gives VISIBLE.
            videoOrProfile = isVideo ? true : forProfile;
            if (videoOrProfile) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            if (videoOrProfile) {
                cropVisibility = View.INVISIBLE;
            }
            else {
                cropVisibility = View.VISIBLE;
            } 
        }

        // Each apply block uses the same mask as the block that computed its values, so the
        // default values are never written to a view whose inputs did not change.
        if ((dirtyFlags & 0x28L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.crop, cropDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.trim, trimDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.wandRay, wandRayDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.crop.setVisibility(cropVisibility);
            // The wand icon always shares the crop icon's visibility.
            this.wandRay.setVisibility(cropVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.next.setVisibility(nextVisibility);
            this.nextIcon.setVisibility(nextVisibility);
            this.profileIcon.setVisibility(profileIconVisibility);
            this.setAsProfile.setVisibility(profileIconVisibility);
            // The tab selector root follows the next button's visibility, so it is hidden in
            // profile mode.
            this.tabIndicator.getRoot().setVisibility(nextVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.sound, soundDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.trim.setVisibility(trimVisibility);
        }
        // The nested tab selector runs its own pending bindings after this layout has applied its
        // values.
        executeBindingsOn(tabIndicator);
    }
}
