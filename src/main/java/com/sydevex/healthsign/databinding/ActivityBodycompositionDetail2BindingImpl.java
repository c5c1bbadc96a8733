/*
 * Concrete binding for activity_bodycomposition_detail2. mapBindings resolves the root, the
 * included title_layout and four id-bearing views into a six-slot array, which is handed to the
 * parent constructor. The binding has no variables, so its rebind work is only to clear its flags
 * and run the included title binding. The included binding is also observed as local field 0, and
 * a change to it sets a dirty bit that keeps hasPendingBindings true until the next pass.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.BR;
import com.sydevex.healthsign.R;

public class ActivityBodycompositionDetail2BindingImpl extends ActivityBodycompositionDetail2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 is the included title_layout binding, and 2 to
        // 5 are the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_bw, 2);
        sViewsWithIds.put(R.id.listView_detail, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.ask_btn, 5);
    }

    public ActivityBodycompositionDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBodycompositionDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field because the included TitleLayoutBinding is tracked as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (com.sydevex.baseframework.view.common.NoSlideExpandListview) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Marks the included title binding as contained so that it is rebound within this
        // binding's pass.
        setContainedBinding(this.includeTitleLayout);
        // Clears the marker tag used to find the root during mapBindings.
        this.llBodycomopsitionDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 to reset all flags and invalidates the included binding, so both are rebuilt on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTitleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding's own flags or the included binding have pending work.
     */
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is handled; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Only a whole-object change of the included binding (BR._all) sets bit 0x1 and returns
        // true; a notification for a single property returns false.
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
        // Clears all bits without reading them, since this binding has no expressions of its own;
        // the only work left is running the included binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleLayout);
    }
    // dirty flag bits: 0x1L includeTitleLayout changed, 0x2L full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
