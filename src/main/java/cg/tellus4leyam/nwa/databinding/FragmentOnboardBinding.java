/*
 * Declares the binding type for the fragment_onboard layout, holding the onboarding ViewPager and
 * three tip bubble views named start, middle and end. There are no bindable variables and no
 * contained bindings; the constructor only stores the views. Static inflate and bind factories
 * route to ViewDataBinding with R.layout.fragment_onboard, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cg.tellus4leyam.nwa.R;

/**
 * Onboarding pager with three tip bubbles.
 */
public abstract class FragmentOnboardBinding extends ViewDataBinding {
  @NonNull
  public final View endTipsBubbles;

  @NonNull
  public final View middleTipsBubbles;

  @NonNull
  public final ViewPager onBoardViewpager;

  @NonNull
  public final View startTipsBubbles;

  /**
   * The subclass passes the views in the order end, middle, pager, start, so any change to this
   * list has to be matched there.
   */
  protected FragmentOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View endTipsBubbles,
      View middleTipsBubbles,
      ViewPager onBoardViewpager,
      View startTipsBubbles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTipsBubbles = endTipsBubbles;
    this.middleTipsBubbles = middleTipsBubbles;
    this.onBoardViewpager = onBoardViewpager;
    this.startTipsBubbles = startTipsBubbles;
  }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload that takes a component, supplying the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOnboardBinding>inflateInternal(inflater, R.layout.fragment_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<FragmentOnboardBinding>inflateInternal(inflater, R.layout.fragment_onboard, null, false, component);
  }

  @NonNull
  public static FragmentOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated fragment_onboard layout.
    return (FragmentOnboardBinding)bind(component, view, R.layout.fragment_onboard);
  }
}
