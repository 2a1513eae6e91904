/*
 * Shows the empty-moments state based on whether the connected user owns the feed. executeBindings
 * compares the id from AppHome.getConnectedUser() with the id from the feed's getOwnerInfo(). When
 * they match, the add button and both captions are visible and the included empty list is gone;
 * otherwise it is the reverse. The included GeneralEmptyListBinding gets a fixed icon, title and
 * message on a full invalidate, and its own bindings run at the end of every pass. Dirty bits: 0x1
 * marks an included-binding change, 0x2 the feed and 0x4 invalidate-all.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;
import cg.tellus4leyam.nwa.uiController.home.AppHome;

@SuppressWarnings("unchecked")
public class CalendarFeedEmptyEventBindingImpl extends CalendarFeedEmptyEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 binding slots; general_empty_list is included under the root (index 0)
        // and stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"general_empty_list"},
            new int[] {5},
            new int[] {R.layout.general_empty_list});
        sViewsWithIds = new SparseIntArray();
        // The three guidelines are found by id and stored at slots 6, 7 and 8, matching the
        // constructor casts.
        sViewsWithIds.put(R.id.top_guide, 6);
        sViewsWithIds.put(R.id.left_guide, 7);
        sViewsWithIds.put(R.id.right_guide, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarFeedEmptyEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalendarFeedEmptyEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; onFieldChange treats local id 0 as the included binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.addSharableBt.setTag(null);
        this.emptyEventBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noMomentCaption.setTag(null);
        this.noMomentCaptionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well lets a full refresh redraw it, not just this
        // layout.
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
        // The binding counts as pending if either it or the included binding has work left.
        if (emptyEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the feed id, the same one setFeed passes to notifyPropertyChanged; any other id
        // returns false.
        if (53 == variableId) {
            setFeed((CommonSharable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable CommonSharable Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe on one lifecycle.
        emptyEvent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyEvent((cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyEvent(cg.tellus4leyam.nwa.databinding.GeneralEmptyListBinding EmptyEvent, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the included binding sets bit 0x1 and counts as handled; other field
            // ids return false.
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable feed = mFeed;
        int calendarFeedEmptyEventAddSharableBtAndroidVISIBILITY = 0;
        cg.tellus4leyam.nwa.room.entity.UserPrecis userPrecis = null;
        cg.tellus4leyam.nwa.room.entity.OwnerInfo feedGetOwnerInfo = null;
        int userPrecisGetId = 0;
        boolean isOwnerEquals$0 = false;
        int feedGetOwnerInfoGetId = 0;
        boolean isOwnerEquals = false;
        int notOwnerEqualsEmptyEventEmptyEventROOTANDROIDVISIBILITYInt8 = 0;

        // 0x6 is feed 0x2 plus invalidate-all 0x4; the connected user is looked up again on each
        // such pass.
        if ((dirtyFlags & 0x6L) != 0) {
                userPrecis = AppHome.getConnectedUser();
                if(feed != null) {
                    feedGetOwnerInfo = feed.getOwnerInfo();
                }
                if(userPrecis != null) {
                    // A null user or a null owner leaves its id at 0. For example, with no
                    // connected user and a null feed, 0 == 0 makes the viewer count as owner.
                    userPrecisGetId = userPrecis.getId();
                }
                if(feedGetOwnerInfo != null) {
                    feedGetOwnerInfoGetId = feedGetOwnerInfo.getId();
                }
                // The two flags are always opposites, one driving the included list and the other
                // the owner-only views.
                isOwnerEquals$0 = (userPrecisGetId) != (feedGetOwnerInfoGetId);
                isOwnerEquals = (userPrecisGetId) == (feedGetOwnerInfoGetId);
                if ((dirtyFlags & 0x6L) != 0) {
                    if(isOwnerEquals$0) {
                            // Bits 0x8 through 0x40 go only into the local copy and are not tested
                            // later in the method.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if(isOwnerEquals) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if(isOwnerEquals$0) {
                    notOwnerEqualsEmptyEventEmptyEventROOTANDROIDVISIBILITYInt8 = 0;
                }
                else {
                    notOwnerEqualsEmptyEventEmptyEventROOTANDROIDVISIBILITYInt8 = 8;
                }
                if(isOwnerEquals) {
                    calendarFeedEmptyEventAddSharableBtAndroidVISIBILITY = 0;
                }
                else {
                    calendarFeedEmptyEventAddSharableBtAndroidVISIBILITY = 8;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both captions share the add button's visibility, so all three appear only for the
            // owner.
            this.addSharableBt.setVisibility(calendarFeedEmptyEventAddSharableBtAndroidVISIBILITY);
            this.emptyEvent.getRoot().setVisibility(notOwnerEqualsEmptyEventEmptyEventROOTANDROIDVISIBILITYInt8);
            // Called on every feed or full change with the background image and the current feed,
            // even when the feed is null.
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.onMomentImageClicked(this.emptyEventBg, feed);
            this.noMomentCaption.setVisibility(calendarFeedEmptyEventAddSharableBtAndroidVISIBILITY);
            this.noMomentCaptionTitle.setVisibility(calendarFeedEmptyEventAddSharableBtAndroidVISIBILITY);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the invalidate-all bit, so these fixed resources are set once per full
            // invalidate and not on feed changes. Drawables and strings come from the root view's
            // context.
            this.emptyEvent.setIconId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.square_split_2x1));
            this.emptyEvent.setTitleId(getRoot().getResources().getString(R.string.no_moments_yet));
            this.emptyEvent.setMessageId(getRoot().getResources().getString(R.string.empty_event_no_action_caption));
        }
        // Runs last, so the included binding's pass sees the visibility and texts set above.
        executeBindingsOn(emptyEvent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
