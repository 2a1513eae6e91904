/*
 * Typed holder for the layout_search_result layout, which nests two other bindings, one for the
 * user summary and one for its action buttons, in place of plain views. It carries three bindable
 * values: the UserLightPrecis being shown and two flags, hideBtns and invitation. The getters read
 * them here, while abstract setters leave storing and passing them on to a concrete subclass. The
 * static inflate and bind overloads without a component argument forward to the ones that take
 * DataBindingUtil's default component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

public abstract class LayoutSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final LayoutUserPrecisActionsBinding searchAction;

    @NonNull
    public final LayoutUserPrecisBinding userAvatar;

    /**
     * Stays null until setUserLightPrecis stores a value, and getUserLightPrecis returns it as
     * stored.
     */
    @Bindable
    protected UserLightPrecis mUserLightPrecis;
    /**
     * Both flags are primitives and start false until their setters run.
     */
    @Bindable
    protected boolean mHideBtns;
    @Bindable
    protected boolean mInvitation;

    protected LayoutSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutUserPrecisActionsBinding searchAction, LayoutUserPrecisBinding userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchAction = searchAction;
        // Marks this binding as the container of the included one, so a rebind the child requests
        // is routed through this parent; the same is done for the avatar binding below.
        setContainedBinding(this.searchAction);
        this.userAvatar = userAvatar;
        setContainedBinding(this.userAvatar);
    }

    /**
     * Abstract, so the concrete binding decides how the user record is passed to the views and to
     * the nested bindings.
     */
    public abstract void setUserLightPrecis(@Nullable UserLightPrecis userLightPrecis);
    @Nullable
    public UserLightPrecis getUserLightPrecis() {
        return mUserLightPrecis;
    }

    public abstract void setHideBtns(boolean hideBtns);
    public boolean getHideBtns() {
        return mHideBtns;
    }

    public abstract void setInvitation(boolean invitation);
    public boolean getInvitation() {
        return mInvitation;
    }

    @NonNull
    public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSearchResultBinding>inflateInternal(inflater, R.layout.layout_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must place the returned root
        // view.
        return ViewDataBinding.<LayoutSearchResultBinding>inflateInternal(inflater, R.layout.layout_search_result, null, false, component);
    }

    public static LayoutSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchResultBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The cast assumes the view was inflated from layout_search_result, the layout id handed
        // to bind.
        return (LayoutSearchResultBinding)bind(component, view, R.layout.layout_search_result);
    }
}
