/*
 * Pushes the caption flag and the shared item's description onto the viewport, and keeps the
 * included social-action binding in step with it. Setters mark a dirty bit and request a rebind.
 * executeBindings then takes the mask, updates the caption text and visibility as needed, and ends
 * by running the included binding's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the included binding as well, so the pair behaves as one unit.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Moment viewer viewport: palette, neighbour masks, image, video, caption and social actions.
 * Dirty bits: 0x1L showCaption, 0x2L sharable, 0x4L full rebind.
 */
public class GeneralMomentViewerViewportBindingImpl extends GeneralMomentViewerViewportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots: slot 0 is the root, slots 1 to 11 are the views listed below, and slot 12 is
    // the included calendar_feed_social_action binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include sits under slot 0, the root, and its binding is stored in slot 12.
    sIncludes.setIncludes(0,
        new String[] {"calendar_feed_social_action"},
        new int[] {12},
        new int[] {R.layout.calendar_feed_social_action});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.palette_bg, 1);
    sViewsWithIds.put(R.id.palette, 2);
    sViewsWithIds.put(R.id.previous_mask, 3);
    sViewsWithIds.put(R.id.next_mask, 4);
    sViewsWithIds.put(R.id.polaroid_guide_left, 5);
    sViewsWithIds.put(R.id.polaroid_guide_right, 6);
    sViewsWithIds.put(R.id.moment_image, 7);
    sViewsWithIds.put(R.id.video_view, 8);
    sViewsWithIds.put(R.id.video_buffer_indicator, 9);
    sViewsWithIds.put(R.id.caption, 10);
    sViewsWithIds.put(R.id.expand_bt, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public GeneralMomentViewerViewportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private GeneralMomentViewerViewportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The view arguments follow the parent constructor's parameter order, not the slot numbers.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) bindings[12]
        , (android.widget.ProgressBar) bindings[9]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit 0x4, which satisfies both masks 0x6 and 0x5 in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, so a full rebind also rewrites the
    // social-action views.
    socialActionSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // it.
    if (socialActionSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (157 == variableId) {
      // The boolean cast unboxes, so this id needs a non-null Boolean; a null value throws
      // NullPointerException.
      setShowCaption((boolean) variable);
    }
    else if (155 == variableId) {
      setSharable((cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowCaption(boolean showCaption) {
    this.mShowCaption = showCaption;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }

  @Override
  public void setSharable(@Nullable cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable sharable) {
    this.mSharable = sharable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding uses the same lifecycle owner as this one.
    socialActionSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered: included bindings rebind through setContainedBinding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showCaption = mShowCaption;
    cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable sharable = mSharable;
    if ((dirtyFlags & 0x6L) != 0) {
      // Mask 0x6 fires on a sharable change or on a full rebind. With a null sharable the text is
      // set to null, which leaves the caption empty.
      this.caption.setText(sharable != null ? sharable.getDescription() : null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Mask 0x5 pairs the flag with the full-rebind bit. Text and visibility are set
      // independently, so the description is kept while hidden. For example, showCaption false
      // with a sharable set gives GONE with the text still assigned.
      this.caption.setVisibility((showCaption) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // Runs unconditionally at the end, so the included binding is brought up to date on every
    // pass, even when none of this binding's bits were set.
    executeBindingsOn(socialActionSection);
  }
}
