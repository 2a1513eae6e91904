/*
 * Declares a layout made of four included comment-item bindings and one bindable
 * EventCommentSummaryPack, plus static factories for the event_comment_summary layout. How the
 * summary reaches the four comment items is left to the subclass's setSummary. The inflate
 * overloads go through inflateInternal, while bind wraps an existing view; both fall back to
 * DataBindingUtil's default component when none is given.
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
import cg.tellus4leyam.nwa.uiController.event.read.EventCommentSummaryPack;

public abstract class EventCommentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommentItemBinding firstComment;

  @NonNull
  public final LayoutCommentItemBinding fourthComment;

  @NonNull
  public final LayoutCommentItemBinding secondComment;

  @NonNull
  public final LayoutCommentItemBinding thirdComment;

  /**
   * Nullable; read through getSummary and set only through the subclass's setSummary.
   */
  @Bindable
  protected EventCommentSummaryPack mSummary;

  /**
   * The parameters run first, fourth, second, third in field-name order, so a caller must pass
   * each item binding in that order rather than in on-screen order.
   */
  protected EventCommentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommentItemBinding firstComment, LayoutCommentItemBinding fourthComment,
      LayoutCommentItemBinding secondComment, LayoutCommentItemBinding thirdComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstComment = firstComment;
    // Each included binding is registered as a child right after its field is assigned, because
    // the call uses the field's value.
    setContainedBinding(this.firstComment);
    this.fourthComment = fourthComment;
    setContainedBinding(this.fourthComment);
    this.secondComment = secondComment;
    setContainedBinding(this.secondComment);
    this.thirdComment = thirdComment;
    setContainedBinding(this.thirdComment);
  }

  public abstract void setSummary(@Nullable EventCommentSummaryPack summary);

  @Nullable
  public EventCommentSummaryPack getSummary() {
    return mSummary;
  }

  @NonNull
  public static EventCommentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCommentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<EventCommentSummaryBinding>inflateInternal(inflater, R.layout.event_comment_summary, root, attachToRoot, component);
  }

  @NonNull
  public static EventCommentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCommentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no layout parameters from a container.
    return ViewDataBinding.<EventCommentSummaryBinding>inflateInternal(inflater, R.layout.event_comment_summary, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static EventCommentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCommentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventCommentSummaryBinding)bind(component, view, R.layout.event_comment_summary);
  }
}
