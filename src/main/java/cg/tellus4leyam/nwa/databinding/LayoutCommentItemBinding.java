/*
 * Declares the typed handle for a comment list row: the content, owner and time text views, the
 * owner image and the bound CommentPrecis. Its static inflate and bind factories target
 * layout_comment_item. The plain factories supply the default DataBindingComponent and delegate to
 * the deprecated ones, which do the work. setComment is abstract; the subclass turns the comment
 * into view updates.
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
import cg.tellus4leyam.nwa.room.entity.CommentPrecis;

public abstract class LayoutCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentOwner;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView userPrecisImg;

  /**
   * Holds the comment last given to setComment; getComment returns it unchanged, which is null
   * before the first set.
   */
  @Bindable
  protected CommentPrecis mComment;

  /**
   * The view fields are final and assigned only here, so a binding keeps the same view references
   * for its whole life.
   */
  protected LayoutCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentContent, TextView commentOwner, TextView commentTime,
      ImageView userPrecisImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContent = commentContent;
    this.commentOwner = commentOwner;
    this.commentTime = commentTime;
    this.userPrecisImg = userPrecisImg;
  }

  public abstract void setComment(@Nullable CommentPrecis comment);

  @Nullable
  public CommentPrecis getComment() {
    return mComment;
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With a parent, root supplies the row's layout params, and attachToParent decides whether the
    // row is added to it.
    return ViewDataBinding.<LayoutCommentItemBinding>inflateInternal(inflater, R.layout.layout_comment_item, root, attachToParent, component);
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return ViewDataBinding.<LayoutCommentItemBinding>inflateInternal(inflater, R.layout.layout_comment_item, null, false, component);
  }

  public static LayoutCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommentItemBinding)bind(component, view, R.layout.layout_comment_item);
  }
}
