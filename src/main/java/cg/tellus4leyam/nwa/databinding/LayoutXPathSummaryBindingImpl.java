/*
 * Drives the x-path summary root from two flags: showList sets its visibility and darkMode sets
 * its background color. Each setter stores its value, sets its own dirty bit (0x1 or 0x2),
 * notifies listeners and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only what each bit touches. The root is held here as mboundView0 because
 * the superclass exposes only the three child views.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutXPathSummaryBindingImpl extends LayoutXPathSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The child views take slots 1 to 3 by ID, and slot 0 is the tagged root.
    sViewsWithIds.put(R.id.new_sharing, 1);
    sViewsWithIds.put(R.id.new_sharable_indicator, 2);
    sViewsWithIds.put(R.id.x_pathed, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutXPathSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, one past the highest index, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutXPathSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the refresh bit and sits in both masks, 0x5 and 0x6, so the first pass sets both
      // visibility and background.
      mDirtyFlags = 0x4L;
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
    // Ids 160 and 33 are the ones each setter notifies. Unboxing null throws NullPointerException,
    // and any other id returns false.
    if (160 == variableId) {
      setShowList((boolean) variable);
    } else if (33 == variableId) {
      setDarkMode((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowList(boolean ShowList) {
    this.mShowList = ShowList;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }

  @Override
  public void setDarkMode(boolean DarkMode) {
    this.mDarkMode = DarkMode;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits together keeps a setter call made during the update from being
    // lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showList = mShowList;
    boolean darkMode = mDarkMode;
    int showListViewGONEViewVISIBLE = 0;
    int darkModeColorPrimaryColorShadeAppWhiteBackground = 0;

    // Mask 0x5 is showList or refresh. Example: after only setDarkMode(true) the flags are 0x2, so
    // 0x2 & 0x5 is 0 and the visibility stays as it was.
    if ((dirtyFlags & 0x5L) != 0) {


      if ((dirtyFlags & 0x5L) != 0) {
        if (showList) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }


      // read showList ? View.VISIBLE : View.GONE
      showListViewGONEViewVISIBLE = ((showList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x6 is darkMode or refresh; the color is read from resources through the root's context
    // each time this branch runs.
    if ((dirtyFlags & 0x6L) != 0) {


      if ((dirtyFlags & 0x6L) != 0) {
        if (darkMode) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }


      // read darkMode ? @color/colorPrimaryDark : @color/shade_appWhiteBackground
      darkModeColorPrimaryColorShadeAppWhiteBackground = ((darkMode) ? (getColorFromResource(
          mboundView0, R.color.colorPrimaryDark)) : (getColorFromResource(mboundView0,
          R.color.shade_appWhiteBackground)));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // GONE rather than INVISIBLE, so a hidden summary takes no space in its parent.
      this.mboundView0.setVisibility(showListViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The int color is wrapped in a drawable because setBackground takes a drawable, not a
      // color.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(darkModeColorPrimaryColorShadeAppWhiteBackground));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): showList
      flag 1 (0x2L): darkMode
      flag 2 (0x4L): null
      flag 3 (0x8L): darkMode ? @color/colorPrimaryDark : @color/shade_appWhiteBackground
      flag 4 (0x10L): darkMode ? @color/colorPrimaryDark : @color/shade_appWhiteBackground
      flag 5 (0x20L): showList ? View.VISIBLE : View.GONE
      flag 6 (0x40L): showList ? View.VISIBLE : View.GONE
  flag mapping end*/
}
