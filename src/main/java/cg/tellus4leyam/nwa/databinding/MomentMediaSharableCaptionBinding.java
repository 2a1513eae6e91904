/*
 * Declares the typed handle for the sharable caption block: a caption TextView, a hint TextView
 * shown in its place, and a privacy SwitchCompat. Two bindable values, caption and isEventPrivate,
 * are written through abstract setters that the concrete binding implements and are read back
 * through plain getters. Static inflate and bind overloads create or attach
 * moment_media_sharable_caption, passing the default binding component when none is given.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class MomentMediaSharableCaptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionHint;

  @NonNull
  public final TextView momentCaption;

  /**
   * May be null. The concrete binding treats null as not blank, so the caption view stays visible.
   */
  @Bindable
  protected String mCaption;

  /**
   * Drives only the switch's checked state, and it starts false.
   */
  @Bindable
  protected boolean mIsEventPrivate;

  @NonNull
  public final SwitchCompat momentPrivacy;

  protected MomentMediaSharableCaptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView captionHint, TextView momentCaption,
      SwitchCompat momentPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionHint = captionHint;
    this.momentCaption = momentCaption;
    this.momentPrivacy = momentPrivacy;
  }

  /**
   * The new value reaches the switch on the next bind pass, not when the setter returns.
   */
  public abstract void setIsEventPrivate(boolean isEventPrivate);

  public boolean getIsEventPrivate() {
    return mIsEventPrivate;
  }

  /**
   * Accepts null. The text view gets the untrimmed value, and trimming only decides which of the
   * two views is visible.
   */
  public abstract void setCaption(String caption);

  public String getCaption() {
    return mCaption;
  }

  @NonNull
  public static MomentMediaSharableCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaSharableCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MomentMediaSharableCaptionBinding>inflateInternal(inflater, R.layout.moment_media_sharable_caption, root, attachToRoot, component);
  }

  @NonNull
  public static MomentMediaSharableCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentMediaSharableCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MomentMediaSharableCaptionBinding>inflateInternal(inflater, R.layout.moment_media_sharable_caption, null, false, component);
  }

  public static MomentMediaSharableCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentMediaSharableCaptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MomentMediaSharableCaptionBinding)bind(component, view, R.layout.moment_media_sharable_caption);
  }
}
