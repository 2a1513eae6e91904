/*
 * Drives a two-image row from two CommonSharable moments, giving each image its media, click
 * handler, scale type, background and video indicator. Each setter stores its moment, sets one bit
 * in mDirtyFlags and asks for a rebind; executeBindings takes and clears the bits under the lock,
 * then recomputes and writes only the half of the row whose moment changed, or both halves after
 * invalidateAll. The first moment feeds firstMedia and firstMediaIndicator, and the second feeds
 * eventSecondMedia and momentVideoIndicator. The two halves are computed and applied
 * independently, so one moment changing never rewrites the other image.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class ProfileDoubleMomentRowBindingImpl extends ProfileDoubleMomentRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The guidelines have no binding expressions, so they are found by id and given slots 5 to 7
   * beyond the tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_guide, 5);
    sViewsWithIds.put(R.id.second_guide, 6);
    sViewsWithIds.put(R.id.middle_guide, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0: secondMoment, bit 1: firstMoment, bit 2: invalidate all
  private  long mDirtyFlags = -1L;

  public ProfileDoubleMomentRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 root, 1 firstMedia, 2 firstMediaIndicator, 3 eventSecondMedia, 4
    // momentVideoIndicator, 5 firstGuide, 6 secondGuide, 7 middleGuide.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ProfileDoubleMomentRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, so slot numbers here jump around (3, 5,
    // 1, 2, 7, 4, 6).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
    // Only the tagged views are cleared here; the guidelines, found by id, are not touched.
    this.eventSecondMedia.setTag(null);
    this.firstMedia.setTag(null);
    this.firstMediaIndicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.momentVideoIndicator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 alone triggers both halves, since it is part of both the 0x5 and 0x6 masks.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 147 selects the second moment and 57 the first, the same numbers passed to
    // notifyPropertyChanged; any other id returns false, and a non-CommonSharable value throws
    // ClassCastException.
    if (147 == variableId) {
      setSecondMoment((CommonSharable) variable);
    }
    else if (57 == variableId) {
      setFirstMoment((CommonSharable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSecondMoment(@Nullable CommonSharable SecondMoment) {
    this.mSecondMoment = SecondMoment;
    synchronized(this) {
      // Bit 0 marks only the second half of the row for rewriting.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(147);
    super.requestRebind();
  }
  @Override
  public void setFirstMoment(@Nullable CommonSharable FirstMoment) {
    this.mFirstMoment = FirstMoment;
    synchronized(this) {
      // Bit 1 marks only the first half of the row for rewriting.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits in one locked step keeps bits set by a concurrent setter for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommonSharable secondMoment = mSecondMoment;
    int eventSecondMediaAndroidDrawableTransparentEventSecondMediaAndroidColorWhite = 0;
    android.widget.ImageView.ScaleType eventSecondMediaFitCENTEREventSecondMediaCenterCROP = null;
    java.lang.String secondMomentMedia = null;
    boolean secondMomentIsPolaroid = false;
    CommonSharable firstMoment = mFirstMoment;
    int momentVideoIndicatorSecondMomentIsVideoVISIBLEMomentVideoIndicatorSecondMomentIsVideoGONE = 0;
    android.widget.ImageView.ScaleType firstMediaFitCENTERFirstMediaCenterCROP = null;
    boolean secondMomentIsVideo = false;
    java.lang.String firstMomentMedia = null;
    int firstMediaIndicatorFirstMomentIsVideoVISIBLEFirstMediaIndicatorFirstMomentIsVideoGONE = 0;
    int firstMediaAndroidDrawableTransparentFirstMediaAndroidColorWhite = 0;
    boolean firstMomentIsPolaroid = false;
    boolean firstMomentIsVideo = false;

    // 0x5 matches a second-moment change (bit 0) or invalidate-all (bit 2).
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null moment the defaults stand: not polaroid, not video, and media null, giving
      // CENTER_CROP, a transparent background and a GONE indicator.
      if (secondMoment != null) {
        // read secondMoment.polaroid
        secondMomentIsPolaroid = secondMoment.isPolaroid();
        // read secondMoment.video
        secondMomentIsVideo = secondMoment.isVideo();
        // read secondMoment.media
        secondMomentMedia = secondMoment.getMedia();
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(secondMomentIsPolaroid) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
        }
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(secondMomentIsVideo) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // read secondMoment.polaroid ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP
        eventSecondMediaFitCENTEREventSecondMediaCenterCROP = ((secondMomentIsPolaroid) ? (android.widget.ImageView.ScaleType.FIT_CENTER) : (android.widget.ImageView.ScaleType.CENTER_CROP));
        // read secondMoment.polaroid ? @color/white : @android:color/transparent
        eventSecondMediaAndroidDrawableTransparentEventSecondMediaAndroidColorWhite = ((secondMomentIsPolaroid) ? (getColorFromResource(eventSecondMedia, R.color.white)) : (getColorFromResource(eventSecondMedia, android.R.color.transparent)));
        // read secondMoment.video ? View.VISIBLE : View.GONE
        momentVideoIndicatorSecondMomentIsVideoVISIBLEMomentVideoIndicatorSecondMomentIsVideoGONE = ((secondMomentIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x6 matches a first-moment change (bit 1) or invalidate-all; the same null defaults apply to
    // the first moment.
    if ((dirtyFlags & 0x6L) != 0) {
      if (firstMoment != null) {
        // read firstMoment.media
        firstMomentMedia = firstMoment.getMedia();
        // read firstMoment.polaroid
        firstMomentIsPolaroid = firstMoment.isPolaroid();
        // read firstMoment.video
        firstMomentIsVideo = firstMoment.isVideo();
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(firstMomentIsPolaroid) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x2000L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(firstMomentIsVideo) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }
        // read firstMoment.polaroid ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP
        firstMediaFitCENTERFirstMediaCenterCROP = ((firstMomentIsPolaroid) ? (android.widget.ImageView.ScaleType.FIT_CENTER) : (android.widget.ImageView.ScaleType.CENTER_CROP));
        // read firstMoment.polaroid ? @color/white : @android:color/transparent
        firstMediaAndroidDrawableTransparentFirstMediaAndroidColorWhite = ((firstMomentIsPolaroid) ? (getColorFromResource(firstMedia, R.color.white)) : (getColorFromResource(firstMedia, android.R.color.transparent)));
        // read firstMoment.video ? View.VISIBLE : View.GONE
        firstMediaIndicatorFirstMomentIsVideoVISIBLEFirstMediaIndicatorFirstMomentIsVideoGONE = ((firstMomentIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a polaroid photo yields a white background, FIT_CENTER and a GONE indicator; a
    // non-polaroid video yields transparent, CENTER_CROP and a VISIBLE indicator.
    if ((dirtyFlags & 0x5L) != 0) {

      // The color is resolved through the image view's own resources and then wrapped as a
      // drawable background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.eventSecondMedia, androidx.databinding.adapters.Converters.convertColorToDrawable(eventSecondMediaAndroidDrawableTransparentEventSecondMediaAndroidColorWhite));
      this.eventSecondMedia.setScaleType(eventSecondMediaFitCENTEREventSecondMediaCenterCROP);
      // The click handler is reattached on each pass with the current moment, which may be null.
      BindingActionAdapter.onMomentImageClicked(this.eventSecondMedia, secondMoment);
      // Receives null media when there is no moment; whatever loadImage does with null decides
      // what the cell shows.
      ResLoaderConverter.loadImage(this.eventSecondMedia, secondMomentMedia);
      // This indicator follows the second moment's video flag, not the first's.
      this.momentVideoIndicator.setVisibility(momentVideoIndicatorSecondMomentIsVideoVISIBLEMomentVideoIndicatorSecondMomentIsVideoGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstMedia, androidx.databinding.adapters.Converters.convertColorToDrawable(firstMediaAndroidDrawableTransparentFirstMediaAndroidColorWhite));
      this.firstMedia.setScaleType(firstMediaFitCENTERFirstMediaCenterCROP);
      // Bound with firstMoment, so a tap on the first image refers to the first moment only.
      BindingActionAdapter.onMomentImageClicked(this.firstMedia, firstMoment);
      ResLoaderConverter.loadImage(this.firstMedia, firstMomentMedia);
      // Visible only when the first moment reports a video, otherwise GONE, so it takes no space.
      this.firstMediaIndicator.setVisibility(firstMediaIndicatorFirstMomentIsVideoVISIBLEFirstMediaIndicatorFirstMomentIsVideoGONE);
    }
  }
}
