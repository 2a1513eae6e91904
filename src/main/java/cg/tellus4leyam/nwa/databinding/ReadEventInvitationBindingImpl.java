/*
 * Drives the visibility of inviteBt from a UserListFragment.UserListSelection variable:
 * setSelectionList stores the value and sets a dirty bit, and executeBindings later hides the
 * button only when the selection's user list exists and is empty. mDirtyFlags, read and written
 * under synchronized(this), is the state shared between the setter, invalidateAll and that single
 * binding pass, which snapshots and clears it before touching any view. The constructor first
 * resolves five views through mapBindings and the static id table, then calls invalidateAll so the
 * first pass always runs.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class ReadEventInvitationBindingImpl extends ReadEventInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.invite_title, R.id.secondary_invite and R.id.user_list_container to slots 2, 3 and
     * 4 of the bindings array, which the constructor casts to TextView, TextView and
     * FragmentContainerView; slots 0 and 1 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invite_title, 2);
        sViewsWithIds.put(R.id.secondary_invite, 3);
        sViewsWithIds.put(R.id.user_list_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReadEventInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReadEventInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases;
        // slot 1 becomes inviteBt and slot 0 the root layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            );
        this.inviteBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first pass even though no variable has been set, so inviteBt starts
        // VISIBLE while selectionList is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone suffices because executeBindings tests
                // the mask 0x3 and recomputes everything under it, and it also replaces the
                // all-ones initial value.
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
        // 153 is the id this class routes to setSelectionList and the same id it passes to
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (153 == variableId) {
            setSelectionList((cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment.UserListSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectionList(@Nullable cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment.UserListSelection SelectionList) {
        // The field is written before bit 0x1 is set, so the pass that consumes the bit reads the
        // new value; requestRebind only schedules that pass.
        this.mSelectionList = SelectionList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selectionList
        cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment.UserListSelection selectionList = mSelectionList;
        // selectionList.userSelection
        java.util.List<java.lang.Integer> selectionListUserSelection = null;
        // selectionList != null
        boolean selectionListJavaLangObjectNull = false;

        int viewVISIBLEViewGONE = 0;
        // selectionList.userSelection.empty
        boolean selectionListUserSelectionEmpty = false;
        // selectionList.userSelection != null
        boolean selectionListUserSelectionJavaLangObjectNull = false;


        // 0x3 covers a new selectionList (0x1) and invalidateAll (0x2); either one recomputes the
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // selectionList != null
                selectionListJavaLangObjectNull = (selectionList) != (null);
            if (selectionListJavaLangObjectNull) {


                selectionListUserSelection = selectionList.getUserSelection();


                selectionListUserSelectionJavaLangObjectNull = (selectionListUserSelection) != (null);
                if (selectionListUserSelectionJavaLangObjectNull) {


                    selectionListUserSelectionEmpty = selectionListUserSelection.isEmpty();
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectionListUserSelectionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // val viewVISIBLEViewGONE = (selectionList.userSelection != null ? selectionList.userSelection.empty : false) ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE = ((selectionListUserSelectionJavaLangObjectNull) ? (selectionListUserSelectionEmpty) : (false))? (android.view.View.GONE):(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked cases: a null selection or a selection with a null list gives VISIBLE, an
            // empty list gives GONE, and a list such as [7] gives VISIBLE.
            this.inviteBt.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionList
        flag 1 (0x2L): null
        flag 2 (0x4L): selectionList.userSelection != null ? selectionList.userSelection.empty : false
        flag 3 (0x8L): selectionList.userSelection != null ? selectionList.userSelection.empty : false
    flag mapping end*/
}
