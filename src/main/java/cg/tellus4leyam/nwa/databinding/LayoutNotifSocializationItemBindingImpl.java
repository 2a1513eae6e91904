/*
 * Concrete binding for the socialization row: it maps the layout's views and keeps pending changes
 * in the bit mask mDirtyFlags. On executeBindings it pushes notifData's time, message and image
 * into three views through ResLoaderConverter. setNotifData sets bit 0x1 and invalidateAll sets
 * 0x2, and both request a rebind. executeBindings takes and clears the mask under the object lock,
 * reads the field into a local, and then writes the views. Either bit triggers the same three view
 * updates.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.viewModel.data.SharableNotifData;

public class LayoutNotifSocializationItemBindingImpl extends LayoutNotifSocializationItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only view_profil needs an id lookup, and it is placed in slot 4 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cg.tellus4leyam.nwa.R.id.view_profil, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 5 slots, which the private constructor then
     * distributes to the fields.
     */
    public LayoutNotifSocializationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order matters: 3 is notifTime, 2 is notificationMessage, 1 is userAvatar, 4 is
     * viewProfil and 0 is the root ConstraintLayout. A wrong index would cast the wrong view.
     */
    private LayoutNotifSocializationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifTime.setTag(null);
        this.notificationMessage.setTag(null);
        this.userAvatar.setTag(null);
        // setRootTag runs after the view tags are cleared, and invalidateAll then schedules the
        // first bind with bit 0x2.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This replaces the mask with 0x2 instead of OR-ing it in, which is enough because 0x2 alone
     * makes executeBindings refresh all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains; executeBindings resets the mask to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 121 is accepted, the same id that setNotifData announces. Any other id returns
     * false. For id 121, an object that is not a SharableNotifData throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setNotifData((SharableNotifData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This sets bit 0x1, notifies listeners of property 121, and then queues a rebind. Calls made
     * before that rebind runs only OR the same bit again, so they collapse into one pass.
     */
    @Override
    public void setNotifData(@Nullable SharableNotifData NotifData) {
        this.mNotifData = NotifData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    /**
     * The local field count is 0 and nothing is observed, so no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so a setter that runs meanwhile sets bits
        // for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        long notifDataNotificationTime = 0;
        java.lang.String notifDataNotificationMessage = null;
        cg.tellus4leyam.nwa.viewModel.data.SharableNotifData notifData = mNotifData;
        java.lang.String notifDataNotifSourceImage = null;

        // The mask 0x3 covers both notifData (0x1) and a full refresh (0x2). When notifData is
        // null, the time stays 0 and the message and image stay null, and these defaults are still
        // passed on below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (notifData != null) {
                    // read notifData.notifTime
                    notifDataNotificationTime = notifData.getNotifTime();
                    // read notifData.notificationMessage
                    notifDataNotificationMessage = notifData.getNotificationMessage();
                    // read notifData.NotifSourceImage
                    notifDataNotifSourceImage = notifData.getNotifSourceImage();
                }
        }
        // Example: after setNotifData(x) the mask is 0x1, and 0x1 & 0x3 is non-zero, so the time
        // lapse, the message text and the round avatar are all rewritten in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayTimeLapse(this.notifTime, notifDataNotificationTime);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.updateText(this.notificationMessage, notifDataNotificationMessage, false, 100);
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.userAvatar, notifDataNotifSourceImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifData
        flag 1 (0x2L): null
    flag mapping end*/
}
