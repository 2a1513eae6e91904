/*
 * Holds the views of the media uploader indicator layout: a close button, a progress bar, an icon,
 * two text views and two separator views. It also holds four bindable values for visibility, a
 * processing message, completion and an in-progress state. Subclasses implement the setters and
 * decide how these values reach the views, while the getters here just return what was last
 * stored. The static inflate and bind methods create the binding from
 * R.layout.general_media_uploader_indicator or attach it to an already inflated view.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class GeneralMediaUploaderIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final Button btClose;
    @NonNull
    public final ProgressBar loadingProgressbar;
    @NonNull
    public final TextView processDescription;
    @NonNull
    public final ImageView processIcon;
    @NonNull
    public final TextView processType;
    @NonNull
    public final View separator;
    @NonNull
    public final View separatorBottom;
    /**
     * The boxed Booleans and the message can be null, and the getters hand back whatever was last
     * stored, including null.
     */
    @Bindable
    protected java.lang.Boolean mVisible;
    @Bindable
    protected java.lang.String mProcessingMessage;
    @Bindable
    protected java.lang.Boolean mCompleted;
    @Bindable
    protected java.lang.Boolean mProcessing;
    /**
     * The constructor only stores the view references; unlike the list binding, it registers no
     * nested binding.
     */
    protected GeneralMediaUploaderIndicatorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btClose, ProgressBar loadingProgressbar,
        TextView processDescription, ImageView processIcon, TextView processType,
        View separator, View separatorBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.loadingProgressbar = loadingProgressbar;
        this.processDescription = processDescription;
        this.processIcon = processIcon;
        this.processType = processType;
        this.separator = separator;
        this.separatorBottom = separatorBottom;
    }
    public abstract void setVisible(@Nullable java.lang.Boolean visible);
    public abstract void setProcessingMessage(@Nullable java.lang.String ProcessingMessage);
    public abstract void setCompleted(@Nullable java.lang.Boolean processCompleted);
    public abstract void setProcessing(@Nullable java.lang.Boolean IsProcessing);
    @Nullable
    public java.lang.Boolean getVisible() {
        return mVisible;
    }
    @Nullable
    public java.lang.String getProcessingMessage() {
        return mProcessingMessage;
    }
    @Nullable
    public java.lang.Boolean getCompleted() {
        return mCompleted;
    }
    @Nullable
    public java.lang.Boolean getProcessing() {
        return mProcessing;
    }
    @NonNull
    public static GeneralMediaUploaderIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; passing attachToRoot as true adds the
        // inflated layout to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GeneralMediaUploaderIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GeneralMediaUploaderIndicatorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.general_media_uploader_indicator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GeneralMediaUploaderIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GeneralMediaUploaderIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent view, so the result starts detached.
        return (GeneralMediaUploaderIndicatorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.general_media_uploader_indicator, null, false, bindingComponent);
    }
    @NonNull
    public static GeneralMediaUploaderIndicatorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GeneralMediaUploaderIndicatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from general_media_uploader_indicator.
        return (GeneralMediaUploaderIndicatorBinding)bind(bindingComponent, view, R.layout.general_media_uploader_indicator);
    }
}
