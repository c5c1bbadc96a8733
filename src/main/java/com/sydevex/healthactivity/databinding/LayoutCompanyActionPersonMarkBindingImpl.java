/*
 * Concrete binding for layout_company_action_person_mark. It finds the layout's views once and
 * hands them to the abstract parent. The layout declares no variables and no observed fields, so a
 * rebind only clears the dirty flag. Construction maps the view tree into a 17-slot array, casts
 * each slot to the parent's parameter order, stores this binding on the root and schedules a first
 * rebind.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public class LayoutCompanyActionPersonMarkBindingImpl extends LayoutCompanyActionPersonMarkBinding  {

    /**
     * Null because this layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so the
     * sixteen ids take slots 1 to 16, giving the 17 slots used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.left_name, 2);
        sViewsWithIds.put(R.id.left_value, 3);
        sViewsWithIds.put(R.id.center_name, 4);
        sViewsWithIds.put(R.id.center_value, 5);
        sViewsWithIds.put(R.id.right_name, 6);
        sViewsWithIds.put(R.id.right_value, 7);
        sViewsWithIds.put(R.id.remind_text, 8);
        sViewsWithIds.put(R.id.content1, 9);
        sViewsWithIds.put(R.id.left_name1, 10);
        sViewsWithIds.put(R.id.left_value1, 11);
        sViewsWithIds.put(R.id.center_name1, 12);
        sViewsWithIds.put(R.id.center_value1, 13);
        sViewsWithIds.put(R.id.right_name1, 14);
        sViewsWithIds.put(R.id.right_value1, 15);
        sViewsWithIds.put(R.id.remind_text1, 16);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCompanyActionPersonMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed fields and casts each slot into the parent's order. For example, slot 4
     * (center_name) comes first, and slot 0, the root, becomes layout_2.
     */
    private LayoutCompanyActionPersonMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that the view tree was mapped with. setRootTag then stores this binding
        // on the root, so later lookups on that root return it.
        this.layout_2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single dirty bit and lets requestRebind schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The lock pairs with the writes in invalidateAll and
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so the id and value are not stored, and the result is
     * true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a change, which matches the 0 observed fields passed to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so applying bindings only clears the flags, and that
     * ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
