/*
 * Concrete binding for the sport-type chooser layout. A static table maps three view ids to slots
 * in the array that mapBindings fills from the inflated tree. The private constructor casts those
 * slots into the parent's fields, then invalidateAll marks the binding dirty and asks for a
 * rebind. There are no variables and no observed fields, so executeBindings only clears the dirty
 * bits.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class ActivityChooseSportTypeBindingImpl extends ActivityChooseSportTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 0 to 2, which matches the array size 3 passed to mapBindings; a
        // view whose id is not listed here is not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthsign.R.id.root_choose_sport, 0);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.grid_choose_sport_type, 1);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.btn_tool_close, 2);
    }

    public ActivityChooseSportTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChooseSportTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange is never routed
        // anywhere and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.GridView) bindings[1]
            , (com.sydevex.baseframework.view.common.BlurLinearLayout) bindings[0]
            );
        this.rootChooseSport.setTag(null);
        // setRootTag ties this binding to the root view, so a later bind on the same view can find
        // it instead of mapping the tree again.
        setRootTag(root);
        // The field initializer sets every dirty bit after super returns; invalidateAll then
        // narrows the mask to 0x1, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any other bits from the all-ones initial
                // value are dropped here.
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
        // Returns true for any id and stores nothing, so no variable is ever held by this binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under the lock, so a concurrent invalidateAll either
            // lands before the clear or leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
