/*
 * Holds direct references to the knowledge-rank row's views and binds no data to them. The
 * constructor resolves every view once with mapBindings, passes the views to the base class, tags
 * the root and marks itself dirty. mDirtyFlags is guarded by the instance lock: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

/**
 * Binding for adapter_knowledge_rank. Views are looked up once in the constructor; no variable changes any view.
 */
public class AdapterKnowledgeRankBindingImpl extends AdapterKnowledgeRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the RelativeLayout root, so the eleven ids take slots 1 to 11, and the casts
        // below use these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rank, 1);
        sViewsWithIds.put(R.id.tv_rank, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.tv_my_rank, 6);
        sViewsWithIds.put(R.id.tv_correct_num, 7);
        sViewsWithIds.put(R.id.tv_spend_time, 8);
        sViewsWithIds.put(R.id.ll_thumbs, 9);
        sViewsWithIds.put(R.id.tv_thumbs_num, 10);
        sViewsWithIds.put(R.id.iv_thumbs, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterKnowledgeRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterKnowledgeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: iv_head is slot 3 but
        // is passed first, so the id map and these casts must change together.
        super(bindingComponent, root, 0
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones initial mDirtyFlags
        // with 0x1 and schedules the first pass.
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
            // No variables exist here, so nothing is stored, and the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, and hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
