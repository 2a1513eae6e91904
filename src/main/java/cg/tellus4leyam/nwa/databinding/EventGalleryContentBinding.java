/*
 * Declares the binding for the event_gallery_content layout. It holds final references to a
 * progress bar, a recycler view, two guidelines and two included layout bindings, along with ten
 * bindable values. These values cover three profile strings, an update-consulted flag and text, an
 * empty-state set (flag, drawable, title, message) and a loading flag. Getters return the stored
 * fields, while the setters are left abstract for the concrete binding, which decides how each
 * value reaches the views. All the static inflate and bind overloads use the event_gallery_content
 * layout, and those without a component argument pass DataBindingUtil's default component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public abstract class EventGalleryContentBinding extends ViewDataBinding {

    /**
     * An included layout's own binding, not a plain view; its views are reached through this
     * object.
     */
    public final EventGalleryContentMainBinding eventShortMedia;
    public final Guideline leftGuide;
    /**
     * Another included binding, registered as a contained binding in the constructor just like
     * eventShortMedia.
     */
    public final GeneralEmptyListBinding listEmptyView;
    public final ProgressBar loadingProgressbar;
    public final RecyclerView moreMomentsList;
    public final Guideline rightGuide;

    @Bindable
    protected String mProfileOne;
    @Bindable
    protected String mProfileTwo;
    @Bindable
    protected String mProfileThree;
    @Bindable
    protected boolean mAreAllUpdateConsulted;
    @Bindable
    protected String mLatestUpdateText;
    @Bindable
    protected boolean mIsEmpty;
    /**
     * Despite its name, this holds a Drawable object, not a resource id.
     */
    @Bindable
    protected Drawable mIconId;
    /**
     * Holds the text itself as a String; the same is true of mMessageId.
     */
    @Bindable
    protected String mTitleId;
    @Bindable
    protected String mMessageId;
    @Bindable
    protected boolean mIsLoading;

    protected EventGalleryContentBinding(Object _bindingComponent, View _root, int _localFieldCount, EventGalleryContentMainBinding eventShortMedia, Guideline leftGuide, GeneralEmptyListBinding listEmptyView, ProgressBar loadingProgressbar, RecyclerView moreMomentsList, Guideline rightGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventShortMedia = eventShortMedia;
        // Registers the included binding with this one, so it is tracked as a child of this
        // binding.
        setContainedBinding(this.eventShortMedia);
        this.leftGuide = leftGuide;
        this.listEmptyView = listEmptyView;
        // Registered in the same way, so both included layouts are managed by this parent binding.
        setContainedBinding(this.listEmptyView);
        this.loadingProgressbar = loadingProgressbar;
        this.moreMomentsList = moreMomentsList;
        this.rightGuide = rightGuide;
    }

    public abstract void setProfileOne(@Nullable String ProfileOne);
    @Nullable
    public String getProfileOne() {
        return mProfileOne;
    }

    public abstract void setProfileTwo(@Nullable String ProfileTwo);
    @Nullable
    public String getProfileTwo() {
        return mProfileTwo;
    }

    public abstract void setProfileThree(@Nullable String ProfileThree);
    @Nullable
    public String getProfileThree() {
        return mProfileThree;
    }

    /**
     * Primitive booleans default to false until set, unlike the nullable String and Drawable
     * values, which start as null.
     */
    public abstract void setAreAllUpdateConsulted(boolean AreAllUpdateConsulted);
    public boolean getAreAllUpdateConsulted() {
        return mAreAllUpdateConsulted;
    }

    public abstract void setLatestUpdateText(@Nullable String LatestUpdateText);
    @Nullable
    public String getLatestUpdateText() {
        return mLatestUpdateText;
    }

    public abstract void setIsEmpty(boolean IsEmpty);
    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setIconId(@Nullable Drawable IconId);
    @Nullable
    public Drawable getIconId() {
        return mIconId;
    }

    public abstract void setTitleId(@Nullable String TitleId);
    @Nullable
    public String getTitleId() {
        return mTitleId;
    }

    public abstract void setMessageId(@Nullable String MessageId);
    @Nullable
    public String getMessageId() {
        return mMessageId;
    }

    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static EventGalleryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventGalleryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot true adds the inflated layout to that parent; with false,
        // the parent is used only for the layout parameters.
        return ViewDataBinding.<EventGalleryContentBinding>inflateInternal(inflater, R.layout.event_gallery_content, root, attachToRoot, component);
    }
    @NonNull
    public static EventGalleryContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventGalleryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<EventGalleryContentBinding>inflateInternal(inflater, R.layout.event_gallery_content, null, false, component);
    }
    public static EventGalleryContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventGalleryContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from the event_gallery_content layout.
        return (EventGalleryContentBinding)bind(component, view, R.layout.event_gallery_content);
    }
}
