/*
 * Concrete binding for the post edit sheet. It only resolves views and binds no data. A static
 * id-to-slot table lets mapBindings place the caption field, the radio group, both radios and both
 * buttons into slots 1 to 6 of a seven-slot array. The constructor then hands these views to the
 * abstract class. With no variables, executeBindings only clears the single full-rebind flag.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Edit sheet of a post: caption, privacy choice, submit and delete.
 * Dirty bits: 0x1L full rebind.
 */
public class LayoutSharableActionBindingImpl extends LayoutSharableActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a slot, with slot 0 as the root LinearLayout. Example: R.id.bt_submit
    // goes to slot 5, which the constructor passes on as btSubmit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_caption_field, 1);
    sViewsWithIds.put(R.id.privacy_box_group, 2);
    sViewsWithIds.put(R.id.private_radio, 3);
    sViewsWithIds.put(R.id.public_radio, 4);
    sViewsWithIds.put(R.id.bt_submit, 5);
    sViewsWithIds.put(R.id.bt_delete_post, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutSharableActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutSharableActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the abstract constructor's parameter order, not slot order: delete (slot 6)
    // and submit (slot 5) come first, then slots 1 to 4.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending flag, so hasPendingBindings stays true until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The sheet takes no variables, so every id is refused.
    variableSet = false;
    return variableSet;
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
  }
}
