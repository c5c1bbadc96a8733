/*
 * Creates the concrete binding for the dialog layout. mapBindings scans the root once into a
 * sixteen-slot array: slot 0 holds the root frame and slots 1 to 15 hold the views whose ids are
 * listed in the static block. The private constructor then casts those slots into the parent's
 * fields. There are no variables or includes, so binding work reduces to dirty-flag bookkeeping:
 * flags start as all ones, invalidateAll sets 0x1 and executeBindings clears them.
 */
package com.sydevex.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

/**
 * 计步说明弹窗的绑定实现，没有变量，只收集视图。
 */
public class ActivityTranslateDialogBindingImpl extends ActivityTranslateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only views with ids are mapped.
        sIncludes = null;
        // Each id gets a slot, and the constructor reads views by slot number. For example,
        // iv_auto_start lands in slot 12 and becomes ivAutoStart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog, 1);
        sViewsWithIds.put(R.id.iv_dot1, 2);
        sViewsWithIds.put(R.id.iv_dot2, 3);
        sViewsWithIds.put(R.id.iv_dot3, 4);
        sViewsWithIds.put(R.id.iv_dot4, 5);
        sViewsWithIds.put(R.id.iv_dot5, 6);
        sViewsWithIds.put(R.id.iv_dot6, 7);
        sViewsWithIds.put(R.id.iv_dot7, 8);
        sViewsWithIds.put(R.id.tv_msg, 9);
        sViewsWithIds.put(R.id.ll_1, 10);
        sViewsWithIds.put(R.id.ll_2, 11);
        sViewsWithIds.put(R.id.iv_auto_start, 12);
        sViewsWithIds.put(R.id.tv_auto_start, 13);
        sViewsWithIds.put(R.id.ll_3, 14);
        sViewsWithIds.put(R.id.tv_close, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    public ActivityTranslateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the size of the slot array: the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTranslateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order, so bindings[12]
        // comes first. A wrong pairing throws ClassCastException only when the types differ; with
        // same-typed views such as the seven dots, two views would silently swap.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to find the root while mapping.
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view for later lookup.
        setRootTag(root);
        // Schedules an initial executeBindings, which here only clears the flags.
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
        // Only this binding's own flags matter, as nothing is included.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
