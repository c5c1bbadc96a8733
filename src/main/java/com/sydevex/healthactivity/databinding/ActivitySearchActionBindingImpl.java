/*
 * Concrete binding for the search action screen with no bound variables and no watched fields, so
 * its only work is locating views and clearing its dirty flag. The constructor maps twelve slots
 * from the static id table and hands them to the parent in its parameter order. It then
 * invalidates, so the first pass finds the layout pending; executeBindings only resets the flag.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public class ActivitySearchActionBindingImpl extends ActivitySearchActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // No layouts are included, so there is no include table; slot 0 (root column) and slot 1
        // (refresh layout) are not in the id table, and the constructor clears their tags after
        // mapping.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.cannel, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.flowLayout, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.no_data, 9);
        sViewsWithIds.put(R.id.iv_hint, 10);
        sViewsWithIds.put(R.id.tv_hint, 11);
    }

    /**
     * All bits set means pending from the start; the constructor's invalidateAll narrows this to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySearchActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields are passed, which is why onFieldChange has nothing to dispatch and
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (com.sydevex.baseframework.view.common.BFWFlowLayout) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class sets; any nonzero value makes hasPendingBindings
            // return true until executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
}
