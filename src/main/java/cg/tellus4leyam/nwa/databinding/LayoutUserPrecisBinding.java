/*
 * Abstract binding for a user tile built from an image, a pseudo text, an add/remove image button
 * and two guidelines. It also holds a bindable UserLightPrecis and two flags. The subclass
 * implements the setters, while the getters return the stored fields. The inflate and bind
 * factories all resolve R.layout.layout_user_precis through the ViewDataBinding helpers. When no
 * component is given, they fall back to DataBindingUtil's default one.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

public abstract class LayoutUserPrecisBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomPseudo;

  @NonNull
  public final ImageButton btAddRemoveId;

  @NonNull
  public final Guideline leftSpace;

  @NonNull
  public final Guideline rightSpace;

  @NonNull
  public final ImageView userPrecisImg;

  /**
   * Null until set, and getUserLightPrecis returns it unchecked.
   */
  @Bindable
  protected UserLightPrecis mUserLightPrecis;

  /**
   * Both primitive flags read false until their setters run.
   */
  @Bindable
  protected boolean mShowModifier;

  @Bindable
  protected boolean mNewContent;

  protected LayoutUserPrecisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomPseudo, ImageButton btAddRemoveId, Guideline leftSpace, Guideline rightSpace,
      ImageView userPrecisImg) {
    // Only stores the views; the subclass supplies the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPseudo = bottomPseudo;
    this.btAddRemoveId = btAddRemoveId;
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
    this.userPrecisImg = userPrecisImg;
  }

  /**
   * Abstract, so marking dirty state and scheduling a rebind are left to the subclass.
   */
  public abstract void setUserLightPrecis(@Nullable UserLightPrecis userLightPrecis);

  @Nullable
  public UserLightPrecis getUserLightPrecis() {
    return mUserLightPrecis;
  }

  public abstract void setShowModifier(boolean showModifier);

  public boolean getShowModifier() {
    return mShowModifier;
  }

  public abstract void setNewContent(boolean newContent);

  public boolean getNewContent() {
    return mNewContent;
  }

  @NonNull
  public static LayoutUserPrecisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that inflates by layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPrecisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the view.
    return ViewDataBinding.<LayoutUserPrecisBinding>inflateInternal(inflater, R.layout.layout_user_precis, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserPrecisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPrecisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<LayoutUserPrecisBinding>inflateInternal(inflater, R.layout.layout_user_precis, null, false, component);
  }

  public static LayoutUserPrecisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserPrecisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_user_precis for the binding that is looked up to be of this
    // type.
    return (LayoutUserPrecisBinding)bind(component, view, R.layout.layout_user_precis);
  }
}
