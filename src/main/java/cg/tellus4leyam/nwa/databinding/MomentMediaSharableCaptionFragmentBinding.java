/*
 * Declares the fragment-level binding for moment_media_sharable_caption_fragment: one image view,
 * two nested bindings for the caption section and the bottom nav, and a single bindable boolean.
 * The setter for that boolean is abstract, so a subclass decides how a new value reaches the
 * views, while getIsVideo reads the stored field directly. The static inflate and bind overloads
 * reach ViewDataBinding with this layout's resource id and use the default binding component when
 * none is passed.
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

public abstract class MomentMediaSharableCaptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MomentMediaSharableCaptionBottomNavBinding bottomNav;

  @NonNull
  public final MomentMediaSharableCaptionBinding captionSection;

  @NonNull
  public final ImageView selectedMedia;

  /**
   * Stays false until setIsVideo runs; the subclass reads it when it refreshes the views.
   */
  @Bindable
  protected boolean mIsVideo;

  protected MomentMediaSharableCaptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MomentMediaSharableCaptionBottomNavBinding bottomNav,
      MomentMediaSharableCaptionBinding captionSection, ImageView selectedMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    // Registering each nested binding makes this binding its container, which lets changes inside
    // the nested binding be forwarded here.
    setContainedBinding(this.bottomNav);
    this.captionSection = captionSection;
    setContainedBinding(this.captionSection);
    this.selectedMedia = selectedMedia;
  }

  public abstract void setIsVideo(boolean isVideo);

  public boolean getIsVideo() {
    return mIsVideo;
  }

  @NonNull
  public static MomentMediaSharableCaptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaSharableCaptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument lets a caller supply its own binding component; the shorter overloads
    // fall back to the default one.
    return ViewDataBinding.<MomentMediaSharableCaptionFragmentBinding>inflateInternal(inflater, R.layout.moment_media_sharable_caption_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MomentMediaSharableCaptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaSharableCaptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MomentMediaSharableCaptionFragmentBinding>inflateInternal(inflater, R.layout.moment_media_sharable_caption_fragment, null, false, component);
  }

  @NonNull
  public static MomentMediaSharableCaptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaSharableCaptionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MomentMediaSharableCaptionFragmentBinding)bind(component, view, R.layout.moment_media_sharable_caption_fragment);
  }
}
