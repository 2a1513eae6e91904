/*
 * Declares the binding type for a trending tag item: one text view, tagText, and two bindable
 * values, a tag string and a change-background flag. Subclasses supply setTag and
 * setChangeBackground, and the getters return the stored fields. All inflate and bind factories
 * resolve to layout_item_trending_tag, with the shorter overloads passing the default binding
 * component.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public abstract class LayoutItemTrendingTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  @Bindable
  protected String mTag;

  /**
   * Read back by getChangeBackground; its effect on tagText depends on the subclass.
   */
  @Bindable
  protected boolean mChangeBackground;

  protected LayoutItemTrendingTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  /**
   * Takes the tag text as a String; how it reaches tagText depends on the subclass.
   */
  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  public abstract void setChangeBackground(boolean changeBackground);

  public boolean getChangeBackground() {
    return mChangeBackground;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters, and a null root gives neither.
   */
  @NonNull
  public static LayoutItemTrendingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTrendingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemTrendingTagBinding>inflateInternal(inflater, R.layout.layout_item_trending_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTrendingTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTrendingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemTrendingTagBinding>inflateInternal(inflater, R.layout.layout_item_trending_tag, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the two-argument overload assumes it came
   * from layout_item_trending_tag.
   */
  public static LayoutItemTrendingTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTrendingTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemTrendingTagBinding)bind(component, view, R.layout.layout_item_trending_tag);
  }
}
