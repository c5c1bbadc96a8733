/*
 * Concrete health task binding. It maps the inflated views by index, keeps the included back-title
 * layout as a child binding, and passes invalidation and the lifecycle owner on to that child.
 * With no variables of its own, its dirty flag only records that a pass is due, and
 * executeBindings clears the flag and runs the child's pending bindings.
 */
package com.sydevex.healthtask.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.databinding.TitleLayoutBackBinding;

public class ActivityHealthTaskBindingImpl extends ActivityHealthTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the refresh layout, 2 the included title_layout_back, and
        // 3 to 6 the views with ids below. The refresh layout at slot 1 has no entry in the id
        // table, and its tag is cleared in the constructor after mapping.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_layout_back"}, new int[]{2}, new int[]{R.layout.title_layout_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthtask.R.id.ll_task, 3);
        sViewsWithIds.put(com.sydevex.healthtask.R.id.lv_task, 4);
        sViewsWithIds.put(com.sydevex.healthtask.R.id.rl_custom, 5);
        sViewsWithIds.put(com.sydevex.healthtask.R.id.btn_custom, 6);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    @Nullable
    private final TitleLayoutBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityHealthTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHealthTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ListView) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
        );
        this.mboundView0 = (TitleLayoutBackBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The refresh layout's tag is cleared, like the root's, once it has been mapped into slot
        // 1.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidating the child as well makes the included title refresh on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so any lifecycle-aware values it binds follow this
        // screen's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No values are forwarded to the child; this only flushes whatever the child already has
        // pending.
        executeBindingsOn(mboundView0);
    }
}
