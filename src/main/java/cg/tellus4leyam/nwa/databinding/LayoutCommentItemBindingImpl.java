/*
 * Binds one CommentPrecis to a comment row. setComment stores the comment, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the comment's content, creation time and its
 * owner's pseudo and photo, and writes them to four views. All four views are rewritten whenever
 * either bit is set, because the single comment variable feeds every one of them. The constructor
 * calls invalidateAll, so the first pass runs before any comment is set.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class LayoutCommentItemBindingImpl extends LayoutCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root and slots 1 to 4 are the row's views, all located without
        // an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the content text, slot 2 the owner, slot 3 the time and slot 1 the image, in
        // the parent constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.commentContent.setTag(null);
        this.commentOwner.setTag(null);
        this.commentTime.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userPrecisImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 19 is this layout's only variable id; a non-null value that isn't a CommentPrecis fails
        // the cast.
        if (19 == variableId) {
            setComment((cg.tellus4leyam.nwa.room.entity.CommentPrecis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are tracked, so a change made inside the same CommentPrecis shows only
     * after setComment or invalidateAll is called again.
     */
    public void setComment(@Nullable cg.tellus4leyam.nwa.room.entity.CommentPrecis Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.room.entity.CommentPrecis comment = mComment;
        // These defaults remain when the comment or its owner is null: the texts stay null and the
        // time stays 0L.
        java.lang.String commentOwnerPseudo = null;
        java.lang.String commentOwnerPhoto = null;
        java.lang.String commentContent = null;
        long commentCreatedAt = 0L;

        if ((dirtyFlags & 0x3L) != 0) {



                if (comment != null) {
                    // read comment.createdAt
                    commentCreatedAt = comment.getCreatedAt();
                    // read comment.owner
                    cg.tellus4leyam.nwa.room.entity.OwnerInfo commentOwner = comment.getOwner();
                    // read comment.content
                    commentContent = comment.getContent();


                    // A comment without an owner still fills content and time, while the owner
                    // name and photo stay null.
                    if (commentOwner != null) {
                        // read comment.owner.pseudo
                        commentOwnerPseudo = commentOwner.getPseudo();
                        // read comment.owner.photo
                        commentOwnerPhoto = commentOwner.getPhoto();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Content and time go through ResLoaderConverter helpers, which receive the raw text
            // with the arguments false and 70 and the raw createdAt number. A null comment
            // therefore passes 0L to displayTimeLapse.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.updateText(this.commentContent, commentContent, false, 70);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentOwner, commentOwnerPseudo);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayTimeLapse(this.commentTime, commentCreatedAt);
            // The photo reaches loadRoundImage as null when either the comment or its owner is
            // missing.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.userPrecisImg, commentOwnerPhoto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
