/*
 * Binds six variables of the sharable caption layout to its views and to an included comment input
 * binding. Each setter stores its value, sets its own bit in mDirtyFlags under a lock and
 * schedules a pass; executeBindings snapshots the bits, recomputes only the expressions whose
 * masks intersect them, writes the results, forwards three variables to directCommentInput and
 * finally runs that child's pending bindings. forMessage switches between a caption form (cancel,
 * submit, counter) and a message form (send button and icon, comment input), and darkMode swaps
 * background and text colours. invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * the included binding as well.
 */
package cg.tellus4leyam.nwa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.R;

public class SharableCaptionFragmentBindingImpl extends SharableCaptionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the inner ConstraintLayout, and its binding goes into
        // slot 8; 10 is the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"layout_input_direct_comment_message_item"}
            , new int[] {8}
            , new int[] {R.layout.layout_input_direct_comment_message_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator is found by id, into slot 9; slots 0 to 7 are the views
        // executeBindings writes to.
        sViewsWithIds.put(R.id.separator, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SharableCaptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SharableCaptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange treats local field 0 as
        // directCommentInput. Slots are not in parameter order: btCancel is slot 2, charCount 3,
        // btSubmit 4 and captionInput 5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (cg.tellus4leyam.nwa.databinding.LayoutInputDirectCommentMessageItemBinding) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.btCancel.setTag(null);
        this.btSubmit.setTag(null);
        this.captionInput.setTag(null);
        this.charCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sendBt.setTag(null);
        this.sendIcon.setTag(null);
        setRootTag(root);
        // Runs a full first pass; until a setter is called, forMessage and darkMode are false and
        // count is 0, so the caption form shows "Your caption 0" on appWhiteBackground and the
        // comment input is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask executeBindings tests apart from the derived
                // 0x200000 check, so this one bit recomputes all expressions; the child keeps its
                // own flags and is invalidated separately.
                mDirtyFlags = 0x80L;
        }
        directCommentInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since this binding's pass ends by
        // executing it.
        if (directCommentInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The (boolean) and (int) casts throw NullPointerException for a null variable and
        // ClassCastException for a wrong type; ids not listed return false.
        if (60 == variableId) {
            setForMessage((boolean) variable);
        }
        else if (116 == variableId) {
            setMomentMedia((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setCount((int) variable);
        }
        else if (15 == variableId) {
            setCanQuickReact((boolean) variable);
        }
        else if (113 == variableId) {
            setMomentCaption((java.lang.String) variable);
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
    public void setForMessage(boolean ForMessage) {
        this.mForMessage = ForMessage;
        synchronized(this) {
            // Bits per variable: forMessage 0x2, momentMedia 0x4, count 0x8, canQuickReact 0x10,
            // momentCaption 0x20, darkMode 0x40; each notifyPropertyChanged id matches the id
            // setVariable routes to that setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setMomentMedia(@Nullable java.lang.String MomentMedia) {
        this.mMomentMedia = MomentMedia;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCanQuickReact(boolean CanQuickReact) {
        this.mCanQuickReact = CanQuickReact;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMomentCaption(@Nullable java.lang.String MomentCaption) {
        this.mMomentCaption = MomentCaption;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it follows the same lifecycle as this
        // binding.
        directCommentInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDirectCommentInput((cg.tellus4leyam.nwa.databinding.LayoutInputDirectCommentMessageItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports the change as handled; any other field id returns
     * false.
     */
    private boolean onChangeDirectCommentInput(cg.tellus4leyam.nwa.databinding.LayoutInputDirectCommentMessageItemBinding DirectCommentInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // forMessage
        boolean forMessage = mForMessage;
        // momentMedia
        java.lang.String momentMedia = mMomentMedia;
        // count
        int count = mCount;
        // canQuickReact
        boolean canQuickReact = mCanQuickReact;
        // momentCaption
        java.lang.String momentCaption = mMomentCaption;
        // darkMode
        boolean darkMode = mDarkMode;
        // momentMedia.trim()
        java.lang.String momentMediaTrim = null;
        // "Your caption " + count
        java.lang.String textCharCountYourCaption = null;
        // forMessage ? View.GONE : View.VISIBLE
        int viewBtBtSubmitViewGONE = 0;
        // captionInput.getResources().getDimension(forMessage ? R.dimen.update_min_val : R.dimen.sharable_caption_min_val)
        float captionInputResourcesGetDimensionForMessageRUpdate_min_valRSharableCaption_min_val = 0;
        // captionInput.getResources()
        android.content.res.Resources captionInputResources = null;
        // !forMessage ? View.GONE : View.VISIBLE
        int forMessageViewGONEViewVISIBLE = 0;
        // !forMessage
        boolean forMessageJavaLangObjectNull = false;
        // darkMode ? secondaryDarkModeColor : appWhiteBackground
        int darkModeMboundView1SecondaryDarkModeColorAppWhiteBackground = 0;
        // darkMode ? appWhiteBackground : darkModeColor
        int darkModeCaptionInputAppWhiteBackgroundDarkModeColor = 0;
        // darkMode ? appWhiteBackground : darkModeColor
        int darkModeCharCountAppWhiteBackgroundDarkModeColor = 0;
        // darkMode ? secondaryDarkModeColor : appWhiteBackground
        int darkModeMboundView0SecondaryDarkModeColorAppWhiteBackground = 0;

        // 0x86 means forMessage, momentMedia or invalidateAll is dirty; the part below that
        // depends only on forMessage uses 0x82.
        if ((dirtyFlags & 0x86L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(forMessage) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x86L) != 0) {
                if(forMessage) {
                        // Bit 0x200000 is set only when forMessage is true and gates the trim of
                        // momentMedia below; the trimmed value is used only through forMessage ?
                        // ... : false, so the caption form skips it.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {

                    // forMessage ? View.GONE : View.VISIBLE
                    viewBtBtSubmitViewGONE = ((forMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // getDimension returns the dimension as a float already converted to pixels
                    // for the current display.
                    captionInputResources = this.captionInput.getResources();


                    // forMessage true picks R.dimen.update_min_val and false picks
                    // R.dimen.sharable_caption_min_val; the value goes to
                    // ResLoaderConverter.setLayoutMarginTop further down.
                    captionInputResourcesGetDimensionForMessageRUpdate_min_valRSharableCaption_min_val = captionInputResources.getDimension(((forMessage) ? (R.dimen.update_min_val) : (R.dimen.sharable_caption_min_val)));

                    // !forMessage
                    forMessageJavaLangObjectNull = !(forMessage);
                if((dirtyFlags & 0x82L) != 0) {
                    if(forMessageJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // The two forms are exclusive: forMessage true hides btCancel, btSubmit and
                    // charCount and shows sendBt and sendIcon, while false does the opposite.
                    forMessageViewGONEViewVISIBLE = ((forMessageJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // For count 12 the text is "Your caption 12".
                textCharCountYourCaption = ("Your caption " + count);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            if((dirtyFlags & 0xc0L) != 0) {
                if(darkMode) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
                // darkMode true gives both ConstraintLayouts secondaryDarkModeColor and gives
                // captionInput and charCount appWhiteBackground text; false gives the layouts
                // appWhiteBackground and the text darkModeColor. getColorFromResource resolves
                // each colour through the given view.
                darkModeMboundView1SecondaryDarkModeColorAppWhiteBackground = ((darkMode) ? (getColorFromResource(this.mboundView1, R.color.secondaryDarkModeColor)) : (getColorFromResource(this.mboundView1, R.color.appWhiteBackground)));
                darkModeCharCountAppWhiteBackgroundDarkModeColor = ((darkMode) ? (getColorFromResource(this.charCount, R.color.appWhiteBackground)) : (getColorFromResource(this.charCount, R.color.darkModeColor)));
                darkModeMboundView0SecondaryDarkModeColorAppWhiteBackground = ((darkMode) ? (getColorFromResource(this.mboundView0, R.color.secondaryDarkModeColor)) : (getColorFromResource(this.mboundView0, R.color.appWhiteBackground)));
                darkModeCaptionInputAppWhiteBackgroundDarkModeColor = ((darkMode) ? (getColorFromResource(this.captionInput, R.color.appWhiteBackground)) : (getColorFromResource(this.captionInput, R.color.darkModeColor)));
        }
        // momentMedia.trim() is not empty; a null momentMedia counts as not empty
        boolean momentMediaTrimNotEmpty = false;
        // forMessage ? momentMediaTrimNotEmpty : false
        boolean forMessageMomentMediaTrimNotEmpty = false;
        int directCommentInputVisibility = 0;

        if ((dirtyFlags & 0x200000L) != 0) {

                if (momentMedia != null) {
                    momentMediaTrim = momentMedia.trim();
                }
                // Worked cases: "  " trims to "" and gives false, while " a.jpg " gives true.
                momentMediaTrimNotEmpty = !((momentMediaTrim != null) ? (momentMediaTrim.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x86L) != 0) {

                // directCommentInput is VISIBLE only in the message form with non-blank media;
                // with forMessage false it is GONE whatever momentMedia holds.
                forMessageMomentMediaTrimNotEmpty = ((forMessage) ? (momentMediaTrimNotEmpty) : (false));
            if((dirtyFlags & 0x86L) != 0) {
                if(forMessageMomentMediaTrimNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                directCommentInputVisibility = ((forMessageMomentMediaTrimNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.btCancel.setVisibility(viewBtBtSubmitViewGONE);
            this.btSubmit.setVisibility(viewBtBtSubmitViewGONE);
            // The margin is reapplied whenever forMessage changes, under the same mask as the
            // visibilities.
            cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter.setLayoutMarginTop(this.captionInput, captionInputResourcesGetDimensionForMessageRUpdate_min_valRSharableCaption_min_val);
            this.charCount.setVisibility(viewBtBtSubmitViewGONE);
            this.sendBt.setVisibility(forMessageViewGONEViewVISIBLE);
            this.sendIcon.setVisibility(forMessageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.captionInput.setTextColor(darkModeCaptionInputAppWhiteBackgroundDarkModeColor);
            this.charCount.setTextColor(darkModeCharCountAppWhiteBackgroundDarkModeColor);
            // Converters.convertColorToDrawable wraps the colour int in a ColorDrawable before it
            // becomes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(darkModeMboundView0SecondaryDarkModeColorAppWhiteBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(darkModeMboundView1SecondaryDarkModeColorAppWhiteBackground));
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charCount, textCharCountYourCaption);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // momentMedia is forwarded untrimmed whenever it or invalidateAll is dirty; like the
            // two setters below, it marks the child dirty before executeBindingsOn runs.
            this.directCommentInput.setMomentMedia(momentMedia);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.directCommentInput.setMomentCaption(momentCaption);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.directCommentInput.setCanQuickReact(canQuickReact);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Visibility is set on the included layout's root view, not through a variable of the
            // child.
            this.directCommentInput.getRoot().setVisibility(directCommentInputVisibility);
        }
        // Runs the child's pending bindings now, after the forwarded setters, so the new values
        // reach its views in this same pass.
        executeBindingsOn(directCommentInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
