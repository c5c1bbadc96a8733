/*
 * Finds each view of the single-list layout once, keeps a bit set of pending changes, and forwards
 * refresh, lifecycle and pending-work calls to the included title binding. The binding sets no
 * view values of its own, so a rebind clears the flags and then runs only the title binding's
 * pending work. invalidateAll and field changes set flags, requestRebind schedules
 * executeBindings, and executeBindings clears them again.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class ActivityUrineRoutineSingleListBindingImpl extends ActivityUrineRoutineSingleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots, matching the bindings array: slot 0 is the outer LinearLayout,
        // slot 1 the included title layout, and slots 2 to 4 the id-tagged views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthsign.R.id.list_detaillist, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.record_btn, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ask_btn, 4);
    }

    public ActivityUrineRoutineSingleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-entry array at the indexes
        // given by sIncludes and sViewsWithIds. The private constructor then casts those entries
        // into the public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUrineRoutineSingleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not the array indexes,
        // so askBtn comes from slot 4 and recordBtn from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.ExpandableListView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            );
        this.mDirtyFlags = -1;
        // Links the included title binding to this one as its child.
        setContainedBinding(this.includeTitleLayout);
        // Clears the tag used to locate the root during mapping. setRootTag then stores this
        // binding on the root view so it can be found from the view later.
        this.llSport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone stands for a full refresh, and a pending
                // 0x1 is dropped because the full refresh covers it.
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
        // Pending work in the included binding also counts, so anyone waiting for this binding to
        // settle also waits for the title.
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title layout uses the same lifecycle owner as this binding.
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Only a change reported for all properties (BR._all) sets bit 0x1. A change to any single
        // property of the title binding returns false and marks nothing here.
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
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // rebind sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
