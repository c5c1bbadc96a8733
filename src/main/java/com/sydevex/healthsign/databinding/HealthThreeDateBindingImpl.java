/*
 * Connects the health_three_date layout to the typed fields of its superclass. The layout has no
 * includes and no variables, so binding passes have no views to update. The constructor maps seven
 * slots, passes them on in the superclass parameter order and calls invalidateAll. That sets the
 * one flag 0x1, which executeBindings then clears under the object lock. The root LinearLayout has
 * its own id, so it is reached through llDateSelecter and no separate root field is kept.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class HealthThreeDateBindingImpl extends HealthThreeDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0 through its id. That is why the constructor clears the tag on
        // llDateSelecter instead of on a separate root field.
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_date_selecter, 0);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_30days, 1);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_30, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_90days, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_90, 4);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_365days, 5);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_365, 6);
    }

    public HealthThreeDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, the highest slot being 6 for tv_365.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HealthThreeDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in field order, not slot order: rl365days is bindings[5], listed
        // before rl90days at bindings[3], and tv365 is bindings[6], listed before tv90 at
        // bindings[4]. Swapping indexes of the same type would compile but link the wrong row.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings read on the root, and setRootTag then attaches this
        // binding to the root.
        this.llDateSelecter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass only clears the mask. For example, 0x1 becomes 0, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
