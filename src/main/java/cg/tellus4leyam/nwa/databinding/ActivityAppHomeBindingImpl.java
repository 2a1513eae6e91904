/*
 * Binds the home screen layout to eight variables and passes them on to four included child
 * bindings. Each setter stores its value, sets one bit in mDirtyFlags, notifies property listeners
 * and asks for a rebind. executeBindings later copies and clears those bits under the lock,
 * updates only the views whose mask matches, and then runs the children's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also cover the four children, so the
 * parent and its includes are refreshed, queried and tied to a lifecycle together.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Home screen: top bar, tab indicator, badges, media-share indicator and the tab host.
 * Dirty bits: 0x1L navigationTitle, 0x2L notifHeader, 0x4L showMSI, 0x8L MSIProcessingMessage, 0x10L MSICompleted, 0x20L MSIProcessing, 0x40L unReadMessageCount, 0x80L unReadNotifCount, 0x100L full rebind.
 */
public class ActivityAppHomeBindingImpl extends ActivityAppHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table has 15 slots, the same count later passed to mapBindings. All four includes hang
    // off the root at slot 0 and take slots 5, 8, 10 and 12, and the badge layout is included
    // twice.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"general_notification_badge", "general_media_uploader_indicator", "general_notification_badge", "activity_app_home_tab_selector"},
        new int[] {5, 8, 10, 12},
        new int[] {R.layout.general_notification_badge, R.layout.general_media_uploader_indicator, R.layout.general_notification_badge, R.layout.activity_app_home_tab_selector});
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, and the included
    // slots are left out here because sIncludes already covers them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_home_top_anchor, 1);
    sViewsWithIds.put(R.id.app_name_tv, 2);
    sViewsWithIds.put(R.id.bottom_nav, 3);
    sViewsWithIds.put(R.id.cal_left_guide, 4);
    sViewsWithIds.put(R.id.cal_right_guide, 6);
    sViewsWithIds.put(R.id.home_fragment_container, 7);
    sViewsWithIds.put(R.id.message_left_guide, 9);
    sViewsWithIds.put(R.id.message_right_guide, 11);
    sViewsWithIds.put(R.id.tab_indicator_bg, 13);
    sViewsWithIds.put(R.id.tool_guide, 14);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to the single
   * full-rebind bit 0x100 before the first pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAppHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns a 15-entry array whose slots line up
    // with the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityAppHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the local field count handed to ViewDataBinding. Each cast must match the view type
    // found at that slot, or construction fails with ClassCastException.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (cg.tellus4leyam.nwa.databinding.GeneralNotificationBadgeBinding) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.fragment.app.FragmentContainerView) bindings[7]
        , (cg.tellus4leyam.nwa.databinding.GeneralMediaUploaderIndicatorBinding) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (cg.tellus4leyam.nwa.databinding.GeneralNotificationBadgeBinding) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (cg.tellus4leyam.nwa.databinding.ActivityAppHomeTabSelectorBinding) bindings[12]
        , (android.view.View) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag and then tagging the root with this binding lets the binding be
    // found again from the view. invalidateAll then schedules the first full bind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, which drops any per-variable bits. 0x100 matches every mask in
      // executeBindings, so all views are rewritten.
      mDirtyFlags = 0x100L;
    }
    // Children are invalidated too, so their own bindings rerun in the same pass.
    calNotifBadge.invalidateAll();
    mediaShareIndicator.invalidateAll();
    messageNotifBadge.invalidateAll();
    tabIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked only after the parent's own flags, so a single pending include is enough to report
    // true.
    if (calNotifBadge.hasPendingBindings()) {
      return true;
    }
    if (mediaShareIndicator.hasPendingBindings()) {
      return true;
    }
    if (messageNotifBadge.hasPendingBindings()) {
      return true;
    }
    if (tabIndicator.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id routes to one setter, and an unknown id returns false without touching any state.
    // The two int cases unbox, so a null or non-Integer value throws here.
    if (117 == variableId) {
      setNavigationTitle((java.lang.String) variable);
    }
    else if (122 == variableId) {
      setNotifHeader((java.lang.String) variable);
    }
    else if (161 == variableId) {
      setShowMSI((java.lang.Boolean) variable);
    }
    else if (3 == variableId) {
      setMSIProcessingMessage((java.lang.String) variable);
    }
    else if (1 == variableId) {
      setMSICompleted((java.lang.Boolean) variable);
    }
    else if (2 == variableId) {
      setMSIProcessing((java.lang.Boolean) variable);
    }
    else if (179 == variableId) {
      setUnReadMessageCount((int) variable);
    }
    else if (180 == variableId) {
      setUnReadNotifCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavigationTitle(@Nullable java.lang.String navigationTitle) {
    // The value is stored before its bit is set, so the rebind that the bit triggers reads the new
    // value. The same id that setVariable dispatches on is passed to notifyPropertyChanged, and
    // the setters below follow this pattern.
    this.mNavigationTitle = navigationTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  public void setNotifHeader(@Nullable java.lang.String notifHeader) {
    this.mNotifHeader = notifHeader;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }

  @Override
  public void setShowMSI(@Nullable java.lang.Boolean showMSI) {
    this.mShowMSI = showMSI;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(161);
    super.requestRebind();
  }

  @Override
  public void setMSIProcessingMessage(@Nullable java.lang.String MSIProcessingMessage) {
    this.mMSIProcessingMessage = MSIProcessingMessage;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setMSICompleted(@Nullable java.lang.Boolean MSICompleted) {
    this.mMSICompleted = MSICompleted;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setMSIProcessing(@Nullable java.lang.Boolean MSIProcessing) {
    this.mMSIProcessing = MSIProcessing;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setUnReadMessageCount(int unReadMessageCount) {
    // Counts are primitive ints, so there is no null case. Bit 0x40 only feeds messageNotifBadge,
    // through mask 0x140.
    this.mUnReadMessageCount = unReadMessageCount;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(179);
    super.requestRebind();
  }

  @Override
  public void setUnReadNotifCount(int unReadNotifCount) {
    // Bit 0x80 only feeds calNotifBadge, through mask 0x180.
    this.mUnReadNotifCount = unReadNotifCount;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(180);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each included binding gets the same owner as this one, so the whole screen is tied to one
    // lifecycle.
    calNotifBadge.setLifecycleOwner(lifecycleOwner);
    mediaShareIndicator.setLifecycleOwner(lifecycleOwner);
    messageNotifBadge.setLifecycleOwner(lifecycleOwner);
    tabIndicator.setLifecycleOwner(lifecycleOwner);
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
      // The copy and the clear happen under the lock. A setter that runs during this pass sets a
      // fresh bit, which survives for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied into locals after the flags are taken; a value that changes later is
    // picked up by the next pass.
    java.lang.String navigationTitle = mNavigationTitle;
    java.lang.String notifHeader = mNotifHeader;
    java.lang.Boolean showMSI = mShowMSI;
    java.lang.String MSIProcessingMessage = mMSIProcessingMessage;
    java.lang.Boolean MSICompleted = mMSICompleted;
    java.lang.Boolean MSIProcessing = mMSIProcessing;
    int unReadMessageCount = mUnReadMessageCount;
    int unReadNotifCount = mUnReadNotifCount;
    // Mask 0x103 fires on the title bit, the header bit or a full rebind. For example, an empty
    // notifHeader with a null navigationTitle shows R.string.app_name, while a notifHeader of
    // "Alerts" wins over any title.
    if ((dirtyFlags & 0x103L) != 0) {
      // read TextUtils.isEmpty(notifHeader) ? (TextUtils.isEmpty(navigationTitle) ? @string/app_name : navigationTitle) : notifHeader
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameTv, android.text.TextUtils.isEmpty(notifHeader) ? (android.text.TextUtils.isEmpty(navigationTitle) ? appNameTv.getResources().getString(R.string.app_name) : navigationTitle) : notifHeader);
    }
    if ((dirtyFlags & 0x104L) != 0) {
      // Boxed Booleans are passed to the child setters unchanged, so a null reaches the child as
      // null.
      this.mediaShareIndicator.setVisible(showMSI);
    }
    if ((dirtyFlags & 0x108L) != 0) {
      this.mediaShareIndicator.setProcessingMessage(MSIProcessingMessage);
    }
    if ((dirtyFlags & 0x110L) != 0) {
      this.mediaShareIndicator.setCompleted(MSICompleted);
    }
    if ((dirtyFlags & 0x120L) != 0) {
      this.mediaShareIndicator.setProcessing(MSIProcessing);
    }
    // Example: setUnReadNotifCount(3) sets 0x80. Mask 0x180 matches, so calNotifBadge gets 3,
    // while 0x140 does not match, so messageNotifBadge is left as it is.
    if ((dirtyFlags & 0x180L) != 0) {
      this.calNotifBadge.setNotifCount(unReadNotifCount);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      this.messageNotifBadge.setNotifCount(unReadMessageCount);
    }
    // Children run last, so the values pushed into them above are applied in this same pass rather
    // than waiting for their own scheduled rebind.
    executeBindingsOn(calNotifBadge);
    executeBindingsOn(mediaShareIndicator);
    executeBindingsOn(messageNotifBadge);
    executeBindingsOn(tabIndicator);
  }
}
