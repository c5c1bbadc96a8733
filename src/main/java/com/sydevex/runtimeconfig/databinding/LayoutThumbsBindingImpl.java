/*
 * Concrete binding for layout_thumbs: mapBindings fills nine slots, slot 0 with the root and 1 to
 * 8 with the id views. The constructor hands eight of them to the abstract fields in that class's
 * parameter order. The layout binds no values, so the dirty flag only tracks whether invalidateAll
 * ran since the last executeBindings.
 */
package com.sydevex.runtimeconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.runtimeconfig.R;

public class LayoutThumbsBindingImpl extends LayoutThumbsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_like, 1);
        sViewsWithIds.put(R.id.like_view, 2);
        sViewsWithIds.put(R.id.ll_view_share, 3);
        sViewsWithIds.put(R.id.rl_like_left, 4);
        sViewsWithIds.put(R.id.like_view_left, 5);
        sViewsWithIds.put(R.id.rl_wx, 6);
        sViewsWithIds.put(R.id.rl_pyq, 7);
        sViewsWithIds.put(R.id.tv_commit_num, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutThumbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutThumbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id map, not parameter order: for example rlLike is slot 1 but the
        // fourth view argument, and rlPyq is slot 7 yet is passed before rlWx in slot 6.
        super(bindingComponent, root, 0
            , (com.sydevex.baseframework.view.common.LikeView) bindings[2]
            , (com.sydevex.baseframework.view.common.LikeView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, which stands for no expression; hasPendingBindings then stays true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because 0 local fields were registered, so every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole batch; no view receives a bound value.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
