/*
 * Binds the add-moment layout: it fills fourteen slots, including the included empty-list layout,
 * and tracks one value, isSelected, showing the empty-selection placeholder only while that value
 * is not true. Setting the value records bit 0x2 in mDirtyFlags and requests a rebind.
 * invalidateAll sets bit 0x4, which also makes executeBindings fill in the placeholder's icon,
 * title, message and dark mode. Every pass ends by executing the included binding, which is also
 * invalidated, given the lifecycle owner and checked for pending work along with this one.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutAddMomentBindingImpl extends LayoutAddMomentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 the included general_empty_list binding, and 2 to 13
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"general_empty_list"},
            new int[] {1},
            new int[] {cg.tellus4leyam.nwa.R.layout.general_empty_list});
        // Each view reached by id gets a fixed slot, which the private constructor casts and
        // passes to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.moment_image_description, 2);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.moment_chosen_media, 3);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.moment_chosen_media_video, 4);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.moment_frame, 5);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.close_sharable, 6);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.image_option_bt, 7);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.complete_gallery_guide_line, 8);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.coordinator_container, 9);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.sharingStepContainer, 10);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.event_feeds_background_view, 11);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.fragment_switch, 12);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.expand_indicator, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAddMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 14-element array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutAddMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0 in onFieldChange is the included empty-list binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's binding tag is cleared here; the other views were located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, which also fills in the fixed placeholder content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full refresh; both output blocks in executeBindings test masks
                // that include it.
                mDirtyFlags = 0x4L;
        }
        emptySelection.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has dirty bits or the included binding reports work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptySelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 97 is accepted, matching the id that setIsSelected notifies; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x2 under the lock, notifies observers of id 97 and asks for a
     * rebind.
     */
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptySelection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included empty-list binding; no other local field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptySelection((cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true to request a rebind; other field ids are ignored.
     */
    private boolean onChangeEmptySelection(cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding EmptySelection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together, so a setter called during this pass leaves its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        boolean isSelectedSafeUnbox = false;
        int isSelectedGONEVISIBLE = 0;

        // safeUnbox turns null into false, so the placeholder stays VISIBLE until isSelected is
        // true; null or false gives VISIBLE, true gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {


            // read safeUnbox(isSelected)
            isSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            // Bits 0x10 and 0x8 record which branch of the test was taken.
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelectedSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isSelected) ? View.GONE : View.VISIBLE
                isSelectedGONEVISIBLE = (isSelectedSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The fixed placeholder content is set only on full refresh, so a plain isSelected change
        // does not reload the drawable or the strings.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emptySelection.setIconId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), cg.tellus4leyam.nwa.R.drawable.final_photo_on_rectangle));
            this.emptySelection.setTitleId(getRoot().getResources().getString(cg.tellus4leyam.nwa.R.string.no_media_selected));
            this.emptySelection.setMessageId(getRoot().getResources().getString(cg.tellus4leyam.nwa.R.string.media_share_empty_message));
            this.emptySelection.setDarkMode(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setIsSelected(true) leaves bit 0x2, which matches 0x6, so this line runs
            // with GONE while the 0x4 block is skipped.
            this.emptySelection.getRoot().setVisibility(isSelectedGONEVISIBLE);
        }
        // Runs the included binding last so it applies the icon, title, message and mode set just
        // above.
        executeBindingsOn(emptySelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
