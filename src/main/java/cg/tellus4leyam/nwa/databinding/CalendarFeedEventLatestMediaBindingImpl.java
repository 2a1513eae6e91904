/*
 * Shows up to two media images for a feed item. setFeed, or setVariable with id 53, stores the
 * feed, sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. Either bit makes
 * executeBindings read the feed's media URLs and polaroid flags and push them to both image views.
 * Each image is loaded through ResLoaderConverter, given click handling with the same feed, and
 * fitted when polaroid or cropped otherwise. The second image is hidden, keeping its space, when
 * the feed has no complement media.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class CalendarFeedEventLatestMediaBindingImpl extends CalendarFeedEventLatestMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root, slots 1 and 2 are the two images, and
        // slot 3 is the guideline mapped by id, four slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_guide, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarFeedEventLatestMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CalendarFeedEventLatestMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags on the two images are cleared once mapBindings has used them to place these views
        // in the array.
        this.latestMediaOne.setTag(null);
        this.latestMediaTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the same 0x3 test in
                // executeBindings as the feed bit, so both bits lead to the same complete rebind.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the same id that setFeed passes to notifyPropertyChanged. Any other id is rejected
        // with false.
        if (53 == variableId) {
            setFeed((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeed(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // mFeed is already assigned, so observers notified here read the new value through getFeed
        // before the rebind runs.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String feedMedia = null;
        int feedComplementMediaVisible = 0;
        android.widget.ImageView.ScaleType mediaOneScaleType = null;
        android.widget.ImageView.ScaleType mediaTwoScaleType = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under the lock keeps a setFeed that arrives during this pass
            // from being cleared before it is bound.
            mDirtyFlags = 0;
        }
        boolean mediaOnePolaroid = false;
        java.lang.String feedComplementMedia = null;
        boolean mediaTwoPolaroid = false;
        boolean feedComplementMediaNull = false;
        // A null feed leaves both URLs null and both polaroid flags false, so both images get
        // CENTER_CROP and the second one is made INVISIBLE. For example, a polaroid main image
        // with a non-polaroid complement gives FIT_CENTER on the first view and CENTER_CROP on the
        // second.
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable feed = mFeed;

        if ((dirtyFlags & 0x3L) != 0) {

                if (feed != null) {
                    // read feed.media
                    feedMedia = feed.getMedia();
                    // read feed.polaroid
                    mediaOnePolaroid = feed.isPolaroid();
                    // read feed.complementMedia
                    feedComplementMedia = feed.getComplementMedia();
                    // read feed.complementPolaroid
                    mediaTwoPolaroid = feed.isComplementPolaroid();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(mediaOnePolaroid) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mediaTwoPolaroid) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read feed.polaroid ? FIT_CENTER : CENTER_CROP
                mediaOneScaleType = ((mediaOnePolaroid) ? (ImageView.ScaleType.FIT_CENTER) : (ImageView.ScaleType.CENTER_CROP));
                // read feed.complementMedia == null
                feedComplementMediaNull = feedComplementMedia == null;
                // read feed.complementPolaroid ? FIT_CENTER : CENTER_CROP
                mediaTwoScaleType = ((mediaTwoPolaroid) ? (ImageView.ScaleType.FIT_CENTER) : (ImageView.ScaleType.CENTER_CROP));
            if((dirtyFlags & 0x3L) != 0) {
                if(feedComplementMediaNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // without complement media the second image keeps its space but is hidden
                feedComplementMediaVisible = ((feedComplementMediaNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both images get click handling bound to the same feed. The first image is loaded
            // even when its URL is null, and loadImage decides how to handle that case.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadImage(this.latestMediaOne, feedMedia);
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.onMomentImageClicked(this.latestMediaOne, feed);
            this.latestMediaOne.setScaleType(mediaOneScaleType);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadImage(this.latestMediaTwo, feedComplementMedia);
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.onMomentImageClicked(this.latestMediaTwo, feed);
            this.latestMediaTwo.setScaleType(mediaTwoScaleType);
            // The visibility is set after the image load, so a hidden second view still receives a
            // load call, with a null URL.
            this.latestMediaTwo.setVisibility(feedComplementMediaVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
