/*
 * Abstract binding for fragment_message that exposes the message RecyclerView, the conversation
 * target ImageView and CardView, and the binding of the included compose block, plus six bindable
 * variables. Each variable lives in a protected field read by a plain getter, while its setter is
 * abstract, so the subclass decides how a new value is stored and applied. The inflate and bind
 * factories mirror the other layout bindings, keyed on R.layout.fragment_message.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final MessageBottomBlockBinding composeBlock;

  @NonNull
  public final ImageView conversationTarget;

  @NonNull
  public final CardView conversationTargetUsernameCard;

  /**
   * Until a setter runs, the String and SharableListContexts fields are null and mUserId is 0.
   */
  @Bindable
  protected String mMomentCaption;

  @Bindable
  protected String mMomentMedia;

  @Bindable
  protected int mUserId;

  @Bindable
  protected String mUrl;

  @Bindable
  protected String mUsername;

  @NonNull
  public final RecyclerView messages;

  @Bindable
  protected SharableListContexts mContext;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageBottomBlockBinding composeBlock, ImageView conversationTarget,
      CardView conversationTargetUsernameCard, RecyclerView messages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeBlock = composeBlock;
    // Links the compose block binding as a child of this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.composeBlock);
    this.conversationTarget = conversationTarget;
    this.conversationTargetUsernameCard = conversationTargetUsernameCard;
    this.messages = messages;
  }

  /**
   * These setters have no body here; the getters below only read back whatever the subclass
   * stored.
   */
  public abstract void setMomentCaption(String momentCaption);

  public abstract void setMomentMedia(String momentMedia);

  public abstract void setUserId(int userId);

  public abstract void setUrl(String url);

  public abstract void setUsername(String username);

  public abstract void setContext(SharableListContexts context);

  public String getMomentMedia() {
    return mMomentMedia;
  }

  public String getMomentCaption() {
    return mMomentCaption;
  }

  public String getUrl() {
    return mUrl;
  }

  public String getUsername() {
    return mUsername;
  }

  public int getUserId() {
    return mUserId;
  }

  /**
   * Returns the SharableListContexts variable, not an Android Context.
   */
  public SharableListContexts getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must have been inflated from fragment_message.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
