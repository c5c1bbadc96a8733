/*
 * Builds the concrete binding for fragment_today_food_new. mapBindings fills 5 slots from the
 * tables below, and the constructor casts three of them to the base fields and adopts the included
 * title binding as a child. One dirty bit under this object's lock marks a pending pass. Nothing
 * in this layout has a bound value of its own, so each invalidate, pending check and pass is
 * handed on to the child.
 */
package com.sydevex.healthtask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

/**
 * Slot 0 is the root, 1 the included title (which has the right button the screen uses for the
 * special advice) and 2 to 4 the id views, 5 in all. No expressions are bound.
 */
public class FragmentTodayFoodNewBindingImpl extends FragmentTodayFoodNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is a direct child of the root (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"title_layout_translate"}, new int[]{1}, new int[]{com.sydevex.baseframework.R.layout.title_layout_translate});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.sydevex.baseframework.databinding.TitleLayoutTranslateBinding mboundView01;

    public FragmentTodayFoodNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 here must equal the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTodayFoodNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.mboundView01 = (com.sydevex.baseframework.databinding.TitleLayoutTranslateBinding) bindings[1];
        // Makes the title binding a child, so its passes run together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root; setRootTag then marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so one call here also rebinds the title.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title alone also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so both bindings share one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Only the child's pass runs, because no view of this layout has an expression.
        executeBindingsOn(mboundView01);
    }
}
