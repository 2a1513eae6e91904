/*
 * Holds the views of the media-processing screen layout and the four values bound to it: the
 * selected content, the selected option, whether the media is a video and whether filters are
 * shown. The static inflate and bind methods create an instance through ViewDataBinding, which
 * passes the created views to the constructor. The setters are abstract, so a concrete subclass
 * decides how each value reaches the views. Four fields are bindings of included layouts and are
 * registered as children, so this binding's rebinds reach them.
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
import cg.tellus4leyam.nwa.viewModel.data.MediaStoreShareable;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class MomentMediaProcessFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom navigation layout. It, cropOptions, filters and
   * videoCropOptions are the only fields passed to setContainedBinding.
   */
  @NonNull
  public final MomentMediaProcessBottomNavBinding bottomNav;

  @NonNull
  public final MomentMediaProcessImageCropBinding cropOptions;

  @NonNull
  public final MomentMediaProcessFiltersBinding filters;

  @NonNull
  public final PlayerView frameScreener;

  @NonNull
  public final ImageView selectedMedia;

  @NonNull
  public final View videoClickReceiver;

  @NonNull
  public final MomentMediaProcessVideoTrimmerBinding videoCropOptions;

  @NonNull
  public final ImageView videoPlayButton;

  @NonNull
  public final PlayerView videoView;

  /**
   * Bindable values read back by the getters below. They hold whatever the subclass setters last
   * stored, and start as null, 0 and false.
   */
  @Bindable
  protected MediaStoreShareable mSelectedContent;

  @Bindable
  protected int mSelectedOption;

  @Bindable
  protected boolean mIsVideo;

  @Bindable
  protected boolean mShowFilters;

  protected MomentMediaProcessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MomentMediaProcessBottomNavBinding bottomNav,
      MomentMediaProcessImageCropBinding cropOptions, MomentMediaProcessFiltersBinding filters,
      PlayerView frameScreener, ImageView selectedMedia, View videoClickReceiver,
      MomentMediaProcessVideoTrimmerBinding videoCropOptions, ImageView videoPlayButton,
      PlayerView videoView) {
    // Child bindings must be registered with setContainedBinding so this binding can drive them;
    // plain views are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    setContainedBinding(this.bottomNav);
    this.cropOptions = cropOptions;
    setContainedBinding(this.cropOptions);
    this.filters = filters;
    setContainedBinding(this.filters);
    this.frameScreener = frameScreener;
    this.selectedMedia = selectedMedia;
    this.videoClickReceiver = videoClickReceiver;
    this.videoCropOptions = videoCropOptions;
    setContainedBinding(this.videoCropOptions);
    this.videoPlayButton = videoPlayButton;
    this.videoView = videoView;
  }

  public abstract void setSelectedContent(@Nullable MediaStoreShareable selectedContent);

  public abstract void setSelectedOption(int selectedOption);

  public abstract void setIsVideo(boolean isVideo);

  public abstract void setShowFilters(boolean showFilters);

  public boolean getShowFilters() {
    return mShowFilters;
  }

  @Nullable
  public MediaStoreShareable getSelectedContent() {
    return mSelectedContent;
  }

  public int getSelectedOption() {
    return mSelectedOption;
  }

  public boolean getIsVideo() {
    return mIsVideo;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the inflated root is
   * added to root; when false, root only supplies layout params.
   */
  @NonNull
  public static MomentMediaProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MomentMediaProcessFragmentBinding>inflateInternal(inflater, R.layout.moment_media_process_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and without parent layout params.
   */
  @NonNull
  public static MomentMediaProcessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MomentMediaProcessFragmentBinding>inflateInternal(inflater, R.layout.moment_media_process_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the component overload assumes the view
   * comes from moment_media_process_fragment.
   */
  @NonNull
  public static MomentMediaProcessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaProcessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MomentMediaProcessFragmentBinding)bind(component, view, R.layout.moment_media_process_fragment);
  }
}
