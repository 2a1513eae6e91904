/*
 * Switches the video trimmer shadow layout between two looks by swapping drawables whenever isUp
 * changes. Setting isUp stores it, sets dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings then reads the flag: when true it gives all seven drawable slots
 * transparent_square, and when false it gives each view its own background or image. The dirty
 * bits are shared state guarded by the object lock, and the constructor marks a full refresh so
 * the first pass sets every drawable. The guides and the right motion layout are only exposed as
 * fields and receive no values here.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutVideoTrimmerShadowMotionBindingImpl extends LayoutVideoTrimmerShadowMotionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // IDs take slots 6 to 8 and slots 0 to 5 are the views found by their layout tags; the
    // constructor casts by these same numbers.
    sViewsWithIds.put(R.id.left_guide, 6);
    sViewsWithIds.put(R.id.right_motion, 7);
    sViewsWithIds.put(R.id.right_guide, 8);
  }

  public LayoutVideoTrimmerShadowMotionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, one past the highest index, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutVideoTrimmerShadowMotionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes leftMotion and slot 7 becomes rightMotion. Passing 0 observable
    // fields is why onFieldChange never has work to do.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
        );
    // Removes the mapping tags from the six tagged views, then tags the root so bind can later
    // find this binding from it.
    this.highlightTrim.setTag(null);
    this.leftCropDrager.setTag(null);
    this.leftGrayHide.setTag(null);
    this.leftMotion.setTag(null);
    this.rightCropDrager.setTag(null);
    this.rightGrayHide.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the refresh bit and lies inside the 0x3 mask, so the first pass loads every
      // drawable even before isUp is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unboxing a null value throws NullPointerException; any id other than 100 is ignored and
    // reported as false.
    if (100 == variableId) {
      setIsUp((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsUp(boolean IsUp) {
    // The value is stored before the bit is set so the queued rebind reads it.
    this.mIsUp = IsUp;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits in one locked step keeps a concurrent setIsUp from being wiped
    // out: its bit lands after the clear and schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isUp = mIsUp;
    android.graphics.drawable.Drawable rightGrayHideJavaLangObjectIsUpDrawableTransparentSquareViewGetContextDrawableRightTrimmerHideBg = null;
    android.graphics.drawable.Drawable highlightTrimJavaLangObjectIsUpDrawableCropSectionBackgroundViewGetContextDrawableTransparentSquare = null;
    android.graphics.drawable.Drawable leftGrayHideJavaLangObjectIsUpDrawableTransparentSquareViewGetContextDrawableLeftTrimmerHideBg = null;
    android.graphics.drawable.Drawable rightCropDragerJavaLangObjectIsUpDrawableVerticalLineViewGetContextDrawableTransparentSquare =
        null;
    android.graphics.drawable.Drawable leftCropDragerJavaLangObjectIsUpDrawableTransparentSquareViewGetContextDrawableLeftCropDragerBg =
        null;
    android.graphics.drawable.Drawable leftCropDragerJavaLangObjectIsUpDrawableVerticalLineViewGetContextDrawableTransparentSquare =
        null;
    android.graphics.drawable.Drawable rightCropDragerJavaLangObjectIsUpDrawableTransparentSquareViewGetContextDrawableRightCropDragerBg =
        null;

    // Drawables are looked up only when isUp or the refresh bit is set; otherwise every local
    // stays null, and the apply step below is skipped too because it checks the same mask.
    if ((dirtyFlags & 0x3L) != 0) {


      if ((dirtyFlags & 0x3L) != 0) {
        if (isUp) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x2000L;
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x1000L;
          dirtyFlags |= 0x4000L;
        }
      }

      // Each lookup uses the target view's own context, so theme attributes in the drawable
      // resolve against that view. When isUp is true, every view gets the same transparent_square
      // resource.
      leftGrayHideJavaLangObjectIsUpDrawableTransparentSquareViewGetContextDrawableLeftTrimmerHideBg =
          (isUp ? AppCompatResources.getDrawable(leftGrayHide.getContext(),
              R.drawable.transparent_square) :
              AppCompatResources.getDrawable(leftGrayHide.getContext(),
                  R.drawable.left_trimmer_hide_bg));
      // Each dragger takes two drawables that must be swapped together: this one becomes its image
      // (vertical_line when not up), and the next one its background (left_crop_drager_bg).
      leftCropDragerJavaLangObjectIsUpDrawableVerticalLineViewGetContextDrawableTransparentSquare =
          (isUp ? AppCompatResources.getDrawable(leftCropDrager.getContext(),
              R.drawable.transparent_square) :
              AppCompatResources.getDrawable(leftCropDrager.getContext(),
                  R.drawable.vertical_line));


      leftCropDragerJavaLangObjectIsUpDrawableTransparentSquareViewGetContextDrawableLeftCropDragerBg =
          isUp ?
              AppCompatResources.getDrawable(leftCropDrager.getContext(),
                  R.drawable.transparent_square) :
              AppCompatResources.getDrawable(leftCropDrager.getContext(),
                  R.drawable.left_crop_drager_bg);

      rightGrayHideJavaLangObjectIsUpDrawableTransparentSquareViewGetContextDrawableRightTrimmerHideBg =
          (isUp ? AppCompatResources.getDrawable(rightGrayHide.getContext(),
              R.drawable.transparent_square) :
              AppCompatResources.getDrawable(rightGrayHide.getContext(),
                  R.drawable.right_trimmer_hide_bg));
      rightCropDragerJavaLangObjectIsUpDrawableVerticalLineViewGetContextDrawableTransparentSquare =
          (isUp ? AppCompatResources.getDrawable(rightCropDrager.getContext(),
              R.drawable.transparent_square) :
              AppCompatResources.getDrawable(rightCropDrager.getContext(),
                  R.drawable.vertical_line));


      rightCropDragerJavaLangObjectIsUpDrawableTransparentSquareViewGetContextDrawableRightCropDragerBg =
          isUp ?
              AppCompatResources.getDrawable(rightCropDrager.getContext(),
                  R.drawable.transparent_square) :
              AppCompatResources.getDrawable(rightCropDrager.getContext(),
                  R.drawable.right_crop_drager_bg);

      // Example: setIsUp(false) leaves the flags at 0x1, 0x1 & 0x3 is nonzero, and the highlight
      // gets crop_section_background.
      highlightTrimJavaLangObjectIsUpDrawableCropSectionBackgroundViewGetContextDrawableTransparentSquare =
          (isUp ? AppCompatResources.getDrawable(highlightTrim.getContext(),
              R.drawable.transparent_square) :
              AppCompatResources.getDrawable(highlightTrim.getContext(),
                  R.drawable.crop_section_background));
    }
    // Applies all seven drawables together: backgrounds through ViewBindingAdapter and the dragger
    // images through ImageViewBindingAdapter.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightTrim,
          highlightTrimJavaLangObjectIsUpDrawableCropSectionBackgroundViewGetContextDrawableTransparentSquare);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftCropDrager,
          leftCropDragerJavaLangObjectIsUpDrawableTransparentSquareViewGetContextDrawableLeftCropDragerBg);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftCropDrager,
          leftCropDragerJavaLangObjectIsUpDrawableVerticalLineViewGetContextDrawableTransparentSquare);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftGrayHide,
          leftGrayHideJavaLangObjectIsUpDrawableTransparentSquareViewGetContextDrawableLeftTrimmerHideBg);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightCropDrager,
          rightCropDragerJavaLangObjectIsUpDrawableTransparentSquareViewGetContextDrawableRightCropDragerBg);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightCropDrager,
          rightCropDragerJavaLangObjectIsUpDrawableVerticalLineViewGetContextDrawableTransparentSquare);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightGrayHide,
          rightGrayHideJavaLangObjectIsUpDrawableTransparentSquareViewGetContextDrawableRightTrimmerHideBg);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): isUp
      flag 1 (0x2L): null
  flag mapping end*/
}
