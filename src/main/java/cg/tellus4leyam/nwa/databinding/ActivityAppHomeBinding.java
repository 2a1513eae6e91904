/*
 * Holds typed references to the views of the activity_app_home layout and the state its
 * expressions read: a navigation title, a notification header, the MSI flags and message, and two
 * unread counts. The static inflate and bind methods build an instance from
 * R.layout.activity_app_home, passing the default binding component unless the caller gives one.
 * The constructor stores each view and links the four included layouts to this binding as
 * children. Each property has a concrete getter here but only an abstract setter, so a subclass
 * decides how a new value is stored and when the views are refreshed.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cg.tellus4leyam.nwa.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityAppHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appHomeTopAnchor;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final Guideline calLeftGuide;

  /**
   * An included layout's binding rather than a plain view; the constructor links it to this
   * binding as a child.
   */
  @NonNull
  public final GeneralNotificationBadgeBinding calNotifBadge;

  @NonNull
  public final Guideline calRightGuide;

  @NonNull
  public final FragmentContainerView homeFragmentContainer;

  @NonNull
  public final GeneralMediaUploaderIndicatorBinding mediaShareIndicator;

  @NonNull
  public final Guideline messageLeftGuide;

  @NonNull
  public final GeneralNotificationBadgeBinding messageNotifBadge;

  @NonNull
  public final Guideline messageRightGuide;

  @NonNull
  public final ActivityAppHomeTabSelectorBinding tabIndicator;

  @NonNull
  public final View tabIndicatorBg;

  @NonNull
  public final Guideline toolGuide;

  @Bindable
  protected String mNavigationTitle;

  @Bindable
  protected String mNotifHeader;

  /**
   * Boolean object rather than boolean, so it has three states: null before setShowMSI is first
   * called, then true or false; the getter hands back null unchanged.
   */
  @Bindable
  protected Boolean mShowMSI;

  @Bindable
  protected String mMSIProcessingMessage;

  @Bindable
  protected Boolean mMSICompleted;

  @Bindable
  protected Boolean mMSIProcessing;

  /**
   * A primitive int, so it reads 0 until setUnReadMessageCount is called, unlike the object-typed
   * properties above, which read null.
   */
  @Bindable
  protected int mUnReadMessageCount;

  @Bindable
  protected int mUnReadNotifCount;

  protected ActivityAppHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appHomeTopAnchor, TextView appNameTv, BottomNavigationView bottomNav,
      Guideline calLeftGuide, GeneralNotificationBadgeBinding calNotifBadge,
      Guideline calRightGuide, FragmentContainerView homeFragmentContainer,
      GeneralMediaUploaderIndicatorBinding mediaShareIndicator, Guideline messageLeftGuide,
      GeneralNotificationBadgeBinding messageNotifBadge, Guideline messageRightGuide,
      ActivityAppHomeTabSelectorBinding tabIndicator, View tabIndicatorBg, Guideline toolGuide) {
    // The base class must be set up first; it keeps the root view and sizes its table of
    // observed-field listeners from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appHomeTopAnchor = appHomeTopAnchor;
    this.appNameTv = appNameTv;
    this.bottomNav = bottomNav;
    this.calLeftGuide = calLeftGuide;
    this.calNotifBadge = calNotifBadge;
    // setContainedBinding links the included binding to this one, so a rebind it requests is
    // forwarded here instead of being scheduled on its own; each included layout below gets the
    // same call.
    setContainedBinding(this.calNotifBadge);
    this.calRightGuide = calRightGuide;
    this.homeFragmentContainer = homeFragmentContainer;
    this.mediaShareIndicator = mediaShareIndicator;
    setContainedBinding(this.mediaShareIndicator);
    this.messageLeftGuide = messageLeftGuide;
    this.messageNotifBadge = messageNotifBadge;
    setContainedBinding(this.messageNotifBadge);
    this.messageRightGuide = messageRightGuide;
    this.tabIndicator = tabIndicator;
    setContainedBinding(this.tabIndicator);
    this.tabIndicatorBg = tabIndicatorBg;
    this.toolGuide = toolGuide;
  }

  /**
   * Abstract: this class declares only the write side, while getNavigationTitle below returns the
   * field that a subclass assigns.
   */
  public abstract void setNavigationTitle(@Nullable String navigationTitle);

  @Nullable
  public String getNavigationTitle() {
    return mNavigationTitle;
  }

  public abstract void setNotifHeader(@Nullable String notifHeader);

  @Nullable
  public String getNotifHeader() {
    return mNotifHeader;
  }

  public abstract void setShowMSI(@Nullable Boolean showMSI);

  @Nullable
  public Boolean getShowMSI() {
    return mShowMSI;
  }

  public abstract void setMSIProcessingMessage(@Nullable String MSIProcessingMessage);

  @Nullable
  public String getMSIProcessingMessage() {
    return mMSIProcessingMessage;
  }

  public abstract void setMSICompleted(@Nullable Boolean MSICompleted);

  @Nullable
  public Boolean getMSICompleted() {
    return mMSICompleted;
  }

  public abstract void setMSIProcessing(@Nullable Boolean MSIProcessing);

  @Nullable
  public Boolean getMSIProcessing() {
    return mMSIProcessing;
  }

  public abstract void setUnReadMessageCount(int unReadMessageCount);

  public int getUnReadMessageCount() {
    return mUnReadMessageCount;
  }

  public abstract void setUnReadNotifCount(int unReadNotifCount);

  public int getUnReadNotifCount() {
    return mUnReadNotifCount;
  }

  /**
   * Inflates activity_app_home with the default binding component; with attachToRoot true the new
   * views are added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAppHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppHomeBinding>inflateInternal(inflater, R.layout.activity_app_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned binding's root view itself.
   */
  @NonNull
  public static ActivityAppHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppHomeBinding>inflateInternal(inflater, R.layout.activity_app_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_app_home instead of inflating a new one; the cast
   * relies on that view being the layout's root.
   */
  @NonNull
  public static ActivityAppHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppHomeBinding)bind(component, view, R.layout.activity_app_home);
  }
}
