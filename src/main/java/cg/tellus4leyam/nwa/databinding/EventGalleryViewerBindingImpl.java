/*
 * Concrete binding for the event gallery viewer: it maps the inflated view tree into typed slots,
 * stores the pushed variables and, on each binding pass, writes them to its views and to three
 * included bindings. Every setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the targets whose mask intersects them. Bit 0x8000, set by invalidateAll, is part of every
 * mask that writes to a view or an included binding, so the first pass after construction writes
 * everything. From the sharable, the live settings and the connected user it works out whether the
 * user may post a moment; that result switches the new-moment controls and the social action bar
 * between shown and hidden.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;

public class EventGalleryViewerBindingImpl extends EventGalleryViewerBinding {
  /**
   * For parent views in slots 0, 1 and 2 this records which layout each one includes and which
   * slot (7, 6 and 5) receives that layout's binding; 14 is the total slot count and matches the
   * mapBindings call.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"calendar_feed_social_action"},
            new int[] {7},
            new int[] {R.layout.calendar_feed_social_action});
    sIncludes.setIncludes(1, 
            new String[] {"event_gallery_content"},
            new int[] {6},
            new int[] {R.layout.event_gallery_content});
    sIncludes.setIncludes(2, 
            new String[] {"event_gallery_top_content"},
            new int[] {5},
            new int[] {R.layout.event_gallery_top_content});
    // Views found by resource id go to slots 8 to 13; slots 3 and 4, the new-moment image and the
    // text button, are located by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_guide, 8);
    sViewsWithIds.put(R.id.end_guide, 9);
    sViewsWithIds.put(R.id.user_presentation_bar, 10);
    sViewsWithIds.put(R.id.collapsing_toolbar, 11);
    sViewsWithIds.put(R.id.social_action_bg, 12);
    sViewsWithIds.put(R.id.iv_paperplane, 13);
  }

  /**
   * Container views in slots 0 to 2 that host the three included layouts.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final CoordinatorLayout mboundView1;

  @NonNull
  private final ConstraintLayout mboundView2;

  public EventGalleryViewerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns a 14-entry array indexed by slot, which the
    // private constructor casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private EventGalleryViewerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable local fields: eventMedia (0), topContent (1) and
    // socialActionSection (2), as numbered in onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (cg.tellus4leyam.nwa.databinding.EventGalleryContentBinding) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.view.View) bindings[12]
        , (cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (cg.tellus4leyam.nwa.databinding.EventGalleryTopContentBinding) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the binding tag that mapBindings used to locate this view; the same is done for each
    // tagged view below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.newMomentBt.setTag(null);
    this.newTextView.setTag(null);
    // Associates this binding with the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first full pass; this replaces the all-ones starting value of mDirtyFlags with
    // 0x8000.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: individual variable bits are unnecessary because 0x8000
        // alone matches every view-writing mask.
        mDirtyFlags = 0x8000L;
    }
    topContent.invalidateAll();
    eventMedia.invalidateAll();
    socialActionSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Included bindings are checked after the lock is released; any one of them with pending work
    // makes the whole binding pending.
    if (topContent.hasPendingBindings()) {
        return true;
    }
    if (eventMedia.hasPendingBindings()) {
        return true;
    }
    if (socialActionSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (177 == variableId) {
      setTitleId((String) variable);
    }
    else if (68 == variableId) {
      setIconId((Drawable) variable);
    }
    else if (155 == variableId) {
      setSharable((CommonSharable) variable);
    }
    else if (88 == variableId) {
      setIsLoading((Boolean) variable);
    }
    else if (109 == variableId) {
      setMessageId((String) variable);
    }
    else if (103 == variableId) {
      setLatestUpdateText((String) variable);
    }
    else if (106 == variableId) {
      setLiveSettings((EventLiveSettings) variable);
    }
    else if (81 == variableId) {
      setIsEmpty((Boolean) variable);
    }
    else if (137 == variableId) {
      setProfileTwo((String) variable);
    }
    else if (136 == variableId) {
      setProfileThree((String) variable);
    }
    else if (135 == variableId) {
      setProfileOne((String) variable);
    }
    else if (11 == variableId) {
      setAreAllUpdateConsulted((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Pattern shared by every setter: store the field, OR its own bit under the lock (0x8 here),
   * notify listeners with the same id that setVariable uses, then request a binding pass.
   */
  @Override
  public void setTitleId(@Nullable String TitleId) {
    this.mTitleId = TitleId;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(177);
    super.requestRebind();
  }
  @Override
  public void setIconId(@Nullable Drawable IconId) {
    this.mIconId = IconId;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  /**
   * Bit 0x20 belongs to both mask 0x8220 and mask 0x8020, so a new sharable recomputes ownership
   * and post permission as well as the like and relay values.
   */
  @Override
  public void setSharable(@Nullable CommonSharable Sharable) {
    this.mSharable = Sharable;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }
  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  @Override
  public void setMessageId(@Nullable String MessageId) {
    this.mMessageId = MessageId;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Override
  public void setLatestUpdateText(@Nullable String LatestUpdateText) {
    this.mLatestUpdateText = LatestUpdateText;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }
  /**
   * Bit 0x200 appears only in mask 0x8220: changing the live settings recomputes post permission
   * and visibility but leaves like and relay state as it was.
   */
  @Override
  public void setLiveSettings(@Nullable EventLiveSettings LiveSettings) {
    this.mLiveSettings = LiveSettings;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }
  @Override
  public void setIsEmpty(boolean IsEmpty) {
    this.mIsEmpty = IsEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }
  @Override
  public void setProfileTwo(@Nullable String ProfileTwo) {
    this.mProfileTwo = ProfileTwo;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(137);
    super.requestRebind();
  }
  @Override
  public void setProfileThree(@Nullable String ProfileThree) {
    this.mProfileThree = ProfileThree;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }
  @Override
  public void setProfileOne(@Nullable String ProfileOne) {
    this.mProfileOne = ProfileOne;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(135);
    super.requestRebind();
  }
  /**
   * Bit 0x4000 together with 0x8000 forms mask 0xc000, which gates forwarding this flag to the
   * media binding.
   */
  @Override
  public void setAreAllUpdateConsulted(boolean AreAllUpdateConsulted) {
    this.mAreAllUpdateConsulted = AreAllUpdateConsulted;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topContent.setLifecycleOwner(lifecycleOwner);
    eventMedia.setLifecycleOwner(lifecycleOwner);
    socialActionSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEventMedia((cg.tellus4leyam.nwa.databinding.EventGalleryContentBinding) object, fieldId);
      case 1 :
        return onChangeTopContent((cg.tellus4leyam.nwa.databinding.EventGalleryTopContentBinding) object, fieldId);
      case 2 :
        return onChangeSocialActionSection((cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEventMedia(cg.tellus4leyam.nwa.databinding.EventGalleryContentBinding EventMedia, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopContent(cg.tellus4leyam.nwa.databinding.EventGalleryTopContentBinding TopContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSocialActionSection(cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding SocialActionSection, int fieldId) {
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
    java.lang.String titleId = mTitleId;
    android.graphics.drawable.Drawable iconId = mIconId;
    cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable sharable = mSharable;
    boolean isLoading = mIsLoading;
    java.lang.String messageId = mMessageId;
    java.lang.String latestUpdateText = mLatestUpdateText;
    cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings liveSettings = mLiveSettings;
    boolean isEmpty = mIsEmpty;
    java.lang.String profileTwo = mProfileTwo;
    java.lang.String profileThree = mProfileThree;
    java.lang.String profileOne = mProfileOne;
    boolean areAllUpdateConsulted = mAreAllUpdateConsulted;
    int connectedUserId = 0;
    boolean sharableLiked = false;
    long sharableLikeCount = 0L;
    boolean sharableRelayed = false;
    boolean ownsEvent = false;
    int viewVISIBLEViewGONE = 0;
    int viewINVISIBLEViewVISIBLE = 0;

    // Mask 0x8220 means the sharable (0x20), the live settings (0x200) or a full pass changed;
    // only then are the connected user and ownership recomputed.
    if ((dirtyFlags & 0x8220L) != 0) {
        // read connectedUserId
        connectedUserId = cg.tellus4leyam.nwa.uiController.home.AppHome.getConnectedUser().getId();
        if((dirtyFlags & 0x8020L) != 0) {
            // With no sharable, liked and relayed stay false and the like count stays 0.
            if(sharable != null) {
                // read sharable.liked
                sharableLiked = sharable.getHasLiked();
                // read sharable.likeCount
                sharableLikeCount = sharable.getLikeCount();
                // read sharable.relayed
                sharableRelayed = sharable.getHasRelayed();
            }
            if((dirtyFlags & 0x8020L) != 0) {
                // These bits record the relay branch for the steps below: 0x100000 (not relayed)
                // enables the owner-info check.
                if(sharableRelayed) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        // read sharable.owner
        cg.tellus4leyam.nwa.room.entity.OwnerInfo sharableOwner = null;
        if(sharable != null) {
            // read sharable.owner
            sharableOwner = sharable.getOwner();
        }
        // read sharable.owner.id
        int sharableOwnerId = 0;
        if(sharableOwner != null) {
            sharableOwnerId = sharableOwner.getId();
        }
        // read connectedUserId == sharable.owner.id
        ownsEvent = connectedUserId == sharableOwnerId;
        if((dirtyFlags & 0x8220L) != 0) {
            // Bit 0x40000 (not owner) enables reading the live settings; for an owner they are
            // never read.
            if(ownsEvent) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
    }

    // read sharable.ownerInfo.id == connectedUserId, only when not relayed
    boolean isOwner = false;
    // Runs only when the sharable is not relayed and reads ownerInfo, a different accessor from
    // the owner used for ownsEvent; example: ownerInfo id 42 and connected user 42 give isOwner
    // true, so setHasRelayed receives true below.
    if ((dirtyFlags & 0x100000L) != 0) {
        // read sharable.ownerInfo
        cg.tellus4leyam.nwa.room.entity.OwnerInfo sharableOwnerInfo = null;
        if(sharable != null) {
            sharableOwnerInfo = sharable.getOwnerInfo();
        }
        // read sharable.ownerInfo.id
        int sharableOwnerInfoId = 0;
        if(sharableOwnerInfo != null) {
            sharableOwnerInfoId = sharableOwnerInfo.getId();
        }
        isOwner = (sharableOwnerInfoId) == (connectedUserId);
    }

    // read !liveSettings.strictSharingMode
    boolean notLiveSettingsStrictSharingMode = false;
    // Reached only for non-owners; null live settings count as not strict.
    if((dirtyFlags & 0x40000L) != 0) {
        // read liveSettings.strictSharingMode
        boolean liveSettingsStrictSharingMode = false;
        if(liveSettings != null) {
            liveSettingsStrictSharingMode = liveSettings.isStrictSharingMode();
        }
        notLiveSettingsStrictSharingMode = !liveSettingsStrictSharingMode;
        if((dirtyFlags & 0x40000L) != 0) {
            if(notLiveSettingsStrictSharingMode) {
                    // Bit 0x20000 (not strict) enables reading participation.
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
    }

    // read sharable.relayed ? true : isOwner
    boolean sharableRelayedIsOwner = false;
    if ((dirtyFlags & 0x8020L) != 0) {
        sharableRelayedIsOwner = sharableRelayed ? true : isOwner;
    }

    // read sharable.eventPrecis.participating, only outside strict sharing mode
    boolean participateInNonStrictMode = false;
    if ((dirtyFlags & 0x20000L) != 0) {
        // read sharable.eventPrecis
        cg.tellus4leyam.nwa.room.entity.EventPrecis sharableEventPrecis = null;
        if(sharable != null) {
            sharableEventPrecis = sharable.getEventPrecis();
        }
        if(sharableEventPrecis != null) {
            participateInNonStrictMode = sharableEventPrecis.isParticipating();
        }
    }
    // Participation counts only for a non-owner outside strict sharing mode; in every other case
    // it is false.
    if ((dirtyFlags & 0x40000L) == 0 || !notLiveSettingsStrictSharingMode) {
        participateInNonStrictMode = false;
    }

    if((dirtyFlags & 0x8220L) != 0) {
        // the owner, or a participant when sharing is not strict, may post new moments
        boolean canPostMoment = ownsEvent ? true : participateInNonStrictMode;
        if((dirtyFlags & 0x8220L) != 0) {
            if(canPostMoment) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
            }
        }
        // Example: a non-owner with strictSharingMode false and participating true gives
        // canPostMoment true, so the button and text show and the social bar becomes INVISIBLE;
        // with strict mode on, the reverse holds.
        viewVISIBLEViewGONE = canPostMoment ? View.VISIBLE : View.GONE;
        viewINVISIBLEViewVISIBLE = canPostMoment ? View.INVISIBLE : View.VISIBLE;
    }

        // Each forward tests its variable's bit plus 0x8000, for example 0xa000 = 0x2000 (profile
        // one) | 0x8000, so the media binding receives only changed values, or all values on a
        // full pass.
        if((dirtyFlags & 0xa000L) != 0) {
            this.eventMedia.setProfileOne(profileOne);
        }
        if((dirtyFlags & 0x8800L) != 0) {
            this.eventMedia.setProfileTwo(profileTwo);
        }
        if((dirtyFlags & 0x9000L) != 0) {
            this.eventMedia.setProfileThree(profileThree);
        }
        if((dirtyFlags & 0x8100L) != 0) {
            this.eventMedia.setLatestUpdateText(latestUpdateText);
        }
        if((dirtyFlags & 0xc000L) != 0) {
            this.eventMedia.setAreAllUpdateConsulted(areAllUpdateConsulted);
        }
        if((dirtyFlags & 0x8400L) != 0) {
            this.eventMedia.setIsEmpty(isEmpty);
        }
        if((dirtyFlags & 0x8010L) != 0) {
            this.eventMedia.setIconId(iconId);
        }
        if((dirtyFlags & 0x8008L) != 0) {
            this.eventMedia.setTitleId(titleId);
        }
        if((dirtyFlags & 0x8080L) != 0) {
            this.eventMedia.setMessageId(messageId);
        }
        if((dirtyFlags & 0x8040L) != 0) {
            this.eventMedia.setIsLoading(isLoading);
        }
        if((dirtyFlags & 0x8220L) != 0) {
            this.newMomentBt.setVisibility(viewVISIBLEViewGONE);
            this.newTextView.setVisibility(viewVISIBLEViewGONE);
            // INVISIBLE rather than GONE keeps the social bar's space in the layout while the post
            // controls are shown.
            this.socialActionSection.getRoot().setVisibility(viewINVISIBLEViewVISIBLE);
        }
        if((dirtyFlags & 0x8020L) != 0) {
            this.socialActionSection.setHasLiked(sharableLiked);
            // Receives relayed-or-owner from above, not just the relayed flag.
            this.socialActionSection.setHasRelayed(sharableRelayedIsOwner);
            this.socialActionSection.setLikeCount(sharableLikeCount);
            this.topContent.setSharable(sharable);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // No variable feeds dark mode, so it is set on full passes only.
            this.socialActionSection.setDarkMode(true);
        }
        // Runs the included bindings' pending work inside this pass, after their variables were
        // set above.
        executeBindingsOn(topContent);
        executeBindingsOn(eventMedia);
        executeBindingsOn(socialActionSection);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8000 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
