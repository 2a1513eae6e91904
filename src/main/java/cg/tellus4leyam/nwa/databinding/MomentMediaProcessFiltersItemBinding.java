/*
 * An abstract binding for one filter list item. It exposes the MotionLayout root, four guidelines,
 * the item container, the preview image and its background, the filter name, and the selection
 * check with its background. The static inflate and bind overloads all resolve
 * R.layout.moment_media_process_filters_item, either through inflateInternal or through bind. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class MomentMediaProcessFiltersItemBinding extends ViewDataBinding {
    @NonNull
    public final Guideline bottomGuide;
    @NonNull
    public final ConstraintLayout filterItem;
    @NonNull
    public final TextView filterName;
    @NonNull
    public final ImageView filterPreview;
    @NonNull
    public final ImageView filterPreviewBackground;
    @NonNull
    public final Guideline leftGuide;
    /**
     * motionRoot is the root view of the item, which lets the item run MotionLayout transitions.
     */
    @NonNull
    public final MotionLayout motionRoot;
    @NonNull
    public final Guideline rightGuide;
    @NonNull
    public final ImageView selectionCheck;
    @NonNull
    public final ImageView selectionCheckBackground;
    @NonNull
    public final Guideline topGuide;
    /**
     * The generated subclass passes every view in this fixed order, and each field is assigned
     * exactly once here because the fields are final.
     */
    protected MomentMediaProcessFiltersItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline bottomGuide, ConstraintLayout filterItem, TextView filterName, ImageView filterPreview
        , ImageView filterPreviewBackground, Guideline leftGuide, MotionLayout motionRoot
        , Guideline rightGuide, ImageView selectionCheck, ImageView selectionCheckBackground
        , Guideline topGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuide = bottomGuide;
        this.filterItem = filterItem;
        this.filterName = filterName;
        this.filterPreview = filterPreview;
        this.filterPreviewBackground = filterPreviewBackground;
        this.leftGuide = leftGuide;
        this.motionRoot = motionRoot;
        this.rightGuide = rightGuide;
        this.selectionCheck = selectionCheck;
        this.selectionCheckBackground = selectionCheckBackground;
        this.topGuide = topGuide;
    }
    @NonNull
    public static MomentMediaProcessFiltersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MomentMediaProcessFiltersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot=false the item is not added to root, which suits a RecyclerView
        // adapter creating item views against its parent.
        return ViewDataBinding.<MomentMediaProcessFiltersItemBinding>inflateInternal(inflater, R.layout.moment_media_process_filters_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MomentMediaProcessFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MomentMediaProcessFiltersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload inflates with no parent, so the returned item view is unattached.
        return ViewDataBinding.<MomentMediaProcessFiltersItemBinding>inflateInternal(inflater, R.layout.moment_media_process_filters_item, null, false, bindingComponent);
    }
    public static MomentMediaProcessFiltersItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MomentMediaProcessFiltersItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the view coming from moment_media_process_filters_item, because the
        // binding is looked up by that layout id.
        return (MomentMediaProcessFiltersItemBinding)bind(bindingComponent, view, R.layout.moment_media_process_filters_item);
    }
}
