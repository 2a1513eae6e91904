/*
 * Declares the binding for the event_read_settings_comments layout: references to its texts,
 * guidelines, separator, card, progress bar and two nested bindings, plus the bindable isLoading
 * and summary values whose setters a subclass supplies. The constructor registers both nested
 * bindings with this one, so their rebind requests go through it. The static inflate and bind
 * methods fill in the default component from DataBindingUtil and inflate or attach using this
 * layout's id.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.event.read.EventCommentSummaryPack;

public abstract class EventReadSettingsCommentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addComments;

  /**
   * Nested binding for the comment summary part of the layout; it is registered as contained in
   * the constructor.
   */
  @NonNull
  public final EventCommentSummaryBinding commentSummary;

  @NonNull
  public final GeneralEmptyListBinding emptyEvent;

  @NonNull
  public final Guideline lGuide;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final View preferenceCard;

  @NonNull
  public final Guideline rGuide;

  @NonNull
  public final TextView summaryTitle;

  /**
   * A boxed Boolean, so null is a possible state besides true and false; getIsLoading returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected EventCommentSummaryPack mSummary;

  protected EventReadSettingsCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addComments, EventCommentSummaryBinding commentSummary,
      GeneralEmptyListBinding emptyEvent, Guideline lGuide, View lineSeparator,
      ProgressBar loadingProgressbar, TextView loadingText, View preferenceCard, Guideline rGuide,
      TextView summaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComments = addComments;
    this.commentSummary = commentSummary;
    // Registering the nested binding ties its pending work to this binding's passes rather than
    // letting it bind on its own.
    setContainedBinding(this.commentSummary);
    this.emptyEvent = emptyEvent;
    setContainedBinding(this.emptyEvent);
    this.lGuide = lGuide;
    this.lineSeparator = lineSeparator;
    this.loadingProgressbar = loadingProgressbar;
    this.loadingText = loadingText;
    this.preferenceCard = preferenceCard;
    this.rGuide = rGuide;
    this.summaryTitle = summaryTitle;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setSummary(@Nullable EventCommentSummaryPack summary);

  @Nullable
  public EventCommentSummaryPack getSummary() {
    return mSummary;
  }

  @NonNull
  public static EventReadSettingsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional component allowing to setup custom bindings.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static EventReadSettingsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<EventReadSettingsCommentsBinding>inflateInternal(inflater, R.layout.event_read_settings_comments, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EventReadSettingsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method requires a component.
   * @deprecated use {@link #inflate(LayoutInflater)} if there is no component needed
   */
  @Deprecated
  @NonNull
  public static EventReadSettingsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is inflated detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<EventReadSettingsCommentsBinding>inflateInternal(inflater, R.layout.event_read_settings_comments, null, false, bindingComponent);
  }

  @NonNull
  public static EventReadSettingsCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional component allowing to setup custom bindings.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static EventReadSettingsCommentsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's id so the returned binding matches the view tree; the view is expected
    // to be the root of that layout.
    return (EventReadSettingsCommentsBinding)bind(bindingComponent, view, R.layout.event_read_settings_comments);
  }
}
