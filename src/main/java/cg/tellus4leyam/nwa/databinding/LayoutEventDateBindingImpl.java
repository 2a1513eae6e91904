/*
 * Concrete binding for the event date layout. The birth-flag and description setters store their
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings fills the day, month and
 * year texts from the description and picks the root background from the birth flag. All four
 * views are tagged in the layout, so no id map is needed, and bit 0x8 stands for a full refresh.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class LayoutEventDateBindingImpl extends LayoutEventDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutEventDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the day, month and year texts at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEventDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.day.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which both masks in executeBindings include, so the next pass
                // fills every view.
                mDirtyFlags = 0x8L;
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
        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false.
        if (13 == variableId) {
            setBirthEvent((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setEventDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBirthEvent(boolean BirthEvent) {
        this.mBirthEvent = BirthEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(boolean DarkMode) {
        // Only stores the value: no bit is set, no rebind is requested and executeBindings does
        // not read it.
        this.mDarkMode = DarkMode;
    }
    @Override
    public void setEventDescription(@Nullable java.lang.String EventDescription) {
        this.mEventDescription = EventDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean BirthEvent = mBirthEvent;
        java.lang.String eventDescription = mEventDescription;
        android.graphics.drawable.Drawable backgroundBirthEvent = null;

        // 0x9 means the birth flag changed or a full refresh. For example, setBirthEvent(true)
        // sets 0x1, so the birth background is loaded and applied while the date texts (mask 0xc)
        // are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(BirthEvent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            backgroundBirthEvent = ((BirthEvent) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.birth_event_background)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.nearby_tag_background)));
        }
        // Runs on a description change or a full refresh, and a null description is passed to the
        // three extractors as is.
        if ((dirtyFlags & 0xcL) != 0) {
            ResLoaderConverter.extractEventDay(this.day, eventDescription);
            ResLoaderConverter.extractEventMonth(this.month, eventDescription);
            ResLoaderConverter.extractEventYear(this.year, eventDescription);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundBirthEvent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): birthEvent
        flag 1 (0x2L): darkMode
        flag 2 (0x4L): eventDescription
        flag 3 (0x8L): null
    flag mapping end*/
}
