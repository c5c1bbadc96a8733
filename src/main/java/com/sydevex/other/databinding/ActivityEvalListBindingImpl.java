/*
 * Concrete binding for the evaluation list. mapBindings fills four slots: the root, the included
 * title_layout_new, the tab layout and the pager. The single variable titleViewModel flows from
 * setTitleViewModel through a dirty bit to executeBindings, which hands it to the included title
 * binding as that binding's viewModel. The included binding is invalidated, lifecycle-linked,
 * checked for pending work and executed together with this one.
 */
package com.sydevex.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.BR;
import com.sydevex.other.R;

public class ActivityEvalListBindingImpl extends ActivityEvalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots. The include sits in slot 1 under root index 0, and the tab layout
        // and pager are in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityEvalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEvalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, because the variable is held as a plain object rather
        // than observed. Only the setter triggers updates.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The included binding is kept privately as mboundView0 and not exposed as a public field.
        this.mboundView0 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the include's viewModel, and leaves 0x1 clear. executeBindings
                // tests 0x3, so either bit alone is enough to push the variable.
                mDirtyFlags = 0x2L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.titleViewModel, so callers can tell the variable
        // was not taken. The cast throws if a non-EvalListActivity object is passed for that id.
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.other.view.eval.EvalListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.sydevex.other.view.eval.EvalListActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x1 records the new variable. notifyPropertyChanged informs this binding's
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            // The flags are copied and reset under the lock, so a setter that runs during
            // execution sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.other.view.eval.EvalListActivity titleViewModel = mTitleViewModel;
        // For example, after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so even a
        // null titleViewModel is pushed. After setTitleViewModel alone the flags are 0x1, which
        // also passes the test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(titleViewModel);
        }
        // The child executes after it has received its viewModel, so it binds with the new value
        // in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): mboundView0.viewModel
    flag mapping end*/
}
