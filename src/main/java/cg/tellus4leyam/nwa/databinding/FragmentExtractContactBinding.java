/*
 * Holds typed references to the views of the fragment_extract_contact layout and offers static
 * factories that produce such a binding. Each inflate overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), which calls
 * inflateInternal with R.layout.fragment_extract_contact. The bind overloads instead wrap a view
 * that is already inflated. The data-binding library creates the returned instance for that layout
 * id, and the constructor sets the five public fields once; they never change after that.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

public abstract class FragmentExtractContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final View expandIndicator;

  @NonNull
  public final TextView finishRegistration;

  @NonNull
  public final TextView messageExtractContact;

  @NonNull
  public final RecyclerView personsOfInterest;

  /**
   * Subclasses pass in the views they have already located in the layout. _localFieldCount is
   * forwarded to ViewDataBinding as the number of observed fields.
   */
  protected FragmentExtractContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameTv, View expandIndicator, TextView finishRegistration,
      TextView messageExtractContact, RecyclerView personsOfInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTv = appNameTv;
    this.expandIndicator = expandIndicator;
    this.finishRegistration = finishRegistration;
    this.messageExtractContact = messageExtractContact;
    this.personsOfInterest = personsOfInterest;
  }

  @NonNull
  public static FragmentExtractContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtractContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExtractContactBinding>inflateInternal(inflater, R.layout.fragment_extract_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtractContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtractContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the returned root view stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentExtractContactBinding>inflateInternal(inflater, R.layout.fragment_extract_contact, null, false, component);
  }

  public static FragmentExtractContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtractContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_extract_contact.
    return (FragmentExtractContactBinding)bind(component, view, R.layout.fragment_extract_contact);
  }
}
