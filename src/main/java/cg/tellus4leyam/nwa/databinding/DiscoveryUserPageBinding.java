/*
 * Declares the views and two bindable flags of the discovery user page layout, plus the static
 * ways to create a binding for it. The flag setters are abstract; a subclass turns each flag into
 * view changes and schedules the rebind. The inflate overloads go through inflateInternal with the
 * discovery_user_page layout, while bind wraps a view that was already inflated. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cg.tellus4leyam.nwa.R;

public abstract class DiscoveryUserPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectWithId;

  @NonNull
  public final TextView discoveryType;

  @NonNull
  public final ViewPager2 discoveryUserPages;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView trendText;

  /**
   * Read through getOnFeed and changed only through the subclass's setOnFeed.
   */
  @Bindable
  protected boolean mOnFeed;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The views arrive already looked up from the layout; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected DiscoveryUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectWithId, TextView discoveryType, ViewPager2 discoveryUserPages,
      ProgressBar loadingProgressbar, TextView trendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectWithId = connectWithId;
    this.discoveryType = discoveryType;
    this.discoveryUserPages = discoveryUserPages;
    this.loadingProgressbar = loadingProgressbar;
    this.trendText = trendText;
  }

  public abstract void setOnFeed(boolean onFeed);

  public boolean getOnFeed() {
    return mOnFeed;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static DiscoveryUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoveryUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoveryUserPageBinding>inflateInternal(inflater, R.layout.discovery_user_page, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the view has no layout parameters from a container.
   */
  @NonNull
  public static DiscoveryUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoveryUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoveryUserPageBinding>inflateInternal(inflater, R.layout.discovery_user_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DiscoveryUserPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoveryUserPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscoveryUserPageBinding)bind(component, view, R.layout.discovery_user_page);
  }
}
