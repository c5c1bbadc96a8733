/*
 * Binds activity_device_unbind so that the TitleLayoutViewModel wrapped in an observable reaches
 * the included title layout. The constructor maps eight slots, hands slots 2 to 7 to the base
 * class, registers the title child and marks everything dirty. setViewModel registers the wrapper
 * at local field 0, so a later set on it arrives through onFieldChange and onChangeViewModel,
 * which raise the same dirty bit as the setter. executeBindings then clears the bits under the
 * lock, unwraps the model and forwards it to the title before running the title's own bindings.
 */
package com.sydevex.healthdevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;
import com.sydevex.healthdevices.BR;

/**
 * Slots: 0 the root, 1 the included title layout, 2 to 7 the views with ids.
 */
public class ActivityDeviceUnbindBindingImpl extends ActivityDeviceUnbindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"title_layout"},
                new int[] {1},
                new int[] {R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.iv_hint, 2);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.tv_device_name, 3);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.tv_user_no, 4);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.tv_device_imei, 5);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.iv_help, 6);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.btn_device_unbind, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.sydevex.baseframework.databinding.TitleLayoutBinding mboundView01;

    public ActivityDeviceUnbindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceUnbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the viewModel observable is watched at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView01 = (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which alone is enough for executeBindings to
                // unwrap and forward the model.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Moves the listener at local id 0 from any previous wrapper to this one; with null, the
        // old wrapper is simply dropped.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel, int fieldId) {
        // Only the whole-value notification marks the title dirty; ObservableField.set reports its
        // change as BR._all, so replacing the wrapped model lands here and returns true, which
        // requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then clear, under the lock, so an observable change arriving on another thread
        // after this point sets bits for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> viewModel = mViewModel;
        // Stays null when the wrapper itself is null, so the title is then given a null model.
        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel viewModelGet = null;

        // Example: after setViewModel the flags hold 0x1, and after invalidateAll they hold 0x2;
        // both pass the 0x3 mask, so get() is read once and that value is forwarded below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.get()
                    viewModelGet = viewModel.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModelGet);
        }
        // Always runs, so edits queued on the title binding itself apply even when this binding
        // had no dirty bits.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
