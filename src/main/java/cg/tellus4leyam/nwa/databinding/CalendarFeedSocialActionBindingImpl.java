/*
 * Binds four values (liked, relayed, dark mode and a like count) onto a row of views that includes
 * two child layouts, one for relay and one for like. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears those bits, picks colors and
 * drawables from dark mode and the two flags, and writes only the views whose inputs changed. The
 * liked, relayed and dark-mode values are also pushed into the two child bindings, which are
 * executed at the end of the same pass. invalidateAll and hasPendingBindings also reach into both
 * children, so the whole row rebinds or reports pending work as a unit.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class CalendarFeedSocialActionBindingImpl extends CalendarFeedSocialActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the root at slot 0 includes the relay layout in slot 5 and the like
        // layout in slot 6, which the private constructor casts to their child binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_feed_social_action_relay", "calendar_feed_social_action_like"},
            new int[] {5, 6},
            new int[] {cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action_relay,
                cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action_like});
        // Null means no extra views are mapped by plain id.
        sViewsWithIds = null;
    }

    // Dirty bits: 0x1 relay, 0x2 like, 0x4 hasLiked, 0x8 hasRelayed, 0x10 darkMode, 0x20 likeCount, 0x40 rebind all
    private long mDirtyFlags = -1L;

    public CalendarFeedSocialActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views into a 7-element array, and the private constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalendarFeedSocialActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: relay is field 0 and like is field 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionLikeBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionRelayBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags that located these views during mapping are cleared before any binding runs.
        this.actionSeparator.setTag(null);
        this.heartAction.setTag(null);
        this.likeCountLabel.setTag(null);
        this.relayAction.setTag(null);
        this.rootMotion.setTag(null);
        setRootTag(root);
        // The binding starts fully dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Bit 0x40 is in every mask that executeBindings
                // tests directly, so it alone forces a full pass.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so their own views are rewritten in the same full
        // pass.
        relay.invalidateAll();
        like.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either child counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (relay.hasPendingBindings()) {
            return true;
        }
        if (like.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 65, 66, 33 and 105 route to the four setters, and any other id returns false. The
        // casts unbox, so a null or a value of the wrong type throws.
        if (65 == variableId) {
            setHasLiked((boolean) variable);
        }
        else if (66 == variableId) {
            setHasRelayed((boolean) variable);
        }
        else if (33 == variableId) {
            setDarkMode((boolean) variable);
        }
        else if (105 == variableId) {
            setLikeCount((long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasLiked(boolean HasLiked) {
        // All four setters follow the same order: store the field, mark its bit under the lock,
        // notify listeners of the property id, then request a rebind. requestRebind schedules
        // executeBindings rather than running it, so several setter calls in a row share one pass.
        this.mHasLiked = HasLiked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setHasRelayed(boolean HasRelayed) {
        this.mHasRelayed = HasRelayed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(long LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        relay.setLifecycleOwner(lifecycleOwner);
        like.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is relay and 1 is like; returning true reports that a child changed and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRelay((cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionRelayBinding) object, fieldId);
            case 1 :
                return onChangeLike((cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionLikeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelay(cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionRelayBinding Relay, int fieldId) {
        // Only fieldId 0 marks the bit. Bits 0x1 and 0x2 are in none of the masks executeBindings
        // tests, so such a change reaches the views only through the executeBindingsOn calls at
        // the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLike(cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionLikeBinding Like, int fieldId) {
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
        synchronized(this) {
            // Bits are read and cleared under the lock, so a setter that runs during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasLiked = mHasLiked;
        boolean hasRelayed = mHasRelayed;
        boolean darkMode = mDarkMode;
        long likeCount = mLikeCount;
        int likeCountLabelTextColor = 0;
        int actionSeparatorTextColor = 0;
        Drawable relayedDrawable = null;
        Drawable heartDrawable = null;
        Drawable notRelayedDrawable = null;
        Drawable relayActionDrawable = null;

        // 0x54 covers hasLiked, darkMode or a full rebind. Derived bit 0x20000 marks "not liked"
        // and later gates loading the unliked heart.
        if ((dirtyFlags & 0x54L) != 0) {
                if (hasLiked) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
        // 0x58 covers hasRelayed, darkMode or a full rebind. 0x100000 marks relayed and 0x80000
        // not relayed, and each later gates loading one relay drawable.
        if ((dirtyFlags & 0x58L) != 0) {
                if (hasRelayed) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
        }
        // 0x50 covers darkMode or a full rebind. Both text colors use the white background color
        // in dark mode and the black text color otherwise.
        if ((dirtyFlags & 0x50L) != 0) {
                if (darkMode) {
                        dirtyFlags |= 0x100L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x2000L;
                }
            if ((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= darkMode ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                    dirtyFlags |= darkMode ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                    dirtyFlags |= darkMode ? 0x10000L : 0x8000L;
            }
                likeCountLabelTextColor = darkMode ? getColorFromResource(this.likeCountLabel, R.color.appWhiteBackground) : getColorFromResource(this.likeCountLabel, R.color.black_textColor);
                actionSeparatorTextColor = darkMode ? getColorFromResource(this.actionSeparator, R.color.appWhiteBackground) : getColorFromResource(this.actionSeparator, R.color.black_textColor);
        }
        // 0x1a0000 is the union of the three derived state bits, so a drawable is loaded only for
        // the state actually shown. Example after invalidateAll with darkMode true, hasLiked false
        // and hasRelayed true: bits 0x20000 and 0x100000 are set, so heartDrawable is dark_heart,
        // relayedDrawable is relayed_big_green_arrow and notRelayedDrawable stays null.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                    if (darkMode) {
                            dirtyFlags |= 0x100L | 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x2000L;
                    }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= darkMode ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                    dirtyFlags |= darkMode ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                    dirtyFlags |= darkMode ? 0x10000L : 0x8000L;
            }
                relayedDrawable = (dirtyFlags & 0x100000L) != 0 ? AppCompatResources.getDrawable(this.relayAction.getContext(), darkMode ? R.drawable.relayed_big_green_arrow : R.drawable.relayed_arrow_2_squarepath) : null;
                heartDrawable = (dirtyFlags & 0x20000L) != 0 ? AppCompatResources.getDrawable(this.heartAction.getContext(), darkMode ? R.drawable.dark_heart : R.drawable.heart) : null;
                notRelayedDrawable = (dirtyFlags & 0x80000L) != 0 ? AppCompatResources.getDrawable(this.relayAction.getContext(), darkMode ? R.drawable.dark_arrow_2_squarepath : R.drawable.arrow_2_squarepath) : null;
        }
        // A liked heart uses heart_fill whatever the dark mode. This replaces the null left above,
        // because 0x20000 is not set when hasLiked is true.
        if ((dirtyFlags & 0x54L) != 0) {
                if (hasLiked) {
                        heartDrawable = AppCompatResources.getDrawable(this.heartAction.getContext(), R.drawable.heart_fill);
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {
                // This takes whichever relay drawable the derived bits caused to be loaded.
                relayActionDrawable = hasRelayed ? relayedDrawable : notRelayedDrawable;
        }

        // Dark mode goes into both children along with the two text colors.
        if ((dirtyFlags & 0x50L) != 0) {
            this.actionSeparator.setTextColor(actionSeparatorTextColor);
            this.like.setDarkMode(darkMode);
            this.likeCountLabel.setTextColor(likeCountLabelTextColor);
            this.relay.setDarkMode(darkMode);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.heartAction, heartDrawable);
        }
        // 0x44 is hasLiked or a full rebind, so a dark-mode change alone does not resend the flag
        // to like.
        if ((dirtyFlags & 0x44L) != 0) {
            this.like.setHasLiked(hasLiked);
        }
        // 0x60 is likeCount or a full rebind; the label and the raw count are handed to
        // displayLikes.
        if ((dirtyFlags & 0x60L) != 0) {
            ResLoaderConverter.displayLikes( this.likeCountLabel, likeCount);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.relay.setHasRelayed(hasRelayed);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.relayAction, relayActionDrawable);
        }
        // The children bind last, after their variables were set above, so they apply this pass's
        // values.
        executeBindingsOn(relay);
        executeBindingsOn(like);
    }
}
