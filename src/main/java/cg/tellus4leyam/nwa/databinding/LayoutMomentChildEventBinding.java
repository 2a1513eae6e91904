/*
 * Holds the views and variables of the moment child event layout and creates or attaches instances
 * of it. The constructor stores fourteen view references, including an ExoPlayer PlayerView, a
 * ProgressBar and a Guideline. It also stores two included layouts, directComment and
 * sharableStateBar, registering each as a contained binding. Eight @Bindable variables are kept: a
 * MomentPrecis, an int, three booleans and three strings. Their getters return the stored fields,
 * while the setters are abstract. Every inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.layout_moment_child_event.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class LayoutMomentChildEventBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView btSeeEvent;
    @NonNull
    public final ImageView descriptionFrame;
    @NonNull
    public final LayoutDirectCommentBinding directComment;
    @NonNull
    public final TextView eventDescription;
    @NonNull
    public final TextView eventTime;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final TextView ownerPseudo;
    @NonNull
    public final Guideline progressGuide;
    @NonNull
    public final TextView relayText;
    @NonNull
    public final ImageView sharableOwnerImg;
    @NonNull
    public final LayoutStateBarBinding sharableStateBar;
    /**
     * statisticArea is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View statisticArea;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final ProgressBar videoBufferIndicator;
    /**
     * PlayerView comes from ExoPlayer's UI library, so this binding cannot compile without that
     * dependency.
     */
    @NonNull
    public final PlayerView videoView;
    @NonNull
    public final TextView videoViewIndicator;
    // variables
    @Bindable
    protected MomentPrecis mMoment;
    /**
     * Until a setter in a subclass runs, Java defaults apply: the int is 0, the booleans are false
     * and the references are null.
     */
    @Bindable
    protected int mEventParentId;
    @Bindable
    protected boolean mDarkMode;
    @Bindable
    protected boolean mAVideo;
    @Bindable
    protected boolean mAGif;
    @Bindable
    protected String mThumbnail;
    @Bindable
    protected String mRelayerUserName;
    @Bindable
    protected String mMomentMainTag;

    protected LayoutMomentChildEventBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull TextView btSeeEvent, @NonNull ImageView descriptionFrame,
            @NonNull LayoutDirectCommentBinding directComment, @NonNull TextView eventDescription,
            @NonNull TextView eventTime, @NonNull ConstraintLayout mainView, @NonNull TextView ownerPseudo,
            @NonNull Guideline progressGuide, @NonNull TextView relayText, @NonNull ImageView sharableOwnerImg,
            @NonNull LayoutStateBarBinding sharableStateBar, @NonNull View statisticArea,
            @NonNull ImageView thumbnailView, @NonNull ProgressBar videoBufferIndicator,
            @NonNull PlayerView videoView, @NonNull TextView videoViewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSeeEvent = btSeeEvent;
        this.descriptionFrame = descriptionFrame;
        this.directComment = directComment;
        // Each include is registered right after its field is set, so both contained bindings are
        // linked before the constructor returns.
        setContainedBinding(this.directComment);
        this.eventDescription = eventDescription;
        this.eventTime = eventTime;
        this.mainView = mainView;
        this.ownerPseudo = ownerPseudo;
        this.progressGuide = progressGuide;
        this.relayText = relayText;
        this.sharableOwnerImg = sharableOwnerImg;
        this.sharableStateBar = sharableStateBar;
        setContainedBinding(this.sharableStateBar);
        this.statisticArea = statisticArea;
        this.thumbnailView = thumbnailView;
        this.videoBufferIndicator = videoBufferIndicator;
        this.videoView = videoView;
        this.videoViewIndicator = videoViewIndicator;
    }

    @Nullable
    public MomentPrecis getMoment() {
        return mMoment;
    }

    /**
     * Only the getter is implemented here; storing the value and refreshing the views are left to
     * the concrete subclass.
     */
    public abstract void setMoment(@Nullable MomentPrecis Moment);

    public int getEventParentId() {
        return mEventParentId;
    }

    public abstract void setEventParentId(int EventParentId);

    public boolean getDarkMode() {
        return mDarkMode;
    }

    public abstract void setDarkMode(boolean DarkMode);

    public boolean getAVideo() {
        return mAVideo;
    }

    public abstract void setAVideo(boolean AVideo);

    public boolean getAGif() {
        return mAGif;
    }

    public abstract void setAGif(boolean AGif);

    @Nullable
    public String getThumbnail() {
        return mThumbnail;
    }

    public abstract void setThumbnail(@Nullable String Thumbnail);

    @Nullable
    public String getRelayerUserName() {
        return mRelayerUserName;
    }

    public abstract void setRelayerUserName(@Nullable String RelayerUserName);

    @Nullable
    public String getMomentMainTag() {
        return mMomentMainTag;
    }

    public abstract void setMomentMainTag(@Nullable String MomentMainTag);

    @NonNull
    public static LayoutMomentChildEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument form takes an explicit one
        // and is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMomentChildEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutMomentChildEventBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_moment_child_event, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMomentChildEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMomentChildEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and no parent's
        // layout params are applied.
        return (LayoutMomentChildEventBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_moment_child_event, null, false, component);
    }

    @NonNull
    public static LayoutMomentChildEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMomentChildEventBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding for an already inflated view by this layout id; the cast assumes the
        // view came from layout_moment_child_event.
        return (LayoutMomentChildEventBinding) bind(component, view, R.layout.layout_moment_child_event);
    }
}
