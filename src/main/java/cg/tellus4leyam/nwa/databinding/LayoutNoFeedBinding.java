/*
 * Declares the views and bindable values of the no-feed layout: a refresh button, a progress bar
 * and two text views, plus a no-content message, top text and dark-mode flag. The setters are
 * abstract, so the implementation class decides how each value reaches the views, while the
 * getters return the last stored value. The static inflate and bind factories all resolve to
 * R.layout.layout_no_feed through ViewDataBinding.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

/**
 * Each view field is final and assigned once in the constructor from the slots found when the
 * layout was mapped.
 */
public abstract class LayoutNoFeedBinding extends ViewDataBinding {
  @NonNull
  public final Button btRefresh;

  @NonNull
  public final ProgressBar loaderIndicator;

  @NonNull
  public final TextView noFeedsText;

  @NonNull
  public final TextView shortContentTopText;

  /**
   * These fields are protected so the implementing setters can write them; before any setter runs,
   * the getters return null or false.
   */
  @Bindable
  protected String mNoContentMessage;

  @Bindable
  protected String mTopText;

  @Bindable
  protected boolean mDarkMode;

  /**
   * The local field count tells the superclass how many observable slots this binding tracks.
   */
  protected LayoutNoFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRefresh, ProgressBar loaderIndicator, TextView noFeedsText,
      TextView shortContentTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRefresh = btRefresh;
    this.loaderIndicator = loaderIndicator;
    this.noFeedsText = noFeedsText;
    this.shortContentTopText = shortContentTopText;
  }

  public abstract void setNoContentMessage(@Nullable String noContentMessage);

  @Nullable
  public String getNoContentMessage() {
    return mNoContentMessage;
  }

  public abstract void setTopText(@Nullable String topText);

  @Nullable
  public String getTopText() {
    return mTopText;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  /**
   * With attachToParent true the inflated root is added to parent; the returned binding is typed
   * to this layout.
   */
  @NonNull
  public static LayoutNoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoFeedBinding>inflateInternal(inflater, R.layout.layout_no_feed, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller adds the root to a container.
   */
  @NonNull
  public static LayoutNoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoFeedBinding>inflateInternal(inflater, R.layout.layout_no_feed, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_no_feed hierarchy, since binding is matched
   * against that layout id.
   */
  public static LayoutNoFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoFeedBinding)bind(component, view, R.layout.layout_no_feed);
  }
}
