/*
 * Fills a direct-comment bar. The post owner is formatted into the header text, and the dark-mode
 * flag chooses the text colours of the header, input and button as well as the button background.
 * mDirtyFlags bit 0x1 tracks postOwner, 0x2 tracks darkMode and 0x4 means full invalidation.
 * executeBindings computes the values for the dirty groups and then applies only those groups, so
 * changing one setter does not rewrite the other group's views.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutDirectCommentBindingImpl extends LayoutDirectCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The separator is the only view with an id and no binding expressions, and it gets slot
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_separator, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDirectCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are bound views and 4 is the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDirectCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. The slots are 3 for the send button, 2 for the input, 4
        // for the separator and 1 for the header text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btSent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageInput.setTag(null);
        this.txtDirectComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x5 and 0x6, so a full invalidation recomputes
                // the header text and every colour.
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
        // The ids match the ones the setters notify. A null or non-Boolean value for id 33 fails
        // at the cast and unboxing to boolean.
        if (130 == variableId) {
            setPostOwner((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setDarkMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the 0x5 mask (header text) reacts to.
     */
    public void setPostOwner(@Nullable String PostOwner) {
        this.mPostOwner = PostOwner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which only the 0x6 mask (colours and background) reacts to.
     */
    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear under the lock keeps a setter call made during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postOwner = mPostOwner;
        java.lang.String txtDirectCommentResourcesGetStringDirectCommentPostOwnerJavaLangStringTxtDirectCommentAndroidStringDirectCommentPostOwner = null;
        boolean darkMode = mDarkMode;
        int messageInputColorPrimary = 0;
        android.graphics.drawable.Drawable btSentAndroidBackgroundBtSentAndroidContentContextGetDrawableBtSentAndroidIdCustomButtonDarkStrokeBtSentAndroidIdCustomButtonWhiteStroke = null;
        int txtDirectCommentColorAccent = 0;
        int btSentColorAppWhiteBackgroundColorPrimary = 0;

        // Mask 0x5 matches the postOwner bit or full invalidation. The owner name is inserted as
        // the format argument of R.string.direct_comment.
        if ((dirtyFlags & 0x5L) != 0) {



                // read txt_direct_comment.resources.getString(R.string.direct_comment, postOwner)
                txtDirectCommentResourcesGetStringDirectCommentPostOwnerJavaLangStringTxtDirectCommentAndroidStringDirectCommentPostOwner = txtDirectComment.getResources().getString(R.string.direct_comment, postOwner);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // dark mode picks the light variants of colours and background
            if (darkMode) {
                dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
            } else {
                dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
            }
            // For example, with darkMode true the button gets the white-stroke drawable and all
            // three text colours become appWhiteBackground. With false it gets the dark-stroke
            // drawable, the header gets colorAccent, and the button and input get darkModeColor.
            btSentAndroidBackgroundBtSentAndroidContentContextGetDrawableBtSentAndroidIdCustomButtonDarkStrokeBtSentAndroidIdCustomButtonWhiteStroke = AppCompatResources.getDrawable(btSent.getContext(),
                    darkMode ? R.drawable.custom_button_white_stroke : R.drawable.custom_button_dark_stroke);
            txtDirectCommentColorAccent = darkMode ? getColorFromResource(txtDirectComment, R.color.appWhiteBackground)
                    : getColorFromResource(txtDirectComment, R.color.colorAccent);
            btSentColorAppWhiteBackgroundColorPrimary = darkMode ? getColorFromResource(btSent, R.color.appWhiteBackground)
                    : getColorFromResource(btSent, R.color.darkModeColor);
            messageInputColorPrimary = darkMode ? getColorFromResource(messageInput, R.color.appWhiteBackground)
                    : getColorFromResource(messageInput, R.color.darkModeColor);
        }
        // The colour values are applied under the same 0x6 mask that computed them, so the zero
        // defaults above are never applied.
        if ((dirtyFlags & 0x6L) != 0) {

            btSent.setTextColor(btSentColorAppWhiteBackgroundColorPrimary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSent, btSentAndroidBackgroundBtSentAndroidContentContextGetDrawableBtSentAndroidIdCustomButtonDarkStrokeBtSentAndroidIdCustomButtonWhiteStroke);
            this.messageInput.setTextColor(messageInputColorPrimary);
            txtDirectComment.setTextColor(txtDirectCommentColorAccent);
        }
        // The header text is set on its own. For example, flags 0x2 alone give 0x2 & 0x5 = 0, so
        // only the colours change and the text stays as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDirectComment, txtDirectCommentResourcesGetStringDirectCommentPostOwnerJavaLangStringTxtDirectCommentAndroidStringDirectCommentPostOwner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postOwner
        flag 1 (0x2L): darkMode
        flag 2 (0x4L): null
    flag mapping end*/
}
