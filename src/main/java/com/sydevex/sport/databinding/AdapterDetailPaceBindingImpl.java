/*
 * Concrete binding for adapter_detail_pace. An id-to-slot table drives mapBindings, which fills an
 * 8-slot array with the root LinearLayout in slot 0 and the seven views in slots 1 to 7. The
 * constructor casts those slots into the parent's fields, and the rebind cycle only sets and
 * clears a dirty flag because the layout has no variables.
 */
package com.sydevex.sport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.sport.R;

public class AdapterDetailPaceBindingImpl extends AdapterDetailPaceBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor; for example,
        // R.id.pb_pace maps to 3, and pbPace reads bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_pb, 1);
        sViewsWithIds.put(R.id.tv_index, 2);
        sViewsWithIds.put(R.id.pb_pace, 3);
        sViewsWithIds.put(R.id.tv_pace, 4);
        sViewsWithIds.put(R.id.tv_fast_msg, 5);
        sViewsWithIds.put(R.id.view_gap, 6);
        sViewsWithIds.put(R.id.tv_total_msg, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterDetailPaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterDetailPaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, and the casts follow the parent
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags against callers on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no views change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
