/*
 * Base binding for the event layout: it holds final references to the layout's views and two
 * nested bindings, plus three bindable values (an EventPrecis, a dark-mode flag and a relayer user
 * name). The getters read those fields, while the setters are abstract and left to a subclass that
 * writes the fields and refreshes the views. The static inflate and bind methods create or attach
 * an instance for R.layout.layout_event, using the default DataBindingComponent unless one is
 * passed in.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;

public abstract class LayoutEventBinding extends ViewDataBinding {
  public final TextView aboutDotLinker;

  public final TextView duration;

  /**
   * Binding of an included layout rather than a plain view; it is registered with this binding in
   * the constructor.
   */
  public final LayoutEventDateBinding eventCal;

  public final TextView eventJoinMessage;

  public final TextView eventName;

  public final TextView eventNameDotLinker;

  public final View eventSeparator;

  public final TextView eventTime;

  public final ConstraintLayout mainView;

  public final ImageView ownerAvatar;

  public final TextView pseudo;

  public final TextView relayText;

  public final LayoutStateBarBinding sharableStateBar;

  public final TextView summary;

  public final TextView txtAbout;

  /**
   * These fields are read by the getters below and written only through the subclass's setters.
   */
  @Bindable
  protected EventPrecis mEvent;

  @Bindable
  protected boolean mDarkMode;

  @Bindable
  protected String mRelayerUserName;

  protected LayoutEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutDotLinker, TextView duration, LayoutEventDateBinding eventCal,
      TextView eventJoinMessage, TextView eventName, TextView eventNameDotLinker,
      View eventSeparator, TextView eventTime, ConstraintLayout mainView, ImageView ownerAvatar,
      TextView pseudo, TextView relayText, LayoutStateBarBinding sharableStateBar, TextView summary,
      TextView txtAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDotLinker = aboutDotLinker;
    this.duration = duration;
    this.eventCal = eventCal;
    setContainedBinding(this.eventCal);
    this.eventJoinMessage = eventJoinMessage;
    this.eventName = eventName;
    this.eventNameDotLinker = eventNameDotLinker;
    this.eventSeparator = eventSeparator;
    this.eventTime = eventTime;
    this.mainView = mainView;
    this.ownerAvatar = ownerAvatar;
    this.pseudo = pseudo;
    this.relayText = relayText;
    this.sharableStateBar = sharableStateBar;
    setContainedBinding(this.sharableStateBar);
    this.summary = summary;
    this.txtAbout = txtAbout;
  }

  /**
   * The subclass must store the event in mEvent for getEvent to return it.
   */
  public abstract void setEvent(@Nullable EventPrecis event);

  @Nullable
  public EventPrecis getEvent() {
    return mEvent;
  }

  public abstract void setDarkMode(boolean DarkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  public abstract void setRelayerUserName(@Nullable String RelayerUserName);

  @Nullable
  public String getRelayerUserName() {
    return mRelayerUserName;
  }

  @NonNull
  public static LayoutEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_event under the given parent and returns the binding attached to
    // it. attachToRoot decides whether the view is added to the parent immediately.
    return ViewDataBinding.<LayoutEventBinding>inflateInternal(inflater, R.layout.layout_event, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<LayoutEventBinding>inflateInternal(inflater, R.layout.layout_event, null, false, component);
  }

  /**
   * For a view that is already inflated, where the binding is created for it instead of inflating
   * a new one.
   */
  public static LayoutEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the layout_event layout id and casts the result to this type.
    return (LayoutEventBinding)bind(component, view, R.layout.layout_event);
  }
}
