/*
 * Holds typed references for the map layout: the included bottom block, the pick-location
 * animation view and the map container, plus two boolean bindable values whose setters a subclass
 * provides. All static inflate and bind factories resolve to the activity_tellus_map layout. They
 * either inflate it or attach to an existing root, and return the binding cast to this type. The
 * getters return whatever the last setter call stored, which is false before any call.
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
import androidx.fragment.app.FragmentContainerView;
import cg.tellus4leyam.nwa.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Map screen: the map fragment, the bottom search/pin block and the pick-location animation.
 */
public abstract class ActivityTellusMapBinding extends ViewDataBinding {
  /**
   * Child binding for the included bottom layout. The constructor registers it as contained, so it
   * rebinds in the same pass as this binding.
   */
  @NonNull
  public final EventCreateMapBottomBinding bottomMap;

  @NonNull
  public final LottieAnimationView btPickLocation;

  @NonNull
  public final FragmentContainerView map;

  @Bindable
  protected boolean mForParticipation;

  @Bindable
  protected boolean mOnPick;

  /**
   * Stores the view references the subclass resolved, after the base class has taken the
   * component, root and local field count. All three fields are final, so they stay fixed for the
   * life of the binding.
   */
  protected ActivityTellusMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventCreateMapBottomBinding bottomMap,
      LottieAnimationView btPickLocation,
      FragmentContainerView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMap = bottomMap;
    // Links the child to this binding, so the child's rebind requests are routed here instead of
    // being scheduled on their own.
    setContainedBinding(this.bottomMap);
    this.btPickLocation = btPickLocation;
    this.map = map;
  }

  /**
   * Implementations store the value and schedule a rebind. The getter below only reads the stored
   * field.
   */
  public abstract void setForParticipation(boolean forParticipation);

  public boolean getForParticipation() {
    return mForParticipation;
  }

  public abstract void setOnPick(boolean onPick);

  public boolean getOnPick() {
    return mOnPick;
  }

  @NonNull
  public static ActivityTellusMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default binding component. When root is null the inflated view is not
    // attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTellusMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTellusMapBinding>inflateInternal(inflater, R.layout.activity_tellus_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTellusMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTellusMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTellusMapBinding>inflateInternal(inflater, R.layout.activity_tellus_map, null, false, component);
  }

  @NonNull
  public static ActivityTellusMapBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_tellus_map layout, and the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTellusMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTellusMapBinding)bind(component, view, R.layout.activity_tellus_map);
  }
}
