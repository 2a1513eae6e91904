/*
 * Binds a moment's event card layout. Each setter stores its value, sets one bit in a shared dirty
 * mask and requests a rebind. executeBindings later snapshots and clears that mask, derives
 * colors, visibilities and owner data, and pushes them only to the views whose bits are set. The
 * two included layouts, a state bar and a direct-comment block, are observed as local fields 0 and
 * 1, so their own changes set bits 0x1 and 0x2 here. invalidateAll sets bit 0x400, which every
 * mask checked in executeBindings contains, so it forces a full pass over this layout and both
 * included ones.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class LayoutMomentChildEventBindingV24Impl extends LayoutMomentChildEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 16 slots cover every view index mapBindings fills: slot 0 is the root, and slots 11
        // and 12 hold the two included layouts declared under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"layout_state_bar", "layout_direct_comment"},
                new int[]{11, 12},
                new int[]{R.layout.layout_state_bar, R.layout.layout_direct_comment});
        // Views that have ids but no expressions, placed at slots 13 to 15 so the constructor can
        // cast them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_guide, 13);
        sViewsWithIds.put(R.id.video_buffer_indicator, 14);
        sViewsWithIds.put(R.id.statistic_area, 15);
    }

    public LayoutMomentChildEventBindingV24Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutMomentChildEventBindingV24Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two included bindings handled in
        // onFieldChange; each cast relies on the slot numbers set up in the static block.
        super(bindingComponent, root, 2
                , (TextView) bindings[4], (ImageView) bindings[2]
                , (LayoutDirectCommentBinding) bindings[12], (TextView) bindings[9]
                , (TextView) bindings[7], (ConstraintLayout) bindings[0]
                , (TextView) bindings[6], (Guideline) bindings[13]
                , (TextView) bindings[10], (ImageView) bindings[5]
                , (LayoutStateBarBinding) bindings[11], (View) bindings[15]
                , (ImageView) bindings[3], (ProgressBar) bindings[14]
                , (PlayerView) bindings[1], (TextView) bindings[8]);
        // Clears the tags on the bound views so that only the root carries a binding tag, which
        // setRootTag sets just after.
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
        setRootTag(root);
        // Marks everything dirty so the first binding pass is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it, because 0x400 alone already satisfies
            // every check in executeBindings.
            mDirtyFlags = 0x400L;
        }
        sharableStateBar.invalidateAll();
        directComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock, then the included bindings are
            // asked; a pending change in any of them makes this true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id maps to exactly one setter, and an unknown id returns false so the caller knows
        // this layout has no such variable. A value of the wrong type throws ClassCastException,
        // and a null passed for a Boolean or Integer variable throws NullPointerException when it
        // is unboxed.
        boolean variableSet = true;
        if (112 == variableId) {
            setMoment((MomentPrecis) variable);
        } else if (4 == variableId) {
            setAGif((Boolean) variable);
        } else if (47 == variableId) {
            setEventParentId((Integer) variable);
        } else if (139 == variableId) {
            setRelayerUserName((String) variable);
        } else if (5 == variableId) {
            setAVideo((Boolean) variable);
        } else if (33 == variableId) {
            setDarkMode((Boolean) variable);
        } else if (171 == variableId) {
            setThumbnail((String) variable);
        } else if (115 == variableId) {
            setMomentMainTag((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoment(@Nullable MomentPrecis moment) {
        this.mMoment = moment;
        synchronized (this) {
            // Bit 0x4 drives the owner, media URL, view count, time and description updates; the
            // lock keeps a concurrent executeBindings from losing the bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setAGif(boolean aGif) {
        this.mAGif = aGif;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setEventParentId(int eventParentId) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this call
        // alone changes nothing on screen.
        this.mEventParentId = eventParentId;
    }

    @Override
    public void setRelayerUserName(@Nullable String relayerUserName) {
        this.mRelayerUserName = relayerUserName;
        synchronized (this) {
            // Bit 0x20 refreshes only the relay text and its visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setAVideo(boolean aVideo) {
        this.mAVideo = aVideo;
        synchronized (this) {
            // Bit 0x40 feeds both the media visibility block and the view-count indicator
            // visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setDarkMode(boolean darkMode) {
        this.mDarkMode = darkMode;
        synchronized (this) {
            // Bit 0x80 recomputes the three colors, the description text and the comment block's
            // dark mode.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setThumbnail(@Nullable String thumbnail) {
        this.mThumbnail = thumbnail;
        synchronized (this) {
            // Bit 0x100 reloads only the thumbnail image.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setMomentMainTag(@Nullable String momentMainTag) {
        this.mMomentMainTag = momentMainTag;
        synchronized (this) {
            // Bit 0x200 only resets the button text.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so they follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        sharableStateBar.setLifecycleOwner(lifecycleOwner);
        directComment.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeSharableStateBar(LayoutStateBarBinding sharableStateBar, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDirectComment(LayoutDirectCommentBinding directComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state bar and 1 is the comment block; any other index returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeSharableStateBar((LayoutStateBarBinding) object, fieldId);
            case 1:
                return onChangeDirectComment((LayoutDirectCommentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a setter that runs during binding
        // sets bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MomentPrecis moment = mMoment;
        boolean aGif = mAGif;
        String relayerUserName = mRelayerUserName;
        boolean aVideo = mAVideo;
        boolean darkMode = mDarkMode;
        String thumbnail = mThumbnail;
        String momentMainTag = mMomentMainTag;
        String momentDescription = null;
        long momentCreatedAt = 0;
        long momentViews = 0;
        String momentUrl = null;
        String momentOwnerPseudo = null;
        String momentOwnerImg = null;
        int descriptionFrameColor = 0;
        int mainViewColor = 0;
        int eventDescriptionTextColor = 0;

        // 0x484 combines full invalidation, dark mode and moment; any one of them means colors or
        // moment-derived values may be needed.
        if ((dirtyFlags & 0x484L) != 0) {
            if ((dirtyFlags & 0x480L) != 0) {
                if (darkMode) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {
                // With a null moment or owner these values stay null or 0, and those defaults are
                // what the views receive.
                OwnerInfo momentOwner = null;
                if (moment != null) {
                    momentCreatedAt = moment.getCreatedAt();
                    momentViews = moment.getViews();
                    momentUrl = moment.getMedia();
                    momentOwner = moment.getOwner();
                }
                if (momentOwner != null) {
                    momentOwnerPseudo = momentOwner.getPseudo();
                    momentOwnerImg = momentOwner.getPhoto();
                }
            }
            // The description is read under the wider mask, not only under 0x404, because
            // updateText below also reruns when only dark mode changes.
            if (moment != null) {
                momentDescription = moment.getDescription();
            }
            if ((dirtyFlags & 0x480L) != 0) {
                // Dark mode picks darkModeColor for both backgrounds and colorAccent for the text;
                // otherwise the code uses appWhiteBackground and black_textColor.
                if (darkMode) mainViewColor = getColorFromResource(mainView, R.color.darkModeColor);
                else mainViewColor = getColorFromResource(mainView, R.color.appWhiteBackground);
                eventDescriptionTextColor = getColorFromResource(eventDescription,
                        darkMode ? R.color.colorAccent : R.color.black_textColor);
                if (darkMode) descriptionFrameColor = getColorFromResource(descriptionFrame, R.color.darkModeColor);
                else descriptionFrameColor = getColorFromResource(descriptionFrame, R.color.appWhiteBackground);
            }
        }

        int relayerUserNameVisibility = 0;
        if ((dirtyFlags & 0x420L) != 0) {
            // Only null hides the relay text; an empty string still shows it as VISIBLE.
            boolean relayerUserNameIsNull = relayerUserName == null;
            if (relayerUserNameIsNull) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
            if (relayerUserNameIsNull) relayerUserNameVisibility = View.GONE;
            else relayerUserNameVisibility = View.VISIBLE;
        }

        int videoViewIndicatorVisibility = 0;
        // 0x448 covers full invalidation, aGif and aVideo, while the indicator itself depends only
        // on aVideo through 0x440.
        if ((dirtyFlags & 0x448L) != 0) {
            if (aVideo) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            if ((dirtyFlags & 0x440L) != 0) {
                if (aVideo) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x440L) != 0) {
                if (aVideo) videoViewIndicatorVisibility = View.VISIBLE;
                else videoViewIndicatorVisibility = View.GONE;
            }
        }

        int descriptionFrameVisibility = 0;
        int mediaVisibility = 0;
        if ((dirtyFlags & 0x448L) != 0) {
            // a video is always displayed like a gif
            if (aVideo) {
                aGif = true;
            }
            // Example: aVideo true with aGif false gives media VISIBLE and the description frame
            // INVISIBLE, so the frame keeps its space; both false gives media GONE and the frame
            // VISIBLE.
            if (aGif) {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x2000000L;
            }
            if (aGif) descriptionFrameVisibility = View.INVISIBLE;
            else descriptionFrameVisibility = View.VISIBLE;
            if (aGif) mediaVisibility = View.VISIBLE;
            else mediaVisibility = View.GONE;
        } else {
            // This value is read only inside blocks guarded by the same 0x448 mask, so from here
            // it never reaches a view.
            aGif = false;
        }

        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(btSeeEvent, momentMainTag);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            // squareRatio receives the combined flag, so a video gets the same sizing as a gif.
            ResLoaderConverter.squareRatio(descriptionFrame, aGif);
            descriptionFrame.setVisibility(descriptionFrameVisibility);
            thumbnailView.setVisibility(mediaVisibility);
            videoView.setVisibility(mediaVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            ResLoaderConverter.loadImage(descriptionFrame, momentUrl);
            // The owner pseudo goes to both the comment block and the header text, so the two
            // always change together.
            directComment.setPostOwner(momentOwnerPseudo);
            ResLoaderConverter.displayTimeLapse(eventTime, momentCreatedAt);
            TextViewBindingAdapter.setText(ownerPseudo, momentOwnerPseudo);
            ResLoaderConverter.loadRoundImage(sharableOwnerImg, momentOwnerImg);
            ResLoaderConverter.setSharableViewCount(videoViewIndicator, momentViews);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The colors computed above are wrapped as drawables, while directComment receives the
            // raw dark mode flag.
            ImageViewBindingAdapter.setImageDrawable(descriptionFrame, Converters.convertColorToDrawable(descriptionFrameColor));
            directComment.setDarkMode(darkMode);
            eventDescription.setTextColor(eventDescriptionTextColor);
            ViewBindingAdapter.setBackground(mainView, Converters.convertColorToDrawable(mainViewColor));
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // Runs on moment or dark mode changes because the text handling takes darkMode along
            // with the description.
            ResLoaderConverter.updateText(eventDescription, momentDescription, darkMode, 70);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            ResLoaderConverter.setRelayer(relayText, relayerUserName);
            relayText.setVisibility(relayerUserNameVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Fixed values set only on full invalidation; no variable feeds them.
            sharableStateBar.setDarkMode(true);
            sharableStateBar.setForEvent(false);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The thumbnail loads into thumbnailView, separately from the media URL that goes into
            // descriptionFrame.
            ResLoaderConverter.loadImage(thumbnailView, thumbnail);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            videoViewIndicator.setVisibility(videoViewIndicatorVisibility);
        }
        // The included bindings run after the values above were pushed into them, so setPostOwner
        // and setDarkMode take effect in this same pass.
        executeBindingsOn(sharableStateBar);
        executeBindingsOn(directComment);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x400.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
