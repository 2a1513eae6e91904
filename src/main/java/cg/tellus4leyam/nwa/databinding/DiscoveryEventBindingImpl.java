/*
 * Drives one discovery event item by passing its event and left flag down to three included child
 * bindings, without touching views itself. Setters and child change callbacks each set a bit in
 * mDirtyFlags under this object's lock. executeBindings reads and clears those bits, then sends
 * the event to all three children, and the flag to the top media only, each only when its own bit
 * or the full-refresh bit is set. It then runs every child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach all three children.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public class DiscoveryEventBindingImpl extends DiscoveryEventBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Five slots: slot 0 is the root, whose included layouts fill slots 1 to 3 in the order top
    // media, caption, bottom media, and slot 4 is the separator found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"discovery_top_media", "discovery_event_caption_sharable", "discovery_event_bottom_media"},
            new int[] {1, 2, 3},
            new int[] {R.layout.discovery_top_media,
                R.layout.discovery_event_caption_sharable,
                R.layout.discovery_event_bottom_media});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.event_separator, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // combined state of all the bind settings
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DiscoveryEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DiscoveryEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The count 3 gives local field ids 0 to 2, which onFieldChange maps to caption, top media and
    // bottom media.
    super(bindingComponent, root, 3
        , (DiscoveryEventCaptionSharableBinding) bindings[2]
        , (DiscoveryEventBottomMediaBinding) bindings[3]
        , (android.view.View) bindings[4]
        , (DiscoveryTopMediaBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit and is part of both masks in executeBindings, so after this
        // call the event and the flag are sent to the children again.
        mDirtyFlags = 0x20L;
    }
    topMedia.invalidateAll();
    discoveryCaption.invalidateAll();
    discoveryMedia.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are asked in turn, and the first with pending work ends the check.
    if (topMedia.hasPendingBindings()) {
        return true;
    }
    if (discoveryCaption.hasPendingBindings()) {
        return true;
    }
    if (discoveryMedia.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (104 == variableId) {
      // The Object is cast to boolean, so a null value throws NullPointerException.
      setLeft((boolean) variable);
    }
    else if (43 == variableId) {
      setEvent((CommonSharable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLeft(boolean Left) {
    this.mLeft = Left;
    synchronized(this) {
      // Bits in use: 0x1 caption, 0x2 top media, 0x4 bottom media, 0x8 left, 0x10 event, 0x20 full
      // refresh.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }
  @Override
  public void setEvent(@Nullable CommonSharable Event) {
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topMedia.setLifecycleOwner(lifecycleOwner);
    discoveryCaption.setLifecycleOwner(lifecycleOwner);
    discoveryMedia.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An unknown local field id returns false, meaning the change marked nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeDiscoveryCaption((DiscoveryEventCaptionSharableBinding) object, fieldId);
      case 1 :
        return onChangeTopMedia((DiscoveryTopMediaBinding) object, fieldId);
      case 2 :
        return onChangeDiscoveryMedia((DiscoveryEventBottomMediaBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDiscoveryCaption(DiscoveryEventCaptionSharableBinding DiscoveryCaption, int fieldId) {
    // Only field id 0 reported by a child counts; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopMedia(DiscoveryTopMediaBinding TopMedia, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDiscoveryMedia(DiscoveryEventBottomMediaBinding DiscoveryMedia, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    boolean left = mLeft;
    CommonSharable event = mEvent;
    boolean androidxDatabindingViewDataBindingSafeUnboxLeft = false;

    // 0x28 is the left bit plus the full-refresh bit. Example: after setEvent alone the flags are
    // 0x10, so 0x10 & 0x28 is 0 and the flag is not sent, while 0x10 & 0x30 is nonzero and the
    // event is.
    if ((dirtyFlags & 0x28L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxLeft = androidx.databinding.ViewDataBinding.safeUnbox(left);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      discoveryCaption.setEvent(event);
      discoveryMedia.setEvent(event);
      topMedia.setEvent(event);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        topMedia.setLeft(androidxDatabindingViewDataBindingSafeUnboxLeft);
    }
    // Runs on every pass, even when no bit was set, so each child applies whatever it has pending,
    // including values just sent above.
    executeBindingsOn(topMedia);
    executeBindingsOn(discoveryCaption);
    executeBindingsOn(discoveryMedia);
  }
}
