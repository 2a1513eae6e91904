/*
 * Abstract binding for a user summary row with three action buttons and three text views. It also
 * holds five bindable values: a UserLightPrecis and four flags. Each setter is left to a subclass,
 * and each getter returns its stored field unchanged. The inflate and bind factories resolve
 * R.layout.layout_user_precis_actions through the ViewDataBinding helpers. When no component is
 * given, they use DataBindingUtil's default one.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

public abstract class LayoutUserPrecisActionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btDiscoverAction;

  @NonNull
  public final Button btFollowAction;

  @NonNull
  public final Button btRequestAcceptAction;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPseudo;

  @NonNull

  public final TextView userThought;

  /**
   * Stays null until set, and the getter returns it without a check.
   */
  @Bindable
  protected UserLightPrecis mUserLightPrecis;

  /**
   * Unlike the other flags this one is a boxed Boolean, so it can be true, false or null when
   * never set. Unboxing it while it is null throws.
   */
  @Bindable
  protected Boolean mConnectedUserHimself;

  /**
   * The primitive flags read false until their setter runs.
   */
  @Bindable
  protected boolean mHideBtns;

  @Bindable
  protected boolean mRequestAction;

  @Bindable
  protected boolean mInvitation;

  protected LayoutUserPrecisActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDiscoverAction, Button btFollowAction,
      Button btRequestAcceptAction, TextView userName, TextView userPseudo,
                                           TextView userThought) {
    // Only stores the views it is given. The field count passed to the superclass is chosen by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDiscoverAction = btDiscoverAction;
    this.btFollowAction = btFollowAction;
    this.btRequestAcceptAction = btRequestAcceptAction;
    this.userName = userName;
    this.userPseudo = userPseudo;
    this.userThought = userThought;
  }

  /**
   * Abstract, so the subclass decides how the new value marks dirty state and schedules a rebind.
   */
  public abstract void setUserLightPrecis(@Nullable UserLightPrecis userLightPrecis);

  @Nullable
  public UserLightPrecis getUserLightPrecis() {
    return mUserLightPrecis;
  }

  public abstract void setConnectedUserHimself(@Nullable Boolean connectedUserHimself);

  @Nullable
  public Boolean getConnectedUserHimself() {
    return mConnectedUserHimself;
  }

  public abstract void setHideBtns(boolean hideBtns);

  public boolean getHideBtns() {
    return mHideBtns;
  }

  public abstract void setRequestAction(boolean requestAction);

  public boolean getRequestAction() {
    return mRequestAction;
  }

  public abstract void setInvitation(boolean invitation);

  public boolean getInvitation() {
    return mInvitation;
  }

  @NonNull
  public static LayoutUserPrecisActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, then calls the overload that inflates this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPrecisActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is not added to root; root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutUserPrecisActionsBinding>inflateInternal(inflater, R.layout.layout_user_precis_actions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserPrecisActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPrecisActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<LayoutUserPrecisActionsBinding>inflateInternal(inflater, R.layout.layout_user_precis_actions, null, false, component);
  }

  public static LayoutUserPrecisActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserPrecisActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from layout_user_precis_actions for the binding that is looked up to be
    // of this type.
    return (LayoutUserPrecisActionsBinding)bind(component, view, R.layout.layout_user_precis_actions);
  }
}
