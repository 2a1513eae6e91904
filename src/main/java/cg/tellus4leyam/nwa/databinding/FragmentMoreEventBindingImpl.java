/*
 * Binds the event page's LinearLayout root and the two layouts it includes, a top presentation and
 * a center slider, each with its own child binding. The setters for isLiked and isParticipating
 * store the value, set a dirty bit, notify listeners and request a rebind. executeBindings takes
 * and clears the dirty bits under the object lock, then runs the pending work of both child
 * bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to both children, so the page and its includes refresh together.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Event page: top presentation and the sliding tabs below it.
 * Dirty bits: 0x1L isLiked, 0x2L isParticipating, 0x4L full rebind.
 */
public class FragmentMoreEventBindingImpl extends FragmentMoreEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: index 0 is the root, and 1 and 2 receive the two included bindings; setIncludes
    // on index 0 places both includes directly under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_event_top_sliding_presentation", "layout_event_center_sliding_presentation"},
        new int[] {1, 2},
        new int[] {R.layout.layout_event_top_sliding_presentation, R.layout.layout_event_center_sliding_presentation});
    // No view is looked up by id here; only the root and the two includes are mapped.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits start set, but the constructor's invalidateAll call replaces this with 0x4L before
   * any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMoreEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a three-element array using the include table,
    // which the private constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMoreEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count handed to the base class; the center binding comes from slot
    // 2 and the top binding from slot 1, matching the superclass parameter order.
    super(bindingComponent, root, 2
        , (cg.tellus4leyam.nwa.databinding.LayoutEventCenterSlidingPresentationBinding) bindings[2]
        , (cg.tellus4leyam.nwa.databinding.LayoutEventTopSlidingPresentationBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that bind(view) can return it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR leaves only the full-rebind bit pending, which makes the next
      // pass redo everything.
      mDirtyFlags = 0x4L;
    }
    // The children are invalidated before requestRebind, so the single scheduled pass refreshes
    // them too.
    eventTopPresentation.invalidateAll();
    eventSliderContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (eventTopPresentation.hasPendingBindings()) {
      return true;
    }
    if (eventSliderContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 87 selects isLiked and 93 selects isParticipating; any other id returns false so the caller
    // knows it was not handled. A null variable throws NullPointerException when it is unboxed to
    // boolean.
    if (87 == variableId) {
      setIsLiked((boolean) variable);
    }
    else if (93 == variableId) {
      setIsParticipating((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLiked(boolean isLiked) {
    this.mIsLiked = isLiked;
    synchronized(this) {
      // OR keeps any bits already pending, such as 0x4L from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public void setIsParticipating(boolean isParticipating) {
    this.mIsParticipating = isParticipating;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    eventTopPresentation.setLifecycleOwner(lifecycleOwner);
    eventSliderContainer.setLifecycleOwner(lifecycleOwner);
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
      // Copying and clearing inside the lock means that a setter running concurrently sets a fresh
      // bit for the next pass and does not lose it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLiked = mIsLiked;
    boolean isParticipating = mIsParticipating;
    // executeBindingsOn runs each child's pending bindings right away, so both includes are
    // current when this pass ends.
    executeBindingsOn(eventTopPresentation);
    executeBindingsOn(eventSliderContainer);
  }
}
