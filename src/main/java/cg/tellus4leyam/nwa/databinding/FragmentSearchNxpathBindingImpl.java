/*
 * Concrete binding for fragment_search_nxpath. At construction it walks the inflated tree once
 * with mapBindings into a 16-slot array, hands the slots to the base constructor and schedules a
 * full bind. Pending work is tracked as bits in mDirtyFlags: 0x1 when the included bottomMap
 * reports a change, 0x2 from setXPathData and 0x4 from invalidateAll. requestRebind leads to
 * executeBindings. That method clears the bits and, when 0x2 or 0x4 is set, writes the discovery
 * count and the switch text and colour from XPathData. bottomMap is kept in step: it is
 * invalidated with this binding, polled for pending work, given the same lifecycle owner and
 * executed after this binding's own views.
 */
package cg.tellus4leyam.nwa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cg.tellus4leyam.nwa.BR;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.data.XPathData;

@SuppressWarnings("deprecation")
public class FragmentSearchNxpathBindingImpl extends FragmentSearchNxpathBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count. The included layout_trending_events binding goes into slot 4,
        // inside the view held in slot 3 (bottomSheetMap).
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(3, 
            new String[] {"layout_trending_events"},
            new int[] {4},
            new int[] {R.layout.layout_trending_events});
        // Views found by id fill slots 5 to 15. Slots 0 to 3 have no entry here; they are the
        // views whose lookup tags the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_constraint, 5);
        sViewsWithIds.put(R.id.search_bar, 6);
        sViewsWithIds.put(R.id.bt_cancel_search, 7);
        sViewsWithIds.put(R.id.search_result, 8);
        sViewsWithIds.put(R.id.bt_save_col_modif, 9);
        sViewsWithIds.put(R.id.bt_cancel_change_collection, 10);
        sViewsWithIds.put(R.id.discovery_list, 11);
        sViewsWithIds.put(R.id.contact_discovery_list, 12);
        sViewsWithIds.put(R.id.search_separator, 13);
        sViewsWithIds.put(R.id.x_path, 14);
        sViewsWithIds.put(R.id.expand_indicator, 15);
    }

    public FragmentSearchNxpathBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array first; the private constructor then receives it, because the
        // super call must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSearchNxpathBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field: bottomMap as local field id 0, which matches case
        // 0 in onFieldChange. The casts index the same slot numbers set up in the static block.
        super(bindingComponent, root, 1
            , (cg.tellus4leyam.nwa.databinding.LayoutTrendingEventsBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Switch) bindings[2]
            );
        // Clears the tags that were used to find these bound views. setRootTag links the root to
        // this binding so that a later bind on it finds this instance.
        this.bottomSheetMap.setTag(null);
        this.discoveryCount.setTag(null);
        this.notifCoordinatorLayout.setTag(null);
        this.xPathSwitch.setTag(null);
        setRootTag(root);
        // Runs the first full bind, so values are shown even if setXPathData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits with 0x4. The 0x6 mask
                // in executeBindings treats 0x4 as a full refresh of every bound view.
                mDirtyFlags = 0x4L;
        }
        bottomMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so this returns true if either binding
        // has work queued.
        if (bottomMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 189 is the same id passed to notifyPropertyChanged in setXPathData. Any other id returns
        // false, telling the caller that this layout has no such variable.
        if (189 == variableId) {
            setXPathData((XPathData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXPathData(@Nullable XPathData XPathData) {
        this.mXPathData = XPathData;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings reads. notifyPropertyChanged informs listeners
            // on this binding, and requestRebind schedules the view update for later instead of
            // running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included layout observes with the same lifecycle as this
        // one.
        bottomMap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomMap((cg.tellus4leyam.nwa.databinding.LayoutTrendingEventsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomMap(cg.tellus4leyam.nwa.databinding.LayoutTrendingEventsBinding BottomMap, int fieldId) {
        switch (fieldId) {
            // Any change in the child sets 0x1, and returning true lets the base class schedule a
            // rebind. The 0x6 mask ignores 0x1, so only executeBindingsOn(bottomMap) reacts.
            case BR._all: {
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
            // Copies and clears the bits under the lock. A change that arrives during binding then
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the variable. When it is null, the count stays null and enabled stays false,
        // so the count text is cleared and the switch shows the disabled text in gray_textColor.
        XPathData xPathData = mXPathData;
        java.lang.String xPathDataDiscoveryCount = null;
        boolean xPathDataXPathEnabled = false;
        int colorTagColorGrayTextColor = 0;
        boolean xPathDataXPathEnabledBooleanTypeXTagColorXGrayTextColor = false;
        java.lang.String textViewTextSwitchViewBooleanTypeXXPathEnabledTextXXPathDisabledText = null;

        // Example: only setXPathData was called, so flags are 0x2 and 0x2 & 0x6 is non-zero, and
        // the values are read. Only bottomMap changed, so flags are 0x1 and 0x1 & 0x6 is 0, and
        // this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (xPathData != null) {
                    // read xPathData.discoveryCount
                    xPathDataDiscoveryCount = xPathData.getDiscoveryCount();
                    // read xPathData.xPathEnabled
                    xPathDataXPathEnabled = xPathData.isXPathEnabled();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(xPathDataXPathEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                xPathDataXPathEnabledBooleanTypeXTagColorXGrayTextColor = xPathDataXPathEnabled;
                // read (xPathData.xPathEnabled) ? @string/x_path_enabled_text : @string/x_path_disabled_text
                textViewTextSwitchViewBooleanTypeXXPathEnabledTextXXPathDisabledText = ((xPathDataXPathEnabledBooleanTypeXTagColorXGrayTextColor) ? (xPathSwitch.getResources().getString(R.string.x_path_enabled_text)) : (xPathSwitch.getResources().getString(R.string.x_path_disabled_text)));
            // The colour follows the same enabled flag as the text: tagColor when enabled,
            // otherwise gray_textColor. Both the strings and the colour are resolved through the
            // switch's resources.
            if((dirtyFlags & 0x6L) != 0) {
                if(xPathDataXPathEnabledBooleanTypeXTagColorXGrayTextColor) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read xPathData.xPathEnabled ? @color/tagColor : @color/gray_textColor
            colorTagColorGrayTextColor = xPathDataXPathEnabledBooleanTypeXTagColorXGrayTextColor ? getColorFromResource(xPathSwitch, R.color.tagColor) : getColorFromResource(xPathSwitch, R.color.gray_textColor);
        }
        // Views are written only on a data change or a full invalidation, so a change in the child
        // alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discoveryCount, xPathDataDiscoveryCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xPathSwitch, textViewTextSwitchViewBooleanTypeXXPathEnabledTextXXPathDisabledText);
            this.xPathSwitch.setTextColor(colorTagColorGrayTextColor);
        }
        // Runs on every pass, even when this binding's own bits were 0, so the included layout's
        // pending changes are applied in the same pass.
        executeBindingsOn(bottomMap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
