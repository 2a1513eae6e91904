/*
 * Binds the birth-event form. mapBindings fills an eight-slot array from the root view, and the
 * constructor passes slots 1 to 7 to the superclass fields and keeps slot 0 as the root container.
 * The included date block in slot 2 is driven as a child binding: invalidation, pending checks,
 * the lifecycle owner and each rebind pass are forwarded to it. No variables are accepted, so a
 * rebind pass only runs the date block's own bindings.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Birth event form: date block, tips and create button.
 * Dirty bits: 0x1L full rebind.
 */
public class FragmentAddBirthEventBindingImpl extends FragmentAddBirthEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 8 matches the slot count passed to mapBindings. The include registered on slot 0
    // places the date block's binding in slot 2, which the constructor casts to
    // LayoutEventDateBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"layout_event_date"},
        new int[] {2},
        new int[] {R.layout.layout_event_date});
    // Each id maps to an array slot that the constructor casts to a fixed view type, so an index
    // changed here must also change in the matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_create_birth_event, 1);
    sViewsWithIds.put(R.id.event_separator, 3);
    sViewsWithIds.put(R.id.select_birth_date_animation, 4);
    sViewsWithIds.put(R.id.tip_action_text, 5);
    sViewsWithIds.put(R.id.tip_lottie_animation, 6);
    sViewsWithIds.put(R.id.tip_title, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so a pending check before invalidateAll runs still reports work;
   * invalidateAll then narrows it to 0x1L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAddBirthEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentAddBirthEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count given to ViewDataBinding; no observable is ever registered in
    // it, which is why onFieldChange returns false.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (cg.tellus4leyam.nwa.databinding.LayoutEventDateBinding) bindings[2]
        , (android.view.View) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root container's tag, after which setRootTag stores this binding on the root view
    // so later bind calls on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The date block is invalidated as well, so a full rebind also reaches the included views.
    eventCal.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the date block counts even when this binding's own flags are clear.
    if (eventCal.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the date block's lifecycle-aware bindings follow this
    // fragment.
    eventCal.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered: included bindings rebind through setContainedBinding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a setter on another thread that marks work
    // after this point queues another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the date block's pending bindings inside this same pass.
    executeBindingsOn(eventCal);
  }
}
