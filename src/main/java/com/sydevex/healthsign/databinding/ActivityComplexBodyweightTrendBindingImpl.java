/*
 * Concrete binding for the bodyweight trend layout, with three nested include bindings.
 * mapBindings fills a 21-slot array: slots 0 to 2 are containers that host the title, header and
 * date includes, slots 3 to 5 are the include bindings, and slots 6 to 20 are views found by id.
 * Dirty state lives in mDirtyFlags, with one bit per include and bit 0x8 for the binding itself.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first and then on the three includes in the same fixed order.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class ActivityComplexBodyweightTrendBindingImpl extends ActivityComplexBodyweightTrendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 is the total slot count, and it must equal the count passed to mapBindings
        // below; an index at or past it would not fit the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Layouts included by the view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {3},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        // Layouts included by the view in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"view_bodyweight_header2"},
            new int[] {4},
            new int[] {com.sydevex.healthsign.R.layout.view_bodyweight_header2});
        // Layouts included by the view in slot 2.
        sIncludes.setIncludes(2, 
            new String[] {"health_three_date"},
            new int[] {5},
            new int[] {com.sydevex.healthsign.R.layout.health_three_date});
        // The id-found views take slots 6 to 20, directly after the include bindings, so no slot
        // is shared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthsign.R.id.base_tool_trend, 0);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.sv_trend_static, 7);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_no_body_data, 8);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.listView_detail, 9);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_trend, 10);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_viewpager, 11);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.vp_trend, 12);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.indicator_layout, 13);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_statistics_title, 14);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_statistics_unit, 15);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.statistics_list, 16);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_bottom_btn, 17);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_record, 18);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.record_btn, 19);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ask_btn, 20);
    }
    /**
     * mboundView1 is the container for the header include; it has no public field and is kept here
     * only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityComplexBodyweightTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityComplexBodyweightTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one observed slot to each include. The casts pick slots by
        // index, so reordering either the slot tables or the parent's parameters requires changing
        // both.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (com.sydevex.healthsign.databinding.ViewBodyweightHeader2Binding) bindings[4]
            , (com.sydevex.healthsign.databinding.HealthThreeDateBinding) bindings[5]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ExpandableListView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.sydevex.baseframework.view.common.NoSlideListView) bindings[16]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Registering each include as contained links it to this binding, so changes inside it can
        // be reported back here through onFieldChange.
        setContainedBinding(this.includeTitleLayout);
        setContainedBinding(this.includeLayoutBodyweightHeader2);
        setContainedBinding(this.includeLayoutHealthThreeDate);
        this.baseToolTrend.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, because invalidateAll calls into all three
        // include bindings and would fail on a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set for this binding; the includes track their own staleness
                // through their own invalidateAll calls below.
                mDirtyFlags = 0x8L;
        }
        includeTitleLayout.invalidateAll();
        includeLayoutBodyweightHeader2.invalidateAll();
        includeLayoutHealthThreeDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with clean flags still counts as pending while any include has work, so
        // callers waiting for a settled layout also wait for the nested ones.
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutBodyweightHeader2.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutHealthThreeDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so LiveData-driven parts in them follow the same
        // lifecycle as the screen.
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
        includeLayoutBodyweightHeader2.setLifecycleOwner(lifecycleOwner);
        includeLayoutHealthThreeDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the flag mapping: 0 is the title, 1 is the header and 2 is the date
        // include; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayoutBodyweightHeader2((com.sydevex.healthsign.databinding.ViewBodyweightHeader2Binding) object, fieldId);
            case 2 :
                return onChangeIncludeLayoutHealthThreeDate((com.sydevex.healthsign.databinding.HealthThreeDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bit; a change to one property of
        // the include returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutBodyweightHeader2(com.sydevex.healthsign.databinding.ViewBodyweightHeader2Binding IncludeLayoutBodyweightHeader2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a BR._all change in the header turns a mask of 0 into 0x2 and
                    // returns true, which tells the base class a rebind is needed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutHealthThreeDate(com.sydevex.healthsign.databinding.HealthThreeDateBinding IncludeLayoutHealthThreeDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is swapped out under the lock; the includes below refresh themselves
            // whatever bits were set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs only the include's own pending bindings, in the order title,
        // header, date.
        executeBindingsOn(includeTitleLayout);
        executeBindingsOn(includeLayoutBodyweightHeader2);
        executeBindingsOn(includeLayoutHealthThreeDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): includeLayoutBodyweightHeader2
        flag 2 (0x4L): includeLayoutHealthThreeDate
        flag 3 (0x8L): null
    flag mapping end*/
}
