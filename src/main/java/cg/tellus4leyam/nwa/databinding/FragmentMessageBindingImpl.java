/*
 * Binds the message thread layout and drives its included compose block. Six setters each store a
 * value, set one bit from 0x1L to 0x20L, notify their property id and request a rebind;
 * invalidateAll sets 0x40L and invalidates the compose block. executeBindings takes and clears the
 * flags, pushes caption and media into the compose block, marks it for messages on a full rebind,
 * writes the username into the header text and loads the target image from url. Finally the
 * compose block runs its own pending bindings in the same pass; it also shares the lifecycle owner
 * and counts toward pending state.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Legacy message thread: target header, messages list and compose block.
 * Dirty bits: 0x1L momentCaption, 0x2L momentMedia, 0x4L userId, 0x8L url, 0x10L username, 0x20L context, 0x40L full rebind.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the root in 0, the compose block in 1, the target image in 2, the card in 3, the
    // list in 4 and the username text in 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"message_bottom_block"},
        new int[] {1},
        new int[] {R.layout.message_bottom_block});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.conversation_target, 2);
    sViewsWithIds.put(R.id.conversation_target_username_card, 3);
    sViewsWithIds.put(R.id.messages, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Slot 5 has no id entry, so mapBindings finds this view by its binding tag, which the
   * constructor then clears.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot for ViewDataBinding; onFieldChange ignores it.
    super(bindingComponent, root, 1
        , (cg.tellus4leyam.nwa.databinding.MessageBottomBlockBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with the full-rebind bit, which every mask in executeBindings includes.
      mDirtyFlags = 0x40L;
    }
    composeBlock.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (composeBlock.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id goes to its setter. For id 183 the cast unboxes an Integer, so a null value throws;
    // an unknown id returns false.
    if (113 == variableId) {
      setMomentCaption((java.lang.String) variable);
    }
    else if (116 == variableId) {
      setMomentMedia((java.lang.String) variable);
    }
    else if (183 == variableId) {
      setUserId((int) variable);
    }
    else if (181 == variableId) {
      setUrl((java.lang.String) variable);
    }
    else if (186 == variableId) {
      setUsername((java.lang.String) variable);
    }
    else if (25 == variableId) {
      setContext((cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMomentCaption(@Nullable java.lang.String momentCaption) {
    // Stored before the bit is set, so the pass that sees 0x1L reads the new caption.
    this.mMomentCaption = momentCaption;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setMomentMedia(@Nullable java.lang.String momentMedia) {
    this.mMomentMedia = momentMedia;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }

  @Override
  public void setUserId(int userId) {
    // Stored and flagged as the other inputs are.
    this.mUserId = userId;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(183);
    super.requestRebind();
  }

  @Override
  public void setUrl(@Nullable java.lang.String url) {
    this.mUrl = url;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(181);
    super.requestRebind();
  }

  @Override
  public void setUsername(@Nullable java.lang.String username) {
    this.mUsername = username;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(186);
    super.requestRebind();
  }

  @Override
  public void setContext(@Nullable cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts context) {
    this.mContext = context;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    composeBlock.setLifecycleOwner(lifecycleOwner);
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
    java.lang.String momentCaption = mMomentCaption;
    java.lang.String momentMedia = mMomentMedia;
    int userId = mUserId;
    java.lang.String url = mUrl;
    java.lang.String username = mUsername;
    cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts context = mContext;
    // Each mask joins one input bit with 0x40L. For example, after only setMomentCaption the flags
    // are 0x1, so the 0x42 test fails and only the caption is pushed.
    if ((dirtyFlags & 0x42L) != 0) {
      this.composeBlock.setMomentMedia(momentMedia);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      this.composeBlock.setMomentCaption(momentCaption);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Only the full-rebind bit triggers this, so it is applied on the first pass after
      // construction and after each invalidateAll.
      this.composeBlock.setForMessages(true);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // 0x50 is the username bit 0x10 plus the full-rebind bit.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, username);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      // 0x48 is the url bit 0x8 plus the full-rebind bit.
      cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.conversationTarget, url);
    }
    // Runs after the values above are pushed, so the compose block binds the new caption and media
    // in this same pass.
    executeBindingsOn(composeBlock);
  }
}
