/*
 * Implements the header binding by storing five variables, marking one dirty bit for each, and
 * updating only the affected views in executeBindings. notifCount drives two things: the text of
 * the count view and whether that view is shown. The binding has no included layouts and no
 * observed fields, so it does its work only after a setter or invalidateAll.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cg.tellus4leyam.nwa.R;

public class CalendarHeaderBadgeAndNewBindingImpl extends CalendarHeaderBadgeAndNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Bound views take slots 0 to 5 and id-only views take slots 6 to 9, for 10 slots in
        // total.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guide, 6);
        sViewsWithIds.put(R.id.right_guide, 7);
        sViewsWithIds.put(R.id.badge_bgd, 8);
        sViewsWithIds.put(R.id.creation_bg, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarHeaderBadgeAndNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarHeaderBadgeAndNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.badgeImg.setTag(null);
        this.btNew.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifCount.setTag(null);
        this.processDescription.setTag(null);
        this.textProcessInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            if (120 == variableId) {
                setNotifCount((int) variable);
            }
            else if (69 == variableId) {
                setIconResId((android.graphics.drawable.Drawable) variable);
            }
            else if (6 == variableId) {
                setAction((java.lang.String) variable);
            }
            else if (9 == variableId) {
                setActionTag((java.lang.String) variable);
            }
            else if (7 == variableId) {
                setActionDescription((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setNotifCount(int NotifCount) {
        this.mNotifCount = NotifCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setIconResId(@Nullable android.graphics.drawable.Drawable IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.lang.String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActionTag(@Nullable java.lang.String ActionTag) {
        this.mActionTag = ActionTag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActionDescription(@Nullable java.lang.String ActionDescription) {
        this.mActionDescription = ActionDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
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
        int notifCount = mNotifCount;
        android.graphics.drawable.Drawable iconResId = mIconResId;
        java.lang.String action = mAction;
        java.lang.String actionTag = mActionTag;
        java.lang.String actionDescription = mActionDescription;
        java.lang.String calendarHeaderNotifCountNotifCountToString = null;
        boolean calendarHeaderNotifCount0 = false;

        // 0x21 combines the notifCount bit and the invalidateAll bit. Example: 5 becomes the text
        // "5" and a flag of false, while 0 becomes "0" and a flag of true.
        if ((dirtyFlags & 0x21L) != 0) {
                calendarHeaderNotifCountNotifCountToString = ("") + (notifCount);
                calendarHeaderNotifCount0 = (notifCount) == (0);
            // Records which visibility branch was taken in the local copy of the flags only.
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x21L) != 0) {
                if(calendarHeaderNotifCount0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Each mask pairs one variable's bit with 0x20, so a single setter refreshes only its own
        // view.
        if ((dirtyFlags & 0x22L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.badgeImg, iconResId);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.btNew, action);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.notifCount, calendarHeaderNotifCountNotifCountToString);
            // A count of 0 hides the view with INVISIBLE, so it keeps its layout space. Any other
            // count shows it.
            this.notifCount.setVisibility(((calendarHeaderNotifCount0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.processDescription, actionDescription);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.textProcessInfo, actionTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifCount
        flag 1 (0x2L): iconResId
        flag 2 (0x4L): action
        flag 3 (0x8L): actionTag
        flag 4 (0x10L): actionDescription
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): notifCount!=0 (VISIBLE)
        flag 7 (0x80L): notifCount==0 (INVISIBLE)
    flag mapping end*/
}
