/*
 * Connects the views of this binding's layout to the fields of ActivityDnurseResultBinding. A
 * static table gives each view id a slot, and the public constructor fills a 24-slot array by
 * walking the view tree. The private constructor passes those slots, cast to their view types, to
 * the parent class. Nothing is bound to a value, so the only state is mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the object's own
 * lock.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class ActivityDnurseResultBindingImpl extends ActivityDnurseResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets null for the include table and fills every
        // slot from sViewsWithIds alone.
        sIncludes = null;
        // Each view id maps to its index in the array that mapBindings returns. Slots 0 to 23 are
        // used, which is why the constructor asks for 24; for example R.id.btn_ok lands in slot
        // 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthsign.R.id.base_tool_result, 0);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.title_close, 1);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.btn_title_left, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.title_center, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.btn_title_right, 4);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_choose_time, 5);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_choose_time, 6);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.imageView, 7);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_circle, 8);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.pb_detail_progress, 9);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_value, 10);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_unit, 11);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_time, 12);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_color, 13);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.levelPanel, 14);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_bubble, 15);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_advice, 16);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_other, 17);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_achieve, 18);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_sport, 19);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_project, 20);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_strength, 21);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_cal, 22);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.btn_ok, 23);
    }

    public ActivityDnurseResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java requires the this(...) call to come first, so mapBindings runs inside its argument
        // list and its array is the only way the views reach the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDnurseResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // dispatch. Arguments follow the parent constructor's parameter order, not slot order:
        // slot 23 (btn_ok) is passed second, right after the root in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.sydevex.baseframework.view.common.LevelPanel) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.sydevex.baseframework.view.common.CircleProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Drops the tag that mapBindings used to find the root view in slot 0, now that the view
        // sits in its field.
        this.baseToolResult.setTag(null);
        // Records this binding on the root view, so a later bind or getBinding call on that view
        // returns this object instead of building another.
        setRootTag(root);
        // Sets the single flag and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x1 is the only bit this class uses, so any
                // earlier bits are replaced.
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
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a flag raised by another thread
        // after this point stays set for the next pass.
        synchronized(this) {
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
