/*
 * Concrete binding for the four-item picker that records changes in a bit mask and turns that mask
 * into calls on the included item bindings. Bits 0x1, 0x2, 0x4 and 0x8 mark changes reported by
 * the first, second, third and end items, 0x10 marks new data from setData, and 0x20 is the
 * full-invalidate bit. setData and invalidateAll set bits and request a rebind. The later
 * executeBindings takes and clears the mask under the object lock, writes item texts from the
 * data's list and then runs each item's own pending bindings.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.PickerData;

public class EventCreatePicker4BindingImpl extends EventCreatePicker4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: the root at index 0 includes four general_pricker_item layouts at indices 1 to
    // 4, and the two views with ids take 5 and 6; the casts in the private constructor depend on
    // this numbering.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.picker_background, 5);
    sViewsWithIds.put(R.id.selector_bg, 6);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public EventCreatePicker4BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EventCreatePicker4BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 matches the local field ids 0 to 3 handled in onFieldChange; slots are passed as end=4,
    // first=1, second=2 and third=3 to fit the parameter order.
    super(bindingComponent, root, 4
        , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[4]
        , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[1]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[2]
        , (android.view.View) bindings[6]
        , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[3]
        );
    this.motionRoot.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with only the full-invalidate bit, so the first
    // executeBindings also turns image mode off on every item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops any pending item bits, because each item is invalidated
        // on its own below.
        mDirtyFlags = 0x20L;
    }
    first.invalidateAll();
    second.invalidateAll();
    third.invalidateAll();
    end.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (first.hasPendingBindings()) {
        return true;
    }
    if (second.hasPendingBindings()) {
        return true;
    }
    if (third.hasPendingBindings()) {
        return true;
    }
    if (end.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 is also the id that setData passes to notifyPropertyChanged; any other id returns false
    // so the caller knows nothing was set, and a value that is not a PickerData throws
    // ClassCastException.
    if (34 == variableId) {
      setData((PickerData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PickerData Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    first.setLifecycleOwner(lifecycleOwner);
    second.setLifecycleOwner(lifecycleOwner);
    third.setLifecycleOwner(lifecycleOwner);
    end.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFirst((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
      case 1 :
        return onChangeSecond((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
      case 2 :
        return onChangeThird((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
      case 3 :
        return onChangeEnd((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirst(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding object, int fieldId) {
    // Only field id 0 marks this item dirty; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecond(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThird(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEnd(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<java.lang.String> dataSet = null;
    java.lang.String dataName = null;
    java.lang.String dataName1 = null;
    java.lang.String dataName2 = null;
    java.lang.String dataName3 = null;
    cg.tellus4leyam.nwa.general.PickerData data = mData;

    // 0x30 covers both new data and full invalidation, so the item texts are recomputed in either
    // case.
    if ((dirtyFlags & 0x30L) != 0) {



        if (data != null) {
          // read data.set
          dataSet = data.getSet();
        }


        // Items take list indexes in order: first 0, second 1, third 2, end 3. getFromList yields
        // null for an index outside the list, so a set holding A and B gives first A, second B and
        // null text on third and end; a null data or null set leaves all four texts null.
        if (dataSet != null) {
          // read getFromList(data.set, 2)
          dataName = getFromList(dataSet, 2);
          // read getFromList(data.set, 1)
          dataName1 = getFromList(dataSet, 1);
          // read getFromList(data.set, 3)
          dataName2 = getFromList(dataSet, 3);
          // read getFromList(data.set, 0)
          dataName3 = getFromList(dataSet, 0);
        }
    }
    // Image mode is turned off only on full invalidation, which happens at construction and on
    // explicit invalidateAll calls; setData alone leaves it untouched.
    if ((dirtyFlags & 0x20L) != 0) {

        this.end.setImageMode(false);
        this.first.setImageMode(false);
        this.second.setImageMode(false);
        this.third.setImageMode(false);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.end.setPckText(dataName2);
        this.first.setPckText(dataName3);
        this.second.setPckText(dataName1);
        this.third.setPckText(dataName);
    }
    // Item-only bits 0x1 to 0x8 cause no work above; these calls let each item apply its own
    // pending bindings.
    executeBindingsOn(first);
    executeBindingsOn(second);
    executeBindingsOn(third);
    executeBindingsOn(end);
  }
}
