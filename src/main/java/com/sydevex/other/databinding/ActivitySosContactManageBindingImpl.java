/*
 * Builds the activity_sos_contact_manage binding around an included title_layout_new. mapBindings
 * fills 8 slots: the root in slot 0, the title binding in slot 1, and the six listed views in
 * slots 2 through 7. The title is managed as a child binding, so invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it. Flag 0 marks a new view model and flag 1
 * marks a full invalidation. On either flag, executeBindings passes the view model to the title
 * and then runs the title's bindings.
 */
package com.sydevex.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.BR;
import com.sydevex.other.R;

/**
 * 紧急联系人新增 / 编辑页的绑定实现，titleViewModel 交给标题栏；点击由布局的 onClick 交给页面。
 */
public class ActivitySosContactManageBindingImpl extends ActivitySosContactManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 must equal the slot count given to mapBindings; slot 1 is taken by the included
        // title binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 2 to 7 follow the views' order in the tree. A new view would take index 8, and
        // both counts would then become 9.
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_address_book, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.btn_privacy, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
        sViewsWithIds.put(R.id.tv_del, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView1;
    public ActivitySosContactManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySosContactManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. The slot numbers therefore jump (5,
        // 2, 4, 3, 7, 6), and each one must match the table above.
        super(bindingComponent, root, 0
            , (com.suke.widget.SwitchButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // Makes the title a child binding, so its rebinds are scheduled through this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-bits-set initial value, and any pending flag 0, with flag 1
                // alone. This is enough because executeBindings checks both bits. For example, 0x2
                // & 0x3 is 2, so the view model is still pushed.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title binding too, so both refresh together.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title binding keeps this binding reported as pending even when its own flags are
        // zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleViewModel id is accepted; any other returns false. A wrong value type
        // throws ClassCastException at the cast.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.other.view.sos.SosContactManageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.sydevex.other.view.sos.SosContactManageActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // ORs so that an earlier invalidation is kept; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the new value; the requested rebind is what forwards it to the
        // title.
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding receives the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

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
            // Copies and clears the flags under the lock, so a setter running during execution
            // marks a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        com.sydevex.other.view.sos.SosContactManageActivity titleViewModel = mTitleViewModel;
        // Flag 0 (0x1) or flag 1 (0x2) is enough; a null view model is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setViewModel(titleViewModel);
        }
        // Executes the title's bindings after it receives the view model, on the same pass.
        executeBindingsOn(mboundView1);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
