/*
 * Gives typed access to the views of the fragment_user_info layout, such as the collapsing
 * toolbar, the app bar, a RecyclerView and two guidelines. It also holds three bindings of
 * included layouts: noContentIndicator, profileActions and topPresentation. It has two variables,
 * a UserPrecis user and a boolean ofConnectedUser. Their setters are abstract and left to a
 * subclass; the getters return the stored fields. The static inflate and bind methods create an
 * instance from the layout resource or an existing view tree, and overloads without a component
 * forward with DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

@SuppressWarnings("deprecation")
public abstract class FragmentUserInfoBinding extends ViewDataBinding {

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout fragmentSwitch;

  @NonNull
  public final Guideline guideDescriptionStart;

  @NonNull
  public final Guideline guideStartEdit;

  @NonNull
  public final LayoutNoFeedBinding noContentIndicator;

  @NonNull
  public final LayoutProfileActionsBinding profileActions;

  @NonNull
  public final RecyclerView sharableList;

  @NonNull
  public final LayoutUserPresentationBinding topPresentation;

  @NonNull
  public final AppBarLayout userPresentationBar;

  @NonNull
  public final ConstraintLayout userSharableConstraintLayout;

  /**
   * Null until setUser stores a value, and getUser returns it unchanged.
   */
  @Bindable
  protected UserPrecis mUser;

  /**
   * A boolean field, so it reads false until setOfConnectedUser is called.
   */
  @Bindable
  protected boolean mOfConnectedUser;

  /**
   * A subclass supplies these by position, so the parameter order must stay in step with its
   * arguments.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, RelativeLayout fragmentSwitch,
      Guideline guideDescriptionStart, Guideline guideStartEdit, LayoutNoFeedBinding noContentIndicator,
      LayoutProfileActionsBinding profileActions, RecyclerView sharableList,
      LayoutUserPresentationBinding topPresentation, AppBarLayout userPresentationBar,
      ConstraintLayout userSharableConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentSwitch = fragmentSwitch;
    this.guideDescriptionStart = guideDescriptionStart;
    this.guideStartEdit = guideStartEdit;
    this.noContentIndicator = noContentIndicator;
    // Each of the three included bindings is registered right after it is assigned, so that the
    // registered object is the one passed in.
    setContainedBinding(this.noContentIndicator);
    this.profileActions = profileActions;
    setContainedBinding(this.profileActions);
    this.sharableList = sharableList;
    this.topPresentation = topPresentation;
    setContainedBinding(this.topPresentation);
    this.userPresentationBar = userPresentationBar;
    this.userSharableConstraintLayout = userSharableConstraintLayout;
  }

  /**
   * The implementation stores the value in mUser and is expected to mark it dirty for the next
   * binding pass.
   */
  public abstract void setUser(@Nullable UserPrecis user);

  @Nullable
  public UserPrecis getUser() {
    return mUser;
  }

  /**
   * Implemented by the subclass, which writes mOfConnectedUser, the field the getter below reads.
   */
  public abstract void setOfConnectedUser(boolean ofConnectedUser);

  public boolean getOfConnectedUser() {
    return mOfConnectedUser;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_info, attaching the result to root only when root is
    // non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays detached.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // For a tree that is already inflated. The cast relies on the layout id resolving to this
    // binding type.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
