/*
 * Declares the view handles and bindable state of the event top sliding presentation layout, with
 * static inflate and bind entry points for that layout. Two included bindings, the management
 * panel and the event card, are registered with setContainedBinding. Three bindable fields hold
 * the values that a subclass stores and applies through the abstract setters, and the getters read
 * them back.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEventTopSlidingPresentationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final cg.tellus4leyam.nwa.databinding.LayoutEventTopSlidingManagementBinding directContainer;
  @NonNull
  public final cg.tellus4leyam.nwa.databinding.LayoutEventBinding eventAbove;
  @NonNull
  public final android.widget.ImageButton eventLocationBt;
  @NonNull
  public final android.widget.Button eventTopButtonIndicator;
  @NonNull
  public final ProgressBar sharingLoadingIndicator;
  @NonNull
  public final Button terminatedFlag;
  /**
   * Only subclass setters write these fields; each getter returns whatever was last set, including
   * null.
   */
  @Bindable
  protected boolean mPresentEvent;
  @Bindable
  protected cg.tellus4leyam.nwa.room.entity.EventPrecis mCurrentEvent;
  @Bindable
  protected cg.tellus4leyam.nwa.room.entity.UserPrecis mUserPrecis;
  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Each included binding
   * is attached with setContainedBinding right after it is assigned.
   */
  protected LayoutEventTopSlidingPresentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, cg.tellus4leyam.nwa.databinding.LayoutEventTopSlidingManagementBinding directContainer,
      cg.tellus4leyam.nwa.databinding.LayoutEventBinding eventAbove,
      android.widget.ImageButton eventLocationBt,
      android.widget.Button eventTopButtonIndicator, ProgressBar sharingLoadingIndicator,
      Button terminatedFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directContainer = directContainer;
    setContainedBinding(directContainer);
    this.eventAbove = eventAbove;
    setContainedBinding(this.eventAbove);
    this.eventLocationBt = eventLocationBt;
    this.eventTopButtonIndicator = eventTopButtonIndicator;
    this.sharingLoadingIndicator = sharingLoadingIndicator;
    this.terminatedFlag = terminatedFlag;
  }

  /**
   * Inflates the presentation layout under root, attaching it only when attachToRoot is true, with
   * the given binding component.
   */
  @Deprecated
  public static LayoutEventTopSlidingPresentationBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventTopSlidingPresentationBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_event_top_sliding_presentation, root, attachToRoot, component);
  }

  /**
   * Uses DataBindingUtil's default component and no parent, through the component-only overload.
   */
  public static LayoutEventTopSlidingPresentationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEventTopSlidingPresentationBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root with attachToRoot false, so the layout is inflated without a parent.
   */
  @Deprecated
  public static LayoutEventTopSlidingPresentationBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventTopSlidingPresentationBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_event_top_sliding_presentation, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout instead of inflating a new one.
   */
  @Deprecated
  public static LayoutEventTopSlidingPresentationBinding bind(View view,
      @Nullable Object component) {
    return (LayoutEventTopSlidingPresentationBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.layout_event_top_sliding_presentation);
  }

  public static LayoutEventTopSlidingPresentationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass stores the value in mPresentEvent, marks it dirty and requests a rebind;
   * getPresentEvent only reads the field.
   */
  public abstract void setPresentEvent(boolean presentEvent);

  public boolean getPresentEvent() {
    return mPresentEvent;
  }

  public abstract void setCurrentEvent(@Nullable cg.tellus4leyam.nwa.room.entity.EventPrecis currentEvent);

  @Nullable
  public cg.tellus4leyam.nwa.room.entity.EventPrecis getCurrentEvent() {
    return mCurrentEvent;
  }

  public abstract void setUserPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserPrecis userPrecis);

  @Nullable
  public cg.tellus4leyam.nwa.room.entity.UserPrecis getUserPrecis() {
    return mUserPrecis;
  }
}
