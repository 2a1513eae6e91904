/*
 * Typed holder for the layout_profile_actions layout. It exposes block, message and report
 * controls, each paired with a text label, plus one bindable Boolean that tells whether the
 * profile belongs to the connected user. Callers read the flag through getOfConnectedUser here,
 * while setting it is left to an abstract setter in a concrete subclass. The static inflate and
 * bind overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the ones that take it.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutProfileActionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton blockAction;

    @NonNull
    public final TextView blockText;

    @NonNull
    public final Button messageAction;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageButton reportAction;

    @NonNull
    public final TextView reportText;

    /**
     * A boxed Boolean, so it can hold null as well as true or false; the getter returns null until
     * a value is set.
     */
    @Bindable
    protected Boolean mOfConnectedUser;

    /**
     * Arguments must follow the field order: block and report are both ImageButton and the three
     * labels are all TextView, so a swapped argument still compiles.
     */
    protected LayoutProfileActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton blockAction, TextView blockText, Button messageAction, TextView messageText,
            ImageButton reportAction, TextView reportText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockAction = blockAction;
        this.blockText = blockText;
        this.messageAction = messageAction;
        this.messageText = messageText;
        this.reportAction = reportAction;
        this.reportText = reportText;
    }

    /**
     * Abstract, so the concrete binding decides how storing the flag turns into a view update.
     */
    public abstract void setOfConnectedUser(@Nullable Boolean ofConnectedUser);
    @Nullable
    public Boolean getOfConnectedUser() {
        return mOfConnectedUser;
    }

    @NonNull
    public static LayoutProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.<LayoutProfileActionsBinding>inflateInternal(inflater, R.layout.layout_profile_actions, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProfileActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<LayoutProfileActionsBinding>inflateInternal(inflater, R.layout.layout_profile_actions, null, false, component);
    }

    public static LayoutProfileActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProfileActionsBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The cast assumes the view came from layout_profile_actions, the layout id given to bind.
        return (LayoutProfileActionsBinding)bind(component, view, R.layout.layout_profile_actions);
    }
}
