/*
 * Concrete binding for the six-item picker that records changes in a bit mask and turns that mask
 * into calls on the included item bindings. Item change bits are not in display order: 0x1 second,
 * 0x2 fifth, 0x4 end, 0x8 fourth, 0x10 first, 0x20 third. 0x40 marks new data and 0x80 is the
 * full-invalidate bit. setData and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the mask under the object lock, writes item texts from the data's list and
 * runs each item's own pending bindings.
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

public class EventCreatePicker6BindingImpl extends EventCreatePicker6Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the root at index 0 includes six general_pricker_item layouts at indices 1 to 6,
    // and the two views with ids take 7 and 8; the casts in the private constructor depend on this
    // numbering.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item", "general_pricker_item"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item, R.layout.general_pricker_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.picker_background, 7);
    sViewsWithIds.put(R.id.selector_bg, 8);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public EventCreatePicker6BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private EventCreatePicker6BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 matches the local field ids 0 to 5 in onFieldChange; slots go to end=6, fifth=5, first=1,
    // fourth=4, second=2 and third=3 to fit the parameter order.
    super(bindingComponent, root, 6
        , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[6]
        , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[5]
        , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[1]
        , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[4]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (android.view.View) bindings[7]
        , (cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) bindings[2]
        , (android.view.View) bindings[8]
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
        mDirtyFlags = 0x80L;
    }
    first.invalidateAll();
    second.invalidateAll();
    third.invalidateAll();
    fourth.invalidateAll();
    fifth.invalidateAll();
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
    if (fourth.hasPendingBindings()) {
        return true;
    }
    if (fifth.hasPendingBindings()) {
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
    // 34 is also the id that setData passes to notifyPropertyChanged; any other id returns false,
    // and a value that is not a PickerData throws ClassCastException.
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
        mDirtyFlags |= 0x40L;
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
    fourth.setLifecycleOwner(lifecycleOwner);
    fifth.setLifecycleOwner(lifecycleOwner);
    end.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map to items out of display order (0 second, 1 fifth, 2 end, 3 fourth, 4
    // first, 5 third), so an item's dirty bit has to be looked up here, not inferred from its
    // position.
    switch (localFieldId) {
      case 0 :
        return onChangeSecond((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
      case 1 :
        return onChangeFifth((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
      case 2 :
        return onChangeEnd((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
      case 3 :
        return onChangeFourth((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
      case 4 :
        return onChangeFirst((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
      case 5 :
        return onChangeThird((cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSecond(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding object, int fieldId) {
    // Only field id 0 marks this item dirty; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFifth(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEnd(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFourth(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirst(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThird(cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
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
    java.lang.String dataName4 = null;
    java.lang.String dataName5 = null;
    cg.tellus4leyam.nwa.general.PickerData data = mData;

    // 0xc0 is 0x40 plus 0x80, so the item texts are recomputed on new data and on full
    // invalidation.
    if ((dirtyFlags & 0xc0L) != 0) {



        if (data != null) {
          // read data.set
          dataSet = data.getSet();
        }


        // Items take list indexes in order: first 0, second 1, third 2, fourth 3, fifth 4, end 5.
        // getFromList yields null for an index outside the list, so a set of four entries fills
        // first to fourth and leaves fifth and end with null text; a null data or null set leaves
        // all six null.
        if (dataSet != null) {
          // read getFromList(data.set, 2)
          dataName = getFromList(dataSet, 2);
          // read getFromList(data.set, 4)
          dataName1 = getFromList(dataSet, 4);
          // read getFromList(data.set, 0)
          dataName2 = getFromList(dataSet, 0);
          // read getFromList(data.set, 1)
          dataName3 = getFromList(dataSet, 1);
          // read getFromList(data.set, 3)
          dataName4 = getFromList(dataSet, 3);
          // read getFromList(data.set, 5)
          dataName5 = getFromList(dataSet, 5);
        }
    }
    // Image mode is turned off only on full invalidation, at construction or on explicit
    // invalidateAll calls; setData alone leaves it untouched.
    if ((dirtyFlags & 0x80L) != 0) {

        this.end.setImageMode(false);
        this.fifth.setImageMode(false);
        this.first.setImageMode(false);
        this.fourth.setImageMode(false);
        this.second.setImageMode(false);
        this.third.setImageMode(false);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        this.end.setPckText(dataName5);
        this.fifth.setPckText(dataName1);
        this.first.setPckText(dataName2);
        this.fourth.setPckText(dataName4);
        this.second.setPckText(dataName3);
        this.third.setPckText(dataName);
    }
    // Item-only bits 0x1 to 0x20 cause no work above; these calls let each item apply its own
    // pending bindings.
    executeBindingsOn(first);
    executeBindingsOn(second);
    executeBindingsOn(third);
    executeBindingsOn(fourth);
    executeBindingsOn(fifth);
    executeBindingsOn(end);
  }
}
