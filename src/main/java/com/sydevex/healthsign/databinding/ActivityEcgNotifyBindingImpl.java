/*
 * Concrete binding for activity_ecg_notify. It maps 8 slots, with title_layout_new included at
 * slot 1 inside the root LinearLayout at slot 0. Its one bound value is titleViewModel:
 * setTitleViewModel stores it, sets flag 0x2 and schedules a rebind, and executeBindings hands it
 * to the title binding's setViewModel when bit 0x2 or 0x4 is set. Flag 0x1 records a whole change
 * of the title binding; invalidateAll sets 0x4 and also invalidates the title.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class ActivityEcgNotifyBindingImpl extends ActivityEcgNotifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight entries, matching the slot count; the include fills slot 1, so sViewsWithIds
        // starts at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Layouts included by the view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthsign.R.id.sw, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_date, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_date, 4);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_time, 5);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_time, 6);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.btn_notice, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEcgNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEcgNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the title binding is observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.suke.widget.SwitchButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.includeTitleLayout);
        // The root LinearLayout is kept in a private field because the parent class has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but because executeBindings tests 0x6 a full invalidate still
                // re-applies titleViewModel to the title.
                mDirtyFlags = 0x4L;
        }
        includeTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only BR.titleViewModel is accepted and other ids return false; the cast throws
        // ClassCastException when a non-null object of another type is passed.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthsign.healthTool.ecg.ECGNotifyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.sydevex.healthsign.healthTool.ecg.ECGNotifyActivity TitleViewModel) {
        // The field is written before the flag is raised, so the pass that sees 0x2 reads the new
        // value.
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that titleViewModel has changed.
        notifyPropertyChanged(BR.titleViewModel);
        // Schedules the pass that pushes the value into the title; the pass uses whatever value
        // the field holds when it runs.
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
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutNewBinding IncludeTitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; single-property changes of the title
        // return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a setter that runs between these steps has also set
        // 0x2 again and is applied on the next pass.
        com.sydevex.healthsign.healthTool.ecg.ECGNotifyActivity titleViewModel = mTitleViewModel;
        // Example: after setTitleViewModel alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // the title gets the value; after only a title change the flags are 0x1, 0x1 & 0x6 is 0,
        // and setViewModel is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitleLayout.setViewModel(titleViewModel);
        }
        // Runs after setViewModel, so the title shows the new value in this same pass.
        executeBindingsOn(includeTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): titleViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
