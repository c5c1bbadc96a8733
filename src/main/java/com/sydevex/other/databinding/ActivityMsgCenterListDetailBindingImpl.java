/*
 * Builds the message centre list binding from an inflated view tree and hands the page object to
 * an included title bar that stays private. The static tables guide mapBindings in filling 5
 * slots, and the constructor then unpacks them. setTitleViewModel and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, passes
 * the page to the title binding when needed, and then runs the title's own pending bindings. Flag
 * reads and writes are synchronized on this.
 */
package com.sydevex.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.BR;
import com.sydevex.other.R;

/**
 * 消息中心列表页的绑定实现，titleViewModel 交给标题栏。
 */
public class ActivityMsgCenterListDetailBindingImpl extends ActivityMsgCenterListDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count is 5. The root (slot 0) contains the title_layout_new include, and its
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // These IDs place the content container, refresh layout and list in slots 2, 3 and 4. The
        // constructor relies on exactly these slot numbers.
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView1;
    public ActivityMsgCenterListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-slot array once, and the private constructor reads it back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMsgCenterListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order: llContent is
        // slot 2, recyclerView is slot 4 and refreshLayout is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The title binding is kept only in this private field, so outside code cannot reach it
        // through the binding.
        this.mboundView1 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // Makes the title binding a child, so hasPendingBindings, invalidateAll and
        // setLifecycleOwner reach it.
        setContainedBinding(this.mboundView1);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones value from the field initializer with the full-refresh bit
        // 0x2. The first pass therefore sends the page, or null, to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it drops any other pending bits, because
                // a full refresh covers them.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the title binding counts as pending for this binding as well.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleViewModel is recognised. Any other variable ID returns false without
        // changing anything.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.other.view.msgcenter.MsgCenterListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.sydevex.other.view.msgcenter.MsgCenterListActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed and is merged with any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so that any LiveData used inside the title layout is
        // observed with the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every field change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock as the setters, so a change arriving
        // mid-pass waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.other.view.msgcenter.MsgCenterListActivity titleViewModel = mTitleViewModel;
        // Either bit triggers the hand-off. For example, after setTitleViewModel the flags are 0x1
        // and 0x1 & 0x3 is not 0, so the title receives the new page.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setViewModel(titleViewModel);
        }
        // This runs on every pass, so title changes made directly on the child binding are still
        // applied.
        executeBindingsOn(mboundView1);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
