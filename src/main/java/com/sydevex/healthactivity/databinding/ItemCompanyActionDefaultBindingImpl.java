/*
 * Connects item_company_action_default to its binding: mapBindings puts the root in slot 0 and
 * finds the image and name by id in slots 1 and 2. The root has no id, so it is kept privately as
 * mboundView0. With no variables, the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.healthactivity.R;

@SuppressWarnings("unchecked")
public class ItemCompanyActionDefaultBindingImpl extends ItemCompanyActionDefaultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        // Both children are found by id alone because neither carries an expression; the root
        // comes from the layout's tag, giving 3 slots.
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemCompanyActionDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCompanyActionDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundAngleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Kept only so its layout tag can be cleared below; callers cannot reach it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full refresh pending, which here merely resets the flag when it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts any id and reports true without storing the value, since the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the local field count is 0), so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this runs, hasPendingBindings reports false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
