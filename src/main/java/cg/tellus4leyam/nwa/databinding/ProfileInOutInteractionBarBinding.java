/*
 * Declares the binding for profile_in_out_interaction_bar, a layout that holds three nested
 * profile_actions bindings separated by two guidelines. The constructor stores the guidelines and
 * registers each of the three nested bindings as contained, so the base class links them to this
 * one. It declares no bindable variables of its own. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with R.layout.profile_in_out_interaction_bar, and use
 * the default component unless one is given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class ProfileInOutInteractionBarBinding extends ViewDataBinding {
  /**
   * All three actions share the ProfileActionsBinding type and differ only in which included view
   * each one wraps.
   */
  @NonNull
  public final ProfileActionsBinding firstAction;

  /**
   * The two guidelines are kept as plain view references; the Impl in this document never reads
   * them.
   */
  @NonNull
  public final Guideline firstGuide;

  @NonNull
  public final ProfileActionsBinding secondAction;

  @NonNull
  public final Guideline secondGuide;

  @NonNull
  public final ProfileActionsBinding thirdAction;

  protected ProfileInOutInteractionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileActionsBinding firstAction, Guideline firstGuide,
      ProfileActionsBinding secondAction, Guideline secondGuide, ProfileActionsBinding thirdAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAction = firstAction;
    // Only the three action bindings are registered as contained; the guidelines are not bindings.
    setContainedBinding(this.firstAction);
    this.firstGuide = firstGuide;
    this.secondAction = secondAction;
    setContainedBinding(this.secondAction);
    this.secondGuide = secondGuide;
    this.thirdAction = thirdAction;
    setContainedBinding(this.thirdAction);
  }

  @NonNull
  public static ProfileInOutInteractionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileInOutInteractionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileInOutInteractionBarBinding>inflateInternal(inflater, R.layout.profile_in_out_interaction_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileInOutInteractionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileInOutInteractionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller adds the returned view.
    return ViewDataBinding.<ProfileInOutInteractionBarBinding>inflateInternal(inflater, R.layout.profile_in_out_interaction_bar, null, false, component);
  }

  @NonNull
  public static ProfileInOutInteractionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileInOutInteractionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast requires that layout.
    return (ProfileInOutInteractionBarBinding)bind(component, view, R.layout.profile_in_out_interaction_bar);
  }
}
