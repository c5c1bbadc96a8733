/*
 * Concrete binding for layout_head_enroll, which has no included layouts, variables or observed
 * fields. It resolves the views once into a 13-slot array, passes them to the parent in its
 * parameter order, stores itself on the root and schedules a rebind. That rebind does nothing
 * beyond clearing the dirty flag.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public class LayoutHeadEnrollBindingImpl extends LayoutHeadEnrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the twelve ids take slots 1 to 12, which is why 13 slots are
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parallax, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.rule, 6);
        sViewsWithIds.put(R.id.enroll_status, 7);
        sViewsWithIds.put(R.id.view_gap, 8);
        sViewsWithIds.put(R.id.deadline, 9);
        sViewsWithIds.put(R.id.people, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.hint, 12);
    }
    /**
     * Every bit is set until the constructor's invalidateAll writes 0x1, so the binding reports
     * pending work from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHeadEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The root in slot 0 becomes lltTop, and slot 3 (id layout) becomes layout_2. The 0 passed to
     * super means no fields are observed.
     */
    private LayoutHeadEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the root's mapping tag and stores this binding on the root in its place.
        this.lltTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while the dirty flag is non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so the value is dropped and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so clearing the flag is all a rebind does.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
