/*
 * Shows the event description as a caption, and shows, labels or hides two lists taken from it:
 * tags from TagWordsHelper.getTextTag and id tags from getTextIdTag. For each list, the array
 * length decides visibility, shown when the length is above 0, and the header text, plural when
 * the length is above 1. setEvent sets bit 0x1 and invalidateAll sets 0x2, and either one makes
 * executeBindings recompute every view, with no nested bindings to run. The two RecyclerViews only
 * get their visibility set here; nothing in this class fills them.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;

public class EventReadCaptionBlockBindingImpl extends EventReadCaptionBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The nine slots are 0 for the root, 1 to 5 for the views
        // bound by expressions, and 6 to 8 for the guidelines and separator found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l_guide, 6);
        sViewsWithIds.put(R.id.r_guide, 7);
        sViewsWithIds.put(R.id.caption_separator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventReadCaptionBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EventReadCaptionBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields: nothing here is watched for changes, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Layout tags are cleared on the expression-bound views and the root; the id-only views in
        // slots 6 to 8 are left as found.
        this.caption.setTag(null);
        this.identifiedUser.setTag(null);
        this.identifiedUserList.setTag(null);
        this.linkedTag.setTag(null);
        this.linkedTagList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; together with the event bit 0x1 it forms the
                // 0x3 mask that executeBindings tests.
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
        if (43 == variableId) {
            setEvent((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Here the event bit is 0x1, not 0x2 as in the attendees block, because this class has
            // no nested binding occupying bit 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, 0 or false defaults unless the 0x3 mask holds, and they
        // are only written to views under that same mask.
        java.lang.String identifiedUserJavaLangObjectNullIdentifiedUserR0xid_identified_usersIdentifiedUserR0xid_identified_user = null;
        java.lang.String linkedTagJavaLangObjectNullLinkedTagR0xid_linked_tagsLinkedTagR0xid_linked_tag = null;
        boolean linkedTaglistsSize1 = false;
        java.lang.String eventDescription = null;
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable event = mEvent;
        int identifiedUserListVisibility = 0;
        boolean identifiedUserboolean1Boolean1Boolean0 = false;
        java.lang.String[] idTAg = null;
        java.lang.String[] tAg = null;
        int linkedTagListVisibility1 = 0;
        int integeridListSizeInt0Boolean0Boolean1 = 0;
        int linkedTagListJavaLangIntegerlistSize2 = 0;
        boolean linkedTaglistsSize12 = false;
        boolean identifiedUserboolean11 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves the description null, and it is still passed to both
                // TagWordsHelper calls.
                if (event != null) {
                    // read event.description
                    eventDescription = event.getDescription();
                }


                // read TagWordsHelper.getTextTag(event.description)
                tAg = cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper.getTextTag(eventDescription);
                // read TagWordsHelper.getTextIdTag(event.description)
                idTAg = cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper.getTextIdTag(eventDescription);


                // A null array from either helper leaves its length at 0, so that list's header
                // and list both end up GONE.
                if (tAg != null) {
                    // read TagWordsHelper.getTextTag(event.description).length
                    linkedTagListJavaLangIntegerlistSize2 = tAg.length;
                }
                if (idTAg != null) {
                    // read TagWordsHelper.getTextIdTag(event.description).length
                    integeridListSizeInt0Boolean0Boolean1 = idTAg.length;
                }
                // read TagWordsHelper.getTextTag(event.description).length > 1
                linkedTaglistsSize1 = (linkedTagListJavaLangIntegerlistSize2) > (1);
                // read TagWordsHelper.getTextTag(event.description).length > 0
                linkedTaglistsSize12 = (linkedTagListJavaLangIntegerlistSize2) > (0);
                // read TagWordsHelper.getTextIdTag(event.description).length > 1
                identifiedUserboolean1Boolean1Boolean0 = (integeridListSizeInt0Boolean0Boolean1) > (1);
                // read TagWordsHelper.getTextIdTag(event.description).length > 0
                identifiedUserboolean11 = (integeridListSizeInt0Boolean0Boolean1) > (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (linkedTaglistsSize1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (linkedTaglistsSize12) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (identifiedUserboolean1Boolean1Boolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (identifiedUserboolean11) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TagWordsHelper.getTextTag(event.description).length > 1 ? @string/linked_tags : @string/linked_tag
                linkedTagJavaLangObjectNullLinkedTagR0xid_linked_tagsLinkedTagR0xid_linked_tag = ((linkedTaglistsSize1) ? (linkedTag.getResources().getString(R.string.linked_tags)) : (linkedTag.getResources().getString(R.string.linked_tag)));
                // read TagWordsHelper.getTextTag(event.description).length > 0 ? View.VISIBLE : View.GONE
                linkedTagListVisibility1 = ((linkedTaglistsSize12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TagWordsHelper.getTextIdTag(event.description).length > 1 ? @string/identified_users : @string/identified_user
                identifiedUserJavaLangObjectNullIdentifiedUserR0xid_identified_usersIdentifiedUserR0xid_identified_user = ((identifiedUserboolean1Boolean1Boolean0) ? (identifiedUser.getResources().getString(R.string.identified_users)) : (identifiedUser.getResources().getString(R.string.identified_user)));
                // read TagWordsHelper.getTextIdTag(event.description).length > 0 ? View.VISIBLE : View.GONE
                identifiedUserListVisibility = ((identifiedUserboolean11) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The description goes through ResLoaderConverter.updateText with the fixed arguments
            // true and 250, not a plain setText, even when it is null.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.updateText(this.caption, eventDescription, true, 250);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identifiedUser, identifiedUserJavaLangObjectNullIdentifiedUserR0xid_identified_usersIdentifiedUserR0xid_identified_user);
            // Each header shares its list's visibility value, so when there are no items both the
            // header and the list are GONE together.
            this.identifiedUser.setVisibility(identifiedUserListVisibility);
            this.identifiedUserList.setVisibility(identifiedUserListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkedTag, linkedTagJavaLangObjectNullLinkedTagR0xid_linked_tagsLinkedTagR0xid_linked_tag);
            this.linkedTag.setVisibility(linkedTagListVisibility1);
            this.linkedTagList.setVisibility(linkedTagListVisibility1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
        flag 2 (0x4L): TagWordsHelper.getTextIdTag(event.description).length > 1 ? @string/identified_users : @string/identified_user
        flag 3 (0x8L): TagWordsHelper.getTextIdTag(event.description).length > 1 ? @string/identified_users : @string/identified_user
        flag 4 (0x10L): TagWordsHelper.getTextIdTag(event.description).length > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): TagWordsHelper.getTextIdTag(event.description).length > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): TagWordsHelper.getTextTag(event.description).length > 1 ? @string/linked_tags : @string/linked_tag
        flag 7 (0x80L): TagWordsHelper.getTextTag(event.description).length > 1 ? @string/linked_tags : @string/linked_tag
        flag 8 (0x100L): TagWordsHelper.getTextTag(event.description).length > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): TagWordsHelper.getTextTag(event.description).length > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
