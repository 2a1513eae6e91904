/*
 * Declares the typed handle for the media-library layout: a RecyclerView named gallery plus the
 * binding of an included bottom navigation bar. The inflate overloads create the layout through
 * inflateInternal, and the bind overloads attach to an already inflated view. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public abstract class MomentMediaSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gallery;

  @NonNull
  public final GeneralBottomNavBarBinding titleBlock;

  protected MomentMediaSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gallery, GeneralBottomNavBarBinding titleBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gallery = gallery;
    this.titleBlock = titleBlock;
    // Marks the included bar's binding as contained in this one, so its rebinds are driven from
    // this parent's pass.
    setContainedBinding(this.titleBlock);
  }

  @NonNull
  public static MomentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MomentMediaSelectionBinding>inflateInternal(inflater, R.layout.moment_media_selection, root, attachToRoot, component);
  }

  @NonNull
  public static MomentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<MomentMediaSelectionBinding>inflateInternal(inflater, R.layout.moment_media_selection, null, false, component);
  }

  public static MomentMediaSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentMediaSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (MomentMediaSelectionBinding)bind(component, view, R.layout.moment_media_selection);
  }
}
