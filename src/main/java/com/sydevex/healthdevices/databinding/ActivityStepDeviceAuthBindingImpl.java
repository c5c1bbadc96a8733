/*
 * Ties the step-device authorization layout to its views. A static table maps the id'd views and
 * one included title layout into an eight-slot array, and the constructor hands those slots to the
 * base binding. A dirty-flag word decides when the bound activity is pushed into the included
 * title binding. Setting the activity, or invalidating everything, marks flags and requests a
 * rebind; executeBindings then reads and clears the flags under the same lock and forwards the
 * activity only when a relevant bit is set.
 */
package com.sydevex.healthdevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.healthdevices.BR;

public class ActivityStepDeviceAuthBindingImpl extends ActivityStepDeviceAuthBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots are used: 0 is the root layout, 1 the source container, 2 the included
        // title, and 3 to 7 the id'd views registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {2},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.tv_device_name, 3);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.tv_auth, 4);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.tv_auth_msg, 5);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.btn_privacy, 6);
        sViewsWithIds.put(com.sydevex.healthdevices.R.id.tv_step_msg, 7);
    }
    @Nullable
    private final TitleLayoutNewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityStepDeviceAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking the root view with these two tables; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStepDeviceAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.suke.widget.SwitchButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The layout tags let mapBindings find these views; once they are found, the tags are
        // cleared.
        this.llSource.setTag(null);
        this.mboundView0 = (TitleLayoutNewBinding) bindings[2];
        // Registering the included binding ties it to this one, so rebinds and executeBindingsOn
        // reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds even before any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing still works: 0x2 alone passes the 0x3 test in
                // executeBindings, so the title receives the current activity, even a null one.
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
        // A pending change in the included title also counts, so a caller waiting for bindings
        // sees both levels.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only the viewModel id is accepted, and the value is cast to the activity type, so a
            // value of another type throws ClassCastException; any other id returns false and
            // changes nothing.
            setViewModel((com.sydevex.healthdevices.view.healthdevices.StepDeviceAuthActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydevex.healthdevices.view.healthdevices.StepDeviceAuthActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new activity; the lock matches the one executeBindings uses to
            // read and clear the word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthdevices.view.healthdevices.StepDeviceAuthActivity viewModel = mViewModel;

        // 0x3 covers both the activity bit and the invalidate-all bit; for example, flags of 0x2
        // after invalidateAll still forward the activity.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        // Runs the included title's pending bindings on every pass, whether or not this level was
        // dirty.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
