/*
 * Holds the views of the add-birth-event screen and offers inflate and bind factories for the
 * fragment_add_birth_event layout. The views are a create button, an included date layout binding,
 * a separator, two Lottie animations and the tip texts. It declares no bindable variables, so it
 * only exposes views; eventCal is a nested binding whose work runs through this one.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentAddBirthEventBinding extends ViewDataBinding {

    // views
    public final Button btCreateBirthEvent;
    public final LayoutEventDateBinding eventCal;
    public final View eventSeparator;
    public final LottieAnimationView selectBirthDateAnimation;
    public final TextView tipActionText;
    public final LottieAnimationView tipLottieAnimation;
    public final TextView tipTitle;
    protected FragmentAddBirthEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btCreateBirthEvent
        , LayoutEventDateBinding eventCal
        , View eventSeparator
        , LottieAnimationView selectBirthDateAnimation
        , TextView tipActionText
        , LottieAnimationView tipLottieAnimation
        , TextView tipTitle
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // each view reference is fixed once assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCreateBirthEvent = btCreateBirthEvent;
        this.eventCal = eventCal;
        // Registers the included date binding as contained in this one, so its rebind requests are
        // forwarded to this binding instead of being scheduled on their own.
        setContainedBinding(this.eventCal);
        this.eventSeparator = eventSeparator;
        this.selectBirthDateAnimation = selectBirthDateAnimation;
        this.tipActionText = tipActionText;
        this.tipLottieAnimation = tipLottieAnimation;
        this.tipTitle = tipTitle;
    }

    @NonNull
    public static FragmentAddBirthEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; the default binding
        // component is taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddBirthEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddBirthEventBinding>inflateInternal(inflater,cg.tellus4leyam.nwa.R.layout.fragment_add_birth_event, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddBirthEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddBirthEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddBirthEventBinding>inflateInternal(inflater,cg.tellus4leyam.nwa.R.layout.fragment_add_birth_event, null, false, component);
    }

    public static FragmentAddBirthEventBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from fragment_add_birth_event, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddBirthEventBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddBirthEventBinding)bind(component, view, cg.tellus4leyam.nwa.R.layout.fragment_add_birth_event);
    }
}
