/*
 * Fills the install layout's binding from an inflated tree. The layout has no variables or
 * expressions, so the dirty flag only records whether the initial pass has run. The constructor
 * maps six slots, clears the root's tag, marks the binding dirty and asks for a rebind, and
 * executeBindings then only clears the flag.
 */
package com.sydevex.healthdevices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdevices.R;

public class ActivityHwWearInstallBindingImpl extends ActivityHwWearInstallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings receives null for includes.
        sIncludes = null;
        // Ids fill slots 1 to 5, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.btn_left, 3);
        sViewsWithIds.put(R.id.view_gap, 4);
        sViewsWithIds.put(R.id.btn_right, 5);
    }
    private long mDirtyFlags = -1L;

    public ActivityHwWearInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHwWearInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not by index. The
        // buttons are slots 3 and 5, followed by content 2, root 0, title 1 and the gap view 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // this.root is the LinearLayout field from the parent class, while the bare root on the
        // next line is the View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and hasPendingBindings stays true until executeBindings
                // sets it back to zero.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on data here, so a pass consists only of clearing the flag under the
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
