/*
 * Binds activity_report_introduce: mapBindings fills a three-slot array with the root
 * LinearLayout, the included title layout and the select button, and the private constructor hands
 * these to ActivityReportIntroduceBinding. One dirty-flag word records whether a rebind is due.
 * Invalidation, pending checks, the lifecycle owner and each rebind are passed on to the included
 * title binding. A whole-object change to the title sets flag 0, invalidateAll sets flag 1, and
 * executeBindings clears both before it binds the include.
 */
package com.sydevex.report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.report.BR;
import com.sydevex.report.R;

/**
 * Concrete binding for activity_report_introduce. Its only observed field is the included title
 * binding.
 */
public class ActivityReportIntroduceBindingImpl extends ActivityReportIntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root is 0, the title include is 1 and the button is 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root holds one include, tagged title_layout, which is bound into slot 1 from the
        // base framework's layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_select has no expressions but needs a field, so it gets slot 2.
        sViewsWithIds.put(R.id.btn_select, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReportIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, button before title, so slots 2 and 1
        // are read in that order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            );
        // Links the title binding to this one, so a rebind it requests goes through this binding.
        setContainedBinding(this.includeTitleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call narrows it to flag 1 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending field flag, because a full rebind covers it.
                mDirtyFlags = 0x2L;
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
        // A binding counts as pending if either it or its include has pending work.
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, because this binding has no
            // variable fields.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so both observe against one lifecycle.
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; unknown ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Only BR._all marks flag 0; single-property changes are handled inside the title binding.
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
        synchronized(this) {
            // Clearing happens under the lock and before the work, so changes made during the bind
            // set the flags again.
            mDirtyFlags = 0;
        }
        // The only binding work is running the include's pending bindings.
        executeBindingsOn(includeTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
