/*
 * Holds typed references to the views of one resize option item and offers static ways to create
 * it. It can inflate the item layout, with or without a parent, or bind a view already inflated
 * from that layout. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MomentMediaProcessResizeOptionItemBinding extends ViewDataBinding {
  public final Guideline bottomGuide;

  public final Guideline leftGuide;

  public final MotionLayout motionRoot;

  public final View optionBack;

  public final View optionBackSelected;

  public final Guideline rightGuide;

  public final ImageView selectionCheck;

  public final ImageView selectionCheckBackground;

  public final Guideline topGuide;

  /**
   * Subclasses pass in the views they found in the layout. The fields are final, so each reference
   * is fixed for the life of the binding.
   */
  protected MomentMediaProcessResizeOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuide, Guideline leftGuide, MotionLayout motionRoot,
      View optionBack, View optionBackSelected, Guideline rightGuide, ImageView selectionCheck,
      ImageView selectionCheckBackground, Guideline topGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuide = bottomGuide;
    this.leftGuide = leftGuide;
    this.motionRoot = motionRoot;
    this.optionBack = optionBack;
    this.optionBackSelected = optionBackSelected;
    this.rightGuide = rightGuide;
    this.selectionCheck = selectionCheck;
    this.selectionCheckBackground = selectionCheckBackground;
    this.topGuide = topGuide;
  }

  @NonNull
  public static MomentMediaProcessResizeOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentMediaProcessResizeOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MomentMediaProcessResizeOptionItemBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.moment_media_process_resize_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static MomentMediaProcessResizeOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentMediaProcessResizeOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<MomentMediaProcessResizeOptionItemBinding>inflateInternal(inflater, cg.tellus4leyam.nwa.R.layout.moment_media_process_resize_option_item, null, false, component);
  }

  public static MomentMediaProcessResizeOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentMediaProcessResizeOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the resize option item layout, because the layout id passed here
    // selects which binding class is built.
    return (MomentMediaProcessResizeOptionItemBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.moment_media_process_resize_option_item);
  }
}
