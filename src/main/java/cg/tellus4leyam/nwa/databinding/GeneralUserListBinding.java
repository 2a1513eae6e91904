/*
 * Exposes the general_user_list layout: a RecyclerView of users, a loading progress bar with its
 * text, and an included empty-list layout that is reached through its own GeneralEmptyListBinding.
 * Two nullable Boolean variables, isLoading and isEmpty, decide which of these parts is visible.
 * The getters return the stored fields and the setters are abstract. Every inflate and bind
 * overload resolves to R.layout.general_user_list, and the non-deprecated ones supply
 * DataBindingUtil's default component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public abstract class GeneralUserListBinding extends ViewDataBinding {
  @NonNull
  public final GeneralEmptyListBinding emptyEvent;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView users;

  /**
   * This is a boxed Boolean, so it can be null, and anyone reading getIsLoading must handle that
   * case.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * This is also boxed and null until set; it only says whether the list has entries, while the
   * visibility choice belongs to the subclass.
   */
  @Bindable
  protected Boolean mIsEmpty;

  protected GeneralUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralEmptyListBinding emptyEvent, ProgressBar loadingProgressbar, TextView loadingText,
      RecyclerView users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyEvent = emptyEvent;
    // Registers the included empty-list binding as a child of this one, so that its rebind
    // requests are routed through this binding.
    setContainedBinding(this.emptyEvent);
    this.loadingProgressbar = loadingProgressbar;
    this.loadingText = loadingText;
    this.users = users;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static GeneralUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralUserListBinding>inflateInternal(inflater, R.layout.general_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<GeneralUserListBinding>inflateInternal(inflater, R.layout.general_user_list, null, false, component);
  }

  public static GeneralUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from general_user_list.
    return (GeneralUserListBinding)bind(component, view, R.layout.general_user_list);
  }
}
