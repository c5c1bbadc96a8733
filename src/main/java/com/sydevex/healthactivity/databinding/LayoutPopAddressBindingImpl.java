/*
 * Concrete binding for layout_pop_address. It maps the inflated view tree into a ten-slot array
 * and hands the slots to the base class in that class's constructor order. It then keeps a
 * dirty-flag word to report and clear pending binding work. The layout has no variables or
 * observable fields, so setVariable, onFieldChange and executeBindings update no views, and a
 * rebind only resets the flags.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public class LayoutPopAddressBindingImpl extends LayoutPopAddressBinding {

    /**
     * No included layouts, so mapBindings gets null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is left for the root
        // view, which becomes llRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_prize, 1);
        sViewsWithIds.put(R.id.tv_add_address, 2);
        sViewsWithIds.put(R.id.rl_show_address, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.iv_edit_address, 5);
        sViewsWithIds.put(R.id.tv_name_phone, 6);
        sViewsWithIds.put(R.id.tv_address_msg, 7);
        sViewsWithIds.put(R.id.tv_submit_address, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    public LayoutPopAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine ids registered above at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPopAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked; each cast index must
        // match that view's slot in sViewsWithIds, e.g. ivClose is slot 9 and so bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag first, then setRootTag records this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit marks a full rebind as pending; requestRebind runs
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and the method reports true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change notification can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
