/*
 * Declares the typed handle for one media-library grid cell: a thumbnail ImageView, a video-marker
 * ImageView and one bindable flag, isVideo. The flag is written through the abstract setIsVideo,
 * which the concrete binding implements to update the marker, and read back with getIsVideo.
 * Static inflate and bind overloads create or attach the cell layout, using the default binding
 * component when none is given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class MomentMediaSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btVideoIdentifier;

  /**
   * Holds the last value passed to setIsVideo. It starts false, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected boolean mIsVideo;

  @NonNull
  public final ImageView thumb;

  protected MomentMediaSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btVideoIdentifier, ImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btVideoIdentifier = btVideoIdentifier;
    this.thumb = thumb;
  }

  /**
   * The concrete binding stores the flag, marks it dirty and schedules a rebind. The marker
   * changes on the next bind pass, not when this returns.
   */
  public abstract void setIsVideo(boolean isVideo);

  public boolean getIsVideo() {
    return mIsVideo;
  }

  @NonNull
  public static MomentMediaSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MomentMediaSelectionItemBinding>inflateInternal(inflater, R.layout.moment_media_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static MomentMediaSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a parent ViewGroup are not applied to the
    // root.
    return ViewDataBinding.<MomentMediaSelectionItemBinding>inflateInternal(inflater, R.layout.moment_media_selection_item, null, false, component);
  }

  public static MomentMediaSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentMediaSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MomentMediaSelectionItemBinding)bind(component, view, R.layout.moment_media_selection_item);
  }
}
