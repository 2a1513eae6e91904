/*
 * Binds one row of a user list: a separator, an avatar image, a name, a username, a bio, a
 * selection check box and an included follow-button layout with its own
 * GeneralUserFollowButtonBinding. Four bindable values feed the row: the UserLightPrecis being
 * shown, a SharableListContexts value, a UserListFragment.ListActionContext and a
 * UserListFragment.UserListSelection. The getters return the stored fields, which stay null until
 * set. The abstract setters are where a subclass pushes changes into the views. Every inflate and
 * bind overload resolves to R.layout.general_user_list_item.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment;
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts;

public abstract class GeneralUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final View eventSeparator;

  /**
   * The follow button is an included layout, so callers reach its buttons and progress bar through
   * this nested binding and its own setPrecis and setProcessing.
   */
  @NonNull
  public final GeneralUserFollowButtonBinding followBt;

  @NonNull
  public final TextView ownerBio;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView ownerUsername;

  @NonNull
  public final ImageView sharableOwnerImg;

  /**
   * There is one check box per row; what it shows depends on how the subclass uses mSelectionList
   * and mAction.
   */
  @NonNull
  public final CheckBox userSelection;

  @Bindable
  protected UserLightPrecis mPrecis;

  /**
   * The name is context, but the type is SharableListContexts, not an Android Context.
   */
  @Bindable
  protected SharableListContexts mContext;

  /**
   * The action and selection types are both nested in UserListFragment, so this binding depends on
   * that class.
   */
  @Bindable
  protected UserListFragment.ListActionContext mAction;

  @Bindable
  protected UserListFragment.UserListSelection mSelectionList;

  /**
   * Seven views arrive from the inflated layout, and only followBt needs extra registration.
   */
  protected GeneralUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View eventSeparator, GeneralUserFollowButtonBinding followBt, TextView ownerBio,
      TextView ownerName, TextView ownerUsername, ImageView sharableOwnerImg,
      CheckBox userSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventSeparator = eventSeparator;
    this.followBt = followBt;
    // Makes the follow-button binding a child of this one, so its rebind requests pass through
    // this row.
    setContainedBinding(this.followBt);
    this.ownerBio = ownerBio;
    this.ownerName = ownerName;
    this.ownerUsername = ownerUsername;
    this.sharableOwnerImg = sharableOwnerImg;
    this.userSelection = userSelection;
  }

  /**
   * The annotation allows null, and what the row shows for null is left to the implementing
   * subclass.
   */
  public abstract void setPrecis(@Nullable UserLightPrecis precis);

  @Nullable
  public UserLightPrecis getPrecis() {
    return mPrecis;
  }

  /**
   * Accepts null, and getContext then returns null rather than a default.
   */
  public abstract void setContext(@Nullable SharableListContexts context);

  @Nullable
  public SharableListContexts getContext() {
    return mContext;
  }

  public abstract void setAction(@Nullable UserListFragment.ListActionContext action);

  @Nullable
  public UserListFragment.ListActionContext getAction() {
    return mAction;
  }

  public abstract void setSelectionList(@Nullable UserListFragment.UserListSelection selectionList);

  @Nullable
  public UserListFragment.UserListSelection getSelectionList() {
    return mSelectionList;
  }

  @NonNull
  public static GeneralUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a RecyclerView parent and attachToRoot false, the row gets the parent's layout params
    // without being attached, which RecyclerView requires for item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralUserListItemBinding>inflateInternal(inflater, R.layout.general_user_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from the row's root element are not applied.
    return ViewDataBinding.<GeneralUserListItemBinding>inflateInternal(inflater, R.layout.general_user_list_item, null, false, component);
  }

  /**
   * Use this for a row view already inflated from general_user_list_item, such as one kept by a
   * view holder.
   */
  public static GeneralUserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from general_user_list_item.
    return (GeneralUserListItemBinding)bind(component, view, R.layout.general_user_list_item);
  }
}
