/*
 * Declares typed references to the views of the layout_add_moment layout and one bindable value,
 * isSelected, whose setter a subclass implements. Instances come from the static inflate and bind
 * methods, which pass the layout id on to ViewDataBinding. The constructor only stores the views
 * it is handed and links the included empty-list binding as a child.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class LayoutAddMomentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeSharable;

  @NonNull
  public final Guideline completeGalleryGuideLine;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final GeneralEmptyListBinding emptySelection;

  @NonNull
  public final View eventFeedsBackgroundView;

  @NonNull
  public final View expandIndicator;

  @NonNull
  public final RelativeLayout fragmentSwitch;

  @NonNull
  public final Button imageOptionBt;

  @NonNull
  public final ImageView momentChosenMedia;

  @NonNull
  public final PlayerView momentChosenMediaVideo;

  @NonNull
  public final ImageView momentFrame;

  @NonNull
  public final ImageView momentImageDescription;

  @NonNull
  public final ConstraintLayout sharingStepContainer;

  /**
   * Last value passed to setIsSelected; getIsSelected returns it as stored, and it is null until
   * set.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected LayoutAddMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeSharable, Guideline completeGalleryGuideLine,
      CoordinatorLayout coordinatorContainer, GeneralEmptyListBinding emptySelection,
      View eventFeedsBackgroundView, View expandIndicator, RelativeLayout fragmentSwitch,
      Button imageOptionBt, ImageView momentChosenMedia, PlayerView momentChosenMediaVideo,
      ImageView momentFrame, ImageView momentImageDescription, ConstraintLayout sharingStepContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSharable = closeSharable;
    this.completeGalleryGuideLine = completeGalleryGuideLine;
    this.coordinatorContainer = coordinatorContainer;
    this.emptySelection = emptySelection;
    // Makes this binding the container of the included empty-list binding, so that the child's
    // rebind requests go through this one.
    setContainedBinding(this.emptySelection);
    this.eventFeedsBackgroundView = eventFeedsBackgroundView;
    this.expandIndicator = expandIndicator;
    this.fragmentSwitch = fragmentSwitch;
    this.imageOptionBt = imageOptionBt;
    this.momentChosenMedia = momentChosenMedia;
    this.momentChosenMediaVideo = momentChosenMediaVideo;
    this.momentFrame = momentFrame;
    this.momentImageDescription = momentImageDescription;
    this.sharingStepContainer = sharingStepContainer;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Uses the default component. With attachToRoot true the new root is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static LayoutAddMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutAddMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddMomentBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_add_moment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, for callers that add the root view
   * themselves.
   */
  @NonNull
  public static LayoutAddMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutAddMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddMomentBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_add_moment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from layout_add_moment, using the default component.
   */
  @NonNull
  public static LayoutAddMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutAddMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for this view.
    return (LayoutAddMomentBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.layout_add_moment);
  }
}
