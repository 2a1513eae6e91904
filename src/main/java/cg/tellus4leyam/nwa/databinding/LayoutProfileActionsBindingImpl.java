/*
 * Concrete binding that hides the whole profile-actions block when it belongs to the connected
 * user and shows it otherwise. setOfConnectedUser stores the Boolean, sets dirty bit 0x1, notifies
 * observers and requests a rebind, while invalidateAll sets bit 0x2. On either bit,
 * executeBindings unboxes the flag with safeUnbox and sets the root's visibility to GONE for true,
 * or to VISIBLE for false or null. The six action views are looked up once through mapBindings
 * into a seven-slot array whose slot 0 is the root.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutProfileActionsBindingImpl extends LayoutProfileActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 6, which the constructor passes to the parent in that same
        // order.
        sViewsWithIds.put(R.id.block_action, 1);
        sViewsWithIds.put(R.id.block_text, 2);
        sViewsWithIds.put(R.id.message_action, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.report_action, 5);
        sViewsWithIds.put(R.id.report_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutProfileActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProfileActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the root's visibility is set even if setOfConnectedUser
        // is never called; with the flag still null, that gives VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh bit; the mask 0x3 in executeBindings covers it
                // together with the flag's bit 0x1.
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
        // Only this one variable id is accepted; any other id returns false and changes nothing. A
        // null value is allowed because the cast is to Boolean.
        if (123 == variableId) {
            setOfConnectedUser((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOfConnectedUser(@Nullable Boolean OfConnectedUser) {
        this.mOfConnectedUser = OfConnectedUser;
        synchronized(this) {
            // Bit 0x1 records the flag change; the requestRebind that follows schedules
            // executeBindings to apply it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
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
        java.lang.Boolean ofConnectedUser = mOfConnectedUser;
        int ofConnectedUserViewGONEVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
        

            // read ViewDataBinding.safeUnbox(ofConnectedUser)
            boolean ofConnectedUser_1 = ViewDataBinding.safeUnbox(ofConnectedUser);
        if((dirtyFlags & 0x3L) != 0) {
            if(ofConnectedUser_1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        

            // read ViewDataBinding.safeUnbox(ofConnectedUser) ? View.GONE : View.VISIBLE
            ofConnectedUserViewGONEVISIBLE = ((ofConnectedUser_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setOfConnectedUser(true) leaves dirtyFlags at 0x1, the mask 0x3 matches,
            // and the root becomes GONE, taking every button and label inside it along.
            this.rootLayout.setVisibility(ofConnectedUserViewGONEVISIBLE);
        }
    }
}
