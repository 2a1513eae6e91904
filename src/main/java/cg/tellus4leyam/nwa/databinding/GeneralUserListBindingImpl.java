/*
 * Turns the isLoading and isEmpty values into visibility for the user list, the loading indicator
 * and the included empty-list view. Each setter stores its value, sets a dirty bit under the
 * object lock, announces the property change and asks for a rebind. executeBindings later takes a
 * snapshot of the bits, clears them and updates only the views whose inputs changed. The
 * empty-list child gets its icon, title and message on full invalidation, and it is flushed at the
 * end of every pass. Null Booleans count as false.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public class GeneralUserListBindingImpl extends GeneralUserListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six views are mapped; the root at index 0 includes general_empty_list, whose binding is
    // stored at index 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"general_empty_list"},
        new int[] {5},
        new int[] {R.layout.general_empty_list});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final View emptyDivider;

  // holds the binding flags
  private long mDirtyFlags = -1;
  public GeneralUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The bindings indices are 0 root, 1 users, 2 progress bar, 3 loading text, 4 divider and 5 the
   * included empty list. The 1 passed up is the single tracked child binding.
   */
  private GeneralUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (GeneralEmptyListBinding) bindings[5]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[1]
        );
    this.loadingProgressbar.setTag(null);
    this.loadingText.setTag(null);
    // rootLayout
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // emptyDivider
    this.emptyDivider = (View) bindings[4];
    this.emptyDivider.setTag(null);
    this.users.setTag(null);
    // Links the root view to this binding so that bind() on the same view can find it again.
    setRootTag(root);
    // Forces a first pass that sets every view, including the empty-list texts, which only bit 0x8
    // triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone stands for everything, because executeBindings tests it inside each mask
        // (0xe, 0xc and 0x8). The other bits are 0x1 for a child change, 0x2 for isEmpty and 0x4
        // for isLoading.
        mDirtyFlags = 0x8L;
    }
    emptyEvent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included empty-list binding also counts, even when this binding's own
    // flags are clear.
    if (emptyEvent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false, and a non-null value that is not a Boolean fails the cast for
    // ids 81 and 88.
    boolean variableSet = true;
      // 81: isEmpty, 88: isLoading
      if (81 == variableId) {
        setIsEmpty((Boolean) variable);
      }
      else if (88 == variableId) {
        setIsLoading((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsEmpty(@Nullable Boolean IsEmpty) {
    this.mIsEmpty = IsEmpty;
    synchronized(this) {
      // Bit 0x2 makes the next pass recompute the list and empty-view visibility, but not the
      // loading indicators, which depend on 0xc.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }
  @Override
  public void setIsLoading(@Nullable Boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      // Bit 0x4 lies in both 0xe and 0xc, so a change in loading refreshes every visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included layout observes with the same owner.
    emptyEvent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included empty-list binding, the one child counted in the
        // constructor.
        return onChangeEmptyEvent((GeneralEmptyListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyEvent(GeneralEmptyListBinding EmptyEvent, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Returning true reports the change as handled, so the base class schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so setters called during the pass set fresh
      // bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isEmpty = mIsEmpty;
    java.lang.Boolean isLoading = mIsLoading;
    int usersVisibility = View.VISIBLE;
    int emptyEventVisibility = View.VISIBLE;
    int progressBarVisibility = View.VISIBLE;
    boolean isLoadingValue = false;
    boolean notLoading = false;

    if ((dirtyFlags & 0xeL) != 0) {
        // safeUnbox turns null into false.
        isLoadingValue = ViewDataBinding.safeUnbox(isLoading);
        // These extra bits record which branch each derived value took. Bits 0x100 and 0x80, set
        // only when not loading, are what later allow isEmpty to be read.
        dirtyFlags |= isLoadingValue ? 0x200L : 0x100L;
        if ((dirtyFlags & 0xcL) != 0) {
            dirtyFlags |= isLoadingValue ? 0x800L : 0x400L;
        }
        notLoading = !isLoadingValue;
        if ((dirtyFlags & 0xeL) != 0) {
            dirtyFlags |= notLoading ? 0x80L : 0x40L;
        }
        // the loading indicators are only shown while loading
        if ((dirtyFlags & 0xcL) != 0 && !isLoadingValue) {
            progressBarVisibility = View.GONE;
        }
    }

    boolean isEmptyValue = false;
    // isEmpty is read only when not loading. For example, isLoading=true with isEmpty=true leaves
    // isEmptyValue false, which gives showEmpty=false and hideUsers=true.
    if ((dirtyFlags & 0x180L) != 0) {
        isEmptyValue = ViewDataBinding.safeUnbox(isEmpty);
    }

    if ((dirtyFlags & 0xeL) != 0) {
        // the empty view shows only when not loading and empty; the list hides while loading or empty
        boolean showEmpty = notLoading ? isEmptyValue : false;
        boolean hideUsers = isLoadingValue || isEmptyValue;
        dirtyFlags |= showEmpty ? 0x20L : 0x10L;
        if ((dirtyFlags & 0xeL) != 0) {
            dirtyFlags |= hideUsers ? 0x2000L : 0x1000L;
        }
        emptyEventVisibility = showEmpty ? View.VISIBLE : View.GONE;
        usersVisibility = hideUsers ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x8L) != 0) {
        // The icon and texts are fixed, so they are pushed only on full invalidation.
        this.emptyEvent.setIconId(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.final_person_crop_square));
        this.emptyEvent.setTitleId(getRoot().getResources().getString(R.string.empty_user_list));
        this.emptyEvent.setMessageId(getRoot().getResources().getString(R.string.empty_user_list_message));
    }

    if ((dirtyFlags & 0xeL) != 0) {
        this.emptyEvent.getRoot().setVisibility(emptyEventVisibility);
        this.emptyDivider.setVisibility(emptyEventVisibility);
        this.users.setVisibility(usersVisibility);
    }
    // When only isEmpty changed, this block is skipped and the loading indicators keep their
    // current visibility.
    if ((dirtyFlags & 0xcL) != 0) {
        this.loadingProgressbar.setVisibility(progressBarVisibility);
        this.loadingText.setVisibility(progressBarVisibility);
    }
      // Runs any pending bindings of the included layout on every pass, including the icon and
      // texts set above.
      executeBindingsOn(this.emptyEvent);
  }
}
