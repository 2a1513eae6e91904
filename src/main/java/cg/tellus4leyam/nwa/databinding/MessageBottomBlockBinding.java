/*
 * Declares the views of the message bottom block layout, and three bindable properties:
 * forMessages, momentMedia and momentCaption. Among the views is a nested binding for the included
 * direct comment input. The subclass implements the setters, and the getters return the stored
 * fields. All the static inflate and bind methods target the message_bottom_block resource, and
 * the overloads without a component use the default one from DataBindingUtil.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class MessageBottomBlockBinding extends ViewDataBinding {
  @NonNull
  public final View badgeBgd;

  @NonNull
  public final ImageView badgeImg;

  /**
   * This is a binding, not a view: the included layout keeps its own binding object with its own
   * views.
   */
  @NonNull
  public final LayoutInputDirectCommentMessageItemBinding directCommentInput;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final View sendBt;

  @NonNull
  public final View sendIcon;

  @NonNull
  public final View separator;

  @Bindable
  protected boolean mForMessages;

  /**
   * Both string properties start as null until their setters run.
   */
  @Bindable
  protected String mMomentMedia;

  @Bindable
  protected String mMomentCaption;

  protected MessageBottomBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badgeBgd, ImageView badgeImg, LayoutInputDirectCommentMessageItemBinding directCommentInput,
      EditText messageInput, View sendBt, View sendIcon, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBgd = badgeBgd;
    this.badgeImg = badgeImg;
    this.directCommentInput = directCommentInput;
    // Registering the included binding as contained routes its rebind requests through this
    // binding, so both update in the same pass. It must come after the field assignment it reads.
    setContainedBinding(this.directCommentInput);
    this.messageInput = messageInput;
    this.sendBt = sendBt;
    this.sendIcon = sendIcon;
    this.separator = separator;
  }

  public abstract void setForMessages(boolean forMessages);

  public boolean getForMessages() {
    return mForMessages;
  }

  /**
   * Abstract, so the implementation decides how the string reaches the views.
   */
  public abstract void setMomentMedia(String momentMedia);

  public String getMomentMedia() {
    return mMomentMedia;
  }

  public abstract void setMomentCaption(String momentCaption);

  public String getMomentCaption() {
    return mMomentCaption;
  }

  @NonNull
  public static MessageBottomBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBottomBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the caller must add the root, and the parent still supplies layout
    // parameters.
    return ViewDataBinding.<MessageBottomBlockBinding>inflateInternal(inflater, R.layout.message_bottom_block, parent, attachToParent, component);
  }

  @NonNull
  public static MessageBottomBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBottomBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageBottomBlockBinding>inflateInternal(inflater, R.layout.message_bottom_block, null, false, component);
  }

  public static MessageBottomBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBottomBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view belongs to a different layout's binding.
    return (MessageBottomBlockBinding)bind(component, view, R.layout.message_bottom_block);
  }
}
