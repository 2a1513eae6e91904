/*
 * Binds three values onto a direct comment reply item: a media string shown in the momentMedia
 * image, a caption string shown in momentCaption, and a quick-react flag that shows or hides seven
 * reaction buttons. Each setter stores its value, raises one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose bits were set. The constructor gathers the layout's 21 views, hands them to the
 * superclass and calls invalidateAll, so the first binding pass refreshes every view from whatever
 * values are set by then.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class LayoutInputDirectCommentMessageItemBindingImpl extends LayoutInputDirectCommentMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound value, keyed by id to their slots 10 to 20 in the
     * bindings array; slot 0 is the root and slots 1 to 9 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_guide, 10);
        sViewsWithIds.put(R.id.right_guide, 11);
        sViewsWithIds.put(R.id.private_reply_title, 12);
        sViewsWithIds.put(R.id.private_icon, 13);
        sViewsWithIds.put(R.id.first, 14);
        sViewsWithIds.put(R.id.second, 15);
        sViewsWithIds.put(R.id.third, 16);
        sViewsWithIds.put(R.id.fourth, 17);
        sViewsWithIds.put(R.id.fith, 18);
        sViewsWithIds.put(R.id.sixth, 19);
        sViewsWithIds.put(R.id.separator, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 21-element array whose indexes match the slot numbers
     * in sViewsWithIds; the private constructor then casts each slot into place.
     */
    public LayoutInputDirectCommentMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutInputDirectCommentMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 14,
        // the first guideline, comes before slot 3, the firstE button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.firstE.setTag(null);
        this.fithE.setTag(null);
        this.fourthE.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.momentCaption.setTag(null);
        this.momentMedia.setTag(null);
        this.secondE.setTag(null);
        this.seventhE.setTag(null);
        this.sixthE.setTag(null);
        this.thirdE.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which every mask in executeBindings includes (0xa, 0xc and 0x9), so one
     * call refreshes visibility, caption and image together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a value by its numeric variable id: 116 to media, 15 to the quick-react flag, 113 to
     * caption. Any other id changes nothing and returns false, and a null value for id 15 fails
     * unboxing to boolean with a NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (116 == variableId) {
            setMomentMedia((String) variable);
        }
        else if (15 == variableId) {
            setCanQuickReact((boolean) variable);
        }
        else if (113 == variableId) {
            setMomentCaption((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit (0x1 media, 0x2 flag, 0x4
     * caption) under the lock, notify listeners of the property id, then request the rebind that
     * leads to executeBindings.
     */
    public void setMomentMedia(@Nullable String MomentMedia) {
        this.mMomentMedia = MomentMedia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setCanQuickReact(boolean CanQuickReact) {
        this.mCanQuickReact = CanQuickReact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setMomentCaption(@Nullable String MomentCaption) {
        this.mMomentCaption = MomentCaption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the dirty bits in one synchronized step, so a setter called while
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String momentMedia = mMomentMedia;
        boolean canQuickReact = mCanQuickReact;
        java.lang.String momentCaption = mMomentCaption;
        int canQuickReactViewVISIBLEViewINVISIBLE = 0;

        // Mask 0xa means the flag bit 0x2 or the full-refresh bit 0x8. A true flag gives VISIBLE;
        // false gives INVISIBLE, so the buttons keep their space in the layout instead of
        // collapsing.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(canQuickReact) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                canQuickReactViewVISIBLEViewINVISIBLE = canQuickReact ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.firstE.setVisibility(canQuickReactViewVISIBLEViewINVISIBLE);
            this.fithE.setVisibility(canQuickReactViewVISIBLEViewINVISIBLE);
            this.fourthE.setVisibility(canQuickReactViewVISIBLEViewINVISIBLE);
            this.secondE.setVisibility(canQuickReactViewVISIBLEViewINVISIBLE);
            this.seventhE.setVisibility(canQuickReactViewVISIBLEViewINVISIBLE);
            this.sixthE.setVisibility(canQuickReactViewVISIBLEViewINVISIBLE);
            this.thirdE.setVisibility(canQuickReactViewVISIBLEViewINVISIBLE);
        }
        // Mask 0xc is the caption bit or a full refresh; the caption, even when null, goes to
        // ResLoaderConverter.updateText with the fixed arguments true and 500.
        if ((dirtyFlags & 0xcL) != 0) {

            ResLoaderConverter.updateText(this.momentCaption,momentCaption,true,500);
        }
        // Mask 0x9 is the media bit or a full refresh; the media string is passed to
        // ResLoaderConverter.loadImage for the momentMedia view.
        if ((dirtyFlags & 0x9L) != 0) {

            ResLoaderConverter.loadImage(this.momentMedia,momentMedia);
        }
    }
    /**
     * The superclass was given a local field count of 0, so no observable fields are registered
     * and there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentMedia
        flag 1 (0x2L): canQuickReact
        flag 2 (0x4L): momentCaption
        flag 3 (0x8L): null
        flag 4 (0x10L): canQuickReact false
        flag 5 (0x20L): canQuickReact true
    flag mapping end*/
}
