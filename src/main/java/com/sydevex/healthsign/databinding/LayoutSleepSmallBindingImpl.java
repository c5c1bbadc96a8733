/*
 * Fills the sleep-small binding from a real view tree: mapBindings gathers views into slots given
 * by sViewsWithIds, and the private constructor casts and forwards them. Here the root has its own
 * id, so the exposed rlSmall is the root and no separate root field exists. With no bound
 * expressions, the dirty flag is only set and cleared.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class LayoutSleepSmallBindingImpl extends LayoutSleepSmallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root itself carries rl_small, so it takes slot 0 instead of leaving that slot to an
        // untagged root.
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_small, 0);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_small_value, 1);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_arrow, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.view_line, 3);
    }

    public LayoutSleepSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: rl_small at 0 and three more ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSleepSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order: tv_arrow in slot 2 precedes tv_small_value
        // in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // rlSmall is the root, so its tag is the one cleared before setRootTag stores this binding
        // on root.
        this.rlSmall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to 0x1, the only mapped
                // flag, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is what makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
