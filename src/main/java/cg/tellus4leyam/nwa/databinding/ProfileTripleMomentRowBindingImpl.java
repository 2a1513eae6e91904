/*
 * Implements the triple-row binding. Each setter stores its moment, sets one dirty bit (second
 * 0x1, third 0x2, first 0x4) and schedules a rebind; invalidateAll sets 0x8, which every position
 * treats as a change. executeBindings copies and clears the bits under the lock. For each position
 * whose bit or 0x8 is set, it reads the moment's media, polaroid flag and video flag. From these
 * it derives a background colour, a scale type and the indicator's visibility, then applies them,
 * together with the image load and click handler, to that position's views. Changing one moment
 * leaves the other two cells untouched.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public class ProfileTripleMomentRowBindingImpl extends ProfileTripleMomentRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The guidelines have no expressions and are found by id into slots 7 and 8.
    sViewsWithIds.put(R.id.first_guide, 7);
    sViewsWithIds.put(R.id.second_guide, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 secondMoment, 0x2 thirdMoment, 0x4 firstMoment, 0x8 full invalidation; the all-ones
   * start value is replaced by 0x8 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ProfileTripleMomentRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 root, 1 firstMedia, 2 firstMediaIndicator, 3 eventSecondMedia, 4
    // momentVideoIndicator, 5 thirdMedia, 6 thirdMediaVideoIndicator, 7 and 8 the guidelines.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ProfileTripleMomentRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        );
    // Only views found by binding tag have their tag cleared; the guidelines, found by id, keep
    // theirs.
    this.eventSecondMedia.setTag(null);
    this.firstMedia.setTag(null);
    this.firstMediaIndicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.momentVideoIndicator.setTag(null);
    this.thirdMedia.setTag(null);
    this.thirdMediaVideoIndicator.setTag(null);
    setRootTag(root);
    // Makes the first pass fill all three cells even if no moment has been set; each cell then
    // uses the defaults for a null moment.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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

  /**
   * Each id matches exactly one setter, so the order of the checks does not matter; an unknown id
   * returns false, telling the caller the variable is not part of this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (147 == variableId) {
      setSecondMoment((CommonSharable) variable);
    }
    else if (170 == variableId) {
      setThirdMoment((CommonSharable) variable);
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
    // The bit is set under the lock so it is not lost while executeBindings is clearing
    // mDirtyFlags; the moment reference itself is written before the lock is taken.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(147);
    super.requestRebind();
  }

  @Override
  public void setThirdMoment(@Nullable CommonSharable ThirdMoment) {
    this.mThirdMoment = ThirdMoment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(170);
    super.requestRebind();
  }

  @Override
  public void setFirstMoment(@Nullable CommonSharable FirstMoment) {
    this.mFirstMoment = FirstMoment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  /**
   * Moments are plain values here, not observed fields. A change inside a CommonSharable after it
   * is set is not shown until its setter is called again or invalidateAll runs.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied to a local and zeroed under the lock, so a setter called during this
    // pass schedules another pass instead of being absorbed by this one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so every view of a cell uses the same moment during
    // this pass.
    cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable secondMoment = mSecondMoment;
    cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable thirdMoment = mThirdMoment;
    cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable firstMoment = mFirstMoment;
    // These defaults stand for any position whose moment is null: no media, not polaroid, not
    // video.
    java.lang.String secondMomentMedia = null;
    boolean secondMomentIsPolaroid = false;
    boolean secondMomentIsVideo = false;
    boolean thirdMomentIsPolaroid = false;
    int secondMomentIsVideoViewVISIBLEViewGONE = 0;
    int firstMomentIsVideoViewVISIBLEViewGONE = 0;
    java.lang.String firstMomentMedia = null;
    java.lang.String thirdMomentMedia = null;
    int thirdMomentIsPolaroidIntColorWhiteColorTransparent = 0;
    android.widget.ImageView.ScaleType secondMomentIsPolaroidScaleTypeFITCENTERScaleTypeCENTERCROP = null;
    boolean firstMomentIsPolaroid = false;
    boolean firstMomentIsVideo = false;
    android.widget.ImageView.ScaleType thirdMomentIsPolaroidScaleTypeFITCENTERScaleTypeCENTERCROP = null;
    android.widget.ImageView.ScaleType firstMomentIsPolaroidScaleTypeFITCENTERScaleTypeCENTERCROP = null;
    boolean thirdMomentIsVideo = false;
    int secondMomentIsPolaroidIntColorWhiteColorTransparent = 0;
    int thirdMomentIsVideoViewVISIBLEViewGONE = 0;
    int firstMomentIsPolaroidIntColorWhiteColorTransparent = 0;

    // 0x9 is 0x1 | 0x8, so the second cell is recomputed after setSecondMoment or invalidateAll. A
    // null secondMoment leaves both flags false, which gives a transparent background, CENTER_CROP
    // and a GONE indicator.
    if ((dirtyFlags & 0x9L) != 0) {
      if (secondMoment != null) {
        // read secondMoment.media
        secondMomentMedia = secondMoment.getMedia();
        // read secondMoment.isPolaroid
        secondMomentIsPolaroid = secondMoment.isPolaroid();
        // read secondMoment.isVideo
        secondMomentIsVideo = secondMoment.isVideo();
      }
      if ((dirtyFlags & 0x9L) != 0) {
        if (secondMomentIsPolaroid) {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
        }
      }
      if ((dirtyFlags & 0x9L) != 0) {
        if (secondMomentIsVideo) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


      // read secondMomentIsPolaroid ? @color/white : @android:color/transparent
      secondMomentIsPolaroidIntColorWhiteColorTransparent = secondMomentIsPolaroid ? getColorFromResource(eventSecondMedia, R.color.white) : getColorFromResource(eventSecondMedia, android.R.color.transparent);
      // read secondMomentIsVideo ? View.VISIBLE : View.GONE
      secondMomentIsVideoViewVISIBLEViewGONE = secondMomentIsVideo ? View.VISIBLE : View.GONE;
      // read secondMomentIsPolaroid ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP
      secondMomentIsPolaroidScaleTypeFITCENTERScaleTypeCENTERCROP = secondMomentIsPolaroid ? android.widget.ImageView.ScaleType.FIT_CENTER : android.widget.ImageView.ScaleType.CENTER_CROP;
    }
    // 0xa is 0x2 | 0x8. For example, setThirdMoment alone gives 0x2, which fails the 0x9 and 0xc
    // tests, so only the third cell is rebuilt.
    if ((dirtyFlags & 0xaL) != 0) {
      if (thirdMoment != null) {
        // read thirdMoment.isPolaroid
        thirdMomentIsPolaroid = thirdMoment.isPolaroid();
        // read thirdMoment.media
        thirdMomentMedia = thirdMoment.getMedia();
        // read thirdMoment.isVideo
        thirdMomentIsVideo = thirdMoment.isVideo();
      }
      if ((dirtyFlags & 0xaL) != 0) {
        if (thirdMomentIsPolaroid) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x200000L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x100000L;
        }
      }
      if ((dirtyFlags & 0xaL) != 0) {
        if (thirdMomentIsVideo) {
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x10000L;
        }
      }


      // read thirdMomentIsPolaroid ? @color/white : @android:color/transparent
      thirdMomentIsPolaroidIntColorWhiteColorTransparent = thirdMomentIsPolaroid ? getColorFromResource(thirdMedia, R.color.white) : getColorFromResource(thirdMedia, android.R.color.transparent);
      // read thirdMomentIsPolaroid ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP
      thirdMomentIsPolaroidScaleTypeFITCENTERScaleTypeCENTERCROP = thirdMomentIsPolaroid ? android.widget.ImageView.ScaleType.FIT_CENTER : android.widget.ImageView.ScaleType.CENTER_CROP;
      // read thirdMomentIsVideo ? View.VISIBLE : View.GONE
      thirdMomentIsVideoViewVISIBLEViewGONE = thirdMomentIsVideo ? View.VISIBLE : View.GONE;
    }
    // 0xc is 0x4 | 0x8. A polaroid moment gets a white background with FIT_CENTER, so the whole
    // image fits inside the cell. Otherwise the cell gets a transparent background with
    // CENTER_CROP, which fills it.
    if ((dirtyFlags & 0xcL) != 0) {
      if (firstMoment != null) {
        // read firstMoment.media
        firstMomentMedia = firstMoment.getMedia();
        // read firstMoment.isPolaroid
        firstMomentIsPolaroid = firstMoment.isPolaroid();
        // read firstMoment.isVideo
        firstMomentIsVideo = firstMoment.isVideo();
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (firstMomentIsPolaroid) {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x80000L;
        }
        else {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x40000L;
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (firstMomentIsVideo) {
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x4000L;
        }
      }


      // read firstMomentIsPolaroid ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP
      firstMomentIsPolaroidScaleTypeFITCENTERScaleTypeCENTERCROP = firstMomentIsPolaroid ? android.widget.ImageView.ScaleType.FIT_CENTER : android.widget.ImageView.ScaleType.CENTER_CROP;
      // read firstMomentIsPolaroid ? @color/white : @android:color/transparent
      firstMomentIsPolaroidIntColorWhiteColorTransparent = firstMomentIsPolaroid ? getColorFromResource(firstMedia, R.color.white) : getColorFromResource(firstMedia, android.R.color.transparent);
      // read firstMomentIsVideo ? View.VISIBLE : View.GONE
      firstMomentIsVideoViewVISIBLEViewGONE = firstMomentIsVideo ? View.VISIBLE : View.GONE;
    }
    // The views of a cell are written under the same mask that computed their values, so cells
    // that were not recomputed are never overwritten with the default locals.
    if ((dirtyFlags & 0x9L) != 0) {

      // The colour int is wrapped as a ColorDrawable before it is set as the background.
      ViewBindingAdapter.setBackground(this.eventSecondMedia, Converters.convertColorToDrawable(secondMomentIsPolaroidIntColorWhiteColorTransparent));
      this.eventSecondMedia.setScaleType(secondMomentIsPolaroidScaleTypeFITCENTERScaleTypeCENTERCROP);
      cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadImage(this.eventSecondMedia, secondMomentMedia);
      // The click handler receives the moment itself, which is null when the position has no
      // moment.
      cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.onMomentImageClicked(this.eventSecondMedia, secondMoment);
      this.momentVideoIndicator.setVisibility(secondMomentIsVideoViewVISIBLEViewGONE);
    }
    // The first cell uses firstMedia and firstMediaIndicator.
    if ((dirtyFlags & 0xcL) != 0) {

      ViewBindingAdapter.setBackground(this.firstMedia, Converters.convertColorToDrawable(firstMomentIsPolaroidIntColorWhiteColorTransparent));
      this.firstMedia.setScaleType(firstMomentIsPolaroidScaleTypeFITCENTERScaleTypeCENTERCROP);
      cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.onMomentImageClicked(this.firstMedia, firstMoment);
      cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadImage(this.firstMedia, firstMomentMedia);
      this.firstMediaIndicator.setVisibility(firstMomentIsVideoViewVISIBLEViewGONE);
    }
    // The third cell uses thirdMedia and thirdMediaVideoIndicator.
    if ((dirtyFlags & 0xaL) != 0) {

      ViewBindingAdapter.setBackground(this.thirdMedia, Converters.convertColorToDrawable(thirdMomentIsPolaroidIntColorWhiteColorTransparent));
      this.thirdMedia.setScaleType(thirdMomentIsPolaroidScaleTypeFITCENTERScaleTypeCENTERCROP);
      cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadImage(this.thirdMedia, thirdMomentMedia);
      cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.onMomentImageClicked(this.thirdMedia, thirdMoment);
      this.thirdMediaVideoIndicator.setVisibility(thirdMomentIsVideoViewVISIBLEViewGONE);
    }
  }
}
