/*
 * Concrete map-screen binding that fills the view slots found by mapBindings and records changed
 * bindable values in a dirty-flag word. It also drives the included bottom block through the same
 * rebind cycle. Each setter writes its field, marks a bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object lock, then runs the included binding.
 * invalidateAll and hasPendingBindings both reach into the bottom binding, so a full refresh or a
 * pending check on this screen covers both.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Map screen: the map fragment, the bottom search/pin block and the pick-location animation.
 * Dirty bits: 0x1L forParticipation, 0x2L onPick, 0x4L full rebind.
 */
public class ActivityTellusMapBindingImpl extends ActivityTellusMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot array has four entries: 0 is the root, 1 the map, 2 the included bottom layout and
    // 3 the pick button. The include is declared under slot 0, the root, so mapBindings builds its
    // binding there and stores it at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"event_create_map_bottom"},
        new int[] {2},
        new int[] {R.layout.event_create_map_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 1);
    sViewsWithIds.put(R.id.bt_pick_location, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with only the
   * full-rebind bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTellusMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityTellusMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices cast here must match the slot numbers registered in the static block, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (cg.tellus4leyam.nwa.databinding.EventCreateMapBottomBinding) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so every field and the root tag are in place before the first rebind is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment rather than an OR, so any pending single-variable bits are dropped
      // in favour of the full-rebind bit.
      mDirtyFlags = 0x4L;
    }
    // Marks the included block dirty as well, so its views refresh when executeBindingsOn runs for
    // it.
    bottomMap.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock the setters use to set bits. The own flags are checked first,
      // then the included block.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bottomMap.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids are compared against the same values the setters pass to notifyPropertyChanged. A null
    // value throws NullPointerException when unboxed, and a non-Boolean throws ClassCastException.
    // Unknown ids return false, so callers can tell the variable is not part of this layout.
    if (62 == variableId) {
      setForParticipation((boolean) variable);
    }
    else if (125 == variableId) {
      setOnPick((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setForParticipation(boolean forParticipation) {
    // The order is: store the value, mark its bit under the lock, notify on the id setVariable
    // uses for it, then schedule the rebind.
    this.mForParticipation = forParticipation;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setOnPick(boolean onPick) {
    this.mOnPick = onPick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the included block follows this screen's lifecycle.
    bottomMap.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered: included bindings rebind through setContainedBinding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a setter that runs afterwards leaves
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean forParticipation = mForParticipation;
    boolean onPick = mOnPick;
    // Runs the child's pending bindings now, in this pass, rather than on a separate schedule.
    executeBindingsOn(bottomMap);
  }
}
