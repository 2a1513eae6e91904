/*
 * Gives typed access to the activity_media_share layout, whose single named view is the
 * FragmentContainerView momentShareContainer; no bindable properties are declared. Instances are
 * made either by inflating R.layout.activity_media_share through ViewDataBinding.inflateInternal
 * or by binding an existing root of that layout. DataBindingUtil.getDefaultComponent() is used
 * when no component is given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cg.tellus4leyam.nwa.R;

public abstract class ActivityMediaShareBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it points at the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final FragmentContainerView momentShareContainer;

  protected ActivityMediaShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView momentShareContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentShareContainer = momentShareContainer;
  }

  /**
   * Forwards to the four-argument form with the default component; attachToRoot true adds the
   * inflated views to root.
   */
  @NonNull
  public static ActivityMediaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaShareBinding>inflateInternal(inflater, R.layout.activity_media_share, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityMediaShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaShareBinding>inflateInternal(inflater, R.layout.activity_media_share, null, false, component);
  }

  @NonNull
  public static ActivityMediaShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view, which must be the root of activity_media_share for the cast to this
   * type to succeed.
   */
  @Deprecated
  @NonNull
  public static ActivityMediaShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMediaShareBinding)bind(component, view, R.layout.activity_media_share);
  }
}
