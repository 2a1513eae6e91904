/*
 * Connects the layout_event_main_content layout to the signed-in user as a UserPrecis. It exposes
 * a comments RecyclerView and two included layouts, each with its own binding. The constructor
 * registers both child bindings as contained in this one, and the subclass walks them when it
 * invalidates, checks for pending work or executes bindings. The inflate overloads create the
 * views and the bind overloads wrap an existing view, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;

public abstract class LayoutEventMainContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allComments;

  @NonNull
  public final LayoutCommentInputBinding commentInput;

  @NonNull
  public final LayoutAlertFlagBinding shareResult;

  /**
   * Only this user's photo is read. The subclass forwards it to commentInput, and the value is
   * null until setConnectedUser runs.
   */
  @Bindable
  protected UserPrecis mConnectedUser;

  /**
   * The child bindings arrive already built by the subclass. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected LayoutEventMainContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allComments, LayoutCommentInputBinding commentInput,
      LayoutAlertFlagBinding shareResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allComments = allComments;
    this.commentInput = commentInput;
    // Registration has to follow the field assignment, since it works on the stored reference.
    setContainedBinding(this.commentInput);
    this.shareResult = shareResult;
    setContainedBinding(this.shareResult);
  }

  public abstract void setConnectedUser(@Nullable UserPrecis connectedUser);

  @Nullable
  public UserPrecis getConnectedUser() {
    return mConnectedUser;
  }

  @NonNull
  public static LayoutEventMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventMainContentBinding>inflateInternal(inflater, R.layout.layout_event_main_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the layout comes back unattached and without parent layout parameters.
    return ViewDataBinding.<LayoutEventMainContentBinding>inflateInternal(inflater, R.layout.layout_event_main_content, null, false, component);
  }

  public static LayoutEventMainContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventMainContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_event_main_content.
    return (LayoutEventMainContentBinding)bind(component, view, R.layout.layout_event_main_content);
  }
}
