/*
 * Binds a drawable resource id onto the home tab's main icon. setIconId stores the id, marks bit
 * 0x2 and requests a rebind. executeBindings then loads that drawable through the root view's
 * resources and sets it on tabMainIcon. setCount only stores its value, so through this class a
 * count reaches no view.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutItemHomeTabBindingImpl extends LayoutItemHomeTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the badge is found by id, in slot 2; slot 0 is the root and slot 1 is the icon.
    sViewsWithIds.put(R.id.tab_badge, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutItemHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutItemHomeTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tabMainIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x4 lies inside the 0x6 mask in executeBindings, so a full refresh reloads the icon.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Id 70 goes to setIconId and 26 to setCount; other ids return false. A null value fails
   * unboxing to int with a NullPointerException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (70 == variableId) {
      setIconId((int) variable);
    }
    else if (26 == variableId) {
      setCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconId(int IconId) {
    this.mIconId = IconId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  /**
   * Sets no dirty bit and fires no notification, so this call is followed by neither a rebind nor
   * a property-change callback.
   */
  @Override
  public void setCount(int Count) {
    this.mCount = Count;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int iconId = mIconId;
    android.graphics.drawable.Drawable iconIdDrawable = null;

    // Mask 0x6 is the iconId bit or a full refresh. Resources.getDrawable throws
    // Resources.NotFoundException for an id that names no drawable, including the default 0, so a
    // valid id must be set before the first pending bind runs.
    if ((dirtyFlags & 0x6L) != 0) {
      // read getRoot().getContext()
      android.content.Context getRootContext = getRoot().getContext();
      // read getRoot().getContext().getResources()
      android.content.res.Resources getRootContextResources = getRootContext.getResources();
      // read getRoot().getContext().getResources().getDrawable(iconId)
      iconIdDrawable = getRootContextResources.getDrawable(iconId);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tabMainIcon, iconIdDrawable);
    }
  }
  /**
   * No observable fields are tracked, so field changes are never handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): iconId
      flag 2 (0x4L): null
  flag mapping end*/
}
