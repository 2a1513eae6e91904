/*
 * Binds four values (view count, video flag, image URL and a time) onto a media row laid out in a
 * ConstraintLayout. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, notifies observers and asks for a rebind. executeBindings later takes and clears the flags
 * in one synchronized step, then pushes only the changed values to the views through
 * ResLoaderConverter helpers. The video flag drives three visibilities at once. invalidateAll sets
 * a separate bit that every mask in executeBindings includes, so a full refresh redraws
 * everything.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class CalendarFeedMediaImageLeftBindingImpl extends CalendarFeedMediaImageLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this row, so mapBindings gets null here.
        sIncludes = null;
        // Views that have ids but no bound values land in slots 5 and 6 of the bindings array,
        // which the constructor casts to the guideline and the arrow ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_separator_guide, 5);
        sViewsWithIds.put(R.id.moment_arrow_more, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarFeedMediaImageLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 slots; the size must cover the
        // highest slot used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalendarFeedMediaImageLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on views that receive values; the guideline and arrow are left as
        // they are.
        this.mboundView0.setTag(null);
        this.momentCommentLink.setTag(null);
        this.momentVideoIndicator.setTag(null);
        this.time.setTag(null);
        this.viewCount.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Called last, once every field is assigned, so the first pass writes all views even with
        // default values (0, false, null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 alone forces every block in executeBindings, so
                // any pending per-value bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (187 == variableId) {
            // The Object is cast to Long and unboxed, so a null value throws a
            // NullPointerException here.
            setViewCount((long) variable);
        }
        else if (101 == variableId) {
            setIsVideo((boolean) variable);
        }
        else if (72 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (172 == variableId) {
            setTime((long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCount(long ViewCount) {
        // The field is written before the flag so that the pass triggered by the flag reads the
        // new value.
        this.mViewCount = ViewCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setIsVideo(boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setTime(long Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together, so a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewCount = mViewCount;
        boolean isVideo = mIsVideo;
        java.lang.String imageUrl = mImageUrl;
        long time = mTime;
        int videoIndicatorVISIBLEGONE = 0;
        int imageCommentLinkVISIBLEGONE = 0;

        // 0x12 is the isVideo bit 0x2 or the full-refresh bit 0x10. After only setIsVideo(true),
        // dirtyFlags is 0x2, so this block runs while the 0x14, 0x18 and 0x11 blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
                if (isVideo) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            // The two results are always opposite: isVideo true gives indicator VISIBLE and
            // comment link GONE, false gives the reverse.
            videoIndicatorVISIBLEGONE = (isVideo) ? android.view.View.VISIBLE : android.view.View.GONE;
            imageCommentLinkVISIBLEGONE = (isVideo) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x14 is the imageUrl bit or a full refresh; the palette is loaded onto the root layout.
        if ((dirtyFlags & 0x14L) != 0) {
                ResLoaderConverter.loadPalette(this.mboundView0, imageUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.momentCommentLink.setVisibility(imageCommentLinkVISIBLEGONE);
                this.momentVideoIndicator.setVisibility(videoIndicatorVISIBLEGONE);
                // The view count shares the indicator's visibility, so it shows only for videos.
                this.viewCount.setVisibility(videoIndicatorVISIBLEGONE);
        }
        // 0x18 is the time bit or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
                ResLoaderConverter.displayTimeLapse(this.time, time);
        }
        // 0x11 is the view count bit or a full refresh; the text is set even while the view is
        // GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                ResLoaderConverter.setSharableViewCount(this.viewCount, viewCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCount
        flag 1 (0x2L): isVideo
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): time
    flag mapping end*/
}
