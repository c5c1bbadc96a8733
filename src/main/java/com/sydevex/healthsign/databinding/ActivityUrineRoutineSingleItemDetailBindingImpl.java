/*
 * Connects the activity_urine_routine_single_item_detail layout to the typed fields of its
 * superclass and uses mDirtyFlags to decide when to rebind. The constructor has mapBindings fill a
 * ten-slot array, reorders the slots into the superclass parameter order, records the title as a
 * contained binding and calls invalidateAll. invalidateAll and onChangeIncludeTitleLayout set bits
 * under the object lock, and executeBindings takes and clears them in one locked step. Every pass,
 * invalidation and lifecycle-owner change also reaches the included title binding.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class ActivityUrineRoutineSingleItemDetailBindingImpl extends ActivityUrineRoutineSingleItemDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 is the title_layout binding, and 2 to 9 are the
        // eight views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Layouts included by the view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must stay in step with the bindings indexes that the private
        // constructor casts.
        sViewsWithIds.put(com.sydevex.healthsign.R.id.item_record_time, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.item_company, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.item_result, 4);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.item_value, 5);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.item_result_desc, 6);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.item_desc, 7);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.record_btn, 8);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ask_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUrineRoutineSingleItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUrineRoutineSingleItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. The first argument, askBtn, is bindings[9], and
        // the fifth, itemRecordTime, is bindings[2]. Swapping two indexes of the same type would
        // compile but show data in the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[8]
            );
        // Records this object as the container of the title binding taken from slot 1.
        setContainedBinding(this.includeTitleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2, so a first binding pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag. Bit 0x1 is set only by onChangeIncludeTitleLayout.
                mDirtyFlags = 0x2L;
        }
        includeTitleLayout.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title alone is enough to report true.
        if (includeTitleLayout.hasPendingBindings()) {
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
        // Forwards the owner so the title binding observes with the same lifecycle.
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only local field, as reserved by the count of 1 passed to the
                // superclass. Other ids return false.
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // A specific field id other than BR._all leaves the mask as it is and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask inside the lock keeps a concurrent invalidateAll from being lost.
            // Its bit is set after this point and shows up in the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings in the same pass.
        executeBindingsOn(includeTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
