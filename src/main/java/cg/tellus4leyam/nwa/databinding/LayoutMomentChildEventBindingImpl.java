/*
 * Binds a moment's data and a few display flags onto one child event row. Each setter stores its
 * value, sets a bit in a shared dirty mask under a lock and requests a rebind. executeBindings
 * later takes and clears that mask and pushes only the affected values into the views. Two nested
 * bindings, a state bar and a direct comment section, are invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one. Bit 0x400 means full refresh:
 * every guarded block in executeBindings tests it, so invalidateAll makes each block run once.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

import com.google.android.exoplayer2.ui.PlayerView;

public class LayoutMomentChildEventBindingImpl extends LayoutMomentChildEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes the state bar and direct comment layouts, and their
        // bindings land in slots 11 and 12 of the 16-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state_bar", "layout_direct_comment"},
            new int[] {11, 12},
            new int[] {R.layout.layout_state_bar,
                R.layout.layout_direct_comment});
        // These views carry ids but no bound expressions, and mapBindings places them at slots 13
        // to 15 so the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_guide, 13);
        sViewsWithIds.put(R.id.video_buffer_indicator, 14);
        sViewsWithIds.put(R.id.statistic_area, 15);
    }

    public LayoutMomentChildEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and fills a 16-entry array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutMomentChildEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching the two nested bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (LayoutDirectCommentBinding) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (Guideline) bindings[13]
            , (TextView) bindings[10]
            , (ImageView) bindings[5]
            , (LayoutStateBarBinding) bindings[11]
            , (View) bindings[15]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[14]
            , (PlayerView) bindings[1]
            , (TextView) bindings[8]
            );
        // The tags were needed only to locate each bound view during mapBindings, so they are
        // cleared afterwards.
        this.btSeeEvent.setTag(null);
        this.descriptionFrame.setTag(null);
        this.eventDescription.setTag(null);
        this.eventTime.setTag(null);
        this.mainView.setTag(null);
        this.ownerPseudo.setTag(null);
        this.relayText.setTag(null);
        this.sharableOwnerImg.setTag(null);
        this.thumbnailView.setTag(null);
        this.videoView.setTag(null);
        this.videoViewIndicator.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because the full-refresh bit alone makes every
                // block in executeBindings run, and the nested bindings are invalidated separately
                // just below.
                mDirtyFlags = 0x400L;
        }
        sharableStateBar.invalidateAll();
        directComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending if this binding has any dirty bit or if either nested binding
        // reports pending work, and the local mask is read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sharableStateBar.hasPendingBindings()) {
            return true;
        }
        if (directComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id maps to exactly one setter, and an unknown id returns false so the caller knows
        // the variable was not taken. A value of the wrong type throws ClassCastException at the
        // cast, and a null Boolean or Integer fails when it is unboxed for a primitive setter.
        if (112 == variableId) {
            setMoment((MomentPrecis) variable);
        }
        else if (4 == variableId) {
            setAGif((Boolean) variable);
        }
        else if (47 == variableId) {
            setEventParentId((Integer) variable);
        }
        else if (139 == variableId) {
            setRelayerUserName((String) variable);
        }
        else if (5 == variableId) {
            setAVideo((Boolean) variable);
        }
        else if (33 == variableId) {
            setDarkMode((Boolean) variable);
        }
        else if (171 == variableId) {
            setThumbnail((String) variable);
        }
        else if (115 == variableId) {
            setMomentMainTag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoment(MomentPrecis Moment) {
        // The value is stored first, then bit 0x4 is set under the lock, property 112 is notified
        // and a rebind is requested. The other setters follow the same order, each with its own
        // bit and id.
        this.mMoment = Moment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setAGif(boolean AGif) {
        this.mAGif = AGif;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEventParentId(int EventParentId) {
        // Only the value is stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this value, so calling this alone changes nothing on screen.
        this.mEventParentId = EventParentId;
    }
    @Override
    public void setRelayerUserName(String RelayerUserName) {
        this.mRelayerUserName = RelayerUserName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setAVideo(boolean AVideo) {
        this.mAVideo = AVideo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setThumbnail(String Thumbnail) {
        this.mThumbnail = Thumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setMomentMainTag(String MomentMainTag) {
        this.mMomentMainTag = MomentMainTag;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        sharableStateBar.setLifecycleOwner(lifecycleOwner);
        directComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the state bar and 1 is the direct comment, as in the flag mapping
        // below, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSharableStateBar((LayoutStateBarBinding) object, fieldId);
            case 1 :
                return onChangeDirectComment((LayoutDirectCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharableStateBar(LayoutStateBarBinding SharableStateBar, int fieldId) {
        // Only fieldId 0 (BR._all) marks bit 0x1 and triggers a rebind, while any other property
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectComment(LayoutDirectCommentBinding DirectComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setter that runs during the bind
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one consistent snapshot.
        MomentPrecis moment = mMoment;
        boolean aGif = mAGif;
        String relayerUserName = mRelayerUserName;
        String description = null;
        long createdAt = 0;
        boolean aVideo = mAVideo;
        boolean darkMode = mDarkMode;
        String thumbnail = mThumbnail;
        String media = null;
        int descriptionColor = 0;
        String pseudo = null;
        String momentMainTag = mMomentMainTag;
        String ownerPhoto = null;
        long views = 0;
        OwnerInfo owner = null;
        int mainViewColor = 0;
        int descriptionFrameColor = 0;
        int relayVisibility = 0;
        int videoIndicatorVisibility = 0;
        int descriptionFrameVisibility = 0;
        int mediaVisibility = 0;

        // 0x484 covers moment (0x4), darkMode (0x80) and the full refresh (0x400), and owner data
        // and colors are computed only inside this block.
        if ((dirtyFlags & 0x484L) != 0) {
                if((dirtyFlags & 0x480L) != 0) {
                    if(darkMode) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                if ((dirtyFlags & 0x404L) != 0) {
                    // A null moment leaves media, owner, createdAt and views at null or 0, and a
                    // null owner leaves pseudo and ownerPhoto null.
                    if (moment != null) {
                        createdAt = moment.getCreatedAt();
                        views = moment.getViews();
                        media = moment.getMedia();
                        owner = moment.getOwner();
                    }
                    if (owner != null) {
                        pseudo = owner.getPseudo();
                        ownerPhoto = owner.getPhoto();
                    }
                }

                // The description is read whenever this block runs because updateText below
                // depends on both moment and darkMode.
                if (moment != null) {
                    description = moment.getDescription();
                }

                if ((dirtyFlags & 0x480L) != 0) {
                    // For example, darkMode true gives the dark color to the main and description
                    // frame backgrounds and colorAccent to the description text, while false gives
                    // the white background and black text.
                    mainViewColor = darkMode
                        ? getColorFromResource(mainView, R.color.darkModeColor)
                        : getColorFromResource(mainView, R.color.appWhiteBackground);
                    descriptionColor = getColorFromResource(eventDescription, darkMode ? R.color.colorAccent : R.color.black_textColor);
                    descriptionFrameColor = darkMode
                        ? getColorFromResource(descriptionFrame, R.color.darkModeColor)
                        : getColorFromResource(descriptionFrame, R.color.appWhiteBackground);
                }
        }
        if ((dirtyFlags & 0x420L) != 0) {
                boolean relayerUserNameNull = relayerUserName == null;
                if(relayerUserNameNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // the relay line is hidden when there is no relayer
                relayVisibility = relayerUserNameNull ? View.GONE : View.VISIBLE;
        }
        // This block runs when aGif (0x8) or aVideo (0x40) changes, but the indicator visibility
        // is recomputed only on 0x40 or a full refresh.
        if ((dirtyFlags & 0x448L) != 0) {
                if(aVideo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if((dirtyFlags & 0x440L) != 0) {
                    if(aVideo) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    videoIndicatorVisibility = aVideo ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x448L) != 0) {
                // a video is laid out like a gif
                if (aVideo) {
                    aGif = true;
                }
                // For example, aVideo true with aGif false gives an effective aGif of true, so the
                // description frame becomes INVISIBLE and the thumbnail and video views VISIBLE,
                // while both false gives a VISIBLE frame and GONE media views.
                if(aGif) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                }
                descriptionFrameVisibility = aGif ? View.INVISIBLE : View.VISIBLE;
                mediaVisibility = aGif ? View.VISIBLE : View.GONE;
        }
        else {
                // The local aGif is read only by the 0x448 block below, which does not run on this
                // path.
                aGif = false;
        }
        // 0x600 is momentMainTag (0x200) or the full refresh.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(btSeeEvent, momentMainTag);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            // squareRatio receives the effective aGif, so a video gets the same sizing as a gif.
            ResLoaderConverter.squareRatio(descriptionFrame, aGif);
            descriptionFrame.setVisibility(descriptionFrameVisibility);
            thumbnailView.setVisibility(mediaVisibility);
            videoView.setVisibility(mediaVisibility);
        }
        // The owner's pseudo goes both to this row and to the nested comment's setPostOwner,
        // keeping the two in step whenever the moment changes.
        if ((dirtyFlags & 0x404L) != 0) {
            ResLoaderConverter.loadImage(descriptionFrame, media);
            directComment.setPostOwner(pseudo);
            ResLoaderConverter.displayTimeLapse(eventTime, createdAt);
            TextViewBindingAdapter.setText(ownerPseudo, pseudo);
            ResLoaderConverter.loadRoundImage(sharableOwnerImg, ownerPhoto);
            ResLoaderConverter.setSharableViewCount(videoViewIndicator, views);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // This block sets a solid color drawable as the description frame's image, while the
            // 0x404 block loads media into the same view, and when both run, loadImage is called
            // first.
            ImageViewBindingAdapter.setImageDrawable(descriptionFrame, Converters.convertColorToDrawable(descriptionFrameColor));
            directComment.setDarkMode(darkMode);
            eventDescription.setTextColor(descriptionColor);
            ViewBindingAdapter.setBackground(mainView, Converters.convertColorToDrawable(mainViewColor));
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // This runs on a moment or darkMode change because updateText takes both the
            // description and darkMode.
            ResLoaderConverter.updateText(eventDescription, description, darkMode, 70);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            ResLoaderConverter.setRelayer(relayText, relayerUserName);
            relayText.setVisibility(relayVisibility);
        }
        // The state bar settings depend only on the full-refresh bit, so they are applied after
        // invalidateAll and not on later variable changes.
        if ((dirtyFlags & 0x400L) != 0) {
            sharableStateBar.setDarkMode(true);
            sharableStateBar.setForEvent(false);
        }
        // 0x500 is thumbnail (0x100) or the full refresh.
        if ((dirtyFlags & 0x500L) != 0) {
            ResLoaderConverter.loadImage(thumbnailView, thumbnail);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            videoViewIndicator.setVisibility(videoIndicatorVisibility);
        }
        // The nested bindings run after this one's views are set, so values pushed through
        // setPostOwner and setDarkMode are bound in the same pass.
        executeBindingsOn(sharableStateBar);
        executeBindingsOn(directComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharableStateBar
        flag 1 (0x2L): directComment
        flag 2 (0x4L): moment
        flag 3 (0x8L): aGif
        flag 4 (0x10L): eventParentId
        flag 5 (0x20L): relayerUserName
        flag 6 (0x40L): aVideo
        flag 7 (0x80L): darkMode
        flag 8 (0x100L): thumbnail
        flag 9 (0x200L): momentMainTag
        flag 10 (0x400L): null
      flag mapping end*/
}
