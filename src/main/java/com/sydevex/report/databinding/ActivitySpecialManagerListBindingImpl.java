/*
 * Wires the layout to its binding. mapBindings walks the inflated tree into a four-slot array:
 * root LinearLayout, refresh layout, included title and RecyclerView. The constructor copies those
 * slots into fields. Pending work is kept as bits in mDirtyFlags, guarded by synchronizing on this
 * binding. Setters and invalidateAll set bits and request a rebind; executeBindings then reads and
 * clears the bits in one step, forwards the title variable when needed, and runs the included
 * binding's own pass.
 */
package com.sydevex.report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.report.BR;

public class ActivitySpecialManagerListBindingImpl extends ActivitySpecialManagerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: title_layout_new goes into slot 2 of the four-slot
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {2},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        // Only the RecyclerView is found by id, in slot 3; slot 1, the refresh layout, is located
        // by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.report.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpecialManagerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialManagerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field: field 0, the included title binding, reports its
        // changes through onFieldChange.
        super(bindingComponent, root, 1
            , (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is set, yet it lies inside executeBindings' 0x6 mask,
                // so the title variable is pushed again even though it did not change.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.report.view.report.SpecialManagerListActivity) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.sydevex.report.view.report.SpecialManagerListActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call setViewModel on the included title, also when the
            // new value is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.sydevex.baseframework.databinding.TitleLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.sydevex.baseframework.databinding.TitleLayoutNewBinding IncludeTitle, int fieldId) {
        // Only a change reported for all properties (BR._all) sets bit 0x1. That bit lies outside
        // mask 0x6, so it leads to the included binding's pass but not to a new setViewModel.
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
            // Reading and clearing under the lock means bits set afterwards wait for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.report.view.report.SpecialManagerListActivity titleViewModel = mTitleViewModel;
        // Example: after setTitleViewModel the flags are 0x2, and 0x2 & 0x6 = 2, so the value is
        // forwarded. After only an included-title change they are 0x1, and 0x1 & 0x6 = 0, so the
        // forward is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setViewModel(titleViewModel);
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): titleViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
