/*
 * Maps the inflated views of the media-processing screen into slots and keeps one dirty-flag word.
 * From that word it applies the selected option and the video and filter switches to the views.
 * Each setter stores its value, sets its dirty bit, notifies its property id and requests a
 * rebind. executeBindings later takes and clears the flags under the lock, updates only the views
 * whose bits are set, and then runs the four included bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner handle this binding first and then forward to the same four children.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class MomentMediaProcessFragmentBindingImpl extends MomentMediaProcessFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes ten binding slots. The root at slot 0 includes four layouts, placed in slots 4
        // to 7 in the same order as their layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"moment_media_process_filters", "moment_media_process_image_crop", "moment_media_process_video_trimmer", "moment_media_process_bottom_nav"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.moment_media_process_filters, R.layout.moment_media_process_image_crop,
                R.layout.moment_media_process_video_trimmer, R.layout.moment_media_process_bottom_nav});
        // These views are found by id rather than by tag: selected_media goes to slot 8 and
        // video_play_button to slot 9, while slots 1 to 3 hold tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_media, 8);
        sViewsWithIds.put(R.id.video_play_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MomentMediaProcessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MomentMediaProcessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four included bindings that onFieldChange tells
        // apart. Each slot is cast to its parameter's type; for example, slot 1 becomes videoView
        // and slot 3 becomes frameScreener.
        super(bindingComponent, root, 4
            , (cg.tellus4leyam.nwa.databinding.MomentMediaProcessBottomNavBinding) bindings[7]
            , (cg.tellus4leyam.nwa.databinding.MomentMediaProcessImageCropBinding) bindings[5]
            , (cg.tellus4leyam.nwa.databinding.MomentMediaProcessFiltersBinding) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.MomentMediaProcessVideoTrimmerBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        // Tags used to locate views during mapping are cleared once the views are held in fields.
        this.frameScreener.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoClickReceiver.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every value, because the 0x100 bit set by
        // invalidateAll is part of every mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit. Assigning it instead of OR-ing drops other
                // pending bits, but since every mask in executeBindings includes 0x100, every view
                // update still runs.
                mDirtyFlags = 0x100L;
        }
        filters.invalidateAll();
        cropOptions.invalidateAll();
        videoCropOptions.invalidateAll();
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; a pending child also makes this binding
            // report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filters.hasPendingBindings()) {
            return true;
        }
        if (cropOptions.hasPendingBindings()) {
            return true;
        }
        if (videoCropOptions.hasPendingBindings()) {
            return true;
        }
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches generic variable ids to the typed setters, and returns false for an unknown
        // id so the caller knows nothing was set. Arguments for ids 149, 101 and 158 are unboxed,
        // so passing null for them throws a NullPointerException.
        boolean variableSet = true;
        if (148 == variableId) {
            setSelectedContent((cg.tellus4leyam.nwa.viewModel.data.MediaStoreShareable) variable);
        }
        else if (149 == variableId) {
            setSelectedOption((java.lang.Integer) variable);
        }
        else if (101 == variableId) {
            setIsVideo((java.lang.Boolean) variable);
        }
        else if (158 == variableId) {
            setShowFilters((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedContent(@Nullable cg.tellus4leyam.nwa.viewModel.data.MediaStoreShareable SelectedContent) {
        // The value is only stored. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mSelectedContent = SelectedContent;
    }
    /**
     * Sets bit 0x20, which executeBindings tests through mask 0x120 before passing the option to
     * bottomNav.setSelection. The id 149 notified here is the same id that setVariable maps to
     * this setter.
     */
    public void setSelectedOption(int SelectedOption) {
        this.mSelectedOption = SelectedOption;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setIsVideo(boolean IsVideo) {
        // Bit 0x40 is inside mask 0x1c0, so a change to isVideo recomputes every visibility value.
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setShowFilters(boolean ShowFilters) {
        // Bit 0x80 is also inside mask 0x1c0. Showing filters hides both the crop options and all
        // the video views.
        this.mShowFilters = ShowFilters;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        filters.setLifecycleOwner(lifecycleOwner);
        cropOptions.setLifecycleOwner(lifecycleOwner);
        videoCropOptions.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 are the included bindings, in the order bottomNav, cropOptions,
        // videoCropOptions, filters. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNav((cg.tellus4leyam.nwa.databinding.MomentMediaProcessBottomNavBinding) object, fieldId);
            case 1 :
                return onChangeCropOptions((cg.tellus4leyam.nwa.databinding.MomentMediaProcessImageCropBinding) object, fieldId);
            case 2 :
                return onChangeVideoCropOptions((cg.tellus4leyam.nwa.databinding.MomentMediaProcessVideoTrimmerBinding) object, fieldId);
            case 3 :
                return onChangeFilters((cg.tellus4leyam.nwa.databinding.MomentMediaProcessFiltersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNav(cg.tellus4leyam.nwa.databinding.MomentMediaProcessBottomNavBinding object, int fieldId) {
        // Only fieldId 0 counts as a change. Bits 0x1 to 0x8 set by these handlers are in none of
        // the masks tested by executeBindings, so they update no view of this layout directly.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCropOptions(cg.tellus4leyam.nwa.databinding.MomentMediaProcessImageCropBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoCropOptions(cg.tellus4leyam.nwa.databinding.MomentMediaProcessVideoTrimmerBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilters(cg.tellus4leyam.nwa.databinding.MomentMediaProcessFiltersBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the update sets a fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedOption = mSelectedOption;
        boolean isVideo = mIsVideo;
        boolean showFilters = mShowFilters;
        boolean videoScreenerShown = false;
        int videoScreenerShownVisibility = 0;
        int cropShownVisibility = 0;

        // Mask 0x1c0 covers isVideo, showFilters and the invalidate bit. For example, isVideo true
        // with showFilters false gives crop GONE and video views VISIBLE. showFilters true gives
        // both GONE, and both false gives crop VISIBLE and video GONE.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // image crop options only without filters and for images; video views only for a video without filters
            cropShownVisibility = (showFilters || isVideo) ? android.view.View.GONE : android.view.View.VISIBLE;
            videoScreenerShown = isVideo && !showFilters;
            videoScreenerShownVisibility = videoScreenerShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x120 covers selectedOption and the invalidate bit.
        if ((dirtyFlags & 0x120L) != 0) {
            this.bottomNav.setSelection(selectedOption);
        }
        // This uses the same mask as the computation above, so the initial defaults of 0, which
        // equal View.VISIBLE, are never applied.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.cropOptions.getRoot().setVisibility(cropShownVisibility);
            this.frameScreener.setVisibility(videoScreenerShownVisibility);
            this.videoClickReceiver.setVisibility(videoScreenerShownVisibility);
            this.videoCropOptions.getRoot().setVisibility(videoScreenerShownVisibility);
            this.videoView.setVisibility(videoScreenerShownVisibility);
        }
        // The included bindings run after this layout's own views have been set.
        executeBindingsOn(filters);
        executeBindingsOn(cropOptions);
        executeBindingsOn(videoCropOptions);
        executeBindingsOn(bottomNav);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNav
        flag 1 (0x2L): cropOptions
        flag 2 (0x4L): videoCropOptions
        flag 3 (0x8L): filters
        flag 4 (0x10L): selectedContent
        flag 5 (0x20L): selectedOption
        flag 6 (0x40L): isVideo
        flag 7 (0x80L): showFilters
        flag 8 (0x100L): null
    flag mapping end*/
}
