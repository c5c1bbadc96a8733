/*
 * Concrete binding for activity_bind_bong. Static tables tell mapBindings where to put ten
 * entries: slot 0 is the root LinearLayout, slot 1 the included title_layout binding, and slots 2
 * to 9 the views with ids. The only observable, the title view model, is registered as local field
 * 0. Setting it or changing its value sets dirty bits, and executeBindings then passes the current
 * TitleLayoutViewModel into the included title binding.
 */
package com.sydevex.healthdevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;
import com.sydevex.healthdevices.BR;

public class ActivityBindBongBindingImpl extends ActivityBindBongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots match the count passed to mapBindings; the include sits in the root (index 0)
        // at slot 1 and uses title_layout from the base framework's resources, which is the R
        // imported here.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"title_layout"},
                new int[] {1},
                new int[] {R.layout.title_layout});
        // Id lookups use the module's own R, fully qualified, because the imported R belongs to
        // the base framework.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.iv_bong_bind, 2);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.rl_hint, 3);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.tv_hint, 4);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.ll_bind, 5);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.btn_no, 6);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.btn_yes, 7);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.ll_search, 8);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.btn_search, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.sydevex.baseframework.databinding.TitleLayoutBinding mboundView01;

    public ActivityBindBongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindBongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the view model only; binding slots map to the parent's view
        // fields, e.g. btn_no (slot 6) to btnNo and btn_search (slot 9) to btnSearch.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView01 = (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1];
        // Registers the included binding so it is rebound along with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the no-variable flag; that is enough to make executeBindings
                // push the view model again, since it tests the mask 0x3.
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
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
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
        // Moves the change listener in slot 0 to the new observable, so later set() calls on it
        // reach onFieldChange.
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
        // Only a whole-value change (BR._all, as sent when ObservableField.set is called) marks
        // the model dirty; other field ids return false and cause no rebind.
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
            // Flags are read and cleared under the lock, so changes that arrive during the rebind
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> viewModel = mViewModel;
        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel viewModelGet = null;

        // Mask 0x3 accepts either bit. After setViewModel the flags are 0x1, and after
        // invalidateAll they are 0x2; both give a non-zero result, so the title binding receives
        // viewModel.get(), or null if no wrapper was set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.get()
                    viewModelGet = viewModel.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModelGet);
        }
        // Runs the included binding's pending updates now instead of leaving them to its own
        // rebind.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
