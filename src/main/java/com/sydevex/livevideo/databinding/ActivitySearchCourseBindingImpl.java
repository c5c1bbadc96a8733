/*
 * Concrete binding for activity_search_course that only locates views. mapBindings fills a
 * twelve-slot array, and the constructor hands the slots up as typed fields. The rebind cycle has
 * nothing to compute: invalidateAll sets a single dirty bit and executeBindings clears it, which
 * keeps hasPendingBindings accurate for callers.
 */
package com.sydevex.livevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.view.common.BFWFlowLayout;
import com.sydevex.livevideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitySearchCourseBindingImpl extends ActivitySearchCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 through 11; slot 0, the root llRoot, and slot 1, the
        // SmartRefreshLayout, are found through their binding tags, which the constructor clears.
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

    public ActivitySearchCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot plus one, so adding an id'd view means a new slot and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in the layout, for example slot 4 (cannel) as TextView and
        // slot 3 (et_search) as EditText; a mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (BFWFlowLayout) bindings[6]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[11]
            );
        // Clearing the layout markers on the two tagged views, then tagging the root with this
        // binding, lets a later bind on the root find this instance.
        this.llRoot.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to tell
                // apart.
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
        synchronized(this) {
            // Only clears the flag; this binding pushes no data into any view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
