/*
 * Builds the medical service binding from an inflated view tree and keeps its title bar in step
 * with the page object. The static tables tell mapBindings which slot each view goes into. The
 * constructor reads the views back out of those slots and then marks everything dirty. A call to
 * setTitleViewModel or invalidateAll raises a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later clears the bits and passes the page to the title binding. All flag access
 * is synchronized on this, because setters and the rebind pass may run at different times.
 */
package com.sydevex.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.BR;
import com.sydevex.other.R;

/**
 * 医疗服务页的绑定实现，titleViewModel 交给 toolbar 里的标题栏。
 */
public class ActivityMedicalServiceBindingImpl extends ActivityMedicalServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 4 is the slot count. Slot 2, the toolbar, contains the title_layout_new
        // include, and its binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"title_layout_new"},
            new int[] {3},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_shop has an ID but no binding expressions, so this map sends it to slot 1. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.rv_shop, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    public ActivityMedicalServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 4 slots, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding watches no observable values,
        // only a plain variable.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Registers the title binding as a child, so its pending work and lifecycle owner follow
        // this binding.
        setContainedBinding(this.title);
        // Clears the tags that were used to locate these views, so they no longer carry binding
        // markers.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, and this call cuts it down to 0x2. The first
        // rebind therefore still pushes mTitleViewModel, even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It is the only bit left set, replacing any
                // earlier ones.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind also counts as pending work, even when this binding has no dirty
        // bits.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleViewModel is accepted. Any other ID returns false and leaves the binding
        // unchanged.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.other.view.other.MedicalServiceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.sydevex.other.view.other.MedicalServiceActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x1 records that the variable changed. It is merged with any bits already set,
            // so a full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.other.view.other.MedicalServiceActivity titleViewModel = mTitleViewModel;
        // The mask 0x3 covers both a changed variable (0x1) and a full refresh (0x2). For example,
        // flags of 0x2 after construction still send the current page to the title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setViewModel(titleViewModel);
        }
        // This runs even when no bits were set, so the child binding's own pending changes are
        // applied too.
        executeBindingsOn(title);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
