/*
 * Declares the views and bindable state of the sharable caption layout: eight view and binding
 * references fixed at construction and six @Bindable fields read through getters, whose setters
 * are left abstract for the concrete binding. The static inflate and bind methods route to
 * ViewDataBinding with R.layout.sharable_caption_fragment, and the overloads without a component
 * parameter pass DataBindingUtil's default component.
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

import cg.tellus4leyam.nwa.R;

public abstract class SharableCaptionFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView btCancel;
  @NonNull
  public final android.widget.TextView btSubmit;
  @NonNull
  public final android.widget.EditText captionInput;
  @NonNull
  public final android.widget.TextView charCount;
  /**
   * directCommentInput is the binding of an included layout, not a view; its root view is reached
   * through getRoot().
   */
  @NonNull
  public final cg.tellus4leyam.nwa.databinding.LayoutInputDirectCommentMessageItemBinding directCommentInput;
  @NonNull
  public final View sendBt;
  @NonNull
  public final View sendIcon;
  @NonNull
  public final View separator;

 /**
  * These fields are protected so the concrete subclass can read them during its binding pass; they
  * change only through the abstract setters declared below.
  */
 @Bindable
  protected boolean mCanQuickReact;

 @Bindable
  protected String mMomentCaption;

 @Bindable
  protected boolean mForMessage;

 @Bindable
  protected String mMomentMedia;

 @Bindable
  protected int mCount;

 @Bindable
  protected boolean mDarkMode;

  protected SharableCaptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView btCancel, android.widget.TextView btSubmit
      , android.widget.EditText captionInput, android.widget.TextView charCount
      , cg.tellus4leyam.nwa.databinding.LayoutInputDirectCommentMessageItemBinding directCommentInput
      , View sendBt, View sendIcon, View separator
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.captionInput = captionInput;
    this.charCount = charCount;
    this.directCommentInput = directCommentInput;
    // Registers the included binding as contained in this one, so rebinding of the child is
    // handled through this parent binding.
    setContainedBinding(this.directCommentInput);
    this.sendBt = sendBt;
    this.sendIcon = sendIcon;
    this.separator = separator;
  }
  //getters
  public int getCount() {
    return mCount;
  }

  public boolean getDarkMode() {
    return mDarkMode;
  }

  public boolean getForMessage() {
    return mForMessage;
  }

  public String getMomentMedia() {
    return mMomentMedia;
  }

  public String getMomentCaption() {
    return mMomentCaption;
  }

  public boolean getCanQuickReact() {
    return mCanQuickReact;
  }
  public abstract void setCanQuickReact(boolean canQuickReact);
  public abstract void setMomentCaption(@Nullable String momentCaption);
  public abstract void setForMessage(boolean forMessage);
  public abstract void setMomentMedia(@Nullable String momentMedia);
  public abstract void setCount(int count);
  public abstract void setDarkMode(boolean darkMode);

  @NonNull
  public static SharableCaptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SharableCaptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharableCaptionFragmentBinding>inflateInternal(inflater, R.layout.sharable_caption_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static SharableCaptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SharableCaptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<SharableCaptionFragmentBinding>inflateInternal(inflater, R.layout.sharable_caption_fragment, null, false, component);
  }
  @NonNull
  public static SharableCaptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SharableCaptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of sharable_caption_fragment and casts the result to this
    // type.
    return (SharableCaptionFragmentBinding)bind(component, view, R.layout.sharable_caption_fragment);
  }


}
