/*
 * Binds the crop screen's layout, made of four included resize option items plus labels and
 * guidelines, to two boolean inputs, isEvent and forProfile. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. A change in any of the four
 * included option bindings also sets a bit, and every pass ends by running the included bindings.
 * The constructor finishes with invalidateAll, so the first pass writes every view.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter;

public class MomentMediaProcessImageCropBindingImpl extends MomentMediaProcessImageCropBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The four included option items fill slots 6 to 9 of the 13-slot
        // array, and all four reuse the same item layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"moment_media_process_resize_option_item", "moment_media_process_resize_option_item", "moment_media_process_resize_option_item", "moment_media_process_resize_option_item"},
            new int[] {6, 7, 8, 9},
            new int[] {cg.tellus4leyam.nwa.R.layout.moment_media_process_resize_option_item, cg.tellus4leyam.nwa.R.layout.moment_media_process_resize_option_item,
                        cg.tellus4leyam.nwa.R.layout.moment_media_process_resize_option_item, cg.tellus4leyam.nwa.R.layout.moment_media_process_resize_option_item});
        // Views that have an id but no binding tag (the two middle guides and the square label)
        // are mapped by id to slots 10 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.ante_middle_guide, 10);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.past_middle_guide, 11);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.square_label, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public MomentMediaProcessImageCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13 slots, which the private
        // constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MomentMediaProcessImageCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four included bindings that
        // onFieldChange handles as fields 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding) bindings[8]
            , (cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find the bound views, so each view's
        // tag slot is left empty.
        this.extendLabel.setTag(null);
        this.firstBottomGuide.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.originalLabel.setTag(null);
        this.secondBottomGuide.setTag(null);
        this.thirdBottomGuide.setTag(null);
        // Tags the root with this binding, so a lookup through DataBindingUtil on the root view
        // returns it. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. It falls inside both the 0x70 and 0x60 masks
                // in executeBindings, so the next pass recomputes visibility, guide positions and
                // label text.
                mDirtyFlags = 0x40L;
        }
        // Each included option item is invalidated too, because its dirty flags are kept apart
        // from this binding's.
        extend.invalidateAll();
        square.invalidateAll();
        original.invalidateAll();
        originalInside.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the four included ones still has
            // dirty bits, and stops at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (extend.hasPendingBindings()) {
            return true;
        }
        if (square.hasPendingBindings()) {
            return true;
        }
        if (original.hasPendingBindings()) {
            return true;
        }
        if (originalInside.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 82 and 63 are the ids the two setters pass to notifyPropertyChanged. The value is
        // unboxed to boolean, so it must be a non-null Boolean. Any other id returns false and
        // changes nothing.
        if (82 == variableId) {
            setIsEvent((boolean) variable);
        }
        else if (63 == variableId) {
            setForProfile((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEvent(boolean IsEvent) {
        // 0x10 marks isEvent as changed. It lies in the 0x70 mask but not in 0x60, so only the
        // label text is recomputed, not visibility or guides.
        this.mIsEvent = IsEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setForProfile(boolean ForProfile) {
        // 0x20 marks forProfile as changed. It lies in both masks, so visibility, guide positions
        // and label text are all recomputed.
        this.mForProfile = ForProfile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that LiveData in the included item bindings is observed
        // against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        extend.setLifecycleOwner(lifecycleOwner);
        square.setLifecycleOwner(lifecycleOwner);
        original.setLifecycleOwner(lifecycleOwner);
        originalInside.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its included binding: 0 is original, 1 is square, 2 is
        // originalInside and 3 is extend. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOriginal((cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding) object, fieldId);
            case 1 :
                return onChangeSquare((cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding) object, fieldId);
            case 2 :
                return onChangeOriginalInside((cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding) object, fieldId);
            case 3 :
                return onChangeExtend((cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOriginal(cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding OldVal, int fieldId) {
        // Only a change reported as BR._all marks this binding dirty, and returning true asks for
        // a rebind. executeBindings tests none of bits 0x1 to 0x8, but every pass runs all
        // included bindings.
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSquare(cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding OldVal, int fieldId) {
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginalInside(cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding OldVal, int fieldId) {
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtend(cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding OldVal, int fieldId) {
        if (fieldId == cg.tellus4leyam.nwa.BR._all) {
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
        // The flags are copied and reset under the lock. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEvent = mIsEvent;
        int extendVisibility = 0;
        float featherFirstBottom = 0.0f;
        boolean forProfile = mForProfile;
        String labelText = null;
        float featherSecondBottom = 0.0f;
        java.lang.String eventLabelText = null;
        float featherThirdBottom = 0.0f;

        if ((dirtyFlags & 0x70L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (forProfile) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
                // the event-dependent label is only needed when not shown for a profile
                if (forProfile) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }

        if ((dirtyFlags & 0x60L) != 0) {
                // 8 is View.GONE, which hides the extend option and its label for profiles.
                // Otherwise the value stays 0, View.VISIBLE. Example: forProfile true puts the
                // three bottom guides at 10%, 50% and 90%, while false puts them at 33%, 66% and
                // 99%.
                if (forProfile) {
                        extendVisibility = 8;
                        featherFirstBottom = 0.1f;
                        featherSecondBottom = 0.5f;
                        featherThirdBottom = 0.9f;
                }
                else {
                        featherFirstBottom = 0.33f;
                        featherSecondBottom = 0.66f;
                        featherThirdBottom = 0.99f;
                }
        }

        // Bit 0x2000 is set above only when forProfile is false. For profiles eventLabelText
        // therefore stays null, and the next step does not use it.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (isEvent) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // events show the polaroid label instead of the original one
                eventLabelText = (isEvent) ? (originalLabel.getResources().getString(R.string.polaroid)) : (originalLabel.getResources().getString(R.string.original));
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // Example: forProfile false with isEvent true gives the polaroid string.
                // forProfile true gives the original string whatever isEvent holds.
                labelText = (forProfile) ? (originalLabel.getResources().getString(R.string.original)) : (eventLabelText);
        }

        // Visibility is applied to the included item's root view and to its label. Guide percents
        // go through the app's BindingActionAdapter.
        if ((dirtyFlags & 0x60L) != 0) {
            this.extend.getRoot().setVisibility(extendVisibility);
            this.extendLabel.setVisibility(extendVisibility);
            BindingActionAdapter.setLayoutConstraintGuidePercent(this.firstBottomGuide, featherFirstBottom);
            BindingActionAdapter.setLayoutConstraintGuidePercent(this.secondBottomGuide, featherSecondBottom);
            BindingActionAdapter.setLayoutConstraintGuidePercent(this.thirdBottomGuide, featherThirdBottom);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalLabel, labelText);
        }
        // Included bindings run after this binding's own views are updated, on every pass, even
        // when only an isEvent or forProfile bit was set.
        executeBindingsOn(extend);
        executeBindingsOn(square);
        executeBindingsOn(original);
        executeBindingsOn(originalInside);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
