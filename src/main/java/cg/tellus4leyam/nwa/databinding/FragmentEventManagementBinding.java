/*
 * Abstract binding for the event management layout: an invitation search field and an invitations
 * RecyclerView, both set by the constructor. Three bindable inputs, an event summary, a user
 * summary and an external-invitation flag, are stored here and read through getters. The subclass
 * implements the setters and works out the search bar's visibility from them. The static inflate
 * and bind overloads resolve to R.layout.fragment_event_management.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;

/**
 * Event management: invitation search and the invitations list.
 */
public abstract class FragmentEventManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView invitations;

  @NonNull
  public final EditText inviteSearchBar;

  /**
   * Null until set; the subclass then treats the user as not the owner.
   */
  @Bindable
  protected EventPrecis mEventPrecis;

  /**
   * Null until set; it is compared with the event's owner only when both summaries are present.
   */
  @Bindable
  protected UserPrecis mUserPrecis;

  /**
   * False until set, in which case only the owner sees the search bar.
   */
  @Bindable
  protected boolean mExternalInvitation;

  protected FragmentEventManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView invitations,
      EditText inviteSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitations = invitations;
    this.inviteSearchBar = inviteSearchBar;
  }

  /**
   * The subclass stores the value, sets its own dirty bit, notifies and requests a rebind.
   */
  public abstract void setEventPrecis(@Nullable EventPrecis eventPrecis);

  @Nullable
  public EventPrecis getEventPrecis() {
    return mEventPrecis;
  }

  public abstract void setUserPrecis(@Nullable UserPrecis userPrecis);

  @Nullable
  public UserPrecis getUserPrecis() {
    return mUserPrecis;
  }

  public abstract void setExternalInvitation(boolean externalInvitation);

  public boolean getExternalInvitation() {
    return mExternalInvitation;
  }

  @NonNull
  public static FragmentEventManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_event_management under root, attaching it when attachToRoot is true.
    return ViewDataBinding.<FragmentEventManagementBinding>inflateInternal(inflater, R.layout.fragment_event_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view is returned detached.
    return ViewDataBinding.<FragmentEventManagementBinding>inflateInternal(inflater, R.layout.fragment_event_management, null, false, component);
  }

  @NonNull
  public static FragmentEventManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_event_management.
    return (FragmentEventManagementBinding)bind(component, view, R.layout.fragment_event_management);
  }
}
