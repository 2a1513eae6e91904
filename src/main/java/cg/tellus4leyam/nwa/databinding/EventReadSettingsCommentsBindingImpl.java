/*
 * Binds a settings section for event comments: a loading spinner and loading text, plus two
 * included layouts. One included layout summarises the comments and the other is an empty-list
 * placeholder, and which of the two shows depends on whether the summary is empty. Setters store
 * the value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the instance lock and updates only the views each bit covers, then runs the
 * included bindings' own pending work.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class EventReadSettingsCommentsBindingImpl extends EventReadSettingsCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: 0 is the root, 1 and 2 are the loading views, 3 and 4 are the
        // included layouts placed under the root, and 5 to 10 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"general_empty_list", "event_comment_summary"},
            new int[] {3, 4},
            new int[] {R.layout.general_empty_list, R.layout.event_comment_summary});
        // Maps each view id to its slot so mapBindings can place views found by id; the private
        // constructor reads them back by the same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_guide, 5);
        sViewsWithIds.put(R.id.r_guide, 6);
        sViewsWithIds.put(R.id.preference_card, 7);
        sViewsWithIds.put(R.id.summary_title, 8);
        sViewsWithIds.put(R.id.add_comments, 9);
        sViewsWithIds.put(R.id.line_separator, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventReadSettingsCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-entry array from the two static
        // tables; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EventReadSettingsCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the empty-list include and field
        // 1 is the comment summary include, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (cg.tellus4leyam.nwa.databinding.EventCommentSummaryBinding) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.loadingProgressbar.setTag(null);
        this.loadingText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding finds it.
        setRootTag(root);
        // Leaves only the full-pass bit 0x10 set, which replaces the all-ones initial value, and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone passes the 0x14, 0x18 and 0x10 checks in executeBindings, so
                // every view gets set. Plain assignment drops earlier bits, which the full pass
                // covers anyway.
                mDirtyFlags = 0x10L;
        }
        emptyEvent.invalidateAll();
        commentSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if either include has
        // unapplied changes. The checks run in that order and stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyEvent.hasPendingBindings()) {
            return true;
        }
        if (commentSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id: 168 goes to setSummary and 88 to setIsLoading. Any
        // other id changes nothing and returns false.
        boolean variableSet = true;
            if (168 == variableId) {
                setSummary((cg.tellus4leyam.nwa.uiController.event.read.EventCommentSummaryPack) variable);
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
    public void setSummary(@Nullable cg.tellus4leyam.nwa.uiController.event.read.EventCommentSummaryPack Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x4 marks the summary as changed; executeBindings tests it through the 0x14
            // mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x8 marks the loading flag as changed; executeBindings tests it through the 0x18
            // mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so their lifecycle-aware values follow the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptyEvent.setLifecycleOwner(lifecycleOwner);
        commentSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the empty-list include and 1 is the comment summary; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyEvent((cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding) object, fieldId);
            case 1 :
                return onChangeCommentSummary((cg.tellus4leyam.nwa.databinding.EventCommentSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyEvent(cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding EmptyEvent, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which leads to a rebind request; any other
        // field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentSummary(cg.tellus4leyam.nwa.databinding.EventCommentSummaryBinding CommentSummary, int fieldId) {
        // Same rule as for the empty-list include, but using bit 0x2.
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
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.uiController.event.read.EventCommentSummaryPack mSummary = this.mSummary;
        java.lang.Boolean mIsLoading = this.mIsLoading;
        int isLoadingAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int summaryIsEmptyViewVISIBLEViewGONE = 0;
        boolean summaryIsEmpty = false;
        int summaryIsEmptyViewGONEViewVISIBLE = 0;

        // Runs when the summary changed or on a full pass. A null summary counts as not empty, so
        // the summary shows and the placeholder hides. If isEmpty() returns true, the summary gets
        // GONE and the placeholder gets VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
                if(mSummary != null) {
                    // read mSummary.isEmpty()
                    summaryIsEmpty = mSummary.isEmpty();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(summaryIsEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read summary.isEmpty() ? View.GONE : View.VISIBLE
                summaryIsEmptyViewGONEViewVISIBLE = ((summaryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read summary.isEmpty() ? View.VISIBLE : View.GONE
                summaryIsEmptyViewVISIBLEViewGONE = ((summaryIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag hides both
            // loading views; true shows both.
            boolean isLoading = ViewDataBinding.safeUnbox(mIsLoading);
            if ((dirtyFlags & 0x18L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read isLoading ? View.VISIBLE : View.GONE
            isLoadingAndroidViewViewVISIBLEAndroidViewViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.commentSummary.setSummary(mSummary);
            this.commentSummary.getRoot().setVisibility(summaryIsEmptyViewGONEViewVISIBLE);
            this.emptyEvent.getRoot().setVisibility(summaryIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-pass bit reaches here, so the placeholder's icon and texts are loaded
            // from resources once per invalidateAll, not on every summary or loading change.
            this.emptyEvent.setIconId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.final_quote_bubble));
            this.emptyEvent.setTitleId(getRoot().getResources().getString(R.string.no_comments_title));
            this.emptyEvent.setMessageId(getRoot().getResources().getString(R.string.empty_event_message));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.loadingProgressbar.setVisibility(isLoadingAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.loadingText.setVisibility(isLoadingAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The includes run their own bindings last, after receiving the new summary and
        // visibilities above, so they update in this same pass.
        executeBindingsOn(emptyEvent);
        executeBindingsOn(commentSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
