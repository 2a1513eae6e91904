/*
 * Declares the binding for the new_sharable_fragment layout: three text views, a plain View, and
 * two nested option-item bindings for an event entry and a moment entry. It also has seven
 * bindable values: a title, a message, two action names, two drawables and an integer index. Every
 * getter returns its stored field, while every setter is abstract, so a subclass stores the value
 * and pushes it to the views. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.new_sharable_fragment and fill in the default binding component when the caller gives
 * none.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class NewSharableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View eventSeparator;

  @NonNull
  public final TextView inviteTitle;

  /**
   * Both option entries use the NewSharableOptionItemBinding type, so they are separate instances
   * of one nested layout.
   */
  @NonNull
  public final NewSharableOptionItemBinding newEvent;

  @NonNull
  public final NewSharableOptionItemBinding newMoment;

  @NonNull
  public final TextView newSharableMessage;

  @NonNull
  public final TextView smallText;

  /**
   * The strings and drawables are null until their setters run, so callers of the getters must
   * handle null, as the annotations state.
   */
  @Bindable
  protected String mDialogTitle;

  @Bindable
  protected String mDialogMessage;

  @Bindable
  protected String mFirstActionName;

  @Bindable
  protected String mSecondActionName;

  @Bindable
  protected Drawable mFirstDrawable;

  @Bindable
  protected Drawable mSecondDrawable;

  /**
   * This is a primitive int, so it reads 0, not null, before setDestructiveIndex is called.
   */
  @Bindable
  protected int mDestructiveIndex;

  protected NewSharableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View eventSeparator, TextView inviteTitle, NewSharableOptionItemBinding newEvent,
      NewSharableOptionItemBinding newMoment, TextView newSharableMessage, TextView smallText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventSeparator = eventSeparator;
    this.inviteTitle = inviteTitle;
    this.newEvent = newEvent;
    // Each nested binding is registered as contained by this one, so its change notifications
    // reach this binding.
    setContainedBinding(this.newEvent);
    this.newMoment = newMoment;
    setContainedBinding(this.newMoment);
    this.newSharableMessage = newSharableMessage;
    this.smallText = smallText;
  }

  /**
   * Only declared here; storing the value and scheduling the view update is left to the subclass.
   */
  public abstract void setDialogTitle(@Nullable String dialogTitle);

  @Nullable
  public String getDialogTitle() {
    return mDialogTitle;
  }

  public abstract void setDialogMessage(@Nullable String dialogMessage);

  @Nullable
  public String getDialogMessage() {
    return mDialogMessage;
  }

  public abstract void setFirstActionName(@Nullable String firstActionName);

  @Nullable
  public String getFirstActionName() {
    return mFirstActionName;
  }

  public abstract void setSecondActionName(@Nullable String secondActionName);

  @Nullable
  public String getSecondActionName() {
    return mSecondActionName;
  }

  public abstract void setFirstDrawable(@Nullable Drawable firstDrawable);

  @Nullable
  public Drawable getFirstDrawable() {
    return mFirstDrawable;
  }

  public abstract void setSecondDrawable(@Nullable Drawable secondDrawable);

  @Nullable
  public Drawable getSecondDrawable() {
    return mSecondDrawable;
  }

  public abstract void setDestructiveIndex(int destructiveIndex);

  public int getDestructiveIndex() {
    return mDestructiveIndex;
  }

  @NonNull
  public static NewSharableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSharableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewSharableFragmentBinding>inflateInternal(inflater, R.layout.new_sharable_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewSharableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSharableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<NewSharableFragmentBinding>inflateInternal(inflater, R.layout.new_sharable_fragment, null, false, component);
  }

  @NonNull
  public static NewSharableFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSharableFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewSharableFragmentBinding)bind(component, view, R.layout.new_sharable_fragment);
  }
}
