/*
 * Binds the step-record chart layout, whose only dynamic part is the included title_layout
 * binding. The constructor maps a 12-slot view array into the public fields, links the include and
 * invalidates everything. mDirtyFlags tracks a change in the include (0x1) or a full refresh
 * (0x2). executeBindings has no expressions of its own: it clears the flags and runs the include's
 * pending bindings. setLifecycleOwner and hasPendingBindings are both passed through to the
 * include.
 */
package com.sydevex.healthactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;

public class ActivityStepRecordChartBindingImpl extends ActivityStepRecordChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and holds one title_layout include, which goes into slot
        // 1. Twelve slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        // Ten views are found by id and placed in slots 2 to 11. This order differs from the
        // constructor's parameter order; for example tv_1 is slot 6 but the third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tab_layout, 2);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.viewpager, 3);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_step_value, 4);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_weight, 5);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_1, 6);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_distance, 7);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_2, 8);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_height, 9);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_3, 10);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_energy, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStepRecordChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStepRecordChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means a single observable local id, 0, which is the title include. Each argument
        // takes its slot by index: tv1 gets bindings[6], tvStepValue gets bindings[4] and
        // viewpager gets bindings[3].
        super(bindingComponent, root, 1
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Registers the include as a child of this binding before any rebind is requested.
        setContainedBinding(this.includeTitleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag reset, since it is the only view here that is not looked up by
        // id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind sees every view and the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the flags rather than ORing into them,
                // and the include is invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        includeTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding report pending too.
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. The method stores nothing and returns true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Only a whole-object notification (BR._all) sets 0x1 and counts as handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits under the lock without reading them, because no expression here depends
        // on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Whatever bits were set, the include's own pending bindings run on every pass.
        executeBindingsOn(includeTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
