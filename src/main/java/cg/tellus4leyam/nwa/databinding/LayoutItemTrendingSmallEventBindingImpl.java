/*
 * Binds an EventPrecis and a dark-mode flag onto a small trending event card. setEvent marks bit
 * 0x1 and setDarkMode bit 0x2, each followed by a property notification and a rebind request.
 * executeBindings takes and clears the bits. When bit 0x1 or a full refresh is set, it reads the
 * event's description and owner photo; when bit 0x2 or a full refresh is set, it picks text colors
 * and backgrounds. ResLoaderConverter fills the date, duration and name from the description text
 * and loads the avatar from the owner's photo.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

public class LayoutItemTrendingSmallEventBindingImpl extends LayoutItemTrendingSmallEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the see-event view is found by id, in slot 5; none of the binding passes change it.
    sViewsWithIds.put(R.id.bt_see_event, 5);
  }

  public LayoutItemTrendingSmallEventBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0, the root layout, is passed as mainView, so the background set on mainView is the card
   * root's own background.
   */
  private LayoutItemTrendingSmallEventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        );
    this.date.setTag(null);
    this.duration.setTag(null);
    this.eventName.setTag(null);
    this.mainView.setTag(null);
    this.ownerAvatar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x4 lies inside both the 0x5 and 0x6 masks, so a full refresh runs both the event block
   * and the theme block.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Id 43 takes an EventPrecis and 33 the dark-mode flag; other ids return false. A value of the
   * wrong type throws ClassCastException, and null for id 33 fails unboxing to boolean.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (43 == variableId) {
      setEvent((EventPrecis) variable);
    }
    else if (33 == variableId) {
      setDarkMode((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvent(@Nullable EventPrecis Event) {
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  /**
   * Sets only bit 0x2, so a theme change recolors the card without re-reading the event.
   */
  @Override
  public void setDarkMode(boolean DarkMode) {
    this.mDarkMode = DarkMode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The dirty bits are copied and cleared in one locked step, so a setter that runs during this
    // pass leaves its bit for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cg.tellus4leyam.nwa.room.entity.EventPrecis event = mEvent;
    boolean darkMode = mDarkMode;
    java.lang.String eventDescription = null;
    int colorFromResourceColorAccentColorGray_textColor =0;
    java.lang.String eventOwnerPhoto = null;
    android.graphics.drawable.Drawable mainViewBackground = null;
    int colorFromResourceColorAccentColorGray_textColor2 =0;
    int colorFromResourceColorAccentColorGray_textColor3 =0;
    cg.tellus4leyam.nwa.room.entity.OwnerInfo eventOwner = null;
    android.graphics.drawable.Drawable dateBackground = null;
    android.graphics.drawable.Drawable durationBackground = null;

    // A null event leaves description, owner and photo null. An event with a null owner leaves
    // only the photo null. These nulls are still passed to the converters below.
    if ((dirtyFlags & 0x5L) != 0) {
      if (event != null) {
        // read event.description
        eventDescription = event.getDescription();
        // read event.owner
        eventOwner = event.getOwner();
      }
      if (eventOwner != null) {
        // read event.owner.photo
        eventOwnerPhoto = eventOwner.getPhoto();
      }
    }
    // The bits 0x8 to 0x4000 only record which theme branch was taken; what runs below is decided
    // by the 0x5 and 0x6 masks.
    if ((dirtyFlags & 0x6L) != 0) {
      if((dirtyFlags & 0x6L) != 0) {
        if(darkMode) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
        }
      }
      // read date.getContext()
      android.content.Context dateGetContext = date.getContext();
      // In dark mode the date, event name and duration text use colorAccent; otherwise they use
      // gray_textColor. Each color is resolved through the view it is applied to.
      if (darkMode) {
        // read @color/colorAccent
        colorFromResourceColorAccentColorGray_textColor = getColorFromResource(date, R.color.colorAccent);
      }
      else {
        // read @color/gray_textColor
        colorFromResourceColorAccentColorGray_textColor = getColorFromResource(date, R.color.gray_textColor);
      }
      if (darkMode) {
        // read @color/colorAccent
        colorFromResourceColorAccentColorGray_textColor2 = getColorFromResource(eventName, R.color.colorAccent);
      }
      else {
        // read @color/gray_textColor
        colorFromResourceColorAccentColorGray_textColor2 = getColorFromResource(eventName, R.color.gray_textColor);
      }
      if (darkMode) {
        // read @color/colorAccent
        colorFromResourceColorAccentColorGray_textColor3 = getColorFromResource(duration, R.color.colorAccent);
      }
      else {
        // read @color/gray_textColor
        colorFromResourceColorAccentColorGray_textColor3 = getColorFromResource(duration, R.color.gray_textColor);
      }
      // read duration.getContext()
      android.content.Context durationGetContext = duration.getContext();
      // Date and duration use the same background pair: dark_sharable_metric_background in dark
      // mode and moment_viewer_background otherwise. The card root switches between
      // event_dark_background and event_light_background.
      if(darkMode) {
            // read R.drawable.dark_sharable_metric_background
            durationBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(durationGetContext,R.drawable.dark_sharable_metric_background);
      }
      else {
            // read R.drawable.moment_viewer_background
            durationBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(durationGetContext,R.drawable.moment_viewer_background);
      }
      // read mainView.getContext()
      android.content.Context mainViewContext = mainView.getContext();
      if(darkMode) {
            // read R.drawable.event_dark_background
            mainViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainViewContext,R.drawable.event_dark_background);
      }
      else {
            // read R.drawable.event_light_background
            mainViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainViewContext,R.drawable.event_light_background);
      }
      if(darkMode) {
            // read R.drawable.dark_sharable_metric_background
            dateBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(dateGetContext,R.drawable.dark_sharable_metric_background);
      }
      else {
            // read R.drawable.moment_viewer_background
            dateBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(dateGetContext,R.drawable.moment_viewer_background);
      }
    }
    // Applies the theme results to date, duration, event name and the card root.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.date, dateBackground);
      this.date.setTextColor(colorFromResourceColorAccentColorGray_textColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.duration, durationBackground);
      this.duration.setTextColor(colorFromResourceColorAccentColorGray_textColor3);
      this.eventName.setTextColor(colorFromResourceColorAccentColorGray_textColor2);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainView, mainViewBackground);
    }
    // ResLoaderConverter derives the date, the duration and the event name each from the same
    // description string. The avatar is loaded through loadRoundImage.
    if ((dirtyFlags & 0x5L) != 0) {

      ResLoaderConverter.extractSDateFromDescription(this.date, eventDescription);
      ResLoaderConverter.extractDurationFromDescription(this.duration, eventDescription);
      ResLoaderConverter.setEventName(this.eventName, eventDescription);
      ResLoaderConverter.loadRoundImage(this.ownerAvatar, eventOwnerPhoto);
    }
  }
  /**
   * No observable fields are tracked, so field changes are never handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): event
      flag 1 (0x2L): darkMode
      flag 2 (0x4L): null
  flag mapping end*/
}
