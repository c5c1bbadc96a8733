/*
 * Concrete binding for the toolbar layout: a static table gives each id-bearing view an index,
 * mapBindings walks the root view once to fill a 17-slot array, and the private constructor passes
 * those slots to the parent's fields. The layout has no variables or observed fields, so the
 * rebind cycle only raises and clears a dirty flag and sets no view values.
 */
package com.sydevex.runtimeconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.runtimeconfig.R;

public class ViewNewsDetailToolBarBindingImpl extends ViewNewsDetailToolBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null means the layout has no included layouts to bind.
        sIncludes = null;
        // Index 0 is absent from the table because it is the root view's slot; ids 1 to 16 fill
        // the rest of the 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_default, 1);
        sViewsWithIds.put(R.id.tv_comment_hint, 2);
        sViewsWithIds.put(R.id.fl_comment_icon, 3);
        sViewsWithIds.put(R.id.tv_comment_count, 4);
        sViewsWithIds.put(R.id.tv_good, 5);
        sViewsWithIds.put(R.id.ll_full_board, 6);
        sViewsWithIds.put(R.id.view_empty, 7);
        sViewsWithIds.put(R.id.rl_display_pic, 8);
        sViewsWithIds.put(R.id.iv_display_pic, 9);
        sViewsWithIds.put(R.id.iv_pic_del, 10);
        sViewsWithIds.put(R.id.et_to_comment, 11);
        sViewsWithIds.put(R.id.tv_comment_save, 12);
        sViewsWithIds.put(R.id.iv_add_pic, 13);
        sViewsWithIds.put(R.id.rl_check, 14);
        sViewsWithIds.put(R.id.cb_hide_name, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
    }

    public ViewNewsDetailToolBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root plus the sixteen views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewNewsDetailToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observables are tracked; slot 0, the root, becomes llRoot.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.sydevex.baseframework.view.common.LikeView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[7]
            );
        // Clears the tag used to find the root, then setRootTag stores this binding on the root so
        // later bind calls on the same view return it; invalidateAll schedules the first pass.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero flag makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Only resets the flag, under the same lock invalidateAll uses; there are no expressions
        // to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
