/*
 * Connects a CommonSharable to the moment layout: it shows the media in imageMoment and forwards
 * four of its properties into the included left-media binding. One dirty-flag word tracks changes
 * reported by leftMedia (0x1), the sharable (0x2) and a full refresh (0x4). setSharable only
 * records the object. executeBindings reads the sharable's getters once, applies them, then calls
 * executeBindingsOn(leftMedia) so the nested row updates in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to leftMedia.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class CalendarFeedMediaImageMomentBindingImpl extends CalendarFeedMediaImageMomentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5-slot bindings array; the include under the root (slot 0) puts the
        // left-media binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_feed_media_image_left"},
            new int[] {2},
            new int[] {R.layout.calendar_feed_media_image_left});
        // The two guidelines have ids but no bound values and take slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_separator_guide, 3);
        sViewsWithIds.put(R.id.mid_guide, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarFeedMediaImageMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CalendarFeedMediaImageMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for leftMedia, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (CalendarFeedMediaImageLeftBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.imageMoment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both checks in executeBindings use mask 0x6, which
                // includes it.
                mDirtyFlags = 0x4L;
        }
        // Cascades so the nested row is also fully redrawn.
        leftMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the nested binding has any, even when this one has none.
        if (leftMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 155 routes to setSharable; unlike the primitive casts in the left binding, a null
        // value is accepted.
        if (155 == variableId) {
            setSharable((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharable(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Sharable) {
        this.mSharable = Sharable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, leftMedia, is observed; every other id reports no change.
                return onChangeLeftMedia((CalendarFeedMediaImageLeftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftMedia(CalendarFeedMediaImageLeftBinding LeftMedia, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is outside mask 0x6, so it triggers a pass that
        // only flushes leftMedia and repeats no setter calls.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable sharable = mSharable;
        long sharableCreatedAt = 0;
        java.lang.String sharableMedia = null;
        boolean sharableIsVideo = false;
        java.lang.String sharableDim = null;
        long sharableViewCount = 0;

        // 0x6 is the sharable bit 0x2 or the full-refresh bit 0x4. When sharable is null the
        // defaults (0, null, false) stay and are pushed below, clearing the views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (sharable != null) {
                    // read sharable.media
                    sharableMedia = sharable.getMedia();
                    // read sharable.createdAt
                    sharableCreatedAt = sharable.getCreatedAt();
                    // read sharable.isVideo
                    sharableIsVideo = sharable.isVideo();
                    // read sharable.dim
                    sharableDim = sharable.getDim();
                    // read sharable.viewCount
                    sharableViewCount = sharable.getViewCount();
                }
        }
        // Same mask again, so a null sharable still reaches the views and the click handler.
        if ((dirtyFlags & 0x6L) != 0) {
                ResLoaderConverter.fitMedia(this.imageMoment, sharableDim);
                ResLoaderConverter.loadImage(this.imageMoment, sharableMedia);
                BindingActionAdapter.onMomentImageClicked(this.imageMoment, sharable);
            // Each leftMedia setter sets its own dirty bit and requests its own rebind.
            this.leftMedia.setImageUrl(sharableMedia);
            this.leftMedia.setTime(sharableCreatedAt);
            this.leftMedia.setIsVideo(sharableIsVideo);
            this.leftMedia.setViewCount(sharableViewCount);
        }
        // Runs outside the mask so pending changes in the nested row are flushed on every pass,
        // including after a 0x1-only change.
        executeBindingsOn(leftMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftMedia
        flag 1 (0x2L): sharable
    flag mapping end*/
}
