/*
 * Implements the conversation list binding with two dirty bits: setIsEmpty, reached directly or
 * through setVariable with id 81, sets 0x1L, and invalidateAll sets 0x2L and also invalidates the
 * header. Each rebind pass takes and clears the flags, reads mIsEmpty, then runs the header
 * binding's pending work. The header also receives the lifecycle owner and is counted by
 * hasPendingBindings.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Conversation list page: calendar-style header and the chats list.
 * Dirty bits: 0x1L isEmpty, 0x2L full rebind.
 */
public class FragmentConversationBindingImpl extends FragmentConversationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root in 0, the included header in 1 and the chat list in 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"calendar_fragment"},
        new int[] {1},
        new int[] {R.layout.calendar_fragment});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.all_chats, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (cg.tellus4leyam.nwa.databinding.CalendarFragmentBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough here because the full-rebind bit covers every field.
      mDirtyFlags = 0x2L;
    }
    conversationTopArea.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (conversationTopArea.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The cast unboxes a Boolean, so a null or non-Boolean value throws instead of returning
    // false.
    if (81 == variableId) {
      setIsEmpty((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsEmpty(boolean isEmpty) {
    // The field is written before the bit is set, so the pass that sees 0x1L reads the new value.
    this.mIsEmpty = isEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners about id 81, then schedules the rebind.
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so its lifecycle-aware bindings follow this fragment.
    conversationTopArea.setLifecycleOwner(lifecycleOwner);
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
    boolean isEmpty = mIsEmpty;
    // The header's pending bindings run inside this same pass.
    executeBindingsOn(conversationTopArea);
  }
}
