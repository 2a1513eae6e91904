/*
 * Binds the calendar_feed_top_view layout. It holds that layout's event-time text, owner-name text
 * and owner image views, and keeps the six bindable values those views display. Static inflate and
 * bind entry points all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * single layout resource. Every value setter is abstract, so a concrete subclass must store the
 * value and schedule the rebind, while the getters here only read back the stored field.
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
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts;

/**
 * Callers work against this abstract type while a subclass supplies the setter bodies and the code
 * that pushes values into the views.
 */
public abstract class CalendarFeedTopViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView ownerPseudo;

  @NonNull
  public final ImageView sharableOwnerImg;

  /**
   * The m-prefixed fields are written by the subclass setters and returned by the getters. Until a
   * setter runs they keep their Java defaults: false, 0 or null.
   */
  @Bindable
  protected boolean mIsEvent;

  @Bindable
  protected int mUserId;

  @Bindable
  protected String mPhoto;

  @Bindable
  protected String mUsername;

  @Bindable
  protected boolean mDarkMode;

  @Bindable
  protected SharableListContexts mContext;

  /**
   * The three views arrive already located in the inflated hierarchy and are stored as final, so
   * they stay the same for the life of the binding.
   */
  protected CalendarFeedTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventTime, TextView ownerPseudo, ImageView sharableOwnerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventTime = eventTime;
    this.ownerPseudo = ownerPseudo;
    this.sharableOwnerImg = sharableOwnerImg;
  }

  public abstract void setIsEvent(boolean isEvent);

  public boolean getIsEvent() {
    return this.mIsEvent;
  }

  public abstract void setUserId(int userId);

  public int getUserId() {
    return this.mUserId;
  }

  public abstract void setPhoto(String photo);

  public String getPhoto() {
    return this.mPhoto;
  }

  public abstract void setUsername(String username);

  public String getUsername() {
    return this.mUsername;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return this.mDarkMode;
  }

  public abstract void setContext(SharableListContexts context);

  public SharableListContexts getContext() {
    return this.mContext;
  }

  @NonNull
  public static CalendarFeedTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing the default binding component selects the (inflater, component) overload, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarFeedTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFeedTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next are the two that reach inflateInternal, both with
    // R.layout.calendar_feed_top_view. Root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return ViewDataBinding.<CalendarFeedTopViewBinding>inflateInternal(inflater, R.layout.calendar_feed_top_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalendarFeedTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the returned binding's root view has no
    // parent yet.
    return ViewDataBinding.<CalendarFeedTopViewBinding>inflateInternal(inflater, R.layout.calendar_feed_top_view, null, false, component);
  }

  public static CalendarFeedTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFeedTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.calendar_feed_top_view being of this
    // type, so view must come from that layout.
    return (CalendarFeedTopViewBinding)bind(component, view, R.layout.calendar_feed_top_view);
  }
}
