/*
 * Declares the typed API for the layout_direct_comment layout. It holds four view fields and two
 * bindable values, the post owner name and a dark-mode switch. The concrete subclass implements
 * the setters and turns them into header text, colours and a button background. Static inflate and
 * bind factories pass this layout id to ViewDataBinding.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutDirectCommentBinding extends ViewDataBinding {
  @NonNull
  public final Button btSent;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final View searchSeparator;

  @NonNull
  public final TextView txtDirectComment;

  /**
   * Used as the format argument of the header string; it is null until setPostOwner is called.
   */
  @Bindable
  protected String mPostOwner;

  /**
   * It is false until setDarkMode is called, so the light-mode colours are used by default.
   */
  @Bindable
  protected boolean mDarkMode;

  /**
   * The view order here must match the slot casts in the subclass constructor.
   */
  protected LayoutDirectCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSent, EditText messageInput, View searchSeparator, TextView txtDirectComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSent = btSent;
    this.messageInput = messageInput;
    this.searchSeparator = searchSeparator;
    this.txtDirectComment = txtDirectComment;
  }

  public abstract void setPostOwner(@Nullable String postOwner);

  @Nullable
  public String getPostOwner() {
    return mPostOwner;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static LayoutDirectCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutDirectCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root; attachToRoot works as in LayoutInflater.
    return ViewDataBinding.<LayoutDirectCommentBinding>inflateInternal(inflater, R.layout.layout_direct_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDirectCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutDirectCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutDirectCommentBinding>inflateInternal(inflater, R.layout.layout_direct_comment, null, false, component);
  }

  public static LayoutDirectCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDirectCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from this layout.
    return (LayoutDirectCommentBinding)bind(component, view, R.layout.layout_direct_comment);
  }
}
