/*
 * Binds the event gallery screen: a progress bar, a list and two included layouts. One included
 * layout receives the profile and update values; the other receives an icon, title, message and
 * dark mode and acts as an empty-list placeholder. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits, works out the progress-bar and placeholder visibilities, and pushes only the changed
 * values into the included bindings before running their own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach both included bindings, so all three stay in
 * step.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventGalleryContentBindingImpl extends EventGalleryContentBinding {

    /**
     * Describes the include slots of the root view at index 0: event_gallery_content_main fills
     * binding slot 2 and general_empty_list fills slot 3. The 7 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 4, 5 and 6. Slots 0 and 1 have no id entry here, and their
     * tags are set to null in the constructor once they are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"event_gallery_content_main", "general_empty_list"},
            new int[] {2, 3},
            new int[] {cg.tellus4leyam.nwa.R.layout.event_gallery_content_main,
                cg.tellus4leyam.nwa.R.layout.general_empty_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.left_guide, 4);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.right_guide, 5);
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.more_moments_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 7-slot array, which the private constructor then
     * hands out by index.
     */
    public EventGalleryContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventGalleryContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which are the two included bindings.
        // onFieldChange numbers them 0 for listEmptyView and 1 for eventShortMedia.
        super(bindingComponent, root, 2
            , (cg.tellus4leyam.nwa.databinding.EventGalleryContentMainBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Slots 1 and 0 are not listed in sViewsWithIds, and their tags are cleared after mapping.
        this.loadingProgressbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the invalidate-all bit, and every mask that gates a view or child
                // update in executeBindings includes it. One full pass therefore pushes every
                // value and sets dark mode. Plain assignment drops other pending bits, which the
                // invalidate-all bit already covers.
                mDirtyFlags = 0x1000L;
        }
        eventShortMedia.invalidateAll();
        listEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding has unexecuted changes, checking
        // its own flags first under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventShortMedia.hasPendingBindings()) {
            return true;
        }
        if (listEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter and returns false for any id not listed.
        // Each id here is the same one the matching setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (109 == variableId) {
            setMessageId((String) variable);
        }
        else if (103 == variableId) {
            setLatestUpdateText((String) variable);
        }
        else if (177 == variableId) {
            setTitleId((String) variable);
        }
        else if (81 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (68 == variableId) {
            setIconId((android.graphics.drawable.Drawable) variable);
        }
        else if (88 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (137 == variableId) {
            setProfileTwo((String) variable);
        }
        else if (136 == variableId) {
            setProfileThree((String) variable);
        }
        else if (135 == variableId) {
            setProfileOne((String) variable);
        }
        else if (11 == variableId) {
            setAreAllUpdateConsulted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its own bit under the lock,
     * notify that property id, then request a rebind. The view work itself waits for
     * executeBindings. For example, setMessageId sets 0x4, which only the 0x1004 mask tests, so
     * only the placeholder's message is pushed.
     */
    public void setMessageId(@Nullable String MessageId) {
        this.mMessageId = MessageId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setLatestUpdateText(@Nullable String LatestUpdateText) {
        this.mLatestUpdateText = LatestUpdateText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setTitleId(@Nullable String TitleId) {
        this.mTitleId = TitleId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    /**
     * isEmpty (0x20) and isLoading (0x80) both feed the placeholder visibility. A change to either
     * one recomputes it through the 0x10a0 mask.
     */
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setIconId(@Nullable android.graphics.drawable.Drawable IconId) {
        this.mIconId = IconId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setProfileTwo(@Nullable String ProfileTwo) {
        this.mProfileTwo = ProfileTwo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setProfileThree(@Nullable String ProfileThree) {
        this.mProfileThree = ProfileThree;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setProfileOne(@Nullable String ProfileOne) {
        this.mProfileOne = ProfileOne;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public void setAreAllUpdateConsulted(boolean AreAllUpdateConsulted) {
        this.mAreAllUpdateConsulted = AreAllUpdateConsulted;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included layouts follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        eventShortMedia.setLifecycleOwner(lifecycleOwner);
        listEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field reports a change. fieldId 0 marks that included
        // binding dirty (0x1 or 0x2), which makes hasPendingBindings report true. Returning true
        // lets the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListEmptyView((cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding) object, fieldId);
            case 1 :
                return onChangeEventShortMedia((cg.tellus4leyam.nwa.databinding.EventGalleryContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListEmptyView(cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding ListEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventShortMedia(cg.tellus4leyam.nwa.databinding.EventGalleryContentMainBinding EventShortMedia, int fieldId) {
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
        // Takes and clears the dirty bits in one locked step, so a setter running during this pass
        // sets bits for the next pass rather than being lost. The fields are then read once into
        // locals.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageId = mMessageId;
        java.lang.String latestUpdateText = mLatestUpdateText;
        java.lang.String titleId = mTitleId;
        boolean isEmpty = mIsEmpty;
        android.graphics.drawable.Drawable iconId = mIconId;
        boolean isLoading = mIsLoading;
        java.lang.String profileTwo = mProfileTwo;
        java.lang.String profileThree = mProfileThree;
        java.lang.String profileOne = mProfileOne;
        boolean areAllUpdateConsulted = mAreAllUpdateConsulted;
        int isLoadingViewVISIBLEViewGONE = 0;
        boolean emptyAndNotLoading = false;
        int listEmptyViewVisibility = 0;

        // Branch bits 0x40000 and 0x20000 record which way isEmpty went. They decide whether
        // emptyAndNotLoading is derived from isLoading further down.
        if ((dirtyFlags & 0x10a0L) != 0) {
                if (dirtyFlags != 0) {
                    if (isEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // When isLoading or a full invalidate is pending, the progress bar gets VISIBLE while
        // loading and GONE otherwise.
        if ((dirtyFlags & 0x1080L) != 0) {
            if ((dirtyFlags & 0x1080L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This block is reached only when isEmpty was true (branch bit 0x40000), so here
        // emptyAndNotLoading is simply the negation of isLoading.
        if ((dirtyFlags & 0x40000L) != 0) {
                if ((dirtyFlags & 0x1080L) != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

            emptyAndNotLoading = !isLoading;
        }
        // Worked cases: isEmpty true with isLoading false gives VISIBLE, and isEmpty true with
        // isLoading true gives GONE. isEmpty false gives GONE whatever isLoading is, because the
        // next step forces the value to false.
        if ((dirtyFlags & 0x10a0L) != 0) {
            if (!isEmpty) {
                emptyAndNotLoading = false;
            }
            if ((dirtyFlags & 0x10a0L) != 0) {
                dirtyFlags |= emptyAndNotLoading ? 0x10000L : 0x8000L;
            }
            // the empty view shows only when the list is empty and nothing is loading
            listEmptyViewVisibility = ((emptyAndNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each child value is pushed only when its own bit or the invalidate-all bit is set. For
        // example, 0x1400 is profileOne (0x400) plus 0x1000.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.eventShortMedia.setProfileOne(profileOne);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.eventShortMedia.setProfileTwo(profileTwo);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.eventShortMedia.setProfileThree(profileThree);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.eventShortMedia.setLatestUpdateText(latestUpdateText);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.eventShortMedia.setAreAllUpdateConsulted(areAllUpdateConsulted);
        }
        // Visibility is set on the included layout's root view, so the whole placeholder shows or
        // hides at once.
        if ((dirtyFlags & 0x10a0L) != 0) {
            this.listEmptyView.getRoot().setVisibility(listEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.listEmptyView.setIconId(iconId);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.listEmptyView.setTitleId(titleId);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.listEmptyView.setMessageId(messageId);
        }
        // Dark mode is always true and is sent only on a full pass, since only invalidateAll sets
        // 0x1000.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.listEmptyView.setDarkMode(true);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.loadingProgressbar.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // Runs the included bindings after their setters have been called, so their views update
        // in this same pass.
        executeBindingsOn(eventShortMedia);
        executeBindingsOn(listEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: listEmptyView
        0x2L: eventShortMedia
        0x4L: messageId
        0x8L: latestUpdateText
        0x10L: titleId
        0x20L: isEmpty
        0x40L: iconId
        0x80L: isLoading
        0x100L: profileTwo
        0x200L: profileThree
        0x400L: profileOne
        0x800L: areAllUpdateConsulted
        0x1000L: invalidate all
        higher bits: branch flags of isLoading, isEmpty and the empty view visibility
    */
}
