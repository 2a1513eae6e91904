/*
 * Implements the like sub-layout's binding, where a liked flag decides which of two heart images
 * is visible. setHasLiked stores the flag, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks 0x4. executeBindings reads and clears the bits and updates both visibilities
 * when either bit is set. setDarkMode only stores its value, and with no observed fields
 * onFieldChange returns false.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CalendarFeedSocialActionLikeBindingImpl extends CalendarFeedSocialActionLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped only by id; all three views come from
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The flags start at -1, so every bit is set until the constructor's invalidateAll sets them
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CalendarFeedSocialActionLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the MotionLayout root at 0, the filled heart at 1 and the empty heart at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarFeedSocialActionLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields this binding observes nothing, matching onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            );
        this.emptyHeartAction.setTag(null);
        this.heartAction.setTag(null);
        this.rootLikeMotion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything; it lies inside the 0x5 mask that executeBindings
                // tests.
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
        // 65 and 33 are the same ids the parent binding uses for liked and dark mode; any other id
        // returns false.
        if (65 == variableId) {
            setHasLiked((boolean) variable);
        }
        else if (33 == variableId) {
            setDarkMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasLiked(boolean HasLiked) {
        // The flag is stored before its bit is set, so the scheduled pass reads the new value.
        this.mHasLiked = HasLiked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock; a setter that runs during the pass marks
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasLiked = mHasLiked;
        int emptyHeartActionVisibility = 0;
        int heartActionVisibility = 0;

        // 0x5 is the liked bit or a full rebind. Example: hasLiked true makes the empty heart
        // INVISIBLE and the filled heart VISIBLE, and false reverses them. INVISIBLE keeps each
        // image's space in the layout, unlike GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (hasLiked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // only one of the two heart images is shown at a time
                emptyHeartActionVisibility = ((hasLiked) ? (View.INVISIBLE) : (View.VISIBLE));
            if ((dirtyFlags & 0x5L) != 0) {
                    if (!hasLiked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
                heartActionVisibility = ((hasLiked) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyHeartAction.setVisibility(emptyHeartActionVisibility);
            this.heartAction.setVisibility(heartActionVisibility);
        }
    }
}
