/*
 * Binds the blood-fat record screen's layout. The constructor maps the inflated view tree into a
 * bindings array using sIncludes and sViewsWithIds, passes the typed views to the superclass, and
 * registers the included title layout as a child binding. The one variable is an observable holder
 * of a TitleLayoutViewModel. Setting the holder, or a change inside it, raises bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object's
 * lock, reads the holder's current value, gives it to the child, and runs the child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all reach the child as well,
 * so both bindings act as one unit.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.BR;
import com.sydevex.healthsign.R;

public class ActivityBloodfatRecordBindingImpl extends ActivityBloodfatRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: the root at 0, the included title layout at 1, and the nine id'd
        // views at 2 to 10. This matches the count that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 includes the "title_layout" layout, and that layout's binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        // Each entry maps a view id to its slot in the bindings array, and the constructor casts
        // each slot to the view type the superclass expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gridView, 2);
        sViewsWithIds.put(R.id.rl_time, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_bind_device, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBloodfatRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBloodfatRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: 0 is the title binding and 1 is the
        // viewModel holder, as in onFieldChange. The arguments follow the superclass parameter
        // order, not slot order, so slot 10 (btn_save) comes first.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (com.sydevex.baseframework.view.common.UnScrollGridView) bindings[2]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registering the child is what lets invalidateAll, hasPendingBindings and
        // executeBindingsOn act on it through this binding.
        setContainedBinding(this.includeTitleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at the end of construction so the first pass pushes the current
        // view model to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 2 (0x4) set. The 0x6 mask in
                // executeBindings still catches that bit.
                mDirtyFlags = 0x4L;
        }
        includeTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or if the child has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. The unchecked cast throws
        // ClassCastException if the value is not an ObservableField.
        if (BR.viewModel == variableId) {
            setViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel) {
        // Ties the holder to local field 1, so later changes to it come back through onFieldChange
        // case 1. Passing null only drops the listener on the previous holder.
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
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. That bit lies outside the 0x6 mask, so
        // it causes a pass that runs the child but does not read the holder again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel, int fieldId) {
        // A BR._all notification from the holder sets bit 1, so the next pass re-reads the holder
        // with get().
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
        synchronized(this) {
            // Copying and clearing under the lock means a flag set during this pass is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> viewModel = mViewModel;
        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel viewModelGet = null;

        // The mask 0x6 covers bit 1 (view model changed) and bit 2 (full invalidate). For example,
        // after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the holder is read. If
        // only the child changed, the flags are 0x1 and 0x1 & 0x6 = 0, so the read is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null holder leaves viewModelGet null, so the child receives null.
                if (viewModel != null) {
                    // read viewModel.get()
                    viewModelGet = viewModel.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitleLayout.setViewModel(viewModelGet);
        }
        // The child's pending bindings run on every pass, even when nothing here is dirty.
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
