/*
 * Binds the error layout, whose root LinearLayout includes the title_layout_back layout from
 * another module. It declares no variables of its own, so executeBindings only clears its single
 * flag and then runs the included binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to that included binding, so a refresh, a pending-work query or a
 * lifecycle change reaches both.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBackBinding;

public class ActivityActionErrorBindingImpl extends ActivityActionErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are the root LinearLayout at 0, the included title binding at 1, the text
        // view at 2 and the button at 3; the include is placed under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_back"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.text, 2);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.back_main, 3);
    }
    @NonNull
    private final TitleLayoutBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityActionErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityActionErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (TitleLayoutBackBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full refresh also redraws the title bar.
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
        // Reports pending work when either this binding's flag or the included binding has any.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag set by invalidateAll; there are no views of its own to update.
            mDirtyFlags = 0;
        }
        // Hands the included title binding to executeBindingsOn so its pending work runs within
        // this pass.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
