/*
 * Holds the views of the finish-sharing layout: a share button, a caption editor, a
 * previous-action button, a privacy checkbox with its text, a separator and a tag completion list.
 * The layout declares no bindable variables. The static inflate and bind overloads produce the
 * binding for layout_finish_sharing, and those without a component delegate with
 * DataBindingUtil.getDefaultComponent(). LayoutFinishSharingBindingImpl supplies every view from
 * its bindings array.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutFinishSharingBinding extends ViewDataBinding {
  @NonNull
  public final Button btShareMoment;

  @NonNull
  public final EditText editMomentCaption;

  @NonNull
  public final Button prevAction;

  @NonNull
  public final CheckBox privacyBox;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView tagCompletion;

  /**
   * Parameters follow the field order. btShareMoment and prevAction are both Button, so passing
   * them in swapped positions would still compile but would wire each field to the other view.
   */
  protected LayoutFinishSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btShareMoment, EditText editMomentCaption, Button prevAction, CheckBox privacyBox,
      TextView privacyText, View separator, RecyclerView tagCompletion) {
    // _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btShareMoment = btShareMoment;
    this.editMomentCaption = editMomentCaption;
    this.prevAction = prevAction;
    this.privacyBox = privacyBox;
    this.privacyText = privacyText;
    this.separator = separator;
    this.tagCompletion = tagCompletion;
  }

  @NonNull
  public static LayoutFinishSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFinishSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_finish_sharing into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutFinishSharingBinding>inflateInternal(inflater, R.layout.layout_finish_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFinishSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFinishSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached.
    return ViewDataBinding.<LayoutFinishSharingBinding>inflateInternal(inflater, R.layout.layout_finish_sharing, null, false, component);
  }

  public static LayoutFinishSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFinishSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_finish_sharing.
    return (LayoutFinishSharingBinding)bind(component, view, R.layout.layout_finish_sharing);
  }
}
