/*
 * Binds a layout whose LinearLayout root holds an included title_layout and twelve id'd views, and
 * forwards one ObservableField of TitleLayoutViewModel into that included title binding. The view
 * model arrives through setViewModel, or later through the field's own set() calls. Either path
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads the field's current
 * value, hands it to titleLayout and runs the child's pending work. mDirtyFlags is shared between
 * these paths and is only read or written while holding the instance lock.
 */
package com.sydevex.healthdevices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdevices.BR;
import com.sydevex.healthdevices.R;

public class ActivityMyBongBindingImpl extends ActivityMyBongBinding {

    /**
     * 14 slots: 0 is the root, 1 holds the binding of the title_layout that slot 0 includes, and 2
     * to 13 are filled through sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"title_layout"},
                new int[]{1}, new int[]{com.sydevex.baseframework.R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to the slot index the private constructor casts from, so an index here
        // must match the cast for that index.
        sViewsWithIds.put(R.id.rl_manager_device, 2);
        sViewsWithIds.put(R.id.iv_device_logo, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.rl_person_setting, 8);
        sViewsWithIds.put(R.id.tv_person_setting, 9);
        sViewsWithIds.put(R.id.tb_open_close, 10);
        sViewsWithIds.put(R.id.ll_search, 11);
        sViewsWithIds.put(R.id.tv_hint, 12);
        sViewsWithIds.put(R.id.btn_search, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TitleLayoutBinding titleLayout;

    public ActivityMyBongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMyBongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which setViewModel registers. The
        // casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (com.sydevex.baseframework.view.common.CircleImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.Button) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        this.titleLayout = (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1];
        // The included binding becomes a child of this one, so this binding can rebind it.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first bind is forced with the invalidate-all bit, so the title receives a view
        // model, possibly null, even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 mask in executeBindings, so a full pass runs.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own expressions rerun on the next pass rather than
        // only receiving a new view model.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included title binding counts as pending here as well.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout. Any other id returns false, and the unchecked
        // cast assumes the caller passes an ObservableField.
        if (BR.viewModel == variableId) {
            setViewModel((ObservableField<TitleLayoutViewModel>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> ViewModel) {
        // Moves the change listener from the previous field to this one, so a later set() on it
        // reaches onFieldChange with localFieldId 0. Passing null leaves no field observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ObservableField<TitleLayoutViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ObservableField<TitleLayoutViewModel> object, int fieldId) {
        // ObservableField reports its value changes as BR._all, so other ids are ignored.
        // Returning true tells the base class to schedule a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel viewModelGet = null;
        ObservableField<TitleLayoutViewModel> viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the field is
        // read. After invalidateAll they are 0x2, which also passes. A null field leaves
        // viewModelGet null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelGet = viewModel.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleLayout.setViewModel(viewModelGet);
        }
        // Runs the child's pending bindings now, in the same pass, after its view model has been
        // replaced.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
