/*
 * Declares the views of the direct comment message input item and three bindable values: the
 * moment media string, the moment caption string and the canQuickReact flag. Every setter is
 * abstract, left to a subclass that stores the value and rebinds, and each getter returns its
 * stored field unchanged. The static inflate and bind overloads create or attach the binding for
 * layout_input_direct_comment_message_item. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutInputDirectCommentMessageItemBinding extends ViewDataBinding {
  /**
   * The Guideline and AppCompatButton fields are final and assigned once in the constructor, so
   * they keep pointing at the views the subclass passed in.
   */
  @NonNull
  public final Guideline first;

  @NonNull
  public final AppCompatButton firstE;

  @NonNull
  public final Guideline fith;

  @NonNull
  public final AppCompatButton fithE;

  @NonNull
  public final Guideline fourth;

  @NonNull
  public final AppCompatButton fourthE;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final AppCompatTextView momentCaption;

  @NonNull
  public final ImageView momentMedia;

  @NonNull
  public final ImageView privateIcon;

  @NonNull
  public final TextView privateReplyTitle;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline second;

  @NonNull
  public final AppCompatButton secondE;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatButton seventhE;

  @NonNull
  public final Guideline sixth;

  @NonNull
  public final AppCompatButton sixthE;

  @NonNull
  public final Guideline third;

  @NonNull
  public final AppCompatButton thirdE;

  /**
   * Starts as null and changes only through setMomentMedia, so getMomentMedia returns null until a
   * value is set.
   */
  @Bindable
  protected String mMomentMedia;

  /**
   * Starts as null and changes only through setMomentCaption.
   */
  @Bindable
  protected String mMomentCaption;

  /**
   * A primitive boolean, so getCanQuickReact returns false before any set and can never be null.
   */
  @Bindable
  protected boolean mCanQuickReact;

  /**
   * The twenty views arrive in alphabetical order of their field names. Several parameters share a
   * type, eight Guidelines and seven AppCompatButtons, so a subclass passing them out of order
   * would compile but bind the wrong views.
   */
  protected LayoutInputDirectCommentMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline first, AppCompatButton firstE, Guideline fith,
      AppCompatButton fithE, Guideline fourth, AppCompatButton fourthE, Guideline leftGuide,
      AppCompatTextView momentCaption, ImageView momentMedia, ImageView privateIcon,
      TextView privateReplyTitle, Guideline rightGuide, Guideline second, AppCompatButton secondE,
      View separator, AppCompatButton seventhE, Guideline sixth, AppCompatButton sixthE,
      Guideline third, AppCompatButton thirdE) {
    // _localFieldCount is the number of observable fields the subclass tracks, which lets the base
    // class size its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.firstE = firstE;
    this.fith = fith;
    this.fithE = fithE;
    this.fourth = fourth;
    this.fourthE = fourthE;
    this.leftGuide = leftGuide;
    this.momentCaption = momentCaption;
    this.momentMedia = momentMedia;
    this.privateIcon = privateIcon;
    this.privateReplyTitle = privateReplyTitle;
    this.rightGuide = rightGuide;
    this.second = second;
    this.secondE = secondE;
    this.separator = separator;
    this.seventhE = seventhE;
    this.sixth = sixth;
    this.sixthE = sixthE;
    this.third = third;
    this.thirdE = thirdE;
  }

  /**
   * A subclass stores the media string in mMomentMedia and requests a rebind so the new value
   * reaches the views.
   */
  public abstract void setMomentMedia(@Nullable String MomentMedia);

  @Nullable
  public String getMomentMedia() {
    return mMomentMedia;
  }

  public abstract void setMomentCaption(@Nullable String MomentCaption);

  @Nullable
  public String getMomentCaption() {
    return mMomentCaption;
  }

  /**
   * Takes a primitive, so callers cannot pass null, and the value is kept in mCanQuickReact for
   * getCanQuickReact.
   */
  public abstract void setCanQuickReact(boolean CanQuickReact);

  public boolean getCanQuickReact() {
    return mCanQuickReact;
  }

  @NonNull
  public static LayoutInputDirectCommentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputDirectCommentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_input_direct_comment_message_item into root, attaching only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<LayoutInputDirectCommentMessageItemBinding>inflateInternal(inflater, R.layout.layout_input_direct_comment_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputDirectCommentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputDirectCommentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view comes back unattached, with no parent layout
    // params.
    return ViewDataBinding.<LayoutInputDirectCommentMessageItemBinding>inflateInternal(inflater, R.layout.layout_input_direct_comment_message_item, null, false, component);
  }

  public static LayoutInputDirectCommentMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputDirectCommentMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from layout_input_direct_comment_message_item, because the
    // lookup is keyed by that layout id.
    return (LayoutInputDirectCommentMessageItemBinding)bind(component, view, R.layout.layout_input_direct_comment_message_item);
  }
}
