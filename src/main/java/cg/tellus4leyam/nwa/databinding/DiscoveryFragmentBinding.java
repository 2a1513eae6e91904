/*
 * Typed handle for the discovery_fragment layout, giving direct references to a collapsing
 * toolbar, an app bar, a search field, a RecyclerView of trending events, a constraint layout and
 * the included discovery cards binding. It declares no bindable variables, so it only exposes
 * views for the caller to drive. Every inflate and bind overload reaches the base class with
 * R.layout.discovery_fragment, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class DiscoveryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DiscoveryUserPageBinding discoveryCards;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RecyclerView trendingEvents;

  @NonNull
  public final AppBarLayout userPresentationBar;

  @NonNull
  public final ConstraintLayout userSharableConstraintLayout;

  protected DiscoveryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, DiscoveryUserPageBinding discoveryCards,
      EditText searchBar, RecyclerView trendingEvents, AppBarLayout userPresentationBar,
      ConstraintLayout userSharableConstraintLayout) {
    // The local field count is passed through as the subclass gives it.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.discoveryCards = discoveryCards;
    // discoveryCards is the only nested binding among these fields, so it alone is registered as a
    // contained child.
    setContainedBinding(this.discoveryCards);
    this.searchBar = searchBar;
    this.trendingEvents = trendingEvents;
    this.userPresentationBar = userPresentationBar;
    this.userSharableConstraintLayout = userSharableConstraintLayout;
  }

  @NonNull
  public static DiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoveryFragmentBinding>inflateInternal(inflater, R.layout.discovery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params.
    return ViewDataBinding.<DiscoveryFragmentBinding>inflateInternal(inflater, R.layout.discovery_fragment, null, false, component);
  }

  public static DiscoveryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoveryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated discovery_fragment view and casts the base result to this type.
    return (DiscoveryFragmentBinding)bind(component, view, R.layout.discovery_fragment);
  }
}
