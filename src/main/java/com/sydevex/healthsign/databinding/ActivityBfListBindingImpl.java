/*
 * Concrete binding for activity_bf_list: it maps the inflated tree into an eight-slot array and
 * passes the slots to the parent constructor. It has no variables of its own, so a rebind only
 * runs the included title binding. Bit 0x1 of mDirtyFlags marks a change reported by the title
 * binding, and 0x2 marks a full invalidation.
 */
package com.sydevex.healthsign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.BR;

public class ActivityBfListBindingImpl extends ActivityBfListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, includes title_layout into slot 1; the imported R is the base
        // framework's, so this layout id resolves there, while the view ids below name the
        // healthsign R explicitly.
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        // View ids map to slots 2 to 7, and the private constructor casts by these same indices,
        // so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthsign.R.id.lv_ecg, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ask_btn, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_report_no_report, 4);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_report_nodata, 5);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_risk_no_risk, 6);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.imageView1, 7);
    }

    public ActivityBfListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBfListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the included title binding, as handled in onFieldChange.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (ImageView) bindings[7]
                , (TitleLayoutBinding) bindings[1]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[4]
                , (ListView) bindings[2]
                , (TextView) bindings[6]
        );
        // Registers the title binding as a child of this one.
        setContainedBinding(this.includeTitleLayout);
        // Clears the tag read during mapping from the root LinearLayout; setRootTag then tags the
        // root for this binding.
        this.llEcg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, dropping any 0x1 bit, since a full invalidation
                // covers it.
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
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, as this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Only a BR._all notification marks the title binding dirty; specific property ids return
        // false.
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
            // Flags are cleared without being read because every pass does the same thing: execute
            // the title binding's pending work.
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
