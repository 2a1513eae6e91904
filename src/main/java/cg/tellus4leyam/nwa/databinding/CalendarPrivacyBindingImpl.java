/*
 * Keeps a calendar privacy row in step with one boolean. setIsPrivate stores the value and marks
 * it dirty. executeBindings later turns that value into two strings and a lock drawable, and puts
 * them into the status text, the icon and the action text. The constructor maps the inflated views
 * into an eight-slot array, hands them to the base class, clears their tags and calls
 * invalidateAll so the first pass always runs. mDirtyFlags is the state shared by every method; it
 * is only read or changed while holding this object's lock, and executeBindings reads and clears
 * it in one step.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cg.tellus4leyam.nwa.R;

public class CalendarPrivacyBindingImpl extends CalendarPrivacyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 of the bindings array are filled by view id from this table; slots 0 to 3
        // are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guide, 4);
        sViewsWithIds.put(R.id.right_guide, 5);
        sViewsWithIds.put(R.id.cal_privacy_text, 6);
        sViewsWithIds.put(R.id.cal_privacy_description, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array to hold slots 0 to 7, matching the highest index
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CalendarPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root in slot 0 and the views in slots 1 to 3 have their tags cleared once mapped;
        // the guidelines and fixed texts in slots 4 to 7 are left as they are.
        this.calCurrentPrivacy.setTag(null);
        this.calIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textUpdatePrivacy.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones start value with 0x2, the
                // bit executeBindings treats as a full refresh.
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
        // Only variable id 95 is accepted. Its value is cast to Boolean and unboxed, so a null
        // value throws NullPointerException. Any other id leaves state alone and returns false.
        if (95 == variableId) {
            setIsPrivate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrivate(boolean IsPrivate) {
        this.mIsPrivate = IsPrivate;
        synchronized(this) {
            // Bit 0x1 marks the boolean as changed; together with the 0x2 bit from invalidateAll
            // it forms the 0x3 mask checked in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs after this point sets its
        // bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textUpdatePrivacyAndroidStringMakePublicTextUpdatePrivacyAndroidStringMakePrivate = null;
        java.lang.String isPrivateTextAndroidStringCalPrivacyPrivateCalCurrentPrivacyAndroidStringCalPrivacyPublic = null;
        boolean isPrivate = mIsPrivate;
        android.graphics.drawable.Drawable isPrivateCalIconAndroidDrawableLockFillCalIconAndroidDrawableLockOpenFill = null;

        // Either bit of 0x3 is enough. Example: after the constructor the flags are 0x2 and
        // mIsPrivate is still false, so the pass yields make_private, cal_privacy_public and
        // lock_open_fill.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isPrivate) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                if (isPrivate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            // read textUpdatePrivacy.getResources().getString(isPrivate ? R.string.make_public : R.string.make_private)
                textUpdatePrivacyAndroidStringMakePublicTextUpdatePrivacyAndroidStringMakePrivate = ((isPrivate) ? (textUpdatePrivacy.getResources().getString(R.string.make_public)) : (textUpdatePrivacy.getResources().getString(R.string.make_private)));
            // read isPrivate ? R.string.cal_privacy_private : R.string.cal_privacy_public
                isPrivateTextAndroidStringCalPrivacyPrivateCalCurrentPrivacyAndroidStringCalPrivacyPublic = ((isPrivate) ? (calCurrentPrivacy.getResources().getString(R.string.cal_privacy_private)) : (calCurrentPrivacy.getResources().getString(R.string.cal_privacy_public)));
            // read isPrivate ? R.drawable.lock_fill : R.drawable.lock_open_fill
                isPrivateCalIconAndroidDrawableLockFillCalIconAndroidDrawableLockOpenFill = ((isPrivate) ? (AppCompatResources.getDrawable(calIcon.getContext(), R.drawable.lock_fill)) : (AppCompatResources.getDrawable(calIcon.getContext(), R.drawable.lock_open_fill)));
        }
        // All three values are resolved before any view is updated, and they are only applied
        // under the same mask, so a pass with no dirty bits leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calCurrentPrivacy, isPrivateTextAndroidStringCalPrivacyPrivateCalCurrentPrivacyAndroidStringCalPrivacyPublic);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.calIcon, isPrivateCalIconAndroidDrawableLockFillCalIconAndroidDrawableLockOpenFill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpdatePrivacy, textUpdatePrivacyAndroidStringMakePublicTextUpdatePrivacyAndroidStringMakePrivate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
