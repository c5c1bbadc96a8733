/*
 * Binds the step-record screen layout: a root LinearLayout holding a title_layout include, a
 * SmartRefreshLayout, a RecyclerView and a ClassicsFooter. Its one variable, an ObservableField of
 * TitleLayoutViewModel, is passed down to the included title binding. Calls to setViewModel,
 * change callbacks and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the lock, hands the unwrapped view model
 * to the include when bit 0x2 or 0x4 is set, and runs the include's own pending bindings.
 */
package com.sydevex.healthactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;

public class ActivityStepRecordBindingImpl extends ActivityStepRecordBinding  {

    /**
     * Slot 0 of the bindings array is the root view, and it contains one title_layout include
     * whose binding goes into slot 2; the 5 is the total number of slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        // The recycler view and footer are found by resource id and stored in slots 3 and 4; no
        // expression writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.recycler_view, 3);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.footer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStepRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStepRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local ids: id 0 is the title include and id 1 is the
        // view-model field, matching the cases in onFieldChange. Slot 1, the refresh layout, has
        // no entry in sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[4]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Registers the include as a child of this binding before any rebind is requested.
        setContainedBinding(this.includeTitleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and refresh layout have their tags reset to null once the array is built, so
        // the tag slot is empty for other code.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees all views and the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x4, dropping any earlier bits; the
                // include is then invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        includeTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against writers such as setViewModel and the change
        // callbacks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are zero.
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; the cast is unchecked, so a wrong object type fails later
        // with a ClassCastException when it is used. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel) {
        // Observes the new field under local id 1, so its change notifications reach
        // onChangeViewModel through onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by local id: 0 is the title include, 1 is the view-model field;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Only a whole-object notification (BR._all) marks the include dirty; a change to one
        // named property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel, int fieldId) {
        // Same rule as for the include: only BR._all sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them under the lock, so a change that arrives
        // during the rest of this method sets fresh bits and is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> viewModelJavaLangObjectNull = null;
        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel viewModel = null;

        // The mask 0x6 covers the view-model bit and the full-refresh bit. After invalidateAll the
        // flags are 0x4, and 0x4 & 0x6 is nonzero, so the model is read. If only the include
        // changed (0x1), 0x1 & 0x6 is 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read viewModel
                    viewModelJavaLangObjectNull = mViewModel;



                    // If no ObservableField has been set, viewModel stays null and null is passed
                    // to the include.
                    if (viewModelJavaLangObjectNull != null) {
                        // read viewModel.get()
                        viewModel = viewModelJavaLangObjectNull.get();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitleLayout.setViewModel(viewModel);
        }
        // The include's own bindings run after it has received the view model, so they use the new
        // value.
        executeBindingsOn(includeTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
