/*
 * Binds the inflated layout_pop_live_commit popup into the base class fields, with an included
 * toolbar binding as its only dynamic child. Two static tables let mapBindings place each view in
 * an eight-slot array, and the private constructor casts those slots in order. mDirtyFlags holds
 * pending work: 0x1 when the toolbar reports a whole-object change, 0x2 from invalidateAll.
 * executeBindings clears the flags and runs only the toolbar's bindings, because this layout binds
 * no expressions of its own.
 */
package com.sydevex.livevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.BR;
import com.sydevex.livevideo.R;

public class LayoutPopLiveCommitBindingImpl extends LayoutPopLiveCommitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the include view_news_detail_tool_bar lives inside the view in slot
        // 1 and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_news_detail_tool_bar"},
            new int[] {2},
            new int[] {com.sydevex.runtimeconfig.R.layout.view_news_detail_tool_bar});
        // Views with ids are assigned slots 3 to 7; the private constructor reads those same
        // indices when casting.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_total_commits, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPopLiveCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the eight-slot array from both static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPopLiveCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; id 0 is the toolbar, handled by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Registers this binding as the toolbar's container so the toolbar's rebind requests are
        // routed through here.
        setContainedBinding(this.bottom);
        // Clears the tags that inflation used to find these views.
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves work pending so the first frame is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, leaving only flag 1 (0x2).
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well so both rebind together.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar; unknown ids return false.
                return onChangeBottom((com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding Bottom, int fieldId) {
        // Only BR._all sets flag 0; changes to a single field of the toolbar return false.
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
            // Cleared first, so changes made while binding mark the flags again.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings immediately as part of this pass.
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}
