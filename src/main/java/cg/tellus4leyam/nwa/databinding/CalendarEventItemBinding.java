/*
 * Declares the views of a calendar event row and holds one bindable CommonSharable event that the
 * concrete binding renders into them. The static inflate and bind overloads build the
 * calendar_event_item layout or attach to one already inflated. The overloads without a component
 * pass the default data binding component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class CalendarEventItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView eventDate;
    @NonNull
    public final TextView eventDay;
    @NonNull
    public final View eventDayBg;
    @NonNull
    public final TextView eventName;
    @NonNull
    public final View eventSeparator;
    @NonNull
    public final ImageView eventTypeIcon;
    @NonNull
    public final ImageView personImg;
    /**
     * Written only through the subclass's setEvent, which also schedules the rebind; null is
     * accepted.
     */
    @Bindable
    protected CommonSharable mEvent;
    protected CalendarEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView caption
        , TextView eventDate
        , TextView eventDay
        , View eventDayBg
        , TextView eventName
        , View eventSeparator
        , ImageView eventTypeIcon
        , ImageView personImg
    ) {
        // Views are stored in constructor order, and the subclass supplies them from its slot
        // array.
        super(_bindingComponent, _root, _localFieldCount);
        this.caption = caption;
        this.eventDate = eventDate;
        this.eventDay = eventDay;
        this.eventDayBg = eventDayBg;
        this.eventName = eventName;
        this.eventSeparator = eventSeparator;
        this.eventTypeIcon = eventTypeIcon;
        this.personImg = personImg;
    }
    public abstract void setEvent(@Nullable CommonSharable event);
    @Nullable
    public CommonSharable getEvent() {
        return mEvent;
    }
    @NonNull
    public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.calendar_event_item through the base class and casts the result to
        // this type.
        return androidx.databinding.ViewDataBinding.<CalendarEventItemBinding>inflateInternal(inflater, R.layout.calendar_event_item, root, attachToRoot, component);
    }
    @NonNull
    public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return androidx.databinding.ViewDataBinding.<CalendarEventItemBinding>inflateInternal(inflater, R.layout.calendar_event_item, null, false, component);
    }
    public static CalendarEventItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CalendarEventItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from calendar_event_item.
        return (CalendarEventItemBinding)bind(component, view, R.layout.calendar_event_item);
    }
}
