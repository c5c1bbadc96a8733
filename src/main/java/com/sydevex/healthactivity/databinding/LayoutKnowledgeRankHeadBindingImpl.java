/*
 * Concrete binding for the rank header, with one included row. The static tables give nine slots:
 * slot 0 is the root, slot 1 receives the binding of the included adapter_knowledge_rank layout,
 * and slots 2 to 8 hold the plain views. setContainedBinding registers includeMyData as observed
 * field 0. Its changes then arrive through onFieldChange, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to it. Flag bit 0x2 marks a full
 * invalidation and bit 0x1 marks a change reported by the child, though this class binds no
 * expressions of its own.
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
 * Binding for layout_knowledge_rank_head. Views are looked up once in the constructor; no variable changes any view.
 */
public class LayoutKnowledgeRankHeadBindingImpl extends LayoutKnowledgeRankHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine is the slot count shared with mapBindings. setIncludes(0, ...) places the include
        // inside the view in slot 0 and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_knowledge_rank"},
            new int[] {1},
            new int[] {com.sydevex.healthactivity.R.layout.adapter_knowledge_rank});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 2 because slot 1 is taken by the include. For example,
        // R.id.tv_act_notice at slot 8 becomes tvActNotice.
        sViewsWithIds.put(R.id.iv_first_head, 2);
        sViewsWithIds.put(R.id.tv_first_name, 3);
        sViewsWithIds.put(R.id.tv_correct_num, 4);
        sViewsWithIds.put(R.id.tv_spend_time_head, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
        sViewsWithIds.put(R.id.tv_rank_time, 7);
        sViewsWithIds.put(R.id.tv_act_notice, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutKnowledgeRankHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must match the nine slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutKnowledgeRankHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives includeMyData localFieldId 0.
        super(bindingComponent, root, 1
            , (com.sydevex.healthactivity.databinding.AdapterKnowledgeRankBinding) bindings[1]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so that this binding receives its change notices and treats it as
        // part of this binding's updates.
        setContainedBinding(this.includeMyData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is invalid. The child is invalidated separately on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        // Without this call, the included row would not redraw when the header is invalidated.
        includeMyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header stays pending while the included row has work, even when its own flags are
        // clear.
        if (includeMyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so that the included row follows the same lifecycle as the header.
        includeMyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only observed field, namely the included binding.
            case 0 :
                return onChangeIncludeMyData((com.sydevex.healthactivity.databinding.AdapterKnowledgeRankBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMyData(com.sydevex.healthactivity.databinding.AdapterKnowledgeRankBinding IncludeMyData, int fieldId) {
        // Only a notice covering all of the child's fields sets bit 0x1. Other field ids are
        // ignored and reported as unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included row's pending bindings inside this pass, so the child updates together
        // with the header.
        executeBindingsOn(includeMyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
