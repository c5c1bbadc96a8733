/*
 * Concrete binding for activity_modify_pwd_dong that finds the views once at construction and
 * hands them to the parent's fields. mapBindings fills a 16-slot array: slot 0 is the root
 * LinearLayout, slot 1 the included title_layout_back binding, and slots 2 to 15 the id-bearing
 * views listed in sViewsWithIds. The layout has no variables, so its only own state is
 * mDirtyFlags. Invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to the included title binding.
 */
package com.sydevex.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.login.R;

public class ActivityModifyPwdDongBindingImpl extends ActivityModifyPwdDongBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits inside slot 0, the root, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_back"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_back});
        // Each id maps to the slot mapBindings writes that view into; the constructor below reads
        // the same indexes, e.g. btn_send_auth at 7 and btn_sure at 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.tv_mobile, 4);
        sViewsWithIds.put(R.id.iv_del_mobile, 5);
        sViewsWithIds.put(R.id.et_auth, 6);
        sViewsWithIds.put(R.id.btn_send_auth, 7);
        sViewsWithIds.put(R.id.iv_del_auth, 8);
        sViewsWithIds.put(R.id.et_pwd, 9);
        sViewsWithIds.put(R.id.iv_pwd_show, 10);
        sViewsWithIds.put(R.id.iv_del_pwd, 11);
        sViewsWithIds.put(R.id.rl_tips, 12);
        sViewsWithIds.put(R.id.login_checkbox, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.btn_sure, 15);
    }
    // views
    @Nullable
    private final com.sydevex.baseframework.databinding.TitleLayoutBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityModifyPwdDongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPwdDongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound; the arguments must follow the
        // parent constructor's order, each slot cast to its view's type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (com.sydevex.baseframework.databinding.TitleLayoutBackBinding) bindings[1];
        // Registering the include makes it a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here, marking a full rebind; the field starts with all bits
                // set.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so an invalidation arriving
            // during this pass sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
