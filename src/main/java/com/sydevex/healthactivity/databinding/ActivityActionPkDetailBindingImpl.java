/*
 * Binds the pk detail layout, whose data LinearLayout includes the detail head and detail footer
 * layouts. The private constructor reads a 14-slot array and declares two observable local fields,
 * slot 0 for the footer binding and slot 1 for the header, which onFieldChange routes to the two
 * onChange handlers that set dirty bits. setViewModel only stores the model, so executeBindings
 * just clears the flags and runs the two included bindings, header first. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to both includes.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;

public class ActivityActionPkDetailBindingImpl extends ActivityActionPkDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both layouts are included under slot 1, the data LinearLayout, with the head filling
        // slot 2 and the footer slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"activity_action_detail_head", "activity_action_detail_footer"},
            new int[] {2, 3},
            new int[] {com.sydevex.healthactivity.R.layout.activity_action_detail_head,
                com.sydevex.healthactivity.R.layout.activity_action_detail_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.vellator_actionbar, 4);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.btn_title_left, 5);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.text_title_center, 6);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.btn_title_right, 7);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.sv_content_bg, 8);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.frame, 9);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.listview, 10);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.button, 11);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.no_data, 12);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.text, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActionPkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityActionPkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, and must agree with the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (com.sydevex.healthactivity.databinding.ActivityActionDetailFooterBinding) bindings[3]
            , (com.sydevex.healthactivity.databinding.ActivityActionDetailHeadBinding) bindings[2]
            , (android.widget.ListView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.data.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.listFooter);
        setContainedBinding(this.listHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh; bits 0x1 and 0x2 are set only by the change
                // handlers for the includes.
                mDirtyFlags = 0x8L;
        }
        listHeader.invalidateAll();
        listFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in this binding or in either include counts, checked in that order.
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        if (listFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sydevex.healthactivity.viewmodel.activitylist.ActionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydevex.healthactivity.viewmodel.activitylist.ActionDetailViewModel viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listHeader.setLifecycleOwner(lifecycleOwner);
        listFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the footer and slot 1 the header; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListFooter((com.sydevex.healthactivity.databinding.ActivityActionDetailFooterBinding) object, fieldId);
            case 1 :
                return onChangeListHeader((com.sydevex.healthactivity.databinding.ActivityActionDetailHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListFooter(com.sydevex.healthactivity.databinding.ActivityActionDetailFooterBinding ListFooter, int fieldId) {
        // Only a BR._all notice marks the footer dirty; any other field id returns false and sets
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListHeader(com.sydevex.healthactivity.databinding.ActivityActionDetailHeadBinding ListHeader, int fieldId) {
        // The header is handled the same way, setting bit 0x2 instead of 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's pending work runs before the footer's.
        executeBindingsOn(listHeader);
        executeBindingsOn(listFooter);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listFooter
        flag 1 (0x2L): listHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
