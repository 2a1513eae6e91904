/*
 * Declares the base type for the notification badge layout: one counter TextView and an int count
 * that the subclass turns into text and visibility. The getter returns the stored count, and the
 * setter is abstract so the subclass can also schedule a rebind. The inflate and bind overloads
 * all target the general_notification_badge layout, using the default component unless one is
 * given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cg.tellus4leyam.nwa.R;

/**
 * Unread counter badge, hidden at zero.
 */
public abstract class GeneralNotificationBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeCount;

  /**
   * A primitive int, so it starts at 0, and the subclass hides a badge that has never been given a
   * count.
   */
  @Bindable
  protected int mNotifCount;

  protected GeneralNotificationBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCount = badgeCount;
  }

  /**
   * Accepts any int, including negatives; the subclass shows only counts above zero.
   */
  public abstract void setNotifCount(int notifCount);

  public int getNotifCount() {
    return mNotifCount;
  }

  @NonNull
  public static GeneralNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the inflated badge to root when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralNotificationBadgeBinding>inflateInternal(inflater, R.layout.general_notification_badge, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GeneralNotificationBadgeBinding>inflateInternal(inflater, R.layout.general_notification_badge, null, false, component);
  }

  @NonNull
  public static GeneralNotificationBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralNotificationBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the badge layout for the cast to this type to hold.
    return (GeneralNotificationBadgeBinding)bind(component, view, R.layout.general_notification_badge);
  }
}
