/*
 * Binds one user row. A user summary (precis), an action mode, a selection list and a context come
 * in through setters, and each setter records its bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes only the values
 * whose inputs changed. It writes them to the name, username and bio text, the round photo, the
 * profile click handlers, the selection view and the included follow-button binding. That included
 * binding is invalidated, given the lifecycle owner, checked for pending work and executed
 * together with this one. Bits are 0x2 precis, 0x4 selection list, 0x8 context, 0x10 action, 0x20
 * full refresh and 0x1 follow-button change.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GeneralUserListItemBindingImpl extends GeneralUserListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: index 0 is the root layout, 1 to 5 hold the bound views, 6 the
        // included follow-button binding and 7 the separator looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) includes general_user_follow_button, and its binding object is stored
        // in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"general_user_follow_button"},
            new int[] {6},
            new int[] {cg.tellus4leyam.nwa.R.layout.general_user_follow_button});
        // Views reached by id only; the separator is put in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.event_separator, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GeneralUserListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 8-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GeneralUserListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included follow-button
        // binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (cg.tellus4leyam.nwa.databinding.GeneralUserFollowButtonBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.ownerBio.setTag(null);
        this.ownerName.setTag(null);
        this.ownerUsername.setTag(null);
        this.sharableOwnerImg.setTag(null);
        this.userSelection.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view finds this instance.
        setRootTag(root);
        // Schedules the first full bind while every value is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 on its own is enough to make every output block in
                // executeBindings run.
                mDirtyFlags = 0x20L;
        }
        // The included binding is marked fully dirty too, so it is rebound in full on the next
        // pass.
        followBt.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has uncollected dirty bits or the included follow-button binding
     * reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (followBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a value by its variable id; the ids match those each setter passes to
     * notifyPropertyChanged. An unknown id stores nothing and returns false, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setPrecis((cg.tellus4leyam.nwa.room.entity.UserLightPrecis) variable);
        }
        else if (153 == variableId) {
            setSelectionList((cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment.UserListSelection) variable);
        }
        else if (25 == variableId) {
            setContext((cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts) variable);
        }
        else if (6 == variableId) {
            setAction((cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment.ListActionContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own dirty bit under the lock, notifies observers of
     * that property id and requests a rebind. Several sets before the rebind fold into one pass,
     * because the same bit is only set again.
     */
    @Override
    public void setPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserLightPrecis Precis) {
        this.mPrecis = Precis;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSelectionList(@Nullable cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment.UserListSelection SelectionList) {
        this.mSelectionList = SelectionList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment.ListActionContext Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        followBt.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the follow-button binding, is observed; any other id returns false and
     * causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowBt((cg.tellus4leyam.nwa.databinding.GeneralUserFollowButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the included binding sets bit 0x1 and returns true so a rebind is requested;
     * other field ids are ignored.
     */
    private boolean onChangeFollowBt(cg.tellus4leyam.nwa.databinding.GeneralUserFollowButtonBinding FollowBt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads all four values once, computes the derived text, visibility and branch bits from that
     * snapshot, then applies only the blocks whose masks meet the collected bits, and finally
     * executes the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter that runs during this pass leaves
        // a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.room.entity.UserLightPrecis precis = mPrecis;
        cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment.UserListSelection selectionList = mSelectionList;
        java.lang.String photo = null;
        java.lang.String prenom = null;
        cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts context = mContext;
        int precisId = 0;
        boolean actionSelection = false;
        java.lang.String name = null;
        java.lang.String precisPseudoPseudo = null;
        boolean actionSocial = false;
        java.lang.String stringTrim = null;
        cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment.ListActionContext action = mAction;
        java.lang.String atPrecisPseudo = null;
        int actionSelectionVISIBLEGONE = 0;
        boolean stringTrimIsEmpty = false;
        int actionSocialVISIBLEGONE = 0;
        java.lang.String bioText = null;
        boolean prenomNULL = false;
        boolean bioEmpty = false;

        // 0x2e covers precis, selection list, context or full refresh; each of them needs
        // precisId, which the click handlers and the selection adapter take.
        if ((dirtyFlags & 0x2eL) != 0) {

                // Name and first name are needed only when the precis changed or on full refresh
                // (0x22).
                if ((dirtyFlags & 0x22L) != 0) {
                        if (precis != null) {
                            // read precis.prenom
                            prenom = precis.getPrenom();
                            // read precis.name
                            name = precis.getName();
                        }


                        // read precis.prenom == null
                        prenomNULL = (prenom) == (null);
                    // Records which branch of the null test was taken: 0x40 when the first name is
                    // non-null, so the trim block below runs, and 0x80 otherwise.
                    if((dirtyFlags & 0x22L) != 0) {
                        if(prenomNULL) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                // Pseudo and photo feed the profile click handlers, which also depend on context
                // (0x2a), and the prefixed username.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (precis != null) {
                        // read precis.pseudo
                        precisPseudoPseudo = precis.getPseudo();
                        // read precis.photo
                        photo = precis.getPhoto();
                    }
                    // The username text is rebuilt only for precis changes or full refresh; for
                    // example pseudo "ana" gives "@ana".
                    if ((dirtyFlags & 0x22L) != 0) {
                        // read ("@") + (precis.pseudo)
                        atPrecisPseudo = ("@") + (precisPseudoPseudo);
                    }
                }

                // A null precis leaves precisId at 0, and that 0 is what the handlers and the
                // selection adapter then receive.
                if (precis != null) {
                    // read precis.id
                    precisId = precis.getId();
                }
        }
        // On an action change or full refresh, SELECTION_ACTION shows the selection view and hides
        // the follow button, SOCIAL_ACTION does the reverse, and any other value, null included,
        // hides both.
        if ((dirtyFlags & 0x30L) != 0) {

                // read action == SELECTION_ACTION
                actionSelection = (action) == (cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment.ListActionContext.SELECTION_ACTION);
                // read action == SOCIAL_ACTION
                actionSocial = (action) == (cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment.ListActionContext.SOCIAL_ACTION);
            if((dirtyFlags & 0x30L) != 0) {
                if(actionSelection) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(actionSocial) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read action == SELECTION_ACTION ? View.VISIBLE : View.GONE
                actionSelectionVISIBLEGONE = (actionSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read action == SOCIAL_ACTION ? View.VISIBLE : View.GONE
                actionSocialVISIBLEGONE = (actionSocial) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs only when bit 0x40 was set above, that is when the first name was non-null in this
        // pass.
        if ((dirtyFlags & 0x40L) != 0) {

                // read precis.prenom.trim()
                if (prenom != null) {
                    stringTrim = prenom.trim();
                }
                // read precis.prenom.trim().isEmpty()
                if (stringTrim != null) {
                    stringTrimIsEmpty = stringTrim.isEmpty();
                }
        }
        // Example: a first name of null, or "  " which trims to empty, makes bioEmpty true and
        // shows the placeholder sentence; " Jo " is not empty and is shown untrimmed.
        if ((dirtyFlags & 0x22L) != 0) {

                // read precis.prenom == null ? true : precis.prenom.trim().isEmpty()
                bioEmpty = prenomNULL ? true : stringTrimIsEmpty;
            if((dirtyFlags & 0x22L) != 0) {
                if(bioEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                bioText = bioEmpty ? "Apparently, this user prefers to keep an air of mystery about them." : prenom;
        }
        // Text, image and follow-button precis updates happen only for precis changes or full
        // refresh.
        if ((dirtyFlags & 0x22L) != 0) {

            // The precis handed to the included button is bound on that button's own pass, which
            // executeBindingsOn runs at the end.
            this.followBt.setPrecis(precis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerBio, bioText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerUsername, atPrecisPseudo);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.sharableOwnerImg, photo);
        }
        // Visibility writes happen only on action changes or full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            this.followBt.getRoot().setVisibility(actionSocialVISIBLEGONE);
            this.userSelection.setVisibility(actionSelectionVISIBLEGONE);
        }
        // All four user views get the same profile navigation inputs, so a context change
        // registers them again even when the precis is unchanged.
        if ((dirtyFlags & 0x2aL) != 0) {

            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.goToProfile(this.ownerBio, precisId, context, precisPseudoPseudo, photo);
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.goToProfile(this.ownerName, precisId, context, precisPseudoPseudo, photo);
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.goToProfile(this.ownerUsername, precisId, context, precisPseudoPseudo, photo);
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.goToProfile(this.sharableOwnerImg, precisId, context, precisPseudoPseudo, photo);
        }
        // The selection adapter needs precisId and the selection list, so it reruns for a change
        // to either (0x26) but not for action or context alone.
        if ((dirtyFlags & 0x26L) != 0) {

            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.addUserToSelectionList(this.userSelection, precisId, selectionList);
        }
        // Runs the included follow-button binding after the values above have been pushed into it.
        executeBindingsOn(followBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
