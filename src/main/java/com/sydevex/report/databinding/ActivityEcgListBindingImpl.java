/*
 * Concrete binding for activity_ecg_list that also owns the binding of the included title bar.
 * mapBindings fills 10 slots: slot 0 is the root LinearLayout, slot 1 is the TitleLayoutBinding
 * built for the include, and slots 2 to 9 hold the views with ids. The included binding is
 * observed as local field 0, so a full change inside it sets bit 0 of mDirtyFlags through
 * onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on the include, keeping the two bindings in step.
 */
package com.sydevex.report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.report.BR;
import com.sydevex.report.R;

public class ActivityEcgListBindingImpl extends ActivityEcgListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count passed to mapBindings. The include hangs under slot 0, the
        // root, takes slot 1 and is built from the base framework's title_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        // Numbering starts at 2 because slots 0 and 1 already belong to the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_ecg, 2);
        sViewsWithIds.put(R.id.record_btn, 3);
        sViewsWithIds.put(R.id.ll_ask, 4);
        sViewsWithIds.put(R.id.ask_btn, 5);
        sViewsWithIds.put(R.id.ll_report_no_report, 6);
        sViewsWithIds.put(R.id.iv_report_nodata, 7);
        sViewsWithIds.put(R.id.tv_risk_no_risk, 8);
        sViewsWithIds.put(R.id.imageView1, 9);
    }

    public ActivityEcgListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEcgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, which is used for the included
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ListView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the include as a child so that its changes call back into onFieldChange with
        // local field 0.
        setContainedBinding(this.includeTitleLayout);
        this.llEcg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1, the whole-binding flag, and then invalidates the include too, so both
            // rebind.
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
        // Reports pending if either this binding or the include still has unbound changes.
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes with the same owner as this binding.
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Local field 0 is the included title binding registered in the constructor.
        case 0 :
            return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        switch (fieldId) {
            // Only an all-fields change sets bit 0 and returns true. A change to any single field
            // of the include returns false and marks nothing here.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's flags, which start with every bit set, and binds no views of
            // its own. It then runs the include's pending bindings through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
