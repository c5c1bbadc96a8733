/*
 * Builds the binding for the layout_pop_commit_list popup, whose only dynamic part is an included
 * toolbar binding held as a child. The static tables tell mapBindings where each view lands in an
 * eight-slot array, and the private constructor casts those slots into the base class fields.
 * Pending work is tracked in mDirtyFlags: bit 0x1 is set when the toolbar reports a whole-object
 * change, and bit 0x2 is set by invalidateAll. executeBindings clears the flags and only runs the
 * toolbar's own bindings, since this layout binds no expressions itself.
 */
package com.sydevex.livevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.BR;
import com.sydevex.livevideo.R;

public class LayoutPopCommitListBindingImpl extends LayoutPopCommitListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eight slots; the view in slot 1 hosts the include named
        // view_news_detail_tool_bar, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_news_detail_tool_bar"},
            new int[] {2},
            new int[] {com.sydevex.runtimeconfig.R.layout.view_news_detail_tool_bar});
        // Views found by id get fixed slots 3 to 7, and the private constructor reads the same
        // indices back when casting.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_total_commits, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPopCommitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, using both static tables to fill the
        // eight-slot array before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPopCommitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observed local fields; field id 0 is the toolbar, matching
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this one.
        setContainedBinding(this.bottom);
        // Tags used during inflation to locate views are cleared once the views are captured.
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with work pending so the first frame shows bound state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the state is just flag 1 (0x2) afterwards.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind in the same pass.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones starting value of the field.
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
        // The layout declares no variables, so every id is accepted, ignored and reported as
        // handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes with the same owner as this binding.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 exists; any other id falls through to false.
                return onChangeBottom((com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding Bottom, int fieldId) {
        // Only a whole-object change marks flag 0; a specific field id is ignored and returns
        // false.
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
            // Flags are cleared before the work, so a change that arrives during the rebind sets
            // them again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now instead of waiting for its own frame.
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}
