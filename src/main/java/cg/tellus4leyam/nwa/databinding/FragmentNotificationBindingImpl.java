/*
 * Binds the notification page: a LinearLayout root, the included upcoming-events preview in slot 1
 * and the RecyclerView found by id in slot 2. The layout declares no variables, so setVariable
 * rejects every id and the only dirty bit, 0x1L, comes from invalidateAll. executeBindings clears
 * that bit under the lock and then runs the preview's pending bindings; the RecyclerView gets no
 * values here. The lifecycle owner, invalidation and the pending check are all passed through to
 * the preview.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Notification hub: upcoming events preview and the notifications list.
 * Dirty bits: 0x1L full rebind.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 holds the preview include declared under index 0, and 2 holds
    // the RecyclerView.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_preview_upcoming_events"},
        new int[] {1},
        new int[] {R.layout.layout_preview_upcoming_events});
    sViewsWithIds = new SparseIntArray();
    // Whichever view has the notification_hub id is put into slot 2, which the constructor casts
    // to RecyclerView.
    sViewsWithIds.put(R.id.notification_hub, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved in the base class; the arguments follow the superclass
    // order, RecyclerView first and preview second.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (cg.tellus4leyam.nwa.databinding.LayoutPreviewUpcomingEventsBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all pending bits with the single full-rebind bit.
      mDirtyFlags = 0x1L;
    }
    previewUpcomingEvents.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if either this binding or the preview has pending bindings.
    if (previewUpcomingEvents.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for every id, because this layout has no variables.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The preview receives the same owner, so any LiveData it observes follows that lifecycle.
    previewUpcomingEvents.setLifecycleOwner(lifecycleOwner);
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
    // Only the preview's pending work runs, whichever bits were taken above.
    executeBindingsOn(previewUpcomingEvents);
  }
}
