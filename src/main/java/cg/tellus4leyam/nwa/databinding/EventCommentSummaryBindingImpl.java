/*
 * Binds an EventCommentSummaryPack to four included comment-item layouts, handing each item its
 * CommentPrecis and showing the item only when that comment's id is above zero. setSummary and the
 * child-change callbacks set bits in mDirtyFlags while holding the object's lock, then ask for a
 * rebind. executeBindings later takes and clears those bits in one locked step. It pushes new
 * values only when the summary bit or the invalidate-all bit is set, and it always runs the
 * children's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach all four included bindings, so the children stay in step with this one.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class EventCommentSummaryBindingImpl extends EventCommentSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: slot 0 is the root ConstraintLayout, which includes four
        // copies of layout_comment_item that land in slots 1 to 4. No other views are looked up by
        // id, so sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_comment_item", "layout_comment_item", "layout_comment_item", "layout_comment_item"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_comment_item, R.layout.layout_comment_item, R.layout.layout_comment_item,
                R.layout.layout_comment_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventCommentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a five-element array by slot number; the
        // private constructor below unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private EventCommentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field ids, matching the four cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding) bindings[1]
            , (cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding) bindings[2]
            , (cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction starts with a full invalidation, so the first executeBindings runs with a
        // null summary: every id stays 0 and all four items are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with just the
                // invalidate-all bit 0x20. executeBindings treats this bit like a summary change,
                // because its checks test 0x30, which is the summary bit together with this one.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too, so its own bindings rerun when executeBindingsOn reaches
        // it.
        firstComment.invalidateAll();
        secondComment.invalidateAll();
        thirdComment.invalidateAll();
        fourthComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstComment.hasPendingBindings()) {
            return true;
        }
        if (secondComment.hasPendingBindings()) {
            return true;
        }
        if (thirdComment.hasPendingBindings()) {
            return true;
        }
        if (fourthComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 168 is the variable id for summary, the same id setSummary passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (168 == variableId) {
            setSummary((cg.tellus4leyam.nwa.uiController.event.read.EventCommentSummaryPack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable cg.tellus4leyam.nwa.uiController.event.read.EventCommentSummaryPack Summary) {
        // The field is written before the lock is taken, and executeBindings reads whatever value
        // was last assigned, so several quick calls before a rebind collapse into one pass.
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstComment.setLifecycleOwner(lifecycleOwner);
        secondComment.setLifecycleOwner(lifecycleOwner);
        thirdComment.setLifecycleOwner(lifecycleOwner);
        fourthComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which child reported a change: 0 is third, 1 fourth, 2 first and 3
        // second, matching the flag mapping at the end of the class. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdComment((cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding) object, fieldId);
            case 1 :
                return onChangeFourthComment((cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding) object, fieldId);
            case 2 :
                return onChangeFirstComment((cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding) object, fieldId);
            case 3 :
                return onChangeSecondComment((cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThirdComment(cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding ThirdComment, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other field ids return false and mark nothing. The bit
        // keeps hasPendingBindings true, but executeBindings pushes values only on 0x30 and runs
        // the child on every pass regardless.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthComment(cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding FourthComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstComment(cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding FirstComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondComment(cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding SecondComment, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change made while the
            // bindings run sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The summary is read once into a local, so all four items come from the same pack within
        // a pass.
        cg.tellus4leyam.nwa.uiController.event.read.EventCommentSummaryPack summary = mSummary;
        cg.tellus4leyam.nwa.room.entity.CommentPrecis cmntFirst = null;
        int visibleCmntFirstViewVisible = 0;
        cg.tellus4leyam.nwa.room.entity.CommentPrecis cmntThird = null;
        boolean cmntFirstShown = false;
        boolean cmntSecondShown = false;
        boolean cmntFourthShown = false;
        boolean cmntThirdShown = false;
        int cmntSecondgetId = 0;
        int cmntFourthViewVisible = 0;
        cg.tellus4leyam.nwa.room.entity.CommentPrecis cmntSecond = null;
        cg.tellus4leyam.nwa.room.entity.CommentPrecis cmntFourth = null;
        int visibleCmntSecondViewVisible = 0;
        int cmntFirstId = 0;
        int cmntFourthId = 0;
        int visibleCmntThirdViewVisible = 0;
        int cmntThirdgetId = 0;

        // Values are recomputed only when the summary changed (0x10) or everything was invalidated
        // (0x20). A change reported only by a child skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null summary leaves all four comments null and all ids at 0, so every item is
                // hidden below.
                if (summary != null) {
                    // read summary.first
                    cmntFirst = summary.getFirst();
                    // read summary.second
                    cmntSecond = summary.getSecond();
                    // read summary.fourth
                    cmntFourth = summary.getFourth();
                    // read summary.third
                    cmntThird = summary.getThird();
                }


                if (cmntFirst != null) {
                    // read summary.first.id
                    cmntFirstId = cmntFirst.getId();
                }
                if (cmntSecond != null) {
                    // read summary.second.id
                    cmntSecondgetId = cmntSecond.getId();
                }
                if (cmntFourth != null) {
                    // read summary.fourth.id
                    cmntFourthId = cmntFourth.getId();
                }
                if (cmntThird != null) {
                    // read summary.third.id
                    cmntThirdgetId = cmntThird.getId();
                }


                // read summary.first.id > 0
                cmntFirstShown = cmntFirstId > 0;
                // read summary.second.id > 0
                cmntSecondShown = cmntSecondgetId > 0;
                // read summary.fourth.id > 0
                cmntFourthShown = cmntFourthId > 0;
                // read summary.third.id > 0
                cmntThirdShown = cmntThirdgetId > 0;
                // Worked case: a pack whose first comment has id 12 and whose second comment is
                // null gives cmntFirstShown true and cmntSecondShown false. The first item becomes
                // VISIBLE with its comment, and the second becomes GONE and receives null. An id
                // of 0 or below hides an item even when its CommentPrecis is present.
                if((dirtyFlags & 0x30L) != 0) {
                    if(cmntFirstShown) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(cmntSecondShown) {
                            dirtyFlags |= 0x0080L;
                    }
                    else {
                            dirtyFlags |= 0x0040L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(cmntFourthShown) {
                            dirtyFlags |= 0x0800L;
                    }
                    else {
                            dirtyFlags |= 0x0400L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(cmntThirdShown) {
                            dirtyFlags |= 0x0200L;
                    }
                    else {
                            dirtyFlags |= 0x0100L;
                    }
                }
                    // read summary.first.id > 0 ? VISIBLE : GONE
                    visibleCmntFirstViewVisible = ((cmntFirstShown) ? (View.VISIBLE) : (View.GONE));
                    // read summary.second.id > 0 ? VISIBLE : GONE
                    visibleCmntSecondViewVisible = ((cmntSecondShown) ? (View.VISIBLE) : (View.GONE));
                    // read summary.fourth.id > 0 ? VISIBLE : GONE
                    cmntFourthViewVisible = ((cmntFourthShown) ? (View.VISIBLE) : (View.GONE));
                    // read summary.third.id > 0 ? VISIBLE : GONE
                    visibleCmntThirdViewVisible = ((cmntThirdShown) ? (View.VISIBLE) : (View.GONE));
        }
        // Each item gets both its visibility and its comment, so a hidden item is still handed its
        // CommentPrecis, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.firstComment.getRoot().setVisibility(visibleCmntFirstViewVisible);
            this.firstComment.setComment(cmntFirst);
            this.fourthComment.getRoot().setVisibility(cmntFourthViewVisible);
            this.fourthComment.setComment(cmntFourth);
            this.secondComment.getRoot().setVisibility(visibleCmntSecondViewVisible);
            this.secondComment.setComment(cmntSecond);
            this.thirdComment.getRoot().setVisibility(visibleCmntThirdViewVisible);
            this.thirdComment.setComment(cmntThird);
        }
        // The children run on every pass, including passes where only a child flag was set, so
        // their own pending changes are applied as part of this binding's update.
        executeBindingsOn(firstComment);
        executeBindingsOn(secondComment);
        executeBindingsOn(thirdComment);
        executeBindingsOn(fourthComment);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     * It is read and written only while holding this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdComment
        flag 1 (0x2L): fourthComment
        flag 2 (0x4L): firstComment
        flag 3 (0x8L): secondComment
        flag 4 (0x10L): summary
        flag 5 (0x20L): null
    flag mapping end*/
}
