/*
 * Declares the view handles of the exit event layout: a quit button, a text view and an image view
 * placed between two guidelines. It also declares one bindable UserLightPrecis that a subclass
 * stores and applies through the abstract setter. Static inflate and bind methods create the
 * binding for a new view of that layout or an existing one.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutExitEventBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btQuitEvent;
  @NonNull
  public final Guideline leftSpace;
  @NonNull
  public final TextView participantPseudo;
  @NonNull
  public final Guideline rightSpace;
  @NonNull
  public final ImageView userPrecisImg;
  /**
   * Holds the value last passed to setUserLightPrecis. The management panel sets it from its user
   * on each user change or full invalidation.
   */
  @Bindable
  protected cg.tellus4leyam.nwa.room.entity.UserLightPrecis mUserLightPrecis;
  protected LayoutExitEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btQuitEvent, Guideline leftSpace,
      TextView participantPseudo, Guideline rightSpace, ImageView userPrecisImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btQuitEvent = btQuitEvent;
    this.leftSpace = leftSpace;
    this.participantPseudo = participantPseudo;
    this.rightSpace = rightSpace;
    this.userPrecisImg = userPrecisImg;
  }

  /**
   * The deprecated overloads take an explicit component; the others pass DataBindingUtil's
   * default.
   */
  @Deprecated
  public static LayoutExitEventBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExitEventBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_exit_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, through the component-only overload.
   */
  public static LayoutExitEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutExitEventBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExitEventBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutExitEventBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.layout_exit_event, null, false, component);
  }

  @Deprecated
  public static LayoutExitEventBinding bind(View view, @Nullable Object component) {
    // Binds to an already inflated exit event view instead of inflating a new one.
    return (LayoutExitEventBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.layout_exit_event);
  }

  public static LayoutExitEventBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * getUserLightPrecis returns the last value given here, or null before any value is set.
   */
  public abstract void setUserLightPrecis(@Nullable cg.tellus4leyam.nwa.room.entity.UserLightPrecis userLightPrecis);

  @Nullable
  public cg.tellus4leyam.nwa.room.entity.UserLightPrecis getUserLightPrecis() {
    return mUserLightPrecis;
  }
}
