/*
 * Builds the concrete binding for activity_task_detail_new. The tables in the static block tell
 * mapBindings which slot each tagged, included or id view goes in. The constructor casts those
 * slots to the base class fields and links the nested title binding. A single dirty bit, guarded
 * by this object's lock, records that a pass is due. Every invalidation or pending check also
 * covers the nested binding, and a pass only clears the bit and runs that binding.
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
 * Slot 0 is the root, 1 the no-network view (tagged, it holds the included back title in slot
 * 2) and 3 to 17 the id views, 18 in all. No expressions are bound; a pass only runs the include.
 */
public class ActivityTaskDetailNewBindingImpl extends ActivityTaskDetailNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 is also the slot count passed to mapBindings in the constructor; the two numbers must
        // agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"title_layout_back"}, new int[]{2}, new int[]{com.sydevex.baseframework.R.layout.title_layout_back});
        // Maps each view id to its slot; for example, btn_detail_execute goes to 11, which the
        // constructor passes on as btnDetailExecute.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_detail_content, 3);
        sViewsWithIds.put(R.id.rl_title_bg, 4);
        sViewsWithIds.put(R.id.iv_title_bg, 5);
        sViewsWithIds.put(R.id.tv_detail_bold_desc, 6);
        sViewsWithIds.put(R.id.tv_detail_days, 7);
        sViewsWithIds.put(R.id.tv_plan_detail_desc, 8);
        sViewsWithIds.put(R.id.btn_plan_detail_more, 9);
        sViewsWithIds.put(R.id.lv_detail_task, 10);
        sViewsWithIds.put(R.id.btn_detail_execute, 11);
        sViewsWithIds.put(R.id.ll_detail_notask, 12);
        sViewsWithIds.put(R.id.btn_mine_recommend, 13);
        sViewsWithIds.put(R.id.btn_mine_old_plan, 14);
        sViewsWithIds.put(R.id.title_bar_top, 15);
        sViewsWithIds.put(R.id.iv_plan_detail_back_top, 16);
        sViewsWithIds.put(R.id.tv_plan_detail_name_top, 17);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included back title; its pending work runs as part of this binding's passes.
     */
    @Nullable
    private final com.sydevex.baseframework.databinding.TitleLayoutBackBinding mboundView1;

    public ActivityTaskDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the slot chosen in the id table, so a slot number changed there must
     * also change here.
     */
    private ActivityTaskDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (com.sydevex.baseframework.view.common.NoSlideListView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.sydevex.baseframework.view.common.ListenableScrollView) bindings[3]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
        );
        this.mboundView1 = (com.sydevex.baseframework.databinding.TitleLayoutBackBinding) bindings[2];
        // Registers the included binding as a child, so its passes follow this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings read to find these views.
        this.mboundView0.setTag(null);
        this.rlDetailNonet.setTag(null);
        // Tags the root so that DataBindingUtil.getBinding on it returns this object.
        setRootTag(root);
        // Sets the bit so the first pass happens; until that pass runs, the nested title is not
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        // requestRebind schedules the pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock; the result reflects the child's own flag.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are kept, so every id is accepted, ignored and reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (the count passed up is 0), so no change ever arrives
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bit is cleared before the nested pass runs, so an invalidation that arrives
            // during the pass schedules another one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
}
