/*
 * Abstract binding for the event page layout. It holds two included bindings, a top presentation
 * and a center sliding section, and registers both as contained children. It stores two bindable
 * booleans, mIsLiked and mIsParticipating, read through getters and written through abstract
 * setters in the subclass. The static inflate and bind overloads resolve to
 * R.layout.fragment_more_event and use the default component when none is passed.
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

/**
 * Event page: top presentation and the sliding tabs below it.
 */
public abstract class FragmentMoreEventBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEventCenterSlidingPresentationBinding eventSliderContainer;

  @NonNull
  public final LayoutEventTopSlidingPresentationBinding eventTopPresentation;

  @Bindable
  protected boolean mIsLiked;

  /**
   * False until setIsParticipating runs.
   */
  @Bindable
  protected boolean mIsParticipating;

  protected FragmentMoreEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEventCenterSlidingPresentationBinding eventSliderContainer,
      LayoutEventTopSlidingPresentationBinding eventTopPresentation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventSliderContainer = eventSliderContainer;
    // Each child is registered right after it is assigned, so its rebind requests go through this
    // binding.
    setContainedBinding(this.eventSliderContainer);
    this.eventTopPresentation = eventTopPresentation;
    setContainedBinding(this.eventTopPresentation);
  }

  /**
   * The subclass stores the value, marks it dirty and notifies listeners.
   */
  public abstract void setIsLiked(boolean isLiked);

  public boolean getIsLiked() {
    return mIsLiked;
  }

  public abstract void setIsParticipating(boolean isParticipating);

  public boolean getIsParticipating() {
    return mIsParticipating;
  }

  @NonNull
  public static FragmentMoreEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_more_event under root, attaching it when attachToRoot is true.
    return ViewDataBinding.<FragmentMoreEventBinding>inflateInternal(inflater, R.layout.fragment_more_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view is returned detached.
    return ViewDataBinding.<FragmentMoreEventBinding>inflateInternal(inflater, R.layout.fragment_more_event, null, false, component);
  }

  @NonNull
  public static FragmentMoreEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_more_event.
    return (FragmentMoreEventBinding)bind(component, view, R.layout.fragment_more_event);
  }
}
