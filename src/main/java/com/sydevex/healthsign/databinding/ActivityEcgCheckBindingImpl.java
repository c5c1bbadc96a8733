/*
 * Concrete binding for activity_ecg_check that feeds the value held by an
 * ObservableField<TitleLayoutViewModel> into the nested title binding. setViewModel and the change
 * callbacks set bits in mDirtyFlags under synchronized(this) and then request a rebind.
 * executeBindings takes a snapshot of the mask and clears it. It reads viewModel.get() only when
 * bit 0x2 or 0x4 is set, passes the result to the title binding, and then runs that binding's own
 * pass. Two observable slots are tracked: 0 for the title binding and 1 for the view model field.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.baseframework.R;
import com.sydevex.healthsign.BR;

public class ActivityEcgCheckBindingImpl extends ActivityEcgCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout (llEcg), 1 is the included title, and 2 to 5 are
        // the views with the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthsign.R.id.view_content, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_chart, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.btn_notice, 4);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.btn_ask, 5);
    }

    public ActivityEcgCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0], the root, is handed over as llEcg; the other arguments follow the parent's
     * parameter order, so bindings[5] (btn_ask) comes first as btnAsk.
     */
    private ActivityEcgCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: index 0 for the title binding, index 1 for the view model field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.llEcg.setTag(null);
        setContainedBinding(this.includedTitleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit; because executeBindings tests the mask 0x6, this bit
                // alone forces the view model to be read again and pushed to the title.
                mDirtyFlags = 0x4L;
        }
        includedTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and every other id returns false; the cast is unchecked,
        // so a value of the wrong type can fail when it is later used as an ObservableField.
        if (BR.viewModel == variableId) {
            setViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel) {
        // Moves slot 1 from the previous field to the new one, so value changes inside the field
        // arrive in onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that the variable itself was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration index and the title's slot: 0 is the title
        // binding, 1 is the view model field.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludedTitleLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies through notifyChange with BR._all, so each new value
            // set on the field lands here and sets 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a flag set by another thread
            // after this point triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel viewModelGet = null;
        androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> viewModel = mViewModel;

        // 0x6 combines 0x2 (viewModel) and 0x4 (full pass); a change only in the title binding
        // (0x1) skips the read. For example, after setViewModel the flags are 0x2, and 0x2 & 0x6 =
        // 0x2, so the value is read.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null field gives the title a null view model instead of throwing.
                if (viewModel != null) {
                    // read viewModel.get()
                    viewModelGet = viewModel.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedTitleLayout.setViewModel(viewModelGet);
        }
        // Runs the title's pending bindings now, so its views show the new view model in this same
        // pass.
        executeBindingsOn(includedTitleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitleLayout
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
