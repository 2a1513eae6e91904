/*
 * Declares the typed handle for the comment input layout: the send button, the owner avatar, the
 * text field and the bindable photo value. Its static inflate and bind factories all resolve to
 * layout_comment_input. The plain factories pass the default DataBindingComponent to their
 * deprecated counterparts, which do the inflating or binding. The photo setter is abstract and is
 * implemented by the subclass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutCommentInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btComment;

  @NonNull
  public final ImageView commentOwnerAvatar;

  @NonNull
  public final EditText editComment;

  /**
   * Only read here; the subclass setter writes it, so the getter returns null until a photo is
   * set.
   */
  @Bindable
  protected String mConnectedUserPhoto;

  protected LayoutCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btComment, ImageView commentOwnerAvatar, EditText editComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btComment = btComment;
    this.commentOwnerAvatar = commentOwnerAvatar;
    this.editComment = editComment;
  }

  public abstract void setConnectedUserPhoto(@Nullable String connectedUserPhoto);

  @Nullable
  public String getConnectedUserPhoto() {
    return mConnectedUserPhoto;
  }

  @NonNull
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated view is added to root; in either case root supplies
    // the layout params.
    return ViewDataBinding.<LayoutCommentInputBinding>inflateInternal(inflater, R.layout.layout_comment_input, root, attachToParent, component);
  }

  @NonNull
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no layout params from a container.
    return ViewDataBinding.<LayoutCommentInputBinding>inflateInternal(inflater, R.layout.layout_comment_input, null, false, component);
  }

  public static LayoutCommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast expects that view to come from
    // layout_comment_input.
    return (LayoutCommentInputBinding)bind(component, view, R.layout.layout_comment_input);
  }
}
