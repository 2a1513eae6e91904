/*
 * Concrete binding for calendar_feed_top_view that turns the six bindable values into view state.
 * Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners with the property
 * id and requests a rebind. executeBindings later snapshots and clears those bits and updates only
 * the views whose inputs changed. Bit 0x40 stands for a full refresh: invalidateAll sets it, and
 * every mask tested in executeBindings includes it, so after construction all views are bound
 * once.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class CalendarFeedTopViewBindingImpl extends CalendarFeedTopViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarFeedTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tells mapBindings how many views to collect. Index 0 is the root ConstraintLayout,
        // 1 the owner image, 2 the event-time text and 3 the owner-name text, which is the order
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CalendarFeedTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once the views are located; setRootTag then marks the root so the
        // binding can be found from that view.
        this.eventTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerPseudo.setTag(null);
        this.sharableOwnerImg.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x40, so the
        // first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. The
        // boolean and int casts unbox, so a null for isEvent, userId or darkMode throws
        // NullPointerException, and a wrong type throws ClassCastException. An unknown id changes
        // nothing and returns false.
        if (82 == variableId) {
            setIsEvent((boolean) variable);
        }
        else if (129 == variableId) {
            setPhoto((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (183 == variableId) {
            setUserId((int) variable);
        }
        else if (33 == variableId) {
            setDarkMode((boolean) variable);
        }
        else if (25 == variableId) {
            setContext((cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEvent(boolean IsEvent) {
        this.mIsEvent = IsEvent;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is copying
            // and clearing mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setPhoto(@Nullable java.lang.String Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setUserId(int UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(boolean darkMode) {
        this.mDarkMode = darkMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setter that runs during this
        // pass leaves its own bit set for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all views in this pass are updated from the
        // same reads.
        boolean isEvent = mIsEvent;
        java.lang.String photo = mPhoto;
        java.lang.String username = mUsername;
        int userId = mUserId;
        boolean darkMode = mDarkMode;
        cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts context = mContext;
        java.lang.String eventTimeJavaLangObjectNullEventTimeResourcesGetStringRstringAn_event_by = null;
        int colorResId = 0;
        int eventTimeTextColor = 0;
        int ownerPseudoTextColor = 0;

        if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= isEvent ? 0x400L : 0x200L;
        }
        // Colors are computed only when darkMode changed or on a full refresh. With darkMode true,
        // the event time gets iosLightPrimaryBg and the owner name gets appWhiteBackground; with
        // false, they get darkModeSecondaryTextColor and black_textColor.
        if ((dirtyFlags & 0x50L) != 0) {



                if (darkMode) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                    // read darkMode ? @color/iosLightPrimaryBg : @color/darkModeSecondaryTextColor
                colorResId = darkMode ? R.color.iosLightPrimaryBg : R.color.darkModeSecondaryTextColor;
            // getColorFromResource resolves the resource id to a color int through the given
            // view's context.
            eventTimeTextColor = getColorFromResource(eventTime, colorResId);
            // read darkMode ? @color/appWhiteBackground : @color/black_textColor
            ownerPseudoTextColor = darkMode ? R.color.appWhiteBackground : R.color.black_textColor;
            ownerPseudoTextColor = getColorFromResource(ownerPseudo, ownerPseudoTextColor);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // read isEvent ? @string/an_event_by : @string/a_moment_by
            eventTimeJavaLangObjectNullEventTimeResourcesGetStringRstringAn_event_by = (isEvent) ? eventTime.getResources().getString(R.string.an_event_by) : eventTime.getResources().getString(R.string.a_moment_by);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTime, eventTimeJavaLangObjectNullEventTimeResourcesGetStringRstringAn_event_by);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.eventTime.setTextColor(eventTimeTextColor);
            this.ownerPseudo.setTextColor(ownerPseudoTextColor);
        }
        // 0x6e combines the photo (0x2), username (0x4), userId (0x8), context (0x20) and
        // full-refresh (0x40) bits. A change to any of the four values passed to goToProfile
        // therefore reruns it on all three views, while isEvent and darkMode changes do not.
        if ((dirtyFlags & 0x6eL) != 0) {

            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.goToProfile(this.eventTime, userId, context, username, photo);
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.goToProfile(this.ownerPseudo, userId, context, username, photo);
            cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter.goToProfile(this.sharableOwnerImg, userId, context, username, photo);
        }
        // 0x44 is username or full refresh, so setting only the photo leaves this text alone.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerPseudo, username);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Runs only for the photo bit (0x2) or a full refresh (0x40); a null photo is passed
            // to loadRoundImage as it is.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.loadRoundImage(this.sharableOwnerImg, photo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEvent
        flag 1 (0x2L): photo
        flag 2 (0x4L): username
        flag 3 (0x8L): userId
        flag 4 (0x10L): darkMode
        flag 5 (0x20L): context
        flag 6 (0x40L): null
        flag 7 (0x80L): darkMode ? @color/iosLightPrimaryBg : @color/darkModeSecondaryTextColor
        flag 8 (0x100L): darkMode ? @color/iosLightPrimaryBg : @color/darkModeSecondaryTextColor
        flag 9 (0x200L): isEvent ? @string/an_event_by : @string/a_moment_by
        flag 10 (0x400L): isEvent ? @string/an_event_by : @string/a_moment_by
        flag 11 (0x800L): darkMode ? @color/appWhiteBackground : @color/black_textColor
        flag 12 (0x1000L): darkMode ? @color/appWhiteBackground : @color/black_textColor
    flag mapping end*/
}
