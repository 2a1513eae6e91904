/*
 * Declares the typed API for the layout_direct_comment_message_item layout, a message row. It
 * exposes thirteen view fields and four bindable values: a MessagePrecis, the media and caption of
 * a moment, and an away flag. The setters are abstract; a concrete subclass stores the values in
 * the protected fields, which the getters return, and maps them onto the views. Static inflate and
 * bind factories pass this layout id to ViewDataBinding, which builds that subclass.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;

public abstract class LayoutDirectCommentMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView descriptionFrame;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView homeMessageTime;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ConstraintLayout messageReply;

  @NonNull
  public final ImageButton messageState;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final AppCompatTextView momentDescription;

  @NonNull
  public final TextView ownerPseudo;

  /**
   * A Guideline only positions other views in the ConstraintLayout and has no content to bind.
   */
  @NonNull
  public final Guideline progressGuide;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView sharableOwnerImg;

  /**
   * Holds the last value given to setMessagePrecis; it is null until that is called.
   */
  @Bindable
  protected MessagePrecis mMessagePrecis;

  /**
   * This and mMomentCaption are plain strings that the setters store separately from
   * mMessagePrecis.
   */
  @Bindable
  protected String mMomentMedia;

  @Bindable
  protected String mMomentCaption;

  /**
   * It is false until setAway is called.
   */
  @Bindable
  protected boolean mAway;

  /**
   * The subclass passes the views in this order, read from its mapped slots; the order must match
   * the constructor parameters.
   */
  protected LayoutDirectCommentMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView descriptionFrame, TextView eventTime, TextView homeMessageTime,
      ConstraintLayout mainView, ConstraintLayout messageReply, ImageButton messageState,
      AppCompatTextView messageText, TextView messageTime, AppCompatTextView momentDescription,
      TextView ownerPseudo, Guideline progressGuide, View separator, ImageView sharableOwnerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionFrame = descriptionFrame;
    this.eventTime = eventTime;
    this.homeMessageTime = homeMessageTime;
    this.mainView = mainView;
    this.messageReply = messageReply;
    this.messageState = messageState;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.momentDescription = momentDescription;
    this.ownerPseudo = ownerPseudo;
    this.progressGuide = progressGuide;
    this.separator = separator;
    this.sharableOwnerImg = sharableOwnerImg;
  }

  /**
   * Each abstract setter is implemented by the concrete binding, which stores the value in the
   * matching protected field.
   */
  public abstract void setMessagePrecis(@Nullable MessagePrecis messagePrecis);

  @Nullable
  public MessagePrecis getMessagePrecis() {
    return mMessagePrecis;
  }

  public abstract void setMomentMedia(@Nullable String momentMedia);

  @Nullable
  public String getMomentMedia() {
    return mMomentMedia;
  }

  public abstract void setMomentCaption(@Nullable String momentCaption);

  @Nullable
  public String getMomentCaption() {
    return mMomentCaption;
  }

  public abstract void setAway(boolean away);

  public boolean getAway() {
    return mAway;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static LayoutDirectCommentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutDirectCommentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root; attachToRoot works as in LayoutInflater.
    return ViewDataBinding.<LayoutDirectCommentMessageItemBinding>inflateInternal(inflater, R.layout.layout_direct_comment_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDirectCommentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutDirectCommentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the row's root view.
    return ViewDataBinding.<LayoutDirectCommentMessageItemBinding>inflateInternal(inflater, R.layout.layout_direct_comment_message_item, null, false, component);
  }

  public static LayoutDirectCommentMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDirectCommentMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from this layout.
    return (LayoutDirectCommentMessageItemBinding)bind(component, view, R.layout.layout_direct_comment_message_item);
  }
}
