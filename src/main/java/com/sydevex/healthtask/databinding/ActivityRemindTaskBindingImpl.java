/*
 * Concrete binding for activity_remind_task. It maps the inflated tree into 11 slots, hands nine
 * views to the parent's fields, and keeps the included title_layout_back binding. The layout has
 * no variables and watches no observables, so mDirtyFlags only records that the binding was
 * invalidated. executeBindings just clears that flag and runs the title binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the title binding, so both
 * bindings are handled as one.
 */
package com.sydevex.healthtask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

public class ActivityRemindTaskBindingImpl extends ActivityRemindTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the binding for title_layout_back, which is included directly in the root
        // at slot 0. Slots 2 to 10 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_back"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_measure_project, 2);
        sViewsWithIds.put(R.id.tv_measure_project, 3);
        sViewsWithIds.put(R.id.remind_task_time, 4);
        sViewsWithIds.put(R.id.remind_task_taskcontent, 5);
        sViewsWithIds.put(R.id.tv_medical_img, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.ll_remarks, 8);
        sViewsWithIds.put(R.id.tv_remarks, 9);
        sViewsWithIds.put(R.id.remind_task_fulfil, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // included title layout
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutBackBinding mboundView01;

    public ActivityRemindTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots from the two tables, and the private constructor then picks
        // the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRemindTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are reserved, which matches onFieldChange returning
        // false for every change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView01 = (com.sydevex.baseframework.databinding.TitleLayoutBackBinding) bindings[1];
        // Linking the title binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and is tied to no expression. It just makes
                // hasPendingBindings report work until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        // The title binding is invalidated too, so it refreshes along with this one.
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
        // Returns true for any id and value while storing nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can need a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, because this layout has no expressions of its own to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included title binding still runs its own pending bindings on every pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
