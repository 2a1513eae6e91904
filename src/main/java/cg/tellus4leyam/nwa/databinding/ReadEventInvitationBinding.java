/*
 * Declares the binding for the read_event_invitation layout. It exposes the invite button, two
 * text views and a FragmentContainerView for a user list, plus one bindable value, a
 * UserListFragment.UserListSelection. Callers create it with inflate or bind and pass the
 * selection through setSelectionList, which a concrete subclass implements. getSelectionList
 * returns the last value stored.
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
import androidx.fragment.app.FragmentContainerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment;

public abstract class ReadEventInvitationBinding extends ViewDataBinding {
  @NonNull
  public final Button inviteBt;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView secondaryInvite;

  /**
   * The binding only holds this reference; nothing here places a fragment in the container.
   */
  @NonNull
  public final FragmentContainerView userListContainer;

  /**
   * The selection last passed to setSelectionList, null until that setter runs.
   */
  @Bindable
  protected UserListFragment.UserListSelection mSelectionList;

  protected ReadEventInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button inviteBt, TextView inviteTitle, TextView secondaryInvite,
      FragmentContainerView userListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteBt = inviteBt;
    this.inviteTitle = inviteTitle;
    this.secondaryInvite = secondaryInvite;
    this.userListContainer = userListContainer;
  }

  /**
   * Implemented by the concrete subclass, which decides how the selection affects the views.
   */
  public abstract void setSelectionList(@Nullable UserListFragment.UserListSelection selectionList);

  @Nullable
  public UserListFragment.UserListSelection getSelectionList() {
    return mSelectionList;
  }

  /**
   * Inflates read_event_invitation under root with the default component, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ReadEventInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadEventInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadEventInvitationBinding>inflateInternal(inflater, R.layout.read_event_invitation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and the caller adds its root view.
   */
  @NonNull
  public static ReadEventInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadEventInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadEventInvitationBinding>inflateInternal(inflater, R.layout.read_event_invitation, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static ReadEventInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the general result is cast to this binding
   * type.
   */
  @Deprecated
  public static ReadEventInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReadEventInvitationBinding)bind(component, view, R.layout.read_event_invitation);
  }
}
