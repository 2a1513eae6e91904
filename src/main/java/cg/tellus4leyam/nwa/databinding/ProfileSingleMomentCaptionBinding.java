/*
 * Declares the binding for the profile_single_moment_caption layout. It exposes the layout's three
 * text views as fields and holds three bindable values: a caption, a creation time and a dark-mode
 * flag. Callers get an instance through inflate or bind, then pass values through the abstract
 * setters. A concrete subclass implements those setters to record each value and schedule a
 * rebind, while the getters here just return the last value stored.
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

public abstract class ProfileSingleMomentCaptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView momentCommentLink;

  @NonNull
  public final TextView time;

  /**
   * Last caption passed to setCaption, possibly null; getCaption returns it at once, whether or
   * not the views have been refreshed yet.
   */
  @Bindable
  protected String mCaption;

  /**
   * Creation time kept as a raw long and passed on unchanged to whatever renders the time view; it
   * is zero until a setter runs.
   */
  @Bindable
  protected long mCreatedAt;

  @Bindable
  protected boolean mDarkMode;

  /**
   * Only stores the view references; the subclass finds these views in the inflated layout and
   * hands them in.
   */
  protected ProfileSingleMomentCaptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caption, TextView momentCommentLink, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.momentCommentLink = momentCommentLink;
    this.time = time;
  }

  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setCreatedAt(long createdAt);

  public long getCreatedAt() {
    return mCreatedAt;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  /**
   * Inflates profile_single_moment_caption under root with the default binding component,
   * attaching it only when attachToRoot is true.
   */
  @NonNull
  public static ProfileSingleMomentCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSingleMomentCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSingleMomentCaptionBinding>inflateInternal(inflater, R.layout.profile_single_moment_caption, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and the caller must add its root view
   * somewhere.
   */
  @NonNull
  public static ProfileSingleMomentCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSingleMomentCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileSingleMomentCaptionBinding>inflateInternal(inflater, R.layout.profile_single_moment_caption, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static ProfileSingleMomentCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the general result is cast to this binding
   * type.
   */
  @Deprecated
  public static ProfileSingleMomentCaptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileSingleMomentCaptionBinding)bind(component, view, R.layout.profile_single_moment_caption);
  }
}
