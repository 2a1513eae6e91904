/*
 * Locates the root, the image view and two included layouts, then keeps them up to date through a
 * bitmask of dirty flags. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later reads and clears the mask in one locked step and does just the work those
 * bits call for. Invalidation, pending-work checks, the lifecycle owner and each execution pass
 * are all forwarded to both nested bindings.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class MomentMediaSharableCaptionFragmentBindingImpl extends MomentMediaSharableCaptionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 is the image view, and 2 and 3 are the caption and
        // bottom-nav layouts included under the root, matched by their include tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"moment_media_sharable_caption", "moment_media_sharable_caption_bottom_nav"},
            new int[] {2, 3},
            new int[] {R.layout.moment_media_sharable_caption,
                R.layout.moment_media_sharable_caption_bottom_nav});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MomentMediaSharableCaptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MomentMediaSharableCaptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is captionSection and field 1 is
        // bottomNav, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cg.tellus4leyam.nwa.databinding.MomentMediaSharableCaptionBottomNavBinding) bindings[3]
            , (cg.tellus4leyam.nwa.databinding.MomentMediaSharableCaptionBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedMedia.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh; together with the setter's 0x4 it forms the
                // 0xc mask tested in executeBindings, so either bit reapplies the scale type.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because hasPendingBindings and executeBindings also
        // consult them.
        captionSection.invalidateAll();
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (captionSection.hasPendingBindings()) {
            return true;
        }
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101 is the id of the isVideo variable
        if (101 == variableId) {
            setIsVideo((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideo(boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            // Only the bit is set here; the view changes later in executeBindings, so several
            // calls before the next pass collapse into one update that uses the last value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        captionSection.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A nested binding is marked dirty only when fieldId is 0. Its bits, 0x1 and 0x2, lie
        // outside the 0xc mask, so a change in a child never reapplies the scale type.
        switch (localFieldId) {
            case 0 :
                return onChangeCaptionSection((cg.tellus4leyam.nwa.databinding.MomentMediaSharableCaptionBinding) object, fieldId);
            case 1 :
                return onChangeBottomNav((cg.tellus4leyam.nwa.databinding.MomentMediaSharableCaptionBottomNavBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaptionSection(cg.tellus4leyam.nwa.databinding.MomentMediaSharableCaptionBinding CaptionSection, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNav(cg.tellus4leyam.nwa.databinding.MomentMediaSharableCaptionBottomNavBinding BottomNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means that a setter running during this
            // pass sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVideo = mIsVideo;
        android.widget.ImageView.ScaleType isVideoSelectedMediaAndroidWidgetImageViewScaleTypeFIT_CENTERSelectedMediaAndroidWidgetImageViewScaleTypeCENTER_CROP = null;
        // Example: after setIsVideo(true) the mask is 0x4, and 0x4 & 0xc is nonzero, so the image
        // gets CENTER_CROP; with false it gets FIT_CENTER. If only bottomNav changed, 0x2 & 0xc is
        // 0 and the scale type is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            if (isVideo) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if (isVideo) {
                    isVideoSelectedMediaAndroidWidgetImageViewScaleTypeFIT_CENTERSelectedMediaAndroidWidgetImageViewScaleTypeCENTER_CROP = android.widget.ImageView.ScaleType.CENTER_CROP;
            }
            else {
                    isVideoSelectedMediaAndroidWidgetImageViewScaleTypeFIT_CENTERSelectedMediaAndroidWidgetImageViewScaleTypeCENTER_CROP = android.widget.ImageView.ScaleType.FIT_CENTER;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.selectedMedia.setScaleType(isVideoSelectedMediaAndroidWidgetImageViewScaleTypeFIT_CENTERSelectedMediaAndroidWidgetImageViewScaleTypeCENTER_CROP);
        }
        // The nested bindings run on every pass, whatever bits were set, after this layout's own
        // view is updated.
        executeBindingsOn(captionSection);
        executeBindingsOn(bottomNav);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
