/*
 * Declares the views and four bindable values (liked, relayed, like count, dark mode) for the
 * calendar_feed_social_action layout, with static factories to inflate or bind it. The constructor
 * registers the two included layouts, like and relay, as contained bindings so they are driven
 * along with this one. The abstract setters leave storing values and scheduling rebinds to a
 * subclass, and the getters return the protected fields that subclass writes. Factories without a
 * component use DataBindingUtil's default component and pass the layout id to ViewDataBinding.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class CalendarFeedSocialActionBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionSeparator;
    @NonNull
    public final ImageView heartAction;
    /**
     * Binding of the included like layout; its views are reached through it.
     */
    @NonNull
    public final CalendarFeedSocialActionLikeBinding like;
    @NonNull
    public final TextView likeCountLabel;
    /**
     * Binding of the included relay layout, handled the same way as like.
     */
    @NonNull
    public final CalendarFeedSocialActionRelayBinding relay;
    @NonNull
    public final ImageView relayAction;
    @NonNull
    public final ConstraintLayout rootMotion;
    /**
     * The four bindable fields start at false or 0 until a subclass setter writes them.
     */
    @Bindable
    protected boolean mHasLiked;
    @Bindable
    protected boolean mHasRelayed;
    @Bindable
    protected long mLikeCount;
    @Bindable
    protected boolean mDarkMode;

    protected CalendarFeedSocialActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionSeparator, ImageView heartAction, CalendarFeedSocialActionLikeBinding like,
        TextView likeCountLabel, CalendarFeedSocialActionRelayBinding relay, ImageView relayAction,
        ConstraintLayout rootMotion) {
        // The local field count is passed through unchanged for the subclass to use.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionSeparator = actionSeparator;
        this.heartAction = heartAction;
        this.like = like;
        // Each included binding is registered as a child right after its field is assigned.
        setContainedBinding(this.like);
        this.likeCountLabel = likeCountLabel;
        this.relay = relay;
        setContainedBinding(this.relay);
        this.relayAction = relayAction;
        this.rootMotion = rootMotion;
    }

    /**
     * Each abstract setter is paired with a plain getter below that only reads the field.
     */
    public abstract void setHasLiked(boolean hasLiked);

    public boolean getHasLiked() {
        return mHasLiked;
    }

    public abstract void setHasRelayed(boolean hasRelayed);

    public boolean getHasRelayed() {
        return mHasRelayed;
    }

    public abstract void setLikeCount(long likeCount);

    /**
     * Returns the stored count as is; no formatting happens here.
     */
    public long getLikeCount() {
        return mLikeCount;
    }

    public abstract void setDarkMode(boolean darkMode);

    public boolean getDarkMode() {
        return mDarkMode;
    }

    @NonNull
    public static CalendarFeedSocialActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarFeedSocialActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater adds the new root to root only when attachToRoot is true.
        return ViewDataBinding.<CalendarFeedSocialActionBinding>inflateInternal(inflater, R.layout.calendar_feed_social_action, root, attachToRoot, component);
    }

    @NonNull
    public static CalendarFeedSocialActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarFeedSocialActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached, so the caller must place binding.getRoot() into a hierarchy.
        return ViewDataBinding.<CalendarFeedSocialActionBinding>inflateInternal(inflater, R.layout.calendar_feed_social_action, null, false, component);
    }

    @NonNull
    public static CalendarFeedSocialActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarFeedSocialActionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of this layout.
        return (CalendarFeedSocialActionBinding)bind(component, view, R.layout.calendar_feed_social_action);
    }
}
