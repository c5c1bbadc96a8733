/*
 * Binds the layout_company_action_mark views. The static table gives each of seventeen view IDs a
 * slot from 1 to 17. mapBindings fills an 18-slot array with slot 0 as the root LinearLayout, and
 * the constructor casts each slot into the base's parameter order. The binding holds no variables,
 * so its dirty mask uses one bit, 0x1, which invalidateAll sets and executeBindings clears without
 * writing any view.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public class LayoutCompanyActionMarkBindingImpl extends LayoutCompanyActionMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 cover content through remind_text. Slots 9 to 15 cover content1 through
        // right_value1, then team_remind takes 16 and remind_text1 takes 17.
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
        sViewsWithIds.put(R.id.team_remind, 16);
        sViewsWithIds.put(R.id.remind_text1, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCompanyActionMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus 17 ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutCompanyActionMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slot indices jump
        // around. For example, centerName comes from slot 4 and centerName1 from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // All children were found by ID, so only the root's tag is cleared before this binding is
        // stored on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask with the single bit, so the first pass has
                // exactly one bit to clear.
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
        // Returns true for any variable id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; the pass only zeroes the mask, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
