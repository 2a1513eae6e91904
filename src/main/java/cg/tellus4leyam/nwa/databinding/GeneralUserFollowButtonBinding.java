/*
 * Holds typed references to the three views of the general_user_follow_button layout (a follow
 * button, a progress bar and an unfollow button) and two bindable values: a UserLightPrecis and a
 * processing flag. The getters read the protected fields directly. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views. Every inflate and bind overload
 * ends in the ViewDataBinding helpers with R.layout.general_user_follow_button, so the object
 * returned always belongs to that layout.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

public abstract class GeneralUserFollowButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button followBt;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final Button unfollowBt;

  /**
   * The subclass's setPrecis writes this field, and getPrecis returns whatever was last stored
   * here, which may be null.
   */
  @Bindable
  protected UserLightPrecis mPrecis;

  /**
   * This is a primitive, so it reads false until setProcessing is first called.
   */
  @Bindable
  protected boolean mProcessing;

  /**
   * The view arguments come from the inflated layout and are kept as final fields, and the first
   * three arguments go to ViewDataBinding unchanged.
   */
  protected GeneralUserFollowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button followBt, ProgressBar loadingProgressbar, Button unfollowBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBt = followBt;
    this.loadingProgressbar = loadingProgressbar;
    this.unfollowBt = unfollowBt;
  }

  public abstract void setPrecis(@Nullable UserLightPrecis precis);

  @Nullable
  public UserLightPrecis getPrecis() {
    return mPrecis;
  }

  public abstract void setProcessing(boolean processing);

  public boolean getProcessing() {
    return mProcessing;
  }

  @NonNull
  public static GeneralUserFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent from DataBindingUtil, and with attachToRoot true
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralUserFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralUserFollowButtonBinding>inflateInternal(inflater, R.layout.general_user_follow_button, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralUserFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralUserFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the view without parent layout params and leave
    // it detached.
    return ViewDataBinding.<GeneralUserFollowButtonBinding>inflateInternal(inflater, R.layout.general_user_follow_button, null, false, component);
  }

  public static GeneralUserFollowButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralUserFollowButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from general_user_follow_button, the layout
    // id passed here.
    return (GeneralUserFollowButtonBinding)bind(component, view, R.layout.general_user_follow_button);
  }
}
