/*
 * Binds one calendar day cell. A date string goes into the textDate label, and two flags, isToday
 * and isEOI, choose the inner view's background drawable and the label's text color. Each setter
 * stores its value, sets its dirty bit and requests a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. When isEOI is set, its
 * gradient background and label color win over isToday, and the constructor's invalidateAll makes
 * the first pass apply everything.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cg.tellus4leyam.nwa.R;

public class CalendarCalCustomDayBindingImpl extends CalendarCalCustomDayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public CalendarCalCustomDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views (root, inner view, date label) into an array by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarCalCustomDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the base class's textDate, and zero local observable fields are declared,
        // matching an onFieldChange that reports no change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags used to locate these views are cleared once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies inside both masks 0xd and 0xa in
                // executeBindings, so the next pass re-applies background, color and text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. For ids 98 and 80 the boolean cast unboxes, so a null or
        // non-Boolean value throws.
        boolean variableSet = true;
        if (98 == variableId) {
            setIsToday((boolean) variable);
        }
        else if (35 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setIsEOI((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsToday(boolean IsToday) {
        this.mIsToday = IsToday;
        synchronized(this) {
            // Bit 0x1 marks isToday. Setters never apply views themselves; they only mark the bit
            // and schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsEOI(boolean IsEOI) {
        this.mIsEOI = IsEOI;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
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
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isToday = mIsToday;
        java.lang.String date = mDate;
        boolean isEOI = mIsEOI;
        Drawable todayBackground = null;
        int todayTextColor = 0;
        Drawable background = null;
        int textColor = 0;

        // 0xd covers isToday (0x1), isEOI (0x4) and full refresh (0x8), so a change to the date
        // alone (0x2) skips the color work.
        if ((dirtyFlags & 0xdL) != 0) {
                if (isEOI) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        // background and text color fall back to the isToday values
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
        }
        // 0x50 tests the two fallback bits raised just above. The 0x100 to 0x800 bits added here
        // only record which isToday case was picked.
        if ((dirtyFlags & 0x50L) != 0) {
                if ((dirtyFlags & 0x10L) != 0) {
                        dirtyFlags |= ((isToday) ? (0x200L) : (0x100L));
                }
                if ((dirtyFlags & 0x40L) != 0) {
                        dirtyFlags |= ((isToday) ? (0x800L) : (0x400L));
                }
        }

        // Example: isToday true, isEOI false, dirty 0x1. 0x1 & 0xd is nonzero, the else branch
        // adds 0x50, the accent rounded drawable and the label color are loaded here, and both are
        // then copied into background and textColor below.
        if ((dirtyFlags & 0x10L) != 0) {
                if (isToday) {
                        todayBackground = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.accent_rounded_background);
                }
                else {
                        todayBackground = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.transparent_square);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (isToday) {
                        todayTextColor = getColorFromResource(textDate, R.color.label);
                }
                else {
                        todayTextColor = getColorFromResource(textDate, R.color.darkModeColor);
                }
        }
        // With isEOI true the fallback bits stay clear, so todayBackground and todayTextColor
        // remain null and 0, and the gradient and label color are used instead.
        if ((dirtyFlags & 0xdL) != 0) {
                if (isEOI) {
                    background = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.gradient_one);
                    textColor = getColorFromResource(textDate, R.color.label);
                }
                else {
                    background = todayBackground;
                    textColor = todayTextColor;
                }

                // Background and text color are written together whenever this block runs, even if
                // only one input changed.
                ViewBindingAdapter.setBackground(this.mboundView1, background);
            this.textDate.setTextColor(textColor);
        }
        // 0xa covers the date (0x2) and full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.textDate, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
