/*
 * Keeps the profile_actions views in step with the label and icon values through a bit mask of
 * pending changes. Each setter stores its value, sets its own bit in mDirtyFlags, notifies
 * property listeners and requests a rebind; executeBindings later takes and clears the bits and
 * writes only the affected views. The constructor calls invalidateAll, so the first pass writes
 * both the image and the text. All reads and writes of mDirtyFlags happen inside
 * synchronized(this), so setters and the binding pass can run on different threads without losing
 * bits.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileActionsBindingImpl extends ProfileActionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0: label, bit 1: iconResId, bit 2: invalidate all
  private  long mDirtyFlags = -1L;

  public ProfileActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are filled: 0 is the root ConstraintLayout, 1 the icon and 2 the label, matching
    // the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProfileActionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // mapBindings has already located these views, so their tags are cleared before the root tag
    // is set.
    this.buttonIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textId.setTag(null);
    setRootTag(root);
    // Replaces the -1 start value with only the invalidate-all bit and schedules the first binding
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, because bit 2 alone already satisfies both masks (0x5 and 0x6)
      // tested in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter call or invalidateAll until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 102 selects the label and 69 the icon, the same numbers passed to notifyPropertyChanged; a
    // value of the wrong type throws ClassCastException, and any other id returns false with
    // nothing changed.
    if (102 == variableId) {
      setLabel((String) variable);
    }
    else if (69 == variableId) {
      setIconResId((Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      // Bit 0 makes the 0x5 checks in executeBindings match, so only the text and its visibility
      // are rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  @Override
  public void setIconResId(@Nullable Drawable IconResId) {
    this.mIconResId = IconResId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setter running during this pass sets fresh bits
    // that remain for the next pass instead of being cleared.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    android.graphics.drawable.Drawable iconResId = mIconResId;
    boolean labelEmpty = false;
    int labelEmptyViewGONEViewVISIBLE = 0;

    // 0x5 matches a label change (bit 0) or invalidate-all (bit 2).
    if ((dirtyFlags & 0x5L) != 0) {

          // read label.trim().empty
        java.lang.String labelTrim = ((label) != null) ? (label).trim() : null;
        // A null label gives false, so the text stays visible; "   " trims to "" and gives true,
        // hiding it; "Edit " trims to "Edit" and gives false.
        labelEmpty = (labelTrim != null) && labelTrim.isEmpty();
        if((dirtyFlags & 0x5L) != 0) {
          if(labelEmpty) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }
          // read label.trim().empty ? View.GONE : View.VISIBLE
        labelEmptyViewGONEViewVISIBLE = ((labelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // 0x6 matches an icon change (bit 1) or invalidate-all; a null drawable is handed to the
    // adapter as it is.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonIcon, iconResId);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Text and visibility are always written together, so a label changed to blank both clears
      // the text and hides the view in the same pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textId, label);
      this.textId.setVisibility(labelEmptyViewGONEViewVISIBLE);
    }
  }
}
