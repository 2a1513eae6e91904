/*
 * Binds the calendar fragment layout by filling a 16-slot view array, casting its slots into typed
 * fields and holding seven bindable variables. It passes those variables either into the
 * calScheduleText view or down into the included bindings calendarHeader and calendarPrivacy. Each
 * setter stores its value, sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears the bits, recomputes only the values whose bits are set, and runs each of
 * the five includes' own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each fan out to the same five includes: calendarHeader, calendarPrivacy, events, preview and
 * bottomSheetCal.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class CalendarFragmentBindingImpl extends CalendarFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes where included layouts sit in the 16-slot array that mapBindings fills. Slot 0
        // holds the root and includes layouts at slots 7 and 8. Slot 1 includes layouts at slots 4
        // and 5, and slot 2 includes one at slot 6. The slot numbers must match the casts in the
        // private constructor, or a cast picks up the wrong object.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"calendar_bottom_preview", "calendar_cal"},
            new int[] {7, 8},
            new int[] {R.layout.calendar_bottom_preview, R.layout.calendar_cal});
        sIncludes.setIncludes(1,
            new String[] {"calendar_header_badge_and_new", "calendar_privacy"},
            new int[] {4, 5},
            new int[] {R.layout.calendar_header_badge_and_new, R.layout.calendar_privacy});
        sIncludes.setIncludes(2,
            new String[] {"calendar_event_list"},
            new int[] {6},
            new int[] {R.layout.calendar_event_list});
        // Views that carry only an id, with no binding expression, are placed by id into slots 9
        // to 15, after the slots used for bound views and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_presentation_bar, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(R.id.left_guide, 11);
        sViewsWithIds.put(R.id.right_guide, 12);
        sViewsWithIds.put(R.id.l_guide, 13);
        sViewsWithIds.put(R.id.r_guide, 14);
        sViewsWithIds.put(R.id.cal_schedule_second_text, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated view tree once and returns an Object array of 16 entries,
     * indexed by the slots declared in sIncludes and sViewsWithIds.
     */
    public CalendarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CalendarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as the local field count reserves one observed field for each included
        // binding, and these are the localFieldId values 0 to 4 that onFieldChange switches on.
        super(bindingComponent, root, 5
            , (cg.tellus4leyam.nwa.databinding.CalendarCalBinding) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (cg.tellus4leyam.nwa.databinding.CalendarHeaderBadgeAndNewBinding) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.CalendarPrivacyBinding) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (cg.tellus4leyam.nwa.databinding.CalendarEventListBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (cg.tellus4leyam.nwa.databinding.CalendarBottomPreviewBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // mapBindings has already used the view tags to find these views, so the tags are cleared
        // to leave them free for other code.
        this.calScheduleText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.userSharableConstraintLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field and include is assigned before the first full rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any single-variable bits are dropped. Every test in
                // executeBindings also includes 0x1000, so a full invalidation still refreshes
                // everything.
                mDirtyFlags = 0x1000L;
        }
        calendarHeader.invalidateAll();
        calendarPrivacy.invalidateAll();
        events.invalidateAll();
        preview.invalidateAll();
        bottomSheetCal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (calendarHeader.hasPendingBindings()) {
            return true;
        }
        if (calendarPrivacy.hasPendingBindings()) {
            return true;
        }
        if (events.hasPendingBindings()) {
            return true;
        }
        if (preview.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetCal.hasPendingBindings()) {
            return true;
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
            else if (9 == variableId) {
                setActionTag((java.lang.String) variable);
            }
            else if (7 == variableId) {
                setActionDescription((java.lang.String) variable);
            }
            else if (182 == variableId) {
                setUser((cg.tellus4leyam.nwa.room.entity.UserPrecis) variable);
            }
            else if (6 == variableId) {
                setAction((java.lang.String) variable);
            }
            else if (32 == variableId) {
                setCurrentMonthY((cg.tellus4leyam.nwa.uiController.calendar.MonthYear) variable);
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setIconResId(@Nullable android.graphics.drawable.Drawable IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setActionTag(@Nullable java.lang.String ActionTag) {
        this.mActionTag = ActionTag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActionDescription(@Nullable java.lang.String ActionDescription) {
        this.mActionDescription = ActionDescription;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cg.tellus4leyam.nwa.room.entity.UserPrecis User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.lang.String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCurrentMonthY(@Nullable cg.tellus4leyam.nwa.uiController.calendar.MonthYear CurrentMonthY) {
        this.mCurrentMonthY = CurrentMonthY;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        calendarHeader.setLifecycleOwner(lifecycleOwner);
        calendarPrivacy.setLifecycleOwner(lifecycleOwner);
        events.setLifecycleOwner(lifecycleOwner);
        preview.setLifecycleOwner(lifecycleOwner);
        bottomSheetCal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarPrivacy((cg.tellus4leyam.nwa.databinding.CalendarPrivacyBinding) object, fieldId);
            case 1 :
                return onChangeEvents((cg.tellus4leyam.nwa.databinding.CalendarEventListBinding) object, fieldId);
            case 2 :
                return onChangeCalendarHeader((cg.tellus4leyam.nwa.databinding.CalendarHeaderBadgeAndNewBinding) object, fieldId);
            case 3 :
                return onChangeBottomSheetCal((cg.tellus4leyam.nwa.databinding.CalendarCalBinding) object, fieldId);
            case 4 :
                return onChangePreview((cg.tellus4leyam.nwa.databinding.CalendarBottomPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarPrivacy(cg.tellus4leyam.nwa.databinding.CalendarPrivacyBinding object, int fieldId) {
        // Only fieldId 0 marks the include's bit and returns true. Any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvents(cg.tellus4leyam.nwa.databinding.CalendarEventListBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarHeader(cg.tellus4leyam.nwa.databinding.CalendarHeaderBadgeAndNewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetCal(cg.tellus4leyam.nwa.databinding.CalendarCalBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreview(cg.tellus4leyam.nwa.databinding.CalendarBottomPreviewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setter that runs during this pass
            // sets its bit again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int notifCount = mNotifCount;
        android.graphics.drawable.Drawable iconResId = mIconResId;
        java.lang.String actionTag = mActionTag;
        java.lang.String actionDescription = mActionDescription;
        cg.tellus4leyam.nwa.room.entity.UserPrecis user = mUser;
        boolean userAgeNot100 = false;
        java.lang.String action = mAction;
        java.lang.String calendarScheduledForcompleteMonthGetFromArrayCurrentMonthYMonthRes = null;
        cg.tellus4leyam.nwa.uiController.calendar.MonthYear currentMonthY = mCurrentMonthY;
        int currentMonthYMonth = 0;
        int currentMonthYYear = 0;

        // 0x1200 combines the user bit 0x200 and the invalidateAll bit 0x1000.
        if ((dirtyFlags & 0x1200L) != 0) {
            // a missing user is treated as age 0
            int userAge = 0;
            if (user != null) {
                userAge = user.getAge();
            }
            // Example: age 30 gives true, age 100 gives false, and a null user counts as 0 and
            // gives true.
            userAgeNot100 = userAge != 100;
        }
        // 0x1800 combines the currentMonthY bit 0x800 and the invalidateAll bit. Example: month 3
        // reads completeMonth[2], and the text is that entry followed by a comma and the year.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (currentMonthY != null) {
                currentMonthYYear = currentMonthY.getYear();
                currentMonthYMonth = currentMonthY.getMonth();
            }
            // months are 1-based, completeMonth is indexed from 0
            calendarScheduledForcompleteMonthGetFromArrayCurrentMonthYMonthRes = "Scheduled for "
                    + (java.lang.String) getFromArray(ResLoaderConverter.completeMonth, currentMonthYMonth - 1)
                    + ", " + currentMonthYYear;
        }

        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(this.calScheduleText, calendarScheduledForcompleteMonthGetFromArrayCurrentMonthYMonthRes);
        }
        // Each push into calendarHeader calls its setter, which marks that include dirty. The
        // executeBindingsOn calls below then apply those changes in the same pass.
        if ((dirtyFlags & 0x1020L) != 0) {
            this.calendarHeader.setNotifCount(notifCount);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.calendarHeader.setIconResId(iconResId);
        }
        // 0x1400 combines the action bit 0x400 and the invalidateAll bit.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.calendarHeader.setAction(action);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.calendarHeader.setActionTag(actionTag);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.calendarHeader.setActionDescription(actionDescription);
        }
        // The privacy include receives only the derived boolean, not the user object.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.calendarPrivacy.setIsPrivate(userAgeNot100);
        }
        // Runs each include's pending bindings now, in the order shown, instead of waiting for
        // their own scheduled rebinds.
        executeBindingsOn(calendarHeader);
        executeBindingsOn(calendarPrivacy);
        executeBindingsOn(events);
        executeBindingsOn(preview);
        executeBindingsOn(bottomSheetCal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarPrivacy
        flag 1 (0x2L): events
        flag 2 (0x4L): calendarHeader
        flag 3 (0x8L): bottomSheetCal
        flag 4 (0x10L): preview
        flag 5 (0x20L): notifCount
        flag 6 (0x40L): iconResId
        flag 7 (0x80L): actionTag
        flag 8 (0x100L): actionDescription
        flag 9 (0x200L): user
        flag 10 (0x400L): action
        flag 11 (0x800L): currentMonthY
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
