/*
 * Declares the views of the calendar month layout and one bindable flag, isLoadingEvents, whose
 * setter is left to the concrete binding. The static inflate and bind methods are the entry
 * points. Each overload without a component passes the default data binding component. The
 * component overloads inflate or bind against R.layout.calendar_cal_custom_item and cast the
 * result to this type.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class CalendarCalCustomItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnExpand;
    @NonNull
    public final ImageView btnNext;
    @NonNull
    public final ImageView btnPrev;
    @NonNull
    public final GridView calendarGrid;
    @NonNull
    public final ImageView calendarUseInfo;
    @NonNull
    public final TextView calendarUseInfoText;
    @NonNull
    public final TextView currentMonthYear;
    @NonNull
    public final GridView daysGrid;
    @NonNull
    public final Guideline leftGuide;
    @NonNull
    public final Guideline rightGuide;
    /**
     * Read through getIsLoadingEvents. Only the subclass setter writes it, and that setter also
     * schedules the view update.
     */
    @Bindable
    protected boolean mIsLoadingEvents;
    protected CalendarCalCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnExpand
        , ImageView btnNext
        , ImageView btnPrev
        , GridView calendarGrid
        , ImageView calendarUseInfo
        , TextView calendarUseInfoText
        , TextView currentMonthYear
        , GridView daysGrid
        , Guideline leftGuide
        , Guideline rightGuide
    ) {
        // The base class receives the local field count. The view references are kept in final
        // fields so callers reach them without lookups.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExpand = btnExpand;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.calendarGrid = calendarGrid;
        this.calendarUseInfo = calendarUseInfo;
        this.calendarUseInfoText = calendarUseInfoText;
        this.currentMonthYear = currentMonthYear;
        this.daysGrid = daysGrid;
        this.leftGuide = leftGuide;
        this.rightGuide = rightGuide;
    }
    public abstract void setIsLoadingEvents(boolean isLoadingEvents);
    public boolean getIsLoadingEvents() {
        return mIsLoadingEvents;
    }
    @NonNull
    public static CalendarCalCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarCalCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CalendarCalCustomItemBinding>inflateInternal(inflater, R.layout.calendar_cal_custom_item, root, attachToRoot, component);
    }
    @NonNull
    public static CalendarCalCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarCalCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<CalendarCalCustomItemBinding>inflateInternal(inflater, R.layout.calendar_cal_custom_item, null, false, component);
    }
    public static CalendarCalCustomItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CalendarCalCustomItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast expects that view to come from
        // calendar_cal_custom_item.
        return (CalendarCalCustomItemBinding)bind(component, view, R.layout.calendar_cal_custom_item);
    }
}
