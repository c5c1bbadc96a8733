/*
 * Builds the concrete binding for activity_examination_detail_item2. The constructor maps the tree
 * into an 18-slot array, casts 17 slots to the types the base class expects and tracks the
 * included title binding as observed field 0. The dirty mask has two bits: 0x1 is set when the
 * title reports a change and 0x2 by invalidateAll, and executeBindings clears both and re-executes
 * the title. Lifecycle owner, invalidation and pending checks are forwarded to the title so the
 * two bindings stay in step.
 */
package com.sydevex.report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.report.BR;
import com.sydevex.report.R;

/**
 * Concrete binding for activity_examination_detail_item2. Its only observed field is the included
 * title binding; the layout declares no variables.
 */
public class ActivityExaminationDetailItem2BindingImpl extends ActivityExaminationDetailItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included title_layout binding and slots 2 to 17 the id'd
        // views, hence 18 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollvew_knowbase, 2);
        sViewsWithIds.put(R.id.shape_layout, 3);
        sViewsWithIds.put(R.id.rl_history, 4);
        sViewsWithIds.put(R.id.ll_dingxing, 5);
        sViewsWithIds.put(R.id.listview, 6);
        sViewsWithIds.put(R.id.rl_knowbase, 7);
        sViewsWithIds.put(R.id.iv_info, 8);
        sViewsWithIds.put(R.id.tv_knowbase, 9);
        sViewsWithIds.put(R.id.ll_knowbase, 10);
        sViewsWithIds.put(R.id.rl_reason_title, 11);
        sViewsWithIds.put(R.id.tv_reason_title, 12);
        sViewsWithIds.put(R.id.iv_arrow_right, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.iv_reason, 15);
        sViewsWithIds.put(R.id.tv_reason, 16);
        sViewsWithIds.put(R.id.view_bottom, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExaminationDetailItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityExaminationDetailItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title binding is the single observable field,
        // numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[14]
            , (com.sydevex.baseframework.view.common.NoSlideListView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.sydevex.baseframework.view.common.BFWNoAutoScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            );
        // Runs right after super has set includeTitleLayout, so the title is linked before
        // invalidateAll below calls into it.
        setContainedBinding(this.includeTitleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit 0x2. A title change sets 0x1 instead, and either
                // bit makes hasPendingBindings return true.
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
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always true: the layout has no variables, so every id is reported as handled and
            // nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so both bindings follow one lifecycle.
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
        // Only the whole-binding notification BR._all marks the title dirty; a change to a single
        // property id returns false and leaves the mask alone.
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
            // Neither bit drives a view update here, so the mask is simply cleared before the
            // title's own bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
