/*
 * Declares the typed views and bindable event for the caption block layout: the caption text, a
 * separator, two guidelines, and a header with a RecyclerView for each of identified users and
 * linked tags. Static factories inflate R.layout.event_read_caption_block or bind an existing view
 * through ViewDataBinding, and the concrete subclass supplies setEvent and the logic that fills
 * these views.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class EventReadCaptionBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final View captionSeparator;

  @NonNull
  public final TextView identifiedUser;

  @NonNull
  public final RecyclerView identifiedUserList;

  @NonNull
  public final Guideline lGuide;

  @NonNull
  public final TextView linkedTag;

  @NonNull
  public final RecyclerView linkedTagList;

  @NonNull
  public final Guideline rGuide;

  /**
   * The event last passed to setEvent, returned by getEvent and read by the subclass when binding.
   */
  @Bindable
  protected CommonSharable mEvent;

  /**
   * Unlike the attendees block, this block has no included layout, so no contained binding is
   * registered and all fields are plain views.
   */
  protected EventReadCaptionBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caption, View captionSeparator, TextView identifiedUser,
      RecyclerView identifiedUserList, Guideline lGuide, TextView linkedTag,
      RecyclerView linkedTagList, Guideline rGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.captionSeparator = captionSeparator;
    this.identifiedUser = identifiedUser;
    this.identifiedUserList = identifiedUserList;
    this.lGuide = lGuide;
    this.linkedTag = linkedTag;
    this.linkedTagList = linkedTagList;
    this.rGuide = rGuide;
  }

  public abstract void setEvent(@Nullable CommonSharable event);

  @Nullable
  public CommonSharable getEvent() {
    return mEvent;
  }

  @NonNull
  public static EventReadCaptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventReadCaptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated root is not
    // added to it.
    return ViewDataBinding.<EventReadCaptionBlockBinding>inflateInternal(inflater, R.layout.event_read_caption_block, root, attachToRoot, component);
  }

  @NonNull
  public static EventReadCaptionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventReadCaptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params come from a container.
    return ViewDataBinding.<EventReadCaptionBlockBinding>inflateInternal(inflater, R.layout.event_read_caption_block, null, false, component);
  }

  public static EventReadCaptionBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventReadCaptionBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the caption block layout for the cast to this type to hold.
    return (EventReadCaptionBlockBinding)bind(component, view, R.layout.event_read_caption_block);
  }
}
