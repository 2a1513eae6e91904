/*
 * Binds an empty-list placeholder: an image view and two text views inside a constraint layout,
 * positioned by three guidelines. Each setter stores its message, title, icon or dark-mode value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits, then pushes only the changed values onto the views. The constructor must finish
 * mapping the views before it calls invalidateAll, which marks everything dirty so the first pass
 * fills every view.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class GeneralEmptyListBindingImpl extends GeneralEmptyListBinding {

    /**
     * No nested layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions. The values 4, 5 and 6 are their slots in
        // the bindings array that mapBindings fills, which is why that array holds 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide, 4);
        sViewsWithIds.put(R.id.left_guide, 5);
        sViewsWithIds.put(R.id.right_guide, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GeneralEmptyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the tagged views into a 7-slot array, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GeneralEmptyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched here, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.noCaptionImg.setTag(null);
        this.noMomentCaptionOut.setTag(null);
        this.noMomentCaptionTitleOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is the all bit, and every mask tested in
                // executeBindings includes 0x10, so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has values to push.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a numeric variable id to its setter. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        if (109 == variableId) {
            setMessageId((String) variable);
        }
        else if (177 == variableId) {
            setTitleId((String) variable);
        }
        else if (68 == variableId) {
            setIconId((android.graphics.drawable.Drawable) variable);
        }
        else if (33 == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageId(@Nullable String MessageId) {
        // The field is written before the flag is raised, so a pass triggered by that flag reads
        // the new value; the other setters follow the same order.
        this.mMessageId = MessageId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row fold into one pass over the accumulated bits.
        super.requestRebind();
    }
    @Override
    public void setTitleId(@Nullable String TitleId) {
        this.mTitleId = TitleId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setIconId(@Nullable android.graphics.drawable.Drawable IconId) {
        this.mIconId = IconId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable java.lang.Boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageId = mMessageId;
        java.lang.String titleId = mTitleId;
        android.graphics.drawable.Drawable iconId = mIconId;


        int noMomentCaptionOutTextColor = 0;
        int noMomentCaptionTitleOutTextColor = 0;

        java.lang.Boolean darkMode = mDarkMode;

        // 0x18 is the dark-mode bit 0x8 plus the all bit 0x10. safeUnbox turns a null darkMode
        // into false, so null gets gray_textColor for both texts. A true value gives
        // appWhiteBackground for the title and darkModeSecondaryTextColor for the caption.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read darkMode

                    boolean dataBindingConverterBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(darkMode);
                if((dirtyFlags & 0x18L) != 0) {
                    if(dataBindingConverterBooleanValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read darkMode ? @color/appWhiteBackground : @color/gray_textColor
                    noMomentCaptionTitleOutTextColor = ((dataBindingConverterBooleanValue) ? (getColorFromResource(noMomentCaptionTitleOut, R.color.appWhiteBackground)) : (getColorFromResource(noMomentCaptionTitleOut, R.color.gray_textColor)));
                    // read darkMode ? @color/darkModeSecondaryTextColor : @color/gray_textColor
                    noMomentCaptionOutTextColor = getColorFromResource(noMomentCaptionOut, ((dataBindingConverterBooleanValue) ? (R.color.darkModeSecondaryTextColor) : (R.color.gray_textColor)));
        }
        // 0x14 is the icon bit 0x4 plus the all bit.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.noCaptionImg, iconId);
        }
        // 0x11 is the message bit 0x1 plus the all bit.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noMomentCaptionOut, messageId);
        }
        // Colours are applied only when they were computed above. On a pass without the dark-mode
        // or all bit, the locals stay 0 and this block is skipped, so the views keep their
        // previous colours.
        if ((dirtyFlags & 0x18L) != 0) {

            this.noMomentCaptionOut.setTextColor(noMomentCaptionOutTextColor);
            this.noMomentCaptionTitleOut.setTextColor(noMomentCaptionTitleOutTextColor);
        }
        // 0x12 is the title bit 0x2 plus the all bit.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noMomentCaptionTitleOut, titleId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageId
        flag 1 (0x2L): titleId
        flag 2 (0x4L): iconId
        flag 3 (0x8L): darkMode
        flag 4 (0x10L): all
        flag 5 (0x20L): !darkMode
        flag 6 (0x40L): darkMode
        flag 7 (0x80L): !darkMode
        flag 8 (0x100L): darkMode
    flag mapping end*/
}
