/*
 * Binds the sleep-explanation screen's layout, whose root holds an included title layout and two
 * text views. The public constructor builds a slot array from the view tree and passes the slots
 * to the superclass. Changes are kept as bits in mDirtyFlags: setters and invalidateAll set them
 * under the object's lock, and executeBindings copies and clears them before it pushes the title
 * view model into the included title binding. The included title binding is treated as a child:
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to it.
 */
package com.sydevex.healthsign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.healthsign.BR;
import com.sydevex.healthsign.R;

public class ActivitySleepExplaintBindingImpl extends ActivitySleepExplaintBinding {

    /**
     * Slot 0 (the root) contains one title_layout_new include, whose binding goes to slot 1 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 4 covers the root (0), the title include (1) and the two id'd text views (2 and
        // 3).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        // Maps view ids to slots, so mapBindings places tv_item_1 at 2 and tv_item_1_msg at 3, the
        // indexes the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_1, 2);
        sViewsWithIds.put(R.id.tv_item_1_msg, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySleepExplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySleepExplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the included title binding,
        // which is the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers rlTitle as a contained child, so its rebind requests go through this binding.
        setContainedBinding(this.rlTitle);
        setRootTag(root);
        // Replaces the all-bits initial value with the invalidate bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside the 0x6 mask in executeBindings,
                // so the view model is pushed even if it was never set: 0x4 & 0x6 = 0x4, which is
                // not 0.
                mDirtyFlags = 0x4L;
        }
        rlTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too.
        if (rlTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleViewModel is accepted; a wrong object type throws ClassCastException on the
        // cast, and other ids return false.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthsign.healthTool.sleep.SleepExplainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.healthsign.healthTool.sleep.SleepExplainActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x2 is one of the two bits executeBindings tests before it calls setViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its own lifecycle-aware bindings follow this
        // screen.
        rlTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRlTitle((com.sydevex.baseframework.databinding.TitleLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTitle(com.sydevex.baseframework.databinding.TitleLayoutNewBinding RlTitle, int fieldId) {
        // Only a BR._all change sets bit 0x1, and that bit is outside the 0x6 mask. Such a change
        // therefore skips setViewModel, and only the child's own bindings run.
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
        // The copy and the clear happen under one lock, so a setter on another thread sets fresh
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthsign.healthTool.sleep.SleepExplainActivity titleViewModel = mTitleViewModel;
        // For example, dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so the view model is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlTitle.setViewModel(titleViewModel);
        }
        // Runs even when no bit matched, so the title binding applies its own pending changes.
        executeBindingsOn(rlTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTitle
        flag 1 (0x2L): titleViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
