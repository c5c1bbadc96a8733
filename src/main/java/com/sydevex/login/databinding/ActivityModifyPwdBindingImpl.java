/*
 * Concrete binding for activity_modify_pwd that nests the title_layout_new binding inside its root
 * LinearLayout and forwards titleViewModel to it. setTitleViewModel sets bit 0x1, and
 * invalidateAll sets 0x2 and also invalidates the nested binding. Each executeBindings pass hands
 * the current titleViewModel to the nested binding's setViewModel when either bit is set, and then
 * runs the nested binding's own pending work, so the child is brought up to date after the parent.
 * The lifecycle owner and pending-state checks are forwarded to the child too.
 */
package com.sydevex.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.login.BR;
import com.sydevex.login.view.login.ModifyPwdActivity;

public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the entry states that the view in slot 0 holds one included layout,
        // title_layout_new, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        // The password views have no expressions; they are found by id and placed in slots 2 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.login.R.id.tv_pwd_old, 2);
        sViewsWithIds.put(com.sydevex.login.R.id.iv_pwd_old, 3);
        sViewsWithIds.put(com.sydevex.login.R.id.et_pwd_old, 4);
        sViewsWithIds.put(com.sydevex.login.R.id.tv_pwd_new, 5);
        sViewsWithIds.put(com.sydevex.login.R.id.iv_pwd_new, 6);
        sViewsWithIds.put(com.sydevex.login.R.id.et_pwd_new, 7);
        sViewsWithIds.put(com.sydevex.login.R.id.btn_sure, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * mboundView0 is the nested title binding from slot 1; the root LinearLayout from slot 0 is
     * mboundView01.
     */
    @NonNull
    private final TitleLayoutNewBinding mboundView0;

    public ActivityModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0: this layout registers no observables of its own, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (TitleLayoutNewBinding) bindings[1];
        // Registers the child as contained in this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the title views.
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
        // Pending work in the nested binding counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleViewModel is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((ModifyPwdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable ModifyPwdActivity titleViewModel) {
        this.mTitleViewModel = titleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so the nested title binding observes with the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With no registered observables, every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.sydevex.login.view.login.ModifyPwdActivity titleViewModel = mTitleViewModel;

        // 0x3 covers a new titleViewModel or a full rebind; a null value is handed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                // pass titleViewModel on to the included title layout
                mboundView0.setViewModel(titleViewModel);
        }
        // Runs on every pass, even when no bit here was set, so changes queued only in the child
        // are applied.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
