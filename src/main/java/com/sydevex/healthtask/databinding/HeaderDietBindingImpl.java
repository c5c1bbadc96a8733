/*
 * Builds the concrete binding for header_diet, which has no includes and nothing to bind.
 * mapBindings fills 4 slots, and the constructor hands them to the base fields. The single dirty
 * bit, read and written under this object's lock, only records whether an empty pass is still due.
 */
package com.sydevex.healthtask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

/**
 * Slot 0 is the root (the header field) and 1 to 3 the id views, 4 in all. No expressions are
 * bound.
 */
public class HeaderDietBindingImpl extends HeaderDietBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null, because the layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_diet_heat_value, 1);
        sViewsWithIds.put(R.id.tv_diet_charge, 2);
        sViewsWithIds.put(R.id.lv_diet_category, 3);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public HeaderDietBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaderDietBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to header. tvDietHeatValue and tvDietCharge come from slots 1 and 2, the
        // reverse of their order in the argument list.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ListView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // header is the root, so this clears the root's tag before setRootTag sets it to this
        // binding.
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is no included binding, so only this object's bit counts.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
