/*
 * Drives the general_list screen. It shows the RecyclerView, the included empty-list view or the
 * progress bar according to isEmpty and isLoading. It also forwards the icon, title, message and
 * dark mode into the nested empty-list binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings snapshots the bits, recomputes only the
 * visibilities and forwarded values whose bits are set, then runs the nested binding's own pass.
 * Invalidation, pending checks and the lifecycle owner all reach through to the nested binding so
 * the two stay in step.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class GeneralListBindingImpl extends GeneralListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. Slot 0, the root layout, includes general_empty_list,
        // whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"general_empty_list"}
            , new int[] {3}
            , new int[] {R.layout.general_empty_list});
        // There are no id-only views, so no slots exist beyond the four.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GeneralListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GeneralListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested binding, which is the id
        // onFieldChange listens to. The slots map as 2 for the list, 3 for the nested binding and
        // 1 for the progress bar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.list.setTag(null);
        this.loadingProgressbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all bit, and every mask in executeBindings includes it. The nested
                // binding is invalidated too, so its views are rewritten on the same pass.
                mDirtyFlags = 0x80L;
        }
        listEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested binding with work left also counts as pending, even when this binding's own
        // bits are clear.
        if (listEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 109, 177, 68 and 33 are the same ids the empty-list binding uses for the same
        // properties. Ids 81 and 88 are unboxed into boolean setters, so their value must be a
        // non-null Boolean. Unknown ids return false.
        if (109 == variableId) {
            setMessageId((String) variable);
        }
        else if (177 == variableId) {
            setTitleId((String) variable);
        }
        else if (81 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setIconId((android.graphics.drawable.Drawable) variable);
        }
        else if (33 == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else if (88 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageId(@Nullable String MessageId) {
        this.mMessageId = MessageId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setTitleId(@Nullable String TitleId) {
        this.mTitleId = TitleId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        // Bit 0x8 feeds the list and empty-view visibilities computed under mask 0xc8.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setIconId(@Nullable android.graphics.drawable.Drawable IconId) {
        this.mIconId = IconId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable java.lang.Boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        // Bit 0x40 is in both masks 0xc8 and 0xc0, so a change in loading recomputes the progress
        // bar and both other visibilities.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the nested binding observing the same lifecycle owner as this one.
        listEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested empty-list binding, is watched; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeListEmptyView((cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListEmptyView(cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding ListEmptyView, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 so that hasPendingBindings reports work; any other field id
            // is ignored and returns false.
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
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so setters called during this
            // pass mark bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageId = mMessageId;
        java.lang.String titleId = mTitleId;
        boolean isEmpty = mIsEmpty;
        android.graphics.drawable.Drawable iconId = mIconId;
        java.lang.Boolean darkMode = mDarkMode;
        boolean isLoading = mIsLoading;
        int listVisibility = 0;
        int loadingVisibility = 0;
        int emptyViewVisibility = 0;
        boolean notIsEmpty = false;
        boolean notIsLoading = false;

        // 0xc8 combines isEmpty 0x8, isLoading 0x40 and all 0x80; a change in any of them can
        // alter which of the list and empty view is visible.
        if ((dirtyFlags & 0xc8L) != 0) {
                if((dirtyFlags & 0xc8L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read !isEmpty
                    notIsEmpty = !isEmpty;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(notIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // 0xc0 combines isLoading and all. The progress bar is VISIBLE while loading and GONE
        // otherwise.
        if ((dirtyFlags & 0xc0L) != 0) {
                if((dirtyFlags & 0xc0L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read isLoading ? View.VISIBLE : View.GONE
                    loadingVisibility = ((isLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // This test passes whenever the 0xc8 block ran, because that block always sets either
        // 0x8000 (isEmpty) or 0x800 (!isEmpty). notIsLoading is therefore ready for the visibility
        // step below.
        if ((dirtyFlags & 0x8800L) != 0) {
                if((dirtyFlags & 0xc0L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read !isLoading
                    notIsLoading = !isLoading;
        }
        // The list shows only when not empty and not loading, and the empty view only when empty
        // and not loading, so loading hides both. For example, isEmpty true with isLoading false
        // gives list GONE, empty view VISIBLE and progress bar GONE. isLoading true gives both
        // GONE and the progress bar VISIBLE.
        if ((dirtyFlags & 0xc8L) != 0) {
                boolean listShown = false;
                boolean emptyViewShown = false;

                    // read !isEmpty ? !isLoading : false
                    listShown = ((notIsEmpty) ? (notIsLoading) : (false));
                    // read isEmpty ? !isLoading : false
                    emptyViewShown = ((isEmpty) ? (notIsLoading) : (false));
                if((dirtyFlags & 0xc8L) != 0) {
                    if(listShown) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(emptyViewShown) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    listVisibility = ((listShown) ? (View.VISIBLE) : (View.GONE));
                    emptyViewVisibility = ((emptyViewShown) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.list.setVisibility(listVisibility);
            // The visibility is set on the nested layout's root view, so it hides or shows the
            // whole empty-state block.
            this.listEmptyView.getRoot().setVisibility(emptyViewVisibility);
        }
        // 0x90 is the icon bit 0x10 plus the all bit. The masks 0x84, 0x82 and 0xa0 below pair the
        // title, message and dark-mode bits with the all bit in the same way. Each forwarded
        // setter marks the nested binding dirty.
        if ((dirtyFlags & 0x90L) != 0) {

            this.listEmptyView.setIconId(iconId);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.listEmptyView.setTitleId(titleId);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.listEmptyView.setMessageId(messageId);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.listEmptyView.setDarkMode(darkMode);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.loadingProgressbar.setVisibility(loadingVisibility);
        }
        // Runs the nested binding's pending pass now, so the values forwarded above reach its
        // views in this same pass.
        executeBindingsOn(listEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listEmptyView
        flag 1 (0x2L): messageId
        flag 2 (0x4L): titleId
        flag 3 (0x8L): isEmpty
        flag 4 (0x10L): iconId
        flag 5 (0x20L): darkMode
        flag 6 (0x40L): isLoading
        flag 7 (0x80L): all
        flag 8 (0x100L): !(!isEmpty && !isLoading)
        flag 9 (0x200L): !isEmpty && !isLoading
        flag 10 (0x400L): isEmpty
        flag 11 (0x800L): !isEmpty
        flag 12 (0x1000L): !(isEmpty && !isLoading)
        flag 13 (0x2000L): isEmpty && !isLoading
        flag 14 (0x4000L): !isEmpty
        flag 15 (0x8000L): isEmpty
        flag 16 (0x10000L): !isLoading
        flag 17 (0x20000L): isLoading
    flag mapping end*/
}
