/*
 * Finds the ten views of a health task row and hands them to the ItemHealthTaskBinding base. The
 * layout binds no expressions, so the single dirty bit 0x1 only records that a pass is pending.
 * executeBindings clears it and writes nothing. The constructor maps the slots by view id, clears
 * the root's tag and requests that first empty pass.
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
 * Slot 0 is the root LinearLayout and 1 to 10 the id views, 11 in all.
 */
public class ItemHealthTaskBindingImpl extends ItemHealthTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keyed by resource id: mapBindings looks each child's id up here to pick its slot,
        // because these views carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_detail_type, 1);
        sViewsWithIds.put(R.id.tv_item_detail_time_type, 2);
        sViewsWithIds.put(R.id.rl_item_detail_time, 3);
        sViewsWithIds.put(R.id.iv_item_detail_clock, 4);
        sViewsWithIds.put(R.id.tv_item_detail_clock, 5);
        sViewsWithIds.put(R.id.tv_item_detail_name, 6);
        sViewsWithIds.put(R.id.tv_item_detail_target, 7);
        sViewsWithIds.put(R.id.tv_item_detail_strength, 8);
        sViewsWithIds.put(R.id.tv_item_detail_suggest, 9);
        sViewsWithIds.put(R.id.tv_item_detail_days, 10);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHealthTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is indexed by slot, and every entry is cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemHealthTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not the slots. For example, the clock icon is
        // slot 4 but comes first, and the time-type text is slot 2 but comes last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag. The children were found by id and have none to
        // clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 over the all-bits start value and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is all the pass does. hasPendingBindings then reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
