/*
 * Each setter stores its value, sets one dirty bit under the instance lock, notifies observers
 * with its property id and requests a rebind. executeBindings then snapshots and clears the mask
 * and recomputes only the view properties whose inputs changed. Bits 0x1 to 0x10 mark hasLiked,
 * forEvent, hasRelayed, metric and darkMode, and 0x20 marks full invalidation. Higher bits are set
 * only on the local copy inside executeBindings, where they record which branch of a choice
 * applies.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class LayoutStateBarBindingImpl extends LayoutStateBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No table of ids is given, so no view here is located by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutStateBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots hold the root at index 0 and the six child views at 1 to 6. The private
        // constructor reads relay from 1, likeIndicator from 2, like from 3, commentIndicator from
        // 4, comment from 5 and more from 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutStateBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            );
        this.comment.setTag(null);
        this.commentIndicator.setTag(null);
        this.like.setTag(null);
        this.likeIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.relay.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first pass fills every view from the initial values:
        // false flags and a null metric.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every input mask in executeBindings (0x31, 0x22, 0x34, 0x28,
                // 0x30), so a full invalidation recomputes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its setter and returns true, while unknown ids return false. The
        // boolean ids need a non-null Boolean, because unboxing null throws NullPointerException.
        if (65 == variableId) {
            setHasLiked((boolean) variable);
        }
        else if (59 == variableId) {
            setForEvent((boolean) variable);
        }
        else if (66 == variableId) {
            setHasRelayed((boolean) variable);
        }
        else if (111 == variableId) {
            setMetric((cg.tellus4leyam.nwa.viewModel.data.SharableSocialState) variable);
        }
        else if (33 == variableId) {
            setDarkMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasLiked(boolean HasLiked) {
        // The field is written before the bit is set under the lock, so a pass that takes this bit
        // reads the new value.
        this.mHasLiked = HasLiked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setForEvent(boolean ForEvent) {
        this.mForEvent = ForEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setHasRelayed(boolean HasRelayed) {
        this.mHasRelayed = HasRelayed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setMetric(@Nullable cg.tellus4leyam.nwa.viewModel.data.SharableSocialState Metric) {
        this.mMetric = Metric;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Each default is applied only when its mask bits are set. In that case the value has been
        // computed first, so none of these defaults reach a view unexamined.
        int likeIndicatorTextColor = 0;
        long metricComments = 0;
        long metricLikes = 0;
        int commentVisibility = 0;
        boolean hasLiked = false;
        boolean forEvent = false;
        boolean hasRelayed = false;
        boolean darkMode = false;
        cg.tellus4leyam.nwa.viewModel.data.SharableSocialState metric = null;
        android.graphics.drawable.Drawable moreIcon = null;
        android.graphics.drawable.Drawable likeBackground = null;
        android.graphics.drawable.Drawable likeEmptyHeart = null;
        android.graphics.drawable.Drawable relayBackground = null;
        android.graphics.drawable.Drawable relayIcon = null;

        // The mask is taken and zeroed in one locked step. Setter calls that arrive during the
        // pass therefore set fresh bits and request another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hasLiked = mHasLiked;
        forEvent = mForEvent;
        hasRelayed = mHasRelayed;
        metric = mMetric;
        darkMode = mDarkMode;
        // 0x31 covers hasLiked, darkMode and invalidation, because the empty heart depends on the
        // theme. When not liked, 0x40000 is set, and that bit later selects the themed empty heart
        // drawable.
        if ((dirtyFlags & 0x31L) != 0) {
            if(hasLiked) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // 0x22 covers forEvent and invalidation; only this input drives the visibility of the
        // comment button and its count.
        if ((dirtyFlags & 0x22L) != 0) {
            if(forEvent) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }


            // comment controls are hidden (View.GONE) for events
            if (forEvent) {
                    commentVisibility = 8;
            } else {
                    commentVisibility = 0;
            }
        }
        // 0x34 covers hasRelayed, darkMode and invalidation. When not relayed, 0x100 and 0x400000
        // request the themed relay background and icon loaded further down. When relayed, neither
        // bit is set and the relayed drawables are used instead.
        if ((dirtyFlags & 0x34L) != 0) {
            if(hasRelayed) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400000L;
            }
        }
        // 0x28 covers metric and invalidation; with a null metric both counts stay 0, and those
        // zeros are then passed to displayCount.
        if ((dirtyFlags & 0x28L) != 0) {



            if (metric != null) {
                metricLikes = metric.getLikes();
                metricComments = metric.getComments();
            }
        }
        // 0x30 covers darkMode and invalidation; the like count colour and the more icon depend
        // only on darkMode.
        if ((dirtyFlags & 0x30L) != 0) {



                if((dirtyFlags & 0x400000L) != 0) {
                    if(darkMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                if((dirtyFlags & 0x30L) != 0) {
                    if(darkMode) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                if((dirtyFlags & 0x100L) != 0) {
                    if(darkMode) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                if((dirtyFlags & 0x40000L) != 0) {
                    if(darkMode) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

            // Dark mode takes appWhiteBackground for the like count and the black more icon; light
            // mode takes darkModeColor and the light icon.
            if (darkMode) {
                    likeIndicatorTextColor = getColorFromResource(this.likeIndicator, R.color.appWhiteBackground);
            } else {
                    likeIndicatorTextColor = getColorFromResource(this.likeIndicator, R.color.darkModeColor);
            }
            if (darkMode) {
                    moreIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.more.getContext(), R.drawable.ic_more_vert_black_24dp);
            } else {
                    moreIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.more.getContext(), R.drawable.ic_more_vert_light_24dp);
            }
        }
        // Runs when any themed fallback was requested: 0x100 for the relay background, 0x40000 for
        // the empty heart or 0x400000 for the relay icon. Example: with not relayed, not liked,
        // setDarkMode(true) gives 0x10, which matches both 0x31 and 0x34. That sets 0x40000, 0x100
        // and 0x400000, so this block loads the white stroke background, the black trending icon
        // and the dark empty heart.
        if ((dirtyFlags & 0x440100L) != 0) {



                if((dirtyFlags & 0x400000L) != 0) {
                    if(darkMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                if((dirtyFlags & 0x30L) != 0) {
                    if(darkMode) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                if((dirtyFlags & 0x100L) != 0) {
                    if(darkMode) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                if((dirtyFlags & 0x40000L) != 0) {
                    if(darkMode) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

            // Reads the current darkMode even when only hasRelayed or hasLiked changed, so the
            // drawable chosen always matches the present theme.
            if ((dirtyFlags & 0x400000L) != 0) {
                if (darkMode) {
                        relayIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.relay.getContext(), R.drawable.ic_trending_up_black_24dp);
                } else {
                        relayIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.relay.getContext(), R.drawable.ic_trending_up_dark_24dp);
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (darkMode) {
                        relayBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.relay.getContext(), R.drawable.custom_button_white_stroke);
                } else {
                        relayBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.relay.getContext(), R.drawable.custom_button_dark_stroke);
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (darkMode) {
                        likeEmptyHeart = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.like.getContext(), R.drawable.ic_dark_empty_heart_24dp);
                } else {
                        likeEmptyHeart = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.like.getContext(), R.drawable.ic_empty_heart_24dp);
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The relayed drawables ignore darkMode. They are loaded here because 0x100 and
            // 0x400000 were left clear above, which leaves relayBackground and relayIcon null
            // until this point.
            if (hasRelayed) {
                    relayBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.relay.getContext(), R.drawable.custom_button_relayed_stroke);
            }
            if (hasRelayed) {
                    relayIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.relay.getContext(), R.drawable.ic_relayed_trending_up_black_24dp);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Liked uses the full heart in any theme; otherwise the themed empty heart loaded
            // above is used.
            if (hasLiked) {
                likeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.like.getContext(), R.drawable.ic_full_heart_24dp);
            } else {
                likeBackground = likeEmptyHeart;
            }
        }
        // Both counts are pushed together whenever the metric or invalidation bit is set, even if
        // only one number changed.
        if ((dirtyFlags & 0x28L) != 0) {

                cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayCount(this.commentIndicator, metricComments);
                cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.displayCount(this.likeIndicator, metricLikes);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.like, likeBackground);
        }
        // Background and icon are set together, since 0x34 covers both relay state and theme, and
        // either one changes both drawables.
        if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.relay, relayBackground);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.relay, relayIcon);
        }
        // Shares the 0x30 mask with the block that computed these two values, so they are applied
        // only after being computed.
        if ((dirtyFlags & 0x30L) != 0) {

                this.likeIndicator.setTextColor(likeIndicatorTextColor);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.more, moreIcon);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // The comment button and its count always share one visibility.
                this.comment.setVisibility(commentVisibility);
                this.commentIndicator.setVisibility(commentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasLiked
        flag 1 (0x2L): forEvent
        flag 2 (0x4L): hasRelayed
        flag 3 (0x8L): metric
        flag 4 (0x10L): darkMode
        flag 5 (0x20L): null
    flag mapping end*/
}
