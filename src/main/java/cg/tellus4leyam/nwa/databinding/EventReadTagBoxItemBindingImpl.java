/*
 * Binds a tag string and a hash-tag flag to one tag box row. The text view shows the tag, and the
 * icon shows one of two drawables chosen by the flag. Each setter stores its value, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the instance lock and updates only the views whose inputs changed. The constructor maps the
 * views and calls invalidateAll, so the first binding pass writes both views.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class EventReadTagBoxItemBindingImpl extends EventReadTagBoxItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings receives no included layouts and no views that are found
        // only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventReadTagBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: slot 0 is the root ConstraintLayout, slot 1 the
        // icon and slot 2 the text view, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventReadTagBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags are cleared once the views have been mapped into fields, so no tag values from
        // the layout stay on the bound views.
        this.tagContent.setTag(null);
        this.tagIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting mask with 0x4 and requests a rebind, so the
        // first executeBindings writes the text and the icon even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it is part of both the 0x5 text mask and the 0x6
                // icon mask.
                mDirtyFlags = 0x4L;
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
        // 169 and 85 are the same ids this class passes to notifyPropertyChanged for tag and
        // isHashTag. Any other id returns false and changes nothing, and a value of the wrong type
        // fails at the cast.
        if (169 == variableId) {
            setTag((String) variable);
        }
        else if (85 == variableId) {
            setIsHashTag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTag(@Nullable String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Only the tag bit is set, so the next pass rewrites the text but leaves the icon
            // alone unless bit 0x2 or 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public void setIsHashTag(@Nullable Boolean IsHashTag) {
        this.mIsHashTag = IsHashTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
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
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets new bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tag = mTag;
        java.lang.Boolean isHashTag = mIsHashTag;
        android.graphics.drawable.Drawable drawableAsIntegerAndroidColorIntegerCimageViewBinding = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null flag is unboxed to false, so a row with no isHashTag value shows
                // link_circle_fill, while true selects number_circle_fill.
                if (isHashTag == null) {
                    // read isHashTag
                    isHashTag = androidx.databinding.ViewDataBinding.safeUnbox(isHashTag);
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(isHashTag) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read isHashTag ? number icon : link icon
                drawableAsIntegerAndroidColorIntegerCimageViewBinding = androidx.appcompat.content.res.AppCompatResources.getDrawable(tagIcon.getContext(), isHashTag ? R.drawable.number_circle_fill : R.drawable.link_circle_fill);
        }
        // Mask 0x5 matches a tag change or a full refresh. For example, after only setIsHashTag
        // the flags are 0x2, so the text is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagContent, tag);
        }
        // This uses the same 0x6 mask as the drawable lookup above, so the icon is only set in
        // passes where that drawable was just computed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tagIcon, drawableAsIntegerAndroidColorIntegerCimageViewBinding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): isHashTag
        flag 2 (0x4L): null
        flag 3 (0x8L): isHashTag ? number icon : link icon (false)
        flag 4 (0x10L): isHashTag ? number icon : link icon (true)
    flag mapping end*/
}
