/*
 * Connects the points screen's ObservableField holder to its included title bar. setViewModel
 * registers the holder in observed slot 0, and a later change notification reaches onFieldChange
 * and then onChangeViewModel. Both paths set bit 0x1 in mDirtyFlags. executeBindings reads the
 * holder's current TitleLayoutViewModel and gives it to the title binding, then runs the title's
 * own pending bindings. Flag access is synchronized on this, so notifications and setters may
 * arrive while a pass is being prepared.
 */
package com.sydevex.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.BR;
import com.sydevex.other.R;

/**
 * 我的积分页的绑定实现：观察 viewModel，其中的标题栏模型变化时交给标题栏。
 */
public class ActivityMyPointsBindingImpl extends ActivityMyPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count is 4. The root (slot 0) contains the title_layout include, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout takes slot 2 and the list takes slot 3. The constructor casts these
        // slots in that order.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ActivityMyPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, reserving observed slot 0 for the holder watched through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Makes the title binding a child, so invalidation, pending checks and the lifecycle owner
        // reach it.
        setContainedBinding(this.includedTitleLayout);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Reduces the all-ones initial flags to the full-refresh bit 0x2. The first pass therefore
        // sets the title's model, null if no holder is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings redraw on the next pass.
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
        // Pending work in the title binding counts as pending here as well.
        if (includedTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the value is cast to the holder type without
        // checking. Any other ID returns false.
        if (BR.viewModel == variableId) {
            setViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel) {
        // Registering in slot 0 before storing the value replaces any listener on the previous
        // holder. A null holder just removes the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the holder as changed and is merged with any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the title binding so both share it.
        includedTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the holder registered in setViewModel. Any other slot returns false.
                return onChangeViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel, int fieldId) {
        // An ObservableField reports a new value with BR._all, and only that ID sets the dirty
        // bit. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a notification arriving during this pass
        // waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> viewModel = mViewModel;
        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel viewModelGet = null;
        // For example, holder.set(model) triggers onChangeViewModel, which sets the flags to 0x1.
        // Since 0x1 & 0x3 is not 0, this pass reads model and gives it to the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // With no holder, viewModelGet stays null and the title's model is cleared.
                viewModelGet = viewModel.get();
            }
            this.includedTitleLayout.setViewModel(viewModelGet);
        }
        // This runs on every pass, so changes made directly to the title binding are still
        // applied.
        executeBindingsOn(includedTitleLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
