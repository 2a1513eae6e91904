/*
 * Abstract binding type for the post edit layout. It holds typed references to a caption field, a
 * privacy radio group with two radio buttons, and submit and delete buttons, so callers can wire
 * listeners and read input. The subclass constructor fills these fields once from its mapped view
 * array. Static factories inflate the layout or bind an existing view. The non-deprecated ones
 * delegate to deprecated overloads, using DataBindingUtil's default component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cg.tellus4leyam.nwa.R;

/**
 * Edit sheet of a post: caption, privacy choice, submit and delete.
 */
public abstract class LayoutSharableActionBinding extends ViewDataBinding {
  /**
   * All six view fields are final and set only in the constructor, so each keeps the same view for
   * the life of the binding.
   */
  @NonNull
  public final Button btDeletePost;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText editCaptionField;

  @NonNull
  public final RadioGroup privacyBoxGroup;

  @NonNull
  public final RadioButton privateRadio;

  @NonNull
  public final RadioButton publicRadio;

  /**
   * The parameter order is not the layout's slot order. The subclass passes each view from its own
   * slot index, and the assignments below just store them.
   */
  protected LayoutSharableActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDeletePost,
      Button btSubmit,
      EditText editCaptionField,
      RadioGroup privacyBoxGroup,
      RadioButton privateRadio,
      RadioButton publicRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeletePost = btDeletePost;
    this.btSubmit = btSubmit;
    this.editCaptionField = editCaptionField;
    this.privacyBoxGroup = privacyBoxGroup;
    this.privateRadio = privateRadio;
    this.publicRadio = publicRadio;
  }

  @NonNull
  public static LayoutSharableActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharableActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of a freshly inflated layout_sharable_action. When attachToRoot is true,
    // the view is also added to root.
    return ViewDataBinding.<LayoutSharableActionBinding>inflateInternal(inflater, R.layout.layout_sharable_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSharableActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharableActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller places the returned root view.
    return ViewDataBinding.<LayoutSharableActionBinding>inflateInternal(inflater, R.layout.layout_sharable_action, null, false, component);
  }

  @NonNull
  public static LayoutSharableActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharableActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_sharable_action. The result is cast to this type.
    return (LayoutSharableActionBinding)bind(component, view, R.layout.layout_sharable_action);
  }
}
