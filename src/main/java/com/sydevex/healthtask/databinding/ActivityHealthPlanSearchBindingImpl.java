/*
 * Concrete search screen binding with no variables and no observed fields. The constructor maps
 * the layout's views by index and hands them to the base class. The dirty flag only tracks whether
 * a first pass is still due, and executeBindings has nothing to push to the views, so it only
 * clears that flag.
 */
package com.sydevex.healthtask.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

public class ActivityHealthPlanSearchBindingImpl extends ActivityHealthPlanSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the root takes slot 0 and the views with ids take slots 1 to 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_title_left, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.btn_title_right, 4);
        sViewsWithIds.put(R.id.keyword_label, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.lv_search, 7);
        sViewsWithIds.put(R.id.ll_error, 8);
        sViewsWithIds.put(R.id.hint_image, 9);
        sViewsWithIds.put(R.id.hint_txt, 10);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHealthPlanSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 11 covers slot 0 for the root plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityHealthPlanSearchBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observable slots, because nothing here is watched; the casts read the bindings
        // array at the indexes set in the static block.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.sydevex.baseframework.view.common.BFWFlowLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ListView) bindings[7]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // Returns true for every id without storing anything, because this binding declares no
        // variables.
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
