/*
 * Concrete binding for the service history layout: it maps the tree into five slots, passes them
 * to the parent constructor and observes the included title binding as field 0. With no variables
 * of its own, each bind pass only clears its flags and runs the title binding's pending work.
 */
package com.sydevex.instantmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.instantmessage.BR;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityDoctorServiceHistoryBindingImpl extends ActivityDoctorServiceHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, refreshLayout 1, included title 2, the layout view 3 and the list 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title layout is included directly in the root (slot 0), and its binding goes in slot
        // 2.
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{2}, new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.layout, 3);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.lv_doctor_service_history, 4);
    }

    public ActivityDoctorServiceHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDoctorServiceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent parameter order: slot 3 is layout_2, slot 4 the list, slot 1
        // refreshLayout and slot 2 title.
        super(bindingComponent, root, 1, (LinearLayout) bindings[3], (ListView) bindings[4],
                (SmartRefreshLayout) bindings[1], (TitleLayoutBinding) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and 0x1 marks a title change; either one makes
            // hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(TitleLayoutBinding title, int fieldId) {
        // Only BR._all counts as a change; other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing here reads the flags, so they are only cleared before the child runs.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

}
