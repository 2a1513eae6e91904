/*
 * Binds the calendar_fragment layout. It holds that layout's guidelines, text views, toolbar
 * containers and five included sub-layout bindings, stores seven bindable values, and exposes
 * static inflate and bind entry points tied to that single layout resource. The constructor
 * registers the included bindings with this one. Each bindable value has an abstract setter that a
 * concrete subclass implements to store it and refresh the views; the getters here only return the
 * stored field.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.calendar.MonthYear;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CalendarCalBinding bottomSheetCal;

  @NonNull
  public final TextView calScheduleSecondText;

  @NonNull
  public final TextView calScheduleText;

  @NonNull
  public final CalendarHeaderBadgeAndNewBinding calendarHeader;

  @NonNull
  public final CalendarPrivacyBinding calendarPrivacy;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CalendarEventListBinding events;

  @NonNull
  public final Guideline lGuide;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final CalendarBottomPreviewBinding preview;

  @NonNull
  public final Guideline rGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final AppBarLayout userPresentationBar;

  @NonNull
  public final ConstraintLayout userSharableConstraintLayout;

  /**
   * Although named as an id, mIconResId holds a Drawable object, so callers pass a drawable rather
   * than an int resource. mCurrentMonthY holds a MonthYear from the calendar controller package.
   */
  @Bindable
  protected UserPrecis mUser;

  @Bindable
  protected int mNotifCount;

  @Bindable
  protected Drawable mIconResId;

  @Bindable
  protected String mAction;

  @Bindable
  protected String mActionTag;

  @Bindable
  protected String mActionDescription;

  @Bindable
  protected MonthYear mCurrentMonthY;

  /**
   * Every view and included binding arrives already located in the inflated hierarchy and is kept
   * as a final field for the life of the binding.
   */
  protected CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarCalBinding bottomSheetCal, TextView calScheduleSecondText, TextView calScheduleText,
      CalendarHeaderBadgeAndNewBinding calendarHeader, CalendarPrivacyBinding calendarPrivacy,
      CollapsingToolbarLayout collapsingToolbar, CalendarEventListBinding events, Guideline lGuide,
      Guideline leftGuide, CalendarBottomPreviewBinding preview, Guideline rGuide,
      Guideline rightGuide, AppBarLayout userPresentationBar,
      ConstraintLayout userSharableConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCal = bottomSheetCal;
    // setContainedBinding registers an included binding with this one. Only the five fields typed
    // as bindings get this call; the plain views, toolbar containers and guidelines do not.
    setContainedBinding(this.bottomSheetCal);
    this.calScheduleSecondText = calScheduleSecondText;
    this.calScheduleText = calScheduleText;
    this.calendarHeader = calendarHeader;
    setContainedBinding(this.calendarHeader);
    this.calendarPrivacy = calendarPrivacy;
    setContainedBinding(this.calendarPrivacy);
    this.collapsingToolbar = collapsingToolbar;
    this.events = events;
    setContainedBinding(this.events);
    this.lGuide = lGuide;
    this.leftGuide = leftGuide;
    this.preview = preview;
    setContainedBinding(this.preview);
    this.rGuide = rGuide;
    this.rightGuide = rightGuide;
    this.userPresentationBar = userPresentationBar;
    this.userSharableConstraintLayout = userSharableConstraintLayout;
  }

  /**
   * The setters are abstract. Each getter returns what the last subclass setter stored, or the
   * Java default (null or 0) before any call.
   */
  public abstract void setUser(UserPrecis user);

  public UserPrecis getUser() {
    return this.mUser;
  }

  public abstract void setNotifCount(int notifCount);

  public int getNotifCount() {
    return this.mNotifCount;
  }

  public abstract void setIconResId(Drawable iconResId);

  public Drawable getIconResId() {
    return this.mIconResId;
  }

  public abstract void setAction(String action);

  public String getAction() {
    return this.mAction;
  }

  public abstract void setActionTag(String actionTag);

  public String getActionTag() {
    return this.mActionTag;
  }

  public abstract void setActionDescription(String actionDescription);

  public String getActionDescription() {
    return this.mActionDescription;
  }

  public abstract void setCurrentMonthY(MonthYear currentMonthY);

  public MonthYear getCurrentMonthY() {
    return this.mCurrentMonthY;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Using the default binding component resolves to the (inflater, component) overload, so the
    // fragment layout is inflated without a parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads reach inflateInternal through this method or the next, always with
    // R.layout.calendar_fragment. With attachToRoot true, the inflated layout is added to a
    // non-null root.
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false; the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, null, false, component);
  }

  public static CalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a calendar_fragment layout, since the binding is
    // requested for that layout id.
    return (CalendarFragmentBinding)bind(component, view, R.layout.calendar_fragment);
  }
}
