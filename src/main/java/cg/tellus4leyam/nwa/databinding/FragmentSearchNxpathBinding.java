/*
 * Gives typed access to the views of the fragment_search_nxpath layout and to a nested binding for
 * its included trending-events layout, and holds the XPathData variable that feeds the discovery
 * count and the switch. A subclass supplies every view through the protected constructor and
 * implements setXPathData. The static inflate and bind methods build an instance, either by
 * inflating the layout resource or by attaching to a view tree that already exists. Overloads
 * without a component argument forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.data.XPathData;

@SuppressWarnings("deprecation")
public abstract class FragmentSearchNxpathBinding extends ViewDataBinding {

  @NonNull
  public final Button btCancelChangeCollection;

  @NonNull
  public final ImageButton btCancelSearch;

  @NonNull
  public final Button btSaveColModif;

  @NonNull
  public final RecyclerView contactDiscoveryList;

  @NonNull
  public final TextView discoveryCount;

  @NonNull
  public final RecyclerView discoveryList;

  @NonNull
  public final View expandIndicator;

  @NonNull
  public final CoordinatorLayout notifCoordinatorLayout;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final View searchSeparator;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final RecyclerView xPath;

  @NonNull
  public final Switch xPathSwitch;

  @NonNull
  public final ConstraintLayout bottomSheetMap;

  /**
   * Binding object of the included layout rather than a plain view. It must stay registered as a
   * contained binding so that it takes part in this binding's rebinds.
   */
  @NonNull
  public final LayoutTrendingEventsBinding bottomMap;

  /**
   * Null until the subclass setter stores a value. getXPathData returns it as is, so callers must
   * handle null.
   */
  @Bindable
  protected XPathData mXPathData;

  /**
   * Parameter order differs from the field order, and the subclass passes views by position, so
   * the two must be kept in step. _localFieldCount is the number of observed child fields; the
   * subclass passes 1, for bottomMap.
   */
  protected FragmentSearchNxpathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTrendingEventsBinding bottomMap, ConstraintLayout bottomSheetMap,
      Button btCancelChangeCollection, ImageButton btCancelSearch, Button btSaveColModif,
      RecyclerView contactDiscoveryList, TextView discoveryCount, RecyclerView discoveryList,
      View expandIndicator, CoordinatorLayout notifCoordinatorLayout, EditText searchBar,
      RecyclerView searchResult, View searchSeparator, ConstraintLayout topConstraint,
      RecyclerView xPath, Switch xPathSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelChangeCollection = btCancelChangeCollection;
    this.btCancelSearch = btCancelSearch;
    this.btSaveColModif = btSaveColModif;
    this.contactDiscoveryList = contactDiscoveryList;
    this.discoveryCount = discoveryCount;
    this.discoveryList = discoveryList;
    this.expandIndicator = expandIndicator;
    this.notifCoordinatorLayout = notifCoordinatorLayout;
    this.searchBar = searchBar;
    this.searchResult = searchResult;
    this.searchSeparator = searchSeparator;
    this.topConstraint = topConstraint;
    this.xPath = xPath;
    this.xPathSwitch = xPathSwitch;
    this.bottomSheetMap = bottomSheetMap;
    this.bottomMap = bottomMap;
    // Must come after the bottomMap assignment so that the registered object is the one passed in
    // and not an unset field.
    setContainedBinding(this.bottomMap);
  }

  /**
   * The implementation stores the value, marks it dirty, notifies listeners and schedules a
   * rebind. It does not update the views directly.
   */
  public abstract void setXPathData(@Nullable XPathData xPathData);

  @Nullable
  public XPathData getXPathData() {
    return mXPathData;
  }

  @NonNull
  public static FragmentSearchNxpathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. The binding
    // is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchNxpathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_nxpath through inflateInternal, which creates the binding
    // for that layout with the given component, which may be null.
    return ViewDataBinding.<FragmentSearchNxpathBinding>inflateInternal(inflater, R.layout.fragment_search_nxpath, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchNxpathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchNxpathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated on its own and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentSearchNxpathBinding>inflateInternal(inflater, R.layout.fragment_search_nxpath, null, false, component);
  }

  @NonNull
  public static FragmentSearchNxpathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchNxpathBinding bind(@NonNull View view, @Nullable Object component) {
    // For a tree that is already inflated. The cast depends on the layout id resolving to this
    // binding type.
    return (FragmentSearchNxpathBinding)bind(component, view, R.layout.fragment_search_nxpath);
  }
}
