/*
 * Declares the typed view references and bindable inputs for the event gallery top layout, with
 * static factories that either inflate that layout or bind an existing view and return the
 * concrete binding. The constructor fills the view fields once. A subclass supplies the setters
 * that store mSharable and mIsCollapsed and trigger a rebind.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public abstract class EventGalleryTopContentBinding extends ViewDataBinding {
  @NonNull
  public final EventReadCaptionBlockBinding captionBlock;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final View moreChevronBg;

  @NonNull
  public final EventReadAttendeesBlockBinding rsvpBlock;

  @NonNull
  public final TextView shortDescription;

  @NonNull
  public final TextView shortDescriptionSub;

  @NonNull
  public final Guideline startGuide;

  /**
   * getSharable reads this field; only the subclass setter writes it.
   */
  @Bindable
  protected CommonSharable mSharable;

  @Bindable
  protected boolean mIsCollapsed;

  /**
   * The two setContainedBinding calls register the included caption and attendee bindings with
   * this parent, so changes inside them are reported here and can mark this binding dirty.
   */
  protected EventGalleryTopContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventReadCaptionBlockBinding captionBlock, Guideline endGuide, ImageView ivChevron,
      Guideline midGuide, View moreChevronBg, EventReadAttendeesBlockBinding rsvpBlock,
      TextView shortDescription, TextView shortDescriptionSub, Guideline startGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionBlock = captionBlock;
    setContainedBinding(this.captionBlock);
    this.endGuide = endGuide;
    this.ivChevron = ivChevron;
    this.midGuide = midGuide;
    this.moreChevronBg = moreChevronBg;
    this.rsvpBlock = rsvpBlock;
    setContainedBinding(this.rsvpBlock);
    this.shortDescription = shortDescription;
    this.shortDescriptionSub = shortDescriptionSub;
    this.startGuide = startGuide;
  }

  public abstract void setSharable(@Nullable CommonSharable sharable);

  @Nullable
  public CommonSharable getSharable() {
    return mSharable;
  }

  public abstract void setIsCollapsed(boolean isCollapsed);

  public boolean getIsCollapsed() {
    return mIsCollapsed;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static EventGalleryTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGalleryTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventGalleryTopContentBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.event_gallery_top_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static EventGalleryTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGalleryTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventGalleryTopContentBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.event_gallery_top_content, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast assumes the view came from the
   * event_gallery_top_content layout.
   */
  @NonNull
  public static EventGalleryTopContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGalleryTopContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventGalleryTopContentBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.event_gallery_top_content);
  }
}
