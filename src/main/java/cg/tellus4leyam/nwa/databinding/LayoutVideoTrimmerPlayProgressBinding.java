/*
 * Declares typed references to the thirteen views of layout_video_trimmer_play_progress, three
 * bound values (a boolean mShowRight and the strings mCropStartTime and mCropEndTime) and the
 * static ways to inflate or attach that layout. The getters only return the stored fields; the
 * setters are abstract, so a subclass decides how a change reaches the views. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated variants, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class LayoutVideoTrimmerPlayProgressBinding extends ViewDataBinding {

    @NonNull
    public final View dynamicPart;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final ImageView leftDots;
    @NonNull
    public final ImageView leftEnd;
    @NonNull
    public final Guideline leftGuide;
    @NonNull
    public final ConstraintLayout leftMotion;
    @NonNull
    public final MotionLayout progressMotion;
    @NonNull
    public final ImageView progressPointer;
    @NonNull
    public final ImageView rightDots;
    @NonNull
    public final ImageView rightEnd;
    @NonNull
    public final Guideline rightGuide;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final View staticPart;
    // Protected bindable values readable by subclasses; the getters below only return them.
    @Bindable
    protected boolean mShowRight;
    @Bindable
    protected String mCropStartTime;
    @Bindable
    protected String mCropEndTime;

    // Stores the thirteen views it is given; the parameters follow the alphabetical order of the
    // field names, and _localFieldCount tells the superclass how many observable fields to track.
    protected LayoutVideoTrimmerPlayProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dynamicPart
        , TextView endTime
        , ImageView leftDots
        , ImageView leftEnd
        , Guideline leftGuide
        , ConstraintLayout leftMotion
        , MotionLayout progressMotion
        , ImageView progressPointer
        , ImageView rightDots
        , ImageView rightEnd
        , Guideline rightGuide
        , TextView startTime
        , View staticPart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicPart = dynamicPart;
        this.endTime = endTime;
        this.leftDots = leftDots;
        this.leftEnd = leftEnd;
        this.leftGuide = leftGuide;
        this.leftMotion = leftMotion;
        this.progressMotion = progressMotion;
        this.progressPointer = progressPointer;
        this.rightDots = rightDots;
        this.rightEnd = rightEnd;
        this.rightGuide = rightGuide;
        this.startTime = startTime;
        this.staticPart = staticPart;
    }
    // Abstract, as are the two crop-time setters, so a subclass decides how a change reaches the
    // views.
    public abstract void setShowRight(boolean ShowRight);
    @Nullable
    public boolean getShowRight() {
        return mShowRight;
    }
    // The annotation allows null; what the views then show depends on the implementing subclass.
    public abstract void setCropStartTime(@Nullable String CropStartTime);
    @Nullable
    public String getCropStartTime() {
        return mCropStartTime;
    }
    public abstract void setCropEndTime(@Nullable String CropEndTime);
    @Nullable
    public String getCropEndTime() {
        return mCropEndTime;
    }
    @NonNull
    public static LayoutVideoTrimmerPlayProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component; the layout is inflated with no parent and
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutVideoTrimmerPlayProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached hierarchy whose root gets no
        // layout params from a container.
        return (LayoutVideoTrimmerPlayProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_trimmer_play_progress, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutVideoTrimmerPlayProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutVideoTrimmerPlayProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with a null root nothing is
        // attached.
        return (LayoutVideoTrimmerPlayProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_trimmer_play_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LayoutVideoTrimmerPlayProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from layout_video_trimmer_play_progress; the result is cast
        // to this type.
        return (LayoutVideoTrimmerPlayProgressBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_video_trimmer_play_progress);
    }
    @NonNull
    public static LayoutVideoTrimmerPlayProgressBinding bind(@NonNull View view) {
        // Same as above, with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
